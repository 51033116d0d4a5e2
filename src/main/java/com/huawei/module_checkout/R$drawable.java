/*
 * Holds one int identifier per named drawable, and has no behaviour beyond storing those values.
 * Callers pass a field's value wherever an int drawable identifier is expected and compare
 * identifiers with ==. All but one field are compile-time constants, so javac copies their values
 * into the classes that read them, and those classes keep the old number until they are rebuilt.
 * The one exception is assigned in the static initializer and is always read from this class at
 * run time. Values rise in step with the alphabetical order of the names, with gaps.
 */
package com.huawei.module_checkout;

public final class R$drawable {
  /**
   * Lowest value in the class. Every later field holds a larger number, up to white_dialog_shape
   * at 0x7f08027c, so all identifiers here share their upper sixteen bits and differ only in the
   * low bits.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * The plain entry and its _anim variant sit on consecutive values (0x7f08000a and 0x7f08000b).
   * Each state is a separate field, so switching between them means picking the other name rather
   * than adjusting the number.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The numeric suffix is not an offset here: _000 holds 0x7f08000c and _015 holds 0x7f08000d.
   * Reaching the second frame by adding 15 to the first would give 0x7f08001b, which is
   * abc_edit_text_material, so always go by field name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * Same pattern as the check frames: _00001 is 0x7f080014 and _00012 is 0x7f080015, one apart
   * despite the suffixes differing by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  /**
   * The scrubber frames _000 and _005 are 0x7f08003d and 0x7f08003e. The suffix difference of five
   * does not carry over to the values, which differ by one.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * The next field, album_bg_btn_done, is 0x7f080057, and no field in this class holds 0x7f080056.
   * Code that steps by one from a known identifier can land on a value with no name here, so it
   * should never assume the next number is defined.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The album_ entries fill the unbroken run 0x7f080057 to 0x7f08006a, twenty values for twenty
   * fields, with no value skipped inside the group.
   */
  public static final int album_bg_btn_done = 0x7f080057;

  public static final int album_bg_dropdown = 0x7f080058;

  public static final int album_bg_folder = 0x7f080059;

  /**
   * The _n and _p pairs sit on consecutive values, for example 0x7f08005a and 0x7f08005b.
   * Selecting a state means choosing the field, because no flag or offset is applied to a shared
   * base.
   */
  public static final int album_bg_original_n = 0x7f08005a;

  public static final int album_bg_original_p = 0x7f08005b;

  public static final int album_bg_select_n = 0x7f08005c;

  public static final int album_bg_select_p = 0x7f08005d;

  public static final int album_bg_select_radio = 0x7f08005e;

  public static final int album_bg_selected = 0x7f08005f;

  public static final int album_ic_back = 0x7f080060;

  public static final int album_ic_camera = 0x7f080061;

  public static final int album_ic_check = 0x7f080062;

  public static final int album_ic_close = 0x7f080063;

  public static final int album_ic_dropdown = 0x7f080064;

  public static final int album_ic_gif = 0x7f080065;

  public static final int album_pause = 0x7f080066;

  public static final int album_play = 0x7f080067;

  public static final int album_play_bg = 0x7f080068;

  public static final int album_preview_select_n = 0x7f080069;

  public static final int album_preview_select_p = 0x7f08006a;

  /**
   * Jumps from album_preview_select_p at 0x7f08006a to 0x7f08006f. The four values in between have
   * no field in this class.
   */
  public static final int avd_hide_password = 0x7f08006f;

  public static final int avd_show_password = 0x7f080070;

  /**
   * The normal and select entries are adjacent values, 0x7f080073 and 0x7f080074, followed by a
   * gap up to bg_app_update_dialog at 0x7f080079.
   */
  public static final int basev6_indicator_banner_normal = 0x7f080073;

  public static final int basev6_indicator_banner_select = 0x7f080074;

  public static final int bg_app_update_dialog = 0x7f080079;

  public static final int bg_bottom_menu = 0x7f08007a;

  public static final int bg_btn_disable = 0x7f08007b;

  public static final int bg_btn_enable = 0x7f08007c;

  public static final int bg_btn_login_white = 0x7f08007d;

  public static final int bg_btn_second_disable = 0x7f08007e;

  public static final int bg_btn_second_enable = 0x7f08007f;

  public static final int bg_btn_second_selector = 0x7f080080;

