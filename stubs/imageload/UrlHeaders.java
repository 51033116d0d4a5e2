// Stands in for Glide 4.12.0's LazyHeaders under a name the app uses: the headers a GlideUrl sends.
package imageload;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public final class UrlHeaders implements Headers {
    private final LazyHeaders headers;

    private UrlHeaders(LazyHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlHeaders && headers.equals(((UrlHeaders) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    public static final class Builder {
        private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

        public Builder addHeader(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public UrlHeaders build() {
            return new UrlHeaders(builder.build());
        }
    }
}
