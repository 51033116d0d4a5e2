// Stands in for Glide 4.12.0's GlideUrl under a name the app uses: a URL loaded with headers.
package app.model;

public class GlideUrl extends com.bumptech.glide.load.model.GlideUrl {
    public GlideUrl(String url, LazyHeaders headers) {
        super(url, headers);
    }
}