  public static final int bg_btn_selector = 0x7f080081;

  public static final int bg_btn_update_gray = 0x7f080082;

  /**
   * 0x7f080083 is skipped between bg_btn_update_gray and this entry. The bg_ block is not
   * contiguous even though its names are in sorted order.
   */
  public static final int bg_checkout_white_bottom_dialog = 0x7f080084;

  public static final int bg_checkout_white_top_radius_8 = 0x7f080085;

  public static final int bg_dialog_topliner = 0x7f080088;

  public static final int bg_dialog_upgrade_app = 0x7f080089;

  public static final int bg_dialog_upgrade_app_button_upgrade = 0x7f08008a;

  public static final int bg_dialog_upgrade_app_label_version = 0x7f08008b;

  public static final int bg_edit_error = 0x7f08008c;

  public static final int bg_edit_focused = 0x7f08008d;

  /**
   * The edit entries fall on every other value: focused 0x7f08008d, normal 0x7f08008f, pin
   * 0x7f080090, pin_focus 0x7f080092, pin_normal 0x7f080094. Neighbouring names therefore cannot
   * be derived from one another by adding one.
   */
  public static final int bg_edit_normal = 0x7f08008f;

  public static final int bg_edit_pin = 0x7f080090;

  public static final int bg_edit_pin_focus = 0x7f080092;

  public static final int bg_edit_pin_normal = 0x7f080094;

  public static final int bg_edit_select = 0x7f080095;

  public static final int bg_get_code = 0x7f080098;

  public static final int bg_get_code_clicked = 0x7f080099;

  public static final int bg_keyborad = 0x7f08009f;

  public static final int bg_keyborad_ok = 0x7f0800a0;

  public static final int bg_noraml_edit_unfocused = 0x7f0800a2;

  public static final int bg_normal_edit_focused = 0x7f0800a3;

  public static final int bg_normaledit_select = 0x7f0800a4;

  public static final int bg_normalradius = 0x7f0800a5;

  public static final int bg_register_edit_focused = 0x7f0800aa;

  public static final int bg_skip = 0x7f0800b5;

  public static final int bg_splash = 0x7f0800b6;

  public static final int bg_toast = 0x7f0800ba;

  public static final int bg_wheelview_top_radius_8 = 0x7f0800c3;

  public static final int bg_white_all_radio_shape = 0x7f0800c4;

  public static final int bg_white_top_radius_8 = 0x7f0800c9;

  public static final int biometric_face_recognition_success = 0x7f0800cb;

  public static final int blue_agree_bt_shape = 0x7f0800cc;

  public static final int bottom_dialog_item_shape = 0x7f0800ce;

  public static final int brvah_sample_footer_loading = 0x7f0800cf;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800d0;

  /**
   * The four checkbox entries (checked, checked-to-unchecked, unchecked, unchecked-to-checked)
   * take the consecutive values 0x7f0800d1 to 0x7f0800d4, in name order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;

  public static final int btn_next_shape = 0x7f0800d5;

  public static final int btn_next_shape_fourradius = 0x7f0800d6;

  public static final int btn_next_shape_tenradius = 0x7f0800d7;

  public static final int btn_otp_shape = 0x7f0800d8;

  public static final int btn_radio_off_mtrl = 0x7f0800d9;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800da;

  public static final int btn_radio_on_mtrl = 0x7f0800db;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dc;

  /**
   * 0x7f0800e3, directly below the one field in this class that is not initialised at its
   * declaration.
   */
  public static final int check_box_selector = 0x7f0800e3;

  /**
   * Declared without an initializer, so it is a blank final that the static block must assign
   * exactly once. Because the declaration holds no constant expression, javac does not copy its
   * value into callers, and it cannot be used as a case label in a switch, unlike the fields
   * around it.
   */
  public static final int check_box_unable_selector;

  public static final int check_state = 0x7f0800e5;

  public static final int checkout_qrcode_receive_code_bg = 0x7f0800e8;

  public static final int common_add_notes_edittext_background = 0x7f0800ee;

  public static final int common_dialog_window_bg = 0x7f0800ef;

  public static final int common_full_open_on_phone = 0x7f0800f0;

