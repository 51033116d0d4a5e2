// Stands in for Glide's shrunk LazyHeaders (j_2) and its Builder (a: a = addHeader, b = build).
package w;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public final class j_2 implements Headers {
    private final LazyHeaders headers;

    private j_2(LazyHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    public static final class a {
        private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

        public a a(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public j_2 b() {
            return new j_2(builder.build());
        }
    }
}
