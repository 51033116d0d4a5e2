/*
 * Stands in for: the video cache library's (AndroidVideoCache) SourceInfoStorage, which the
 * registry does not serve: remembers each source URL's length and mime type.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class SourceInfoStore {
    private final SharedPreferences prefs;

    public SourceInfoStore(Context context) {
        prefs = context.getSharedPreferences("video_source_info", Context.MODE_PRIVATE);
    }

    public void put(String url, long length, String mime) {
        prefs.edit().putLong(url + "#length", length).putString(url + "#mime", mime).apply();
    }

    /** The mime type stored for the url, or null. */
    public String getMime(String url) {
        return prefs.getString(url + "#mime", null);
    }
}