  /**
   * The eighteen Google sign-in entries run without a gap from 0x7f0800f1 to 0x7f080102: nine icon
   * variants followed by nine text variants, each ordered dark, focused, normal,
   * normal_background, disabled, light, and so on.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800f1;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800f2;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800f3;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f4;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800f5;

  public static final int common_google_signin_btn_icon_light = 0x7f0800f6;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800f7;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800f8;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800f9;

  public static final int common_google_signin_btn_text_dark = 0x7f0800fa;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800fb;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800fc;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800fd;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800fe;

  public static final int common_google_signin_btn_text_light = 0x7f0800ff;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080100;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080101;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080102;

  /**
   * Follows the sign-in block directly at 0x7f080103, so the run from 0x7f0800f1 continues
   * unbroken through the design_ entries up to dialog_board at 0x7f080109.
   */
  public static final int coupon_selected = 0x7f080103;

  public static final int design_fab_background = 0x7f080104;

  public static final int design_ic_visibility = 0x7f080105;

  public static final int design_ic_visibility_off = 0x7f080106;

  public static final int design_password_eye = 0x7f080107;

  public static final int design_snackbar_background = 0x7f080108;

  public static final int dialog_board = 0x7f080109;

  /**
   * Starts after a gap of three values, 0x7f08010a to 0x7f08010c, following dialog_board.
   */
  public static final int edit_text_cursor = 0x7f08010d;

  public static final int edit_text_cursor_normal = 0x7f08010e;

  public static final int edit_text_cursor_selector = 0x7f08010f;

  public static final int edit_text_pin_cursor = 0x7f080110;

  /**
   * focus is 0x7f080112 and unfocus is 0x7f080114, so 0x7f080113 is unnamed here even though the
   * three edittext_background names are adjacent.
   */
  public static final int edittext_background = 0x7f080111;

  public static final int edittext_background_focus = 0x7f080112;

  public static final int edittext_background_unfocus = 0x7f080114;

  public static final int edittext_cursor = 0x7f080117;

  public static final int enter_pin_view_bg = 0x7f08011c;

  public static final int enter_pin_view_bg_black = 0x7f08011d;

  public static final int ethiopia_add_notes_edittext_background = 0x7f08011f;

  public static final int fingerprint_dialog_error = 0x7f080125;

  public static final int fingerprint_dialog_fp_icon = 0x7f080126;

  public static final int googleg_disabled_color_18 = 0x7f08012d;

  public static final int googleg_standard_color_18 = 0x7f08012e;

  public static final int grant_select_on = 0x7f08012f;

  public static final int gray_reject_bt_shape = 0x7f080130;

  public static final int ic_clock_black_24dp = 0x7f080135;

  public static final int ic_keyboard_black_24dp = 0x7f080138;

  /**
   * The launcher background and foreground are adjacent values, 0x7f080139 and 0x7f08013a, and
   * each must be referenced separately.
   */
  public static final int ic_launcher_background = 0x7f080139;

  public static final int ic_launcher_foreground = 0x7f08013a;

  public static final int ic_m3_chip_check = 0x7f08013b;

  public static final int ic_m3_chip_checked_circle = 0x7f08013c;

  public static final int ic_m3_chip_close = 0x7f08013d;

  public static final int ic_material = 0x7f08013e;

  public static final int ic_mtrl_checked_circle = 0x7f08013f;

  public static final int ic_mtrl_chip_checked_black = 0x7f080140;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080141;

  public static final int ic_mtrl_chip_close_circle = 0x7f080142;

  public static final int icon_banner_placeholder = 0x7f080145;

  public static final int icon_check = 0x7f080146;

  public static final int icon_check_tick = 0x7f080147;

  /**
   * The three life_refresh_ states take 0x7f08014f to 0x7f080151 in name order: finish, pre,
   * refreshing.
   */
  public static final int life_refresh_finish = 0x7f08014f;

  public static final int life_refresh_pre = 0x7f080150;

  public static final int life_refreshing = 0x7f080151;

  public static final int loading_bg = 0x7f08015c;

  public static final int m3_appbar_background = 0x7f080164;

  public static final int m3_popupmenu_background_overlay = 0x7f080165;

  public static final int m3_radiobutton_ripple = 0x7f080166;

  public static final int m3_selection_control_ripple = 0x7f080167;

  public static final int m3_tabs_background = 0x7f080168;

  public static final int m3_tabs_line_indicator = 0x7f080169;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08016a;

  public static final int m3_tabs_transparent_background = 0x7f08016b;

