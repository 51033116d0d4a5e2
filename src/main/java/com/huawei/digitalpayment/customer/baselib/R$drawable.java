/*
 * Holds the integer identifiers of the drawable resources this module can reference, one public
 * static final int per name. Code that loads images, shapes, selectors and animated drawables
 * passes one of these checked fields instead of a bare number to Android calls that accept a
 * resource identifier. Nothing here is mutable and no call order is needed: every member is a
 * constant fixed before first use, and fields are only read statically. Values rise in the same
 * order as the names sort, with gaps wherever an identifier of this type is not listed.
 */
package com.huawei.digitalpayment.customer.baselib;

/**
 * Declared final and given only a private constructor, so the class cannot be subclassed or
 * created from outside. Every use is therefore a plain static field read such as
 * R$drawable.bg_skip.
 */
public final class R$drawable {
    /**
     * Each field is a constant variable in the Java sense, so its value is copied into every class
     * that reads it when that class is compiled. Editing a number here leaves readers built
     * earlier using the old value until they are rebuilt as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    /**
     * As compile-time constants, these fields can serve as case labels in a switch over a resource
     * identifier, for example case R$drawable.abc_btn_check_material. Two labels can never clash,
     * because the values in this class strictly ascend and no two are equal.
     */
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 suffixes do not count steps between values. abc_btn_check_to_on_mtrl_000
     * is 2131230732 and abc_btn_check_to_on_mtrl_015 is 2131230733, only one apart, so a suffix
     * cannot be turned into an offset from the first value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The switch pair behaves the same way. _00001 is 2131230740 and _00012 is 2131230741,
     * adjacent values despite the larger distance between their suffixes.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    /**
     * Names that differ only in a trailing dark or light receive separate consecutive values, here
     * 2131230761 and 2131230762. Choosing between them means referring to a different field, not
     * adding anything to one base value.
     */
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * This is the last of the abc_ run, which covers 2131230727 through 2131230805 with no gaps.
     * The next listed value, 2131230807, skips 2131230806. Neighbouring names are therefore not
     * guaranteed to be one apart, unless the values themselves show it, as they do for the frame
     * runs further down.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * The album_ entries from album_bg_btn_done to album_preview_select_p run without a gap. That
     * is 2131230807 through 2131230826: twenty values for twenty names.
     */
    public static final int album_bg_btn_done = 2131230807;
    public static final int album_bg_dropdown = 2131230808;
    public static final int album_bg_folder = 2131230809;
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
    public static final int album_preview_select_n = 2131230825;
    public static final int album_preview_select_p = 2131230826;
    /**
     * After album_preview_select_p (2131230826), the next listed value is 2131230831, so four
     * identifiers in between belong to no field here. A loop stepping through a numeric range at
     * this point would land on values that this class does not name.
     */
    public static final int avd_hide_password = 2131230831;
    public static final int avd_show_password = 2131230832;
    /**
     * The two basev6_ indicator values are adjacent, 2131230835 and 2131230836. The step from
     * avd_show_password (2131230832) skips two identifiers, and the step on to
     * bg_app_update_dialog (2131230841) skips four more.
     */
    public static final int basev6_indicator_banner_normal = 2131230835;
    public static final int basev6_indicator_banner_select = 2131230836;
    public static final int bg_app_update_dialog = 2131230841;
    /**
     * 2131230842 is not listed between bg_app_update_dialog and bg_btn_disable. From here to
     * bg_btn_update_gray (2131230850) the values run without a gap.
     */
    public static final int bg_btn_disable = 2131230843;
    public static final int bg_btn_enable = 2131230844;
    public static final int bg_btn_login_white = 2131230845;
    public static final int bg_btn_second_disable = 2131230846;
    public static final int bg_btn_second_enable = 2131230847;
    public static final int bg_btn_second_selector = 2131230848;
    public static final int bg_btn_selector = 2131230849;
    public static final int bg_btn_update_gray = 2131230850;
    /**
     * Five identifiers, 2131230851 through 2131230855, are skipped before bg_dialog_topliner.
     * Within the bg_edit_ group, 2131230862, 2131230865 and 2131230867 are skipped as well.
     */
    public static final int bg_dialog_topliner = 2131230856;
    public static final int bg_edit_focused = 2131230861;
    public static final int bg_edit_normal = 2131230863;
    public static final int bg_edit_pin = 2131230864;
    public static final int bg_edit_pin_focus = 2131230866;
    public static final int bg_edit_pin_normal = 2131230868;
    public static final int bg_get_code = 2131230872;
    public static final int bg_get_code_clicked = 2131230873;
    /**
     * The field names bg_keyborad and bg_keyborad_ok are spelled as shown. References must match
     * them exactly, since a name that differs fails to compile rather than resolving to anything
     * else.
     */
    public static final int bg_keyborad = 2131230879;
    public static final int bg_keyborad_ok = 2131230880;
    /**
     * bg_noraml_edit_unfocused and bg_normal_edit_focused spell the shared part differently. Each
     * must be referenced with its own spelling, even though their values are adjacent (2131230882,
     * 2131230883).
     */
    public static final int bg_noraml_edit_unfocused = 2131230882;
    public static final int bg_normal_edit_focused = 2131230883;
    public static final int bg_normaledit_select = 2131230884;
    public static final int bg_normalradius = 2131230885;
    public static final int bg_skip = 2131230901;
    public static final int bg_splash = 2131230902;
    public static final int bg_wheelview_top_radius_8 = 2131230915;
    public static final int bg_white_all_radio_shape = 2131230916;
    public static final int bg_white_top_radius_8 = 2131230921;
    public static final int biometric_face_recognition_success = 2131230923;
    public static final int brvah_sample_footer_loading = 2131230927;
    public static final int brvah_sample_footer_loading_progress = 2131230928;
    /**
     * The btn_checkbox_ and btn_radio_ entries, together with the btn_next_ and btn_otp_ shapes
     * between them, run from 2131230929 to 2131230940 with no gaps. Still states and animations
     * sit side by side only because of how the names sort; the values carry no other link between
     * a state and its animation.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230929;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;
    public static final int btn_checkbox_unchecked_mtrl = 2131230931;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;
    public static final int btn_next_shape = 2131230933;
    public static final int btn_next_shape_fourradius = 2131230934;
    public static final int btn_next_shape_tenradius = 2131230935;
    public static final int btn_otp_shape = 2131230936;
    public static final int btn_radio_off_mtrl = 2131230937;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230938;
    public static final int btn_radio_on_mtrl = 2131230939;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230940;
    public static final int common_add_notes_edittext_background = 2131230958;
    public static final int common_full_open_on_phone = 2131230960;
    /**
     * The common_google_signin_btn_ group spans 2131230961 through 2131230978 without a gap,
     * eighteen names for eighteen values. Each focused, normal, normal_background and disabled
     * variant is a separate identifier.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230961;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230962;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230963;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230964;
    public static final int common_google_signin_btn_icon_disabled = 2131230965;
    public static final int common_google_signin_btn_icon_light = 2131230966;
    public static final int common_google_signin_btn_icon_light_focused = 2131230967;
    public static final int common_google_signin_btn_icon_light_normal = 2131230968;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230969;
    public static final int common_google_signin_btn_text_dark = 2131230970;
    public static final int common_google_signin_btn_text_dark_focused = 2131230971;
    public static final int common_google_signin_btn_text_dark_normal = 2131230972;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230973;
    public static final int common_google_signin_btn_text_disabled = 2131230974;
    public static final int common_google_signin_btn_text_light = 2131230975;
    public static final int common_google_signin_btn_text_light_focused = 2131230976;
    public static final int common_google_signin_btn_text_light_normal = 2131230977;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230978;
    public static final int design_fab_background = 2131230980;
    public static final int design_ic_visibility = 2131230981;
    public static final int design_ic_visibility_off = 2131230982;
    public static final int design_password_eye = 2131230983;
    public static final int design_snackbar_background = 2131230984;
    /**
     * The four cursor identifiers run 2131230989 to 2131230992, followed directly by
     * edittext_background at 2131230993.
     */
    public static final int edit_text_cursor = 2131230989;
    public static final int edit_text_cursor_normal = 2131230990;
    public static final int edit_text_cursor_selector = 2131230991;
    public static final int edit_text_pin_cursor = 2131230992;
    public static final int edittext_background = 2131230993;
    public static final int edittext_background_focus = 2131230994;
    /**
     * 2131230995 is skipped between edittext_background_focus and edittext_background_unfocus. The
     * step on to enter_pin_view_bg (2131231004) skips seven more values.
     */
    public static final int edittext_background_unfocus = 2131230996;
    public static final int enter_pin_view_bg = 2131231004;
    public static final int enter_pin_view_bg_black = 2131231005;
    public static final int ethiopia_add_notes_edittext_background = 2131231007;
    public static final int fingerprint_dialog_error = 2131231013;
    public static final int fingerprint_dialog_fp_icon = 2131231014;
    public static final int googleg_disabled_color_18 = 2131231021;
    public static final int googleg_standard_color_18 = 2131231022;
    public static final int ic_clock_black_24dp = 2131231029;
    public static final int ic_keyboard_black_24dp = 2131231032;
    public static final int ic_launcher_background = 2131231033;
    public static final int ic_m3_chip_check = 2131231035;
    public static final int ic_m3_chip_checked_circle = 2131231036;
    public static final int ic_m3_chip_close = 2131231037;
    public static final int ic_mtrl_checked_circle = 2131231039;
    public static final int ic_mtrl_chip_checked_black = 2131231040;
    public static final int ic_mtrl_chip_checked_circle = 2131231041;
    public static final int ic_mtrl_chip_close_circle = 2131231042;
    public static final int icon_banner_placeholder = 2131231045;
    /**
     * The three life_ refresh identifiers are consecutive, 2131231055 to 2131231057, but they are
     * not in the order a refresh passes through. They sort as finish, pre, then refreshing.
     */
    public static final int life_refresh_finish = 2131231055;
    public static final int life_refresh_pre = 2131231056;
    public static final int life_refreshing = 2131231057;
    public static final int loading_bg = 2131231068;
    public static final int m3_appbar_background = 2131231076;
    public static final int m3_popupmenu_background_overlay = 2131231077;
    public static final int m3_radiobutton_ripple = 2131231078;
    public static final int m3_selection_control_ripple = 2131231079;
    public static final int m3_tabs_background = 2131231080;
    public static final int m3_tabs_line_indicator = 2131231081;
    public static final int m3_tabs_rounded_line_indicator = 2131231082;
    public static final int m3_tabs_transparent_background = 2131231083;
    /**
     * The same alphabetical order applies to the main_ refresh trio, 2131231093 to 2131231095. The
     * finish value is the lowest of the three.
     */
    public static final int main_fresh_finish1 = 2131231093;
    public static final int main_fresh_pre1 = 2131231094;
    public static final int main_freshing1 = 2131231095;
    /**
     * main_pre_00 through main_pre_19 hold twenty consecutive values, 2131231096 to 2131231115. A
     * frame index i from 0 to 19 therefore maps to main_pre_00 + i. For example, main_pre_00 + 5
     * is 2131231101, the value of main_pre_05.
     */
    public static final int main_pre_00 = 2131231096;
    public static final int main_pre_01 = 2131231097;
    public static final int main_pre_02 = 2131231098;
    public static final int main_pre_03 = 2131231099;
    public static final int main_pre_04 = 2131231100;
    public static final int main_pre_05 = 2131231101;
    public static final int main_pre_06 = 2131231102;
    public static final int main_pre_07 = 2131231103;
    public static final int main_pre_08 = 2131231104;
    public static final int main_pre_09 = 2131231105;
    public static final int main_pre_10 = 2131231106;
    public static final int main_pre_11 = 2131231107;
    public static final int main_pre_12 = 2131231108;
    public static final int main_pre_13 = 2131231109;
    public static final int main_pre_14 = 2131231110;
    public static final int main_pre_15 = 2131231111;
    public static final int main_pre_16 = 2131231112;
    public static final int main_pre_17 = 2131231113;
    public static final int main_pre_18 = 2131231114;
    public static final int main_pre_19 = 2131231115;
    /**
     * main_pull_down comes directly after main_pre_19 (2131231115). Adding 20 to main_pre_00 gives
     * 2131231116, which is main_pull_down and not a frame, so indexes outside 0 to 19 leave the
     * frame range.
     */
    public static final int main_pull_down = 2131231116;
    public static final int main_pull_down_gray = 2131231117;
    public static final int material_cursor_drawable = 2131231119;
    public static final int material_ic_calendar_black_24dp = 2131231120;
    public static final int material_ic_clear_black_24dp = 2131231121;
    public static final int material_ic_edit_black_24dp = 2131231122;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231123;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231124;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231125;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231126;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231127;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231128;
    /**
     * module_life_refresh_000 through module_life_refresh_019 are consecutive, 2131231144 to
     * 2131231163. module_life_refresh_000 + i equals the frame with suffix i for i from 0 to 19.
     * For example, 2131231144 + 12 = 2131231156, which is module_life_refresh_012.
     */
    public static final int module_life_refresh_000 = 2131231144;
    public static final int module_life_refresh_001 = 2131231145;
    public static final int module_life_refresh_002 = 2131231146;
    public static final int module_life_refresh_003 = 2131231147;
    public static final int module_life_refresh_004 = 2131231148;
    public static final int module_life_refresh_005 = 2131231149;
    public static final int module_life_refresh_006 = 2131231150;
    public static final int module_life_refresh_007 = 2131231151;
    public static final int module_life_refresh_008 = 2131231152;
    public static final int module_life_refresh_009 = 2131231153;
    public static final int module_life_refresh_010 = 2131231154;
    public static final int module_life_refresh_011 = 2131231155;
    public static final int module_life_refresh_012 = 2131231156;
    public static final int module_life_refresh_013 = 2131231157;
    public static final int module_life_refresh_014 = 2131231158;
    public static final int module_life_refresh_015 = 2131231159;
    public static final int module_life_refresh_016 = 2131231160;
    public static final int module_life_refresh_017 = 2131231161;
    public static final int module_life_refresh_018 = 2131231162;
    public static final int module_life_refresh_019 = 2131231163;
    /**
     * The value after module_life_refresh_019, 2131231164, has no field here. An index of 20 from
     * module_life_refresh_000 therefore yields an identifier this class does not name, and
     * mtrl_dialog_background starts at 2131231165.
     */
    public static final int mtrl_dialog_background = 2131231165;
    public static final int mtrl_dropdown_arrow = 2131231166;
    public static final int mtrl_ic_arrow_drop_down = 2131231167;
    public static final int mtrl_ic_arrow_drop_up = 2131231168;
    public static final int mtrl_ic_cancel = 2131231169;
    public static final int mtrl_ic_error = 2131231170;
    public static final int mtrl_navigation_bar_item_background = 2131231171;
    public static final int mtrl_popupmenu_background = 2131231172;
    public static final int mtrl_popupmenu_background_overlay = 2131231173;
    public static final int mtrl_tabs_default_indicator = 2131231174;
    public static final int navigation_empty_icon = 2131231178;
    public static final int notification_action_background = 2131231180;
    public static final int notification_bg = 2131231181;
    public static final int notification_bg_low = 2131231182;
    public static final int notification_bg_low_normal = 2131231183;
    public static final int notification_bg_low_pressed = 2131231184;
    public static final int notification_bg_normal = 2131231185;
    public static final int notification_bg_normal_pressed = 2131231186;
    public static final int notification_icon_background = 2131231187;
    public static final int notification_template_icon_bg = 2131231188;
    public static final int notification_template_icon_low_bg = 2131231189;
    public static final int notification_tile_bg = 2131231190;
    public static final int notify_panel_notification_icon_bg = 2131231191;
    /**
     * pin_input_keyboard_bg_selector is spelled keyboard, while the two entries after it are
     * spelled keyborad. Each is referenced exactly as written.
     */
    public static final int pin_input_keyboard_bg_selector = 2131231198;
    public static final int pin_input_keyborad_bg_normal = 2131231199;
    public static final int pin_input_keyborad_bg_pressed = 2131231200;
    public static final int pin_input_view_checked = 2131231201;
    public static final int pin_input_view_selector = 2131231202;
    public static final int pin_input_view_unchecked = 2131231203;
    /**
     * shape_red_dot (2131231275) follows pin_input_view_unchecked (2131231203), so seventy-one
     * identifiers in between are not listed in this class.
     */
    public static final int shape_red_dot = 2131231275;
    public static final int shape_retry_button = 2131231276;
    /**
     * Twenty-two identifiers are skipped between shape_retry_button (2131231276) and
     * standard_bg_btn_disabled (2131231299).
     */
    public static final int standard_bg_btn_disabled = 2131231299;
    public static final int standard_bg_btn_line_normal = 2131231300;
    public static final int standard_bg_btn_line_pressed = 2131231301;
    public static final int standard_bg_btn_line_primary = 2131231302;
    public static final int standard_bg_btn_line_red = 2131231303;
    public static final int standard_bg_btn_line_red_normal = 2131231304;
    public static final int standard_bg_btn_line_red_pressed = 2131231305;
    public static final int standard_bg_btn_linear = 2131231306;
    public static final int standard_bg_btn_normal = 2131231307;
    public static final int standard_bg_btn_pressed = 2131231308;
    public static final int standard_bg_btn_primary = 2131231309;
    public static final int standard_bg_btn_primary_disabled = 2131231310;
    public static final int standard_bg_btn_secondary = 2131231311;
    /**
     * 2131231312 is skipped before standard_bg_tips. The step from test_custom_background to
     * tooltip_frame_dark skips five more, 2131231318 through 2131231322.
     */
    public static final int standard_bg_tips = 2131231313;
    public static final int standard_button_background = 2131231314;
    public static final int test_custom_background = 2131231317;
    public static final int tooltip_frame_dark = 2131231323;
    public static final int tooltip_frame_light = 2131231324;
    /**
     * The ucrop_ entries run without a gap, from 2131231328 to 2131231346: nineteen names for
     * nineteen values.
     */
    public static final int ucrop_crop = 2131231328;
    public static final int ucrop_ic_angle = 2131231329;
    public static final int ucrop_ic_crop = 2131231330;
    public static final int ucrop_ic_crop_unselected = 2131231331;
    public static final int ucrop_ic_cross = 2131231332;
    public static final int ucrop_ic_done = 2131231333;
    public static final int ucrop_ic_next = 2131231334;
    public static final int ucrop_ic_reset = 2131231335;
    public static final int ucrop_ic_rotate = 2131231336;
    public static final int ucrop_ic_rotate_unselected = 2131231337;
    public static final int ucrop_ic_scale = 2131231338;
    public static final int ucrop_ic_scale_unselected = 2131231339;
    public static final int ucrop_rotate = 2131231340;
    public static final int ucrop_scale = 2131231341;
    public static final int ucrop_shadow_upside = 2131231342;
    public static final int ucrop_vector_ic_crop = 2131231343;
    public static final int ucrop_vector_loader = 2131231344;
    public static final int ucrop_vector_loader_animated = 2131231345;
    public static final int ucrop_wrapper_controls_shape = 2131231346;
    /**
     * utils_toast_bg directly follows the ucrop_ run at 2131231347.
     */
    public static final int utils_toast_bg = 2131231347;
    /**
     * Six identifiers, 2131231348 through 2131231353, are skipped before wheel_bg. wheel_val is
     * the largest value here, so every identifier in this class lies between 2131230727 and
     * 2131231355 inclusive.
     */
    public static final int wheel_bg = 2131231354;
    public static final int wheel_val = 2131231355;

    /**
     * The only constructor is empty and private, so no instance can exist outside this class.
     * Every field is static and would gain nothing from one.
     */
    private R$drawable() {
    }
}
