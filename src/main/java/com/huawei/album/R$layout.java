/*
 * Static identifiers for the album's layout files; SelectedAdapter inflates
 * album_selected_media_item by this name for each selected-item row.
 */
package com.huawei.album;

public final class R$layout {
    public static final int album_activty = 2131558622;
    public static final int album_folder = 2131558623;
    public static final int album_image_item = 2131558624;
    public static final int album_media_item = 2131558625;
    public static final int album_preview = 2131558626;
    public static final int album_selected_media_item = 2131558627;
    public static final int album_video_item = 2131558628;

    private R$layout() {
    }
}