  /**
   * The main_fresh entries take 0x7f080175 to 0x7f080177, directly before the numbered main_pre
   * frames.
   */
  public static final int main_fresh_finish1 = 0x7f080175;

  public static final int main_fresh_pre1 = 0x7f080176;

  public static final int main_freshing1 = 0x7f080177;

  /**
   * main_pre_00 to main_pre_19 fill the contiguous run 0x7f080178 to 0x7f08018b. Within this run a
   * field equals 0x7f080178 plus its suffix read as decimal: main_pre_07 is 0x7f080178 + 7 =
   * 0x7f08017f, and main_pre_19 is 0x7f080178 + 19 = 0x7f08018b.
   */
  public static final int main_pre_00 = 0x7f080178;

  public static final int main_pre_01 = 0x7f080179;

  public static final int main_pre_02 = 0x7f08017a;

  public static final int main_pre_03 = 0x7f08017b;

  public static final int main_pre_04 = 0x7f08017c;

  public static final int main_pre_05 = 0x7f08017d;

  public static final int main_pre_06 = 0x7f08017e;

  public static final int main_pre_07 = 0x7f08017f;

  public static final int main_pre_08 = 0x7f080180;

  public static final int main_pre_09 = 0x7f080181;

  public static final int main_pre_10 = 0x7f080182;

  public static final int main_pre_11 = 0x7f080183;

  public static final int main_pre_12 = 0x7f080184;

  public static final int main_pre_13 = 0x7f080185;

  public static final int main_pre_14 = 0x7f080186;

  public static final int main_pre_15 = 0x7f080187;

  public static final int main_pre_16 = 0x7f080188;

  public static final int main_pre_17 = 0x7f080189;

  public static final int main_pre_18 = 0x7f08018a;

  public static final int main_pre_19 = 0x7f08018b;

  /**
   * 0x7f08018c, the value directly after main_pre_19. Any index past 19 on the main_pre base would
   * reach this or a later entry instead of another frame.
   */
  public static final int main_pull_down = 0x7f08018c;

  public static final int main_pull_down_gray = 0x7f08018d;

  /**
   * 0x7f08018e is skipped between main_pull_down_gray and this entry.
   */
  public static final int material_cursor_drawable = 0x7f08018f;

  public static final int material_ic_calendar_black_24dp = 0x7f080190;

  public static final int material_ic_clear_black_24dp = 0x7f080191;

  public static final int material_ic_edit_black_24dp = 0x7f080192;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080193;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080194;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080195;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080196;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080197;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080198;

  /**
   * module_life_refresh_000 to _019 fill 0x7f0801a8 to 0x7f0801bb without a gap, so the frame with
   * suffix n is 0x7f0801a8 + n. For example, _012 is 0x7f0801a8 + 12 = 0x7f0801b4.
   */
  public static final int module_life_refresh_000 = 0x7f0801a8;

  public static final int module_life_refresh_001 = 0x7f0801a9;

  public static final int module_life_refresh_002 = 0x7f0801aa;

  public static final int module_life_refresh_003 = 0x7f0801ab;

  public static final int module_life_refresh_004 = 0x7f0801ac;

  public static final int module_life_refresh_005 = 0x7f0801ad;

  public static final int module_life_refresh_006 = 0x7f0801ae;

  public static final int module_life_refresh_007 = 0x7f0801af;

  public static final int module_life_refresh_008 = 0x7f0801b0;

  public static final int module_life_refresh_009 = 0x7f0801b1;

  public static final int module_life_refresh_010 = 0x7f0801b2;

  public static final int module_life_refresh_011 = 0x7f0801b3;

  public static final int module_life_refresh_012 = 0x7f0801b4;

  public static final int module_life_refresh_013 = 0x7f0801b5;

  public static final int module_life_refresh_014 = 0x7f0801b6;

  public static final int module_life_refresh_015 = 0x7f0801b7;

  public static final int module_life_refresh_016 = 0x7f0801b8;

  public static final int module_life_refresh_017 = 0x7f0801b9;

  public static final int module_life_refresh_018 = 0x7f0801ba;

  public static final int module_life_refresh_019 = 0x7f0801bb;

  /**
   * 0x7f0801bc, directly after module_life_refresh_019, has no field here. The mtrl_ entries then
   * run contiguously to 0x7f0801c6.
   */
  public static final int mtrl_dialog_background = 0x7f0801bd;

