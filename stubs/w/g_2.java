// Stands in for Glide's shrunk GlideUrl (g_2): a URL loaded with request headers.
package w;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

public final class g_2 extends GlideUrl {
    public g_2(String url, Headers headers) {
        super(url, headers);
    }
}
