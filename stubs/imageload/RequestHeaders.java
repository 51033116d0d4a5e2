// Stands in for Glide 4.12.0's LazyHeaders under a name the app uses: the headers a GlideUrl sends.
package imageload;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public final class RequestHeaders implements Headers {
    private final LazyHeaders headers;

    private RequestHeaders(LazyHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestHeaders && headers.equals(((RequestHeaders) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    public static final class Builder {
        private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

        public Builder add(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public RequestHeaders build() {
            return new RequestHeaders(builder.build());
        }
    }
}