  public static final int mtrl_dropdown_arrow = 0x7f0801be;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801bf;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801c0;

  public static final int mtrl_ic_cancel = 0x7f0801c1;

  public static final int mtrl_ic_error = 0x7f0801c2;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801c3;

  public static final int mtrl_popupmenu_background = 0x7f0801c4;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0801c5;

  public static final int mtrl_tabs_default_indicator = 0x7f0801c6;

  /**
   * Follows a gap of three values (0x7f0801c7 to 0x7f0801c9) after mtrl_tabs_default_indicator.
   */
  public static final int navigation_empty_icon = 0x7f0801ca;

  public static final int nearby_button_search_again_bg = 0x7f0801cb;

  /**
   * From nearby_button_search_again_bg at 0x7f0801cb through notify_panel_notification_icon_bg at
   * 0x7f0801d7, every value has a field, and the low and normal background states are separate
   * adjacent constants.
   */
  public static final int notification_action_background = 0x7f0801cc;

  public static final int notification_bg = 0x7f0801cd;

  public static final int notification_bg_low = 0x7f0801ce;

  public static final int notification_bg_low_normal = 0x7f0801cf;

  public static final int notification_bg_low_pressed = 0x7f0801d0;

  public static final int notification_bg_normal = 0x7f0801d1;

  public static final int notification_bg_normal_pressed = 0x7f0801d2;

  public static final int notification_icon_background = 0x7f0801d3;

  public static final int notification_template_icon_bg = 0x7f0801d4;

  public static final int notification_template_icon_low_bg = 0x7f0801d5;

  public static final int notification_tile_bg = 0x7f0801d6;

  public static final int notify_panel_notification_icon_bg = 0x7f0801d7;

  public static final int password_bg_selector_2 = 0x7f0801da;

  /**
   * The pin_input entries fill 0x7f0801de to 0x7f0801e3: the keyboard selector and its normal and
   * pressed states, then the view checked, selector and unchecked states.
   */
  public static final int pin_input_keyboard_bg_selector = 0x7f0801de;

  public static final int pin_input_keyborad_bg_normal = 0x7f0801df;

  public static final int pin_input_keyborad_bg_pressed = 0x7f0801e0;

  public static final int pin_input_view_checked = 0x7f0801e1;

  public static final int pin_input_view_selector = 0x7f0801e2;

  public static final int pin_input_view_unchecked = 0x7f0801e3;

  /**
   * The three places_ entries take 0x7f0801e4 to 0x7f0801e6. The quantum_ entries that follow
   * start at 0x7f0801ef.
   */
  public static final int places_autocomplete_toolbar_shadow = 0x7f0801e4;

  public static final int places_powered_by_google_dark = 0x7f0801e5;

  public static final int places_powered_by_google_light = 0x7f0801e6;

  public static final int quantum_ic_arrow_back_grey600_24 = 0x7f0801ef;

  public static final int quantum_ic_clear_grey600_24 = 0x7f0801f0;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f0801f1;

  public static final int quantum_ic_search_grey600_24 = 0x7f0801f2;

  public static final int register_edit_cursor = 0x7f0801f8;

  public static final int register_edit_selector = 0x7f0801f9;

  public static final int risk_shape_count_down = 0x7f0801fc;

  public static final int risk_shape_count_down_gray = 0x7f0801fd;

  /**
   * Adjacent names with non-adjacent values: 0x7f080202 here and 0x7f080206 for
   * selector_top_up_item_bg.
   */
  public static final int selector_item_pressed = 0x7f080202;

  public static final int selector_top_up_item_bg = 0x7f080206;

  /**
   * The shape_ entries start as a contiguous run, 0x7f08020c to 0x7f080210, and then become
   * scattered, ending at shape_toolbar at 0x7f080239.
   */
  public static final int shape_border_line_edit_text = 0x7f08020c;

  public static final int shape_button_2 = 0x7f08020d;

  public static final int shape_button_3 = 0x7f08020e;

  public static final int shape_button_gray = 0x7f08020f;

  public static final int shape_button_unable = 0x7f080210;

  public static final int shape_deposit_cash_agent_set_amount = 0x7f080215;

  public static final int shape_dialog = 0x7f080217;

  public static final int shape_gray_button = 0x7f08021b;

  public static final int shape_id_card_capture_button_confirm = 0x7f080220;

