/*
 * Static identifiers for the album's text resources, such as the done, preview and select labels
 * and a selected-over-limit text.
 */
package com.huawei.album;

public final class R$string {

    public static final int album_all = 2131951781;
    public static final int album_done = 2131951782;
    public static final int album_original = 2131951783;
    public static final int album_preview = 2131951784;
    public static final int album_select = 2131951785;
    public static final int album_selected_over_limit = 2131951786;
    private R$string() {
    }
}
