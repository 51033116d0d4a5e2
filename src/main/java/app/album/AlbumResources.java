/*
 * Gathers the layout, color and thumbnail-size values the album screens read, fixed once per
 * instance.
 */
package app.album;

import com.huawei.album.R;

import app.click.SystemUtils;

/**
 * 资源配置
 */
public final class AlbumResources {
    public final int albumActivityLayout;
    public final int mediaItemLayout;
    public final int folderLayout;
    public final int previewLayout;
    public final int primaryColor;
    public final int thumbnailSize;

    {
        this.albumActivityLayout = R.layout.album_activty;
        this.mediaItemLayout = R.layout.album_media_item;
        this.folderLayout = R.layout.album_folder;
        this.previewLayout = R.layout.album_preview;
        this.primaryColor = R.color.album_primary;
        // Thumbnail edge is 80 dp converted to pixels by SystemUtils.dpToPx; AlbumConfig builds
        // its single instance when the class loads.
        this.thumbnailSize = SystemUtils.dpToPx(80.0f);
    }
}
