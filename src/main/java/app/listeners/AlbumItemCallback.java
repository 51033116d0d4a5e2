/*
 * Media click listener tied to the single AlbumActivity it was constructed with, which it keeps in
 * a final field.
 */
package app.listeners;

import com.huawei.album.media.MediaItemAdapter;
import com.huawei.album.ui.AlbumActivity;

public final class AlbumItemCallback implements MediaItemAdapter.OnMediaClickListener {
    public final AlbumActivity activity;

    public AlbumItemCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
