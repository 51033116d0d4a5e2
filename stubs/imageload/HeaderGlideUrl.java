// Stands in for Glide 4.12.0's GlideUrl under a name the app uses: a URL loaded with headers.
package imageload;

public class HeaderGlideUrl extends com.bumptech.glide.load.model.GlideUrl {
    public HeaderGlideUrl(String url, RequestHeaders headers) {
        super(url, headers);
    }
}
