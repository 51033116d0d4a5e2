/*
 * Maps each drawable name used by the album screens, such as button backgrounds, selection marks,
 * play and pause icons and the back, camera and close icons, to a static integer identifier; the
 * private constructor keeps the class from being instantiated.
 */
package com.huawei.album;

public final class R$drawable {
    public static final int album_bg_btn_done = 2131230807;
    public static final int album_bg_dropdown = 2131230808;
    public static final int album_bg_folder = 2131230809;
    /**
     * The original and select backgrounds come as pairs ending in _n and _p, with adjacent
     * identifiers.
     */
    public static final int album_bg_original_n = 2131230810;
    public static final int album_bg_original_p = 2131230811;
    public static final int album_bg_select_n = 2131230812;
    public static final int album_bg_select_p = 2131230813;
    public static final int album_bg_select_radio = 2131230814;
    public static final int album_bg_selected = 2131230815;
    public static final int album_ic_back = 2131230816;
    public static final int album_ic_camera = 2131230817;
    public static final int album_ic_check = 2131230818;
    public static final int album_ic_close = 2131230819;
    public static final int album_ic_dropdown = 2131230820;
    public static final int album_ic_gif = 2131230821;
    public static final int album_pause = 2131230822;
    public static final int album_play = 2131230823;
    public static final int album_play_bg = 2131230824;
    /**
     * The preview select marks also come as an _n and _p pair.
     */
    public static final int album_preview_select_n = 2131230825;
    public static final int album_preview_select_p = 2131230826;

    private R$drawable() {
    }
}
