// Stands in for Glide 4.12.0's GlideUrl under a name the app uses: a URL loaded with headers.
package imageload;

public class HeaderUrl extends com.bumptech.glide.load.model.GlideUrl {
    public HeaderUrl(String url, UrlHeaders headers) {
        super(url, headers);
    }
}
