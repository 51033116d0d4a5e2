/*
 * Maps each drawable resource name in this module to a fixed int identifier, so code can pass a
 * drawable to Android resource lookups by a checked constant instead of a string name. The class
 * holds only static constants and has no behaviour, state or required call order. Values rise in
 * the same order as the names sort, from 2131230727 at the top to 2131231355 at the bottom. Many
 * runs are consecutive, but the sequence has gaps, so an ID must be taken from its named field and
 * never worked out from a neighbour.
 */
package com.huawei.digitalpayment.customer.login_module;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; every member
 * is reached statically, such as R$drawable.bg_splash. Because each field is a static final int
 * set to a literal, Java treats it as a compile-time constant and copies the value into every
 * class that reads it. If a value here changes, those classes keep the old number until they are
 * recompiled. The same fact lets these fields serve as case labels in a switch.
 */
public final class R$drawable {
    /**
     * Lowest value in the table, and the start of a run with no gaps: the entries down to
     * abc_vector_test go 2131230727 to 2131230805, which is 79 names for 79 consecutive numbers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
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
    public static final int abc_vector_test = 2131230805;
    /**
     * The sequence skips 2131230806 between the previous entry and this one, so IDs are not
     * guaranteed to follow one another. The album_ entries from here down to
     * album_preview_select_p are consecutive, 2131230807 to 2131230826, which is 20 values.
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
     * Another gap: the value jumps from 2131230826 to 2131230831, so adding one to a known ID can
     * give a number that belongs to no field here.
     */
    public static final int avd_hide_password = 2131230831;
    public static final int avd_show_password = 2131230832;
    public static final int basev6_indicator_banner_normal = 2131230835;
    public static final int basev6_indicator_banner_select = 2131230836;
    public static final int bg_app_update_dialog = 2131230841;
    public static final int bg_btn_disable = 2131230843;
    public static final int bg_btn_enable = 2131230844;
    public static final int bg_btn_login_white = 2131230845;
    public static final int bg_btn_second_disable = 2131230846;
    public static final int bg_btn_second_enable = 2131230847;
    public static final int bg_btn_second_selector = 2131230848;
    public static final int bg_btn_selector = 2131230849;
    public static final int bg_btn_update_gray = 2131230850;
    public static final int bg_code_button = 2131230854;
    public static final int bg_dialog_topliner = 2131230856;
    public static final int bg_edit_focused = 2131230861;
    public static final int bg_edit_normal = 2131230863;
    public static final int bg_edit_pin = 2131230864;
    public static final int bg_edit_pin_error = 2131230865;
    public static final int bg_edit_pin_focus = 2131230866;
    public static final int bg_edit_pin_focus_error = 2131230867;
    public static final int bg_edit_pin_normal = 2131230868;
    public static final int bg_edit_select = 2131230869;
    public static final int bg_edittext = 2131230870;
    public static final int bg_get_code = 2131230872;
    public static final int bg_get_code_clicked = 2131230873;
    public static final int bg_id_type_shape_blue = 2131230878;
    public static final int bg_keyborad = 2131230879;
    public static final int bg_keyborad_ok = 2131230880;
    /**
     * Names are used as they stand, including their spelling; any code that looks a drawable up by
     * name must match these exact spellings, such as bg_noraml_edit_unfocused and bg_keyborad.
     */
    public static final int bg_noraml_edit_unfocused = 2131230882;
    public static final int bg_normal_edit_focused = 2131230883;
    public static final int bg_normaledit_select = 2131230884;
    public static final int bg_normalradius = 2131230885;
    public static final int bg_register_bottomnext = 2131230889;
    public static final int bg_register_edit_focused = 2131230890;
    public static final int bg_register_edit_normal = 2131230891;
    public static final int bg_register_edit_select = 2131230892;
    public static final int bg_shape_gray_balance_radios = 2131230898;
    public static final int bg_skip = 2131230901;
    public static final int bg_splash = 2131230902;
    public static final int bg_terms_container = 2131230903;
    public static final int bg_tips_layout = 2131230905;
    public static final int bg_transparent = 2131230913;
    public static final int bg_wheelview_top_radius_8 = 2131230915;
    public static final int bg_white_all_radio_shape = 2131230916;
    public static final int bg_white_radius_4 = 2131230919;
    public static final int bg_white_top_radius_10 = 2131230920;
    public static final int bg_white_top_radius_8 = 2131230921;
    public static final int biometric_face_recognition_success = 2131230923;
    public static final int brvah_sample_footer_loading = 2131230927;
    public static final int brvah_sample_footer_loading_progress = 2131230928;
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
     * The common_google_signin_btn_ entries through the text_light_normal_background variant are
     * consecutive, 2131230961 to 2131230978, which is 18 values.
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
    public static final int divider_vertical_drawable = 2131230986;
    public static final int edit_text_cursor = 2131230989;
    public static final int edit_text_cursor_normal = 2131230990;
    public static final int edit_text_cursor_selector = 2131230991;
    public static final int edit_text_pin_cursor = 2131230992;
    public static final int edittext_background = 2131230993;
    public static final int edittext_background_focus = 2131230994;
    public static final int edittext_background_focus_white = 2131230995;
    public static final int edittext_background_unfocus = 2131230996;
    public static final int edittext_background_unfocus_white = 2131230997;
    public static final int edittext_background_white = 2131230998;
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
    public static final int life_refresh_finish = 2131231055;
    public static final int life_refresh_pre = 2131231056;
    public static final int life_refreshing = 2131231057;
    public static final int loading_bg = 2131231068;
    public static final int login_cb_switch_selector = 2131231071;
    public static final int login_check_box_selector = 2131231072;
    public static final int login_fingerprint_login_background = 2131231073;
    public static final int login_module_spinner_loading_bg = 2131231074;
    public static final int login_otp_button_bg_disabled = 2131231075;
    public static final int m3_appbar_background = 2131231076;
    public static final int m3_popupmenu_background_overlay = 2131231077;
    public static final int m3_radiobutton_ripple = 2131231078;
    public static final int m3_selection_control_ripple = 2131231079;
    public static final int m3_tabs_background = 2131231080;
    public static final int m3_tabs_line_indicator = 2131231081;
    public static final int m3_tabs_rounded_line_indicator = 2131231082;
    public static final int m3_tabs_transparent_background = 2131231083;
    public static final int main_fresh_finish1 = 2131231093;
    public static final int main_fresh_pre1 = 2131231094;
    public static final int main_freshing1 = 2131231095;
    /**
     * The main_pre_00 to main_pre_19 entries are consecutive, 2131231096 to 2131231115. As the
     * values now stand, main_pre_00 + i equals main_pre_i for i from 0 to 19, for example
     * 2131231096 + 7 = 2131231103 = main_pre_07. Code that depends on this breaks as soon as the
     * values stop being consecutive, so an array of the named fields is the more durable way to
     * index these entries.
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
     * module_life_refresh_000 to module_life_refresh_019 are likewise consecutive, 2131231144 to
     * 2131231163. The same caution applies to any index arithmetic on them: 2131231144 + 19 =
     * 2131231163 holds only while the run stays unbroken.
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
     * Watch the spelling: the selector is named pin_input_keyboard_bg_selector, while the two
     * entries after it use keyborad. A lookup by name has to use each name exactly as written.
     */
    public static final int pin_input_keyboard_bg_selector = 2131231198;
    public static final int pin_input_keyborad_bg_normal = 2131231199;
    public static final int pin_input_keyborad_bg_pressed = 2131231200;
    public static final int pin_input_view_checked = 2131231201;
    public static final int pin_input_view_selector = 2131231202;
    public static final int pin_input_view_unchecked = 2131231203;
    public static final int register_quick_background_white = 2131231226;
    public static final int shape_red_dot = 2131231275;
    public static final int shape_retry_button = 2131231276;
    public static final int spinner_view_bg = 2131231296;
    public static final int spinner_view_right_arrow_bg = 2131231297;
    public static final int staff_spinner_bg = 2131231298;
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
    public static final int standard_bg_tips = 2131231313;
    public static final int standard_button_background = 2131231314;
    public static final int test_custom_background = 2131231317;
    public static final int text_view_circle = 2131231318;
    public static final int tooltip_frame_dark = 2131231323;
    public static final int tooltip_frame_light = 2131231324;
    /**
     * The ucrop_ entries from here to ucrop_wrapper_controls_shape are consecutive, 2131231328 to
     * 2131231346, which is 19 values.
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
    public static final int utils_toast_bg = 2131231347;
    /**
     * A gap of seven comes before this entry: it jumps from 2131231347 to 2131231354.
     */
    public static final int wheel_bg = 2131231354;
    /**
     * Highest value in the table. At 2131231355 it is still below Integer.MAX_VALUE, 2147483647,
     * so every ID here is a positive int.
     */
    public static final int wheel_val = 2131231355;

    /**
     * Private and empty, so no instance can be created from outside the class; everything is
     * static.
     */
    private R$drawable() {
    }
}