  public static final int shape_id_card_capture_button_retake = 0x7f080221;

  public static final int shape_id_card_capture_button_take = 0x7f080222;

  public static final int shape_password_key = 0x7f080226;

  public static final int shape_password_key2 = 0x7f080227;

  public static final int shape_red_dot = 0x7f08022b;

  public static final int shape_retry_button = 0x7f08022c;

  public static final int shape_search_white = 0x7f08022f;

  public static final int shape_toolbar = 0x7f080239;

  /**
   * The thirteen standard_bg_btn_ entries fill 0x7f080243 to 0x7f08024f without a gap.
   * standard_bg_tips follows at 0x7f080251, leaving 0x7f080250 unnamed.
   */
  public static final int standard_bg_btn_disabled = 0x7f080243;

  public static final int standard_bg_btn_line_normal = 0x7f080244;

  public static final int standard_bg_btn_line_pressed = 0x7f080245;

  public static final int standard_bg_btn_line_primary = 0x7f080246;

  public static final int standard_bg_btn_line_red = 0x7f080247;

  public static final int standard_bg_btn_line_red_normal = 0x7f080248;

  public static final int standard_bg_btn_line_red_pressed = 0x7f080249;

  public static final int standard_bg_btn_linear = 0x7f08024a;

  public static final int standard_bg_btn_normal = 0x7f08024b;

  public static final int standard_bg_btn_pressed = 0x7f08024c;

  public static final int standard_bg_btn_primary = 0x7f08024d;

  public static final int standard_bg_btn_primary_disabled = 0x7f08024e;

  public static final int standard_bg_btn_secondary = 0x7f08024f;

  public static final int standard_bg_tips = 0x7f080251;

  public static final int standard_button_background = 0x7f080252;

  public static final int test_custom_background = 0x7f080255;

  public static final int tooltip_frame_dark = 0x7f08025b;

  public static final int tooltip_frame_light = 0x7f08025c;

  /**
   * The nineteen ucrop_ entries take 0x7f080260 to 0x7f080272 with no gap. Selected and unselected
   * icon states are separate constants one value apart.
   */
  public static final int ucrop_crop = 0x7f080260;

  public static final int ucrop_ic_angle = 0x7f080261;

  public static final int ucrop_ic_crop = 0x7f080262;

  public static final int ucrop_ic_crop_unselected = 0x7f080263;

  public static final int ucrop_ic_cross = 0x7f080264;

  public static final int ucrop_ic_done = 0x7f080265;

  public static final int ucrop_ic_next = 0x7f080266;

  public static final int ucrop_ic_reset = 0x7f080267;

  public static final int ucrop_ic_rotate = 0x7f080268;

  public static final int ucrop_ic_rotate_unselected = 0x7f080269;

  public static final int ucrop_ic_scale = 0x7f08026a;

  public static final int ucrop_ic_scale_unselected = 0x7f08026b;

  public static final int ucrop_rotate = 0x7f08026c;

  public static final int ucrop_scale = 0x7f08026d;

  public static final int ucrop_shadow_upside = 0x7f08026e;

  public static final int ucrop_vector_ic_crop = 0x7f08026f;

  public static final int ucrop_vector_loader = 0x7f080270;

  public static final int ucrop_vector_loader_animated = 0x7f080271;

  public static final int ucrop_wrapper_controls_shape = 0x7f080272;

  /**
   * 0x7f080273, the last of the ucrop run's neighbours. The next field, wheel_bg, is 0x7f08027a.
   */
  public static final int utils_toast_bg = 0x7f080273;

  public static final int wheel_bg = 0x7f08027a;

  public static final int wheel_val = 0x7f08027b;

  /**
   * Highest value in the class. Together with abc_ab_share_pack_mtrl_alpha at 0x7f080007, it
   * bounds every identifier declared here.
   */
  public static final int white_dialog_shape = 0x7f08027c;

  static {
    // Assigns 0x7f0800e4, between check_box_selector (0x7f0800e3) and check_state (0x7f0800e5),
    // which keeps the ascending order. It is the only assignment to the field, and a second one
    // would not compile.
    check_box_unable_selector = 0x7f0800e4;
  }

  /**
   * Private, and the class is final, so it is never instantiated or subclassed. Every field is
   * reached through the class name.
   */
  private R$drawable() {
  }
}
