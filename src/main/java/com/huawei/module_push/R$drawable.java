/*
 * Holds one compile-time int constant per drawable resource, so code can pass a symbolic name to
 * Android APIs that take a resource ID, such as setting an image or a background. Nothing is
 * computed at run time: every value is a literal, the class is final, and its only constructor is
 * private, so the table is read purely through static field access. Values rise in the
 * alphabetical order of the names and all share the 0x7f08 upper half. The lower half has gaps, so
 * an ID must never be derived from a neighbour by arithmetic.
 */
package com.huawei.module_push;

/**
 * Every field is static final with a constant initializer, so javac copies the number into each
 * class that reads it. A caller compiled against an earlier value keeps that old number until it
 * is rebuilt, and a switch on these values compiles as a switch on plain ints.
 */
public final class R$drawable {
  /**
   * The lowest value in the table is 0x7f080007, not 0x7f080000, so no code should assume the
   * first drawable sits at a zero offset or use the first field as a base for indexing.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * A stateful variant and its animated variant get separate consecutive IDs, 0x7f08000a and
   * 0x7f08000b. Switching between them means passing a different constant, not adjusting one
   * value.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The digits in suffixes such as _000 and _015 are not offsets. These two frames sit at
   * 0x7f08000c and 0x7f08000d, one apart rather than fifteen, so a frame number read from a name
   * cannot be added to a base ID.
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
   * The same holds for the switch frames: _00001 and _00012 map to 0x7f080014 and 0x7f080015,
   * again adjacent despite the eleven-step difference in their suffixes.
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
   * The scrubber pair _000 and _005 follows the same pattern, landing on 0x7f08003d and
   * 0x7f08003e.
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
   * This is the last entry of the abc_ run, at 0x7f080055. The next field is 0x7f080057, the first
   * place where the numbering skips a value although the names sort directly after one another.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The album_ entries run from 0x7f080057 to 0x7f08006a without a break, with the _n and _p pairs
   * taking adjacent IDs in name order.
   */
  public static final int album_bg_btn_done = 0x7f080057;

  public static final int album_bg_dropdown = 0x7f080058;

  public static final int album_bg_folder = 0x7f080059;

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
   * The numbering jumps by five here, from album_preview_select_p at 0x7f08006a to 0x7f08006f. A
   * loop that increments an ID across these groups would land on values not declared in this
   * class.
   */
  public static final int avd_hide_password = 0x7f08006f;

  public static final int avd_show_password = 0x7f080070;

  /**
   * Another skip of three, from 0x7f080070 to 0x7f080073, separates the password-animation pair
   * from this indicator pair.
   */
  public static final int basev6_indicator_banner_normal = 0x7f080073;

  public static final int basev6_indicator_banner_select = 0x7f080074;

  public static final int bg_all_me_selector = 0x7f080076;

  public static final int bg_all_me_text_color_selector = 0x7f080077;

  /**
   * The numbering jumps from 0x7f080077 to 0x7f080079, skipping one value between the bg_all_me
   * entries and this one.
   */
  public static final int bg_app_update_dialog = 0x7f080079;

  public static final int bg_btn_disable = 0x7f08007b;

  public static final int bg_btn_enable = 0x7f08007c;

  public static final int bg_btn_login_white = 0x7f08007d;

  public static final int bg_btn_second_disable = 0x7f08007e;

  public static final int bg_btn_second_enable = 0x7f08007f;

  public static final int bg_btn_second_selector = 0x7f080080;

  public static final int bg_btn_selector = 0x7f080081;

  public static final int bg_btn_update_gray = 0x7f080082;

  /**
   * Six values separate this field from bg_btn_update_gray at 0x7f080082, so the bg_ group cannot
   * be walked by incrementing an ID either.
   */
  public static final int bg_dialog_topliner = 0x7f080088;

  public static final int bg_edit_focused = 0x7f08008d;

  public static final int bg_edit_normal = 0x7f08008f;

  /**
   * bg_edit_pin, bg_edit_pin_focus and bg_edit_pin_normal take 0x7f080090, 0x7f080092 and
   * 0x7f080094. Even closely related siblings are spaced by two here, not one.
   */
  public static final int bg_edit_pin = 0x7f080090;

  public static final int bg_edit_pin_focus = 0x7f080092;

  public static final int bg_edit_pin_normal = 0x7f080094;

  public static final int bg_get_code = 0x7f080098;

  public static final int bg_get_code_clicked = 0x7f080099;

  /**
   * Names such as bg_keyborad, and bg_noraml_edit_unfocused below, must be written exactly as
   * declared. A reference with any other spelling will not compile, and renaming a field changes
   * every caller at once.
   */
  public static final int bg_keyborad = 0x7f08009f;

  public static final int bg_keyborad_ok = 0x7f0800a0;

  public static final int bg_noraml_edit_unfocused = 0x7f0800a2;

  public static final int bg_normal_edit_focused = 0x7f0800a3;

  public static final int bg_normaledit_select = 0x7f0800a4;

  public static final int bg_normalradius = 0x7f0800a5;

  /**
   * The value leaps sixteen places, from bg_normalradius at 0x7f0800a5 to 0x7f0800b5.
   */
  public static final int bg_skip = 0x7f0800b5;

  public static final int bg_splash = 0x7f0800b6;

  public static final int bg_wheelview_top_radius_8 = 0x7f0800c3;

  public static final int bg_white_all_radio_shape = 0x7f0800c4;

  public static final int bg_white_top_radius_8 = 0x7f0800c9;

  public static final int biometric_face_recognition_success = 0x7f0800cb;

  public static final int brvah_sample_footer_loading = 0x7f0800cf;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800d0;

  /**
   * The four checkbox drawables occupy 0x7f0800d1 to 0x7f0800d4. The two static states and the two
   * transition animations interleave in name order, not grouped by kind.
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
   * Eighteen values lie between the last radio-button entry at 0x7f0800dc and this one at
   * 0x7f0800ee.
   */
  public static final int common_add_notes_edittext_background = 0x7f0800ee;

  public static final int common_full_open_on_phone = 0x7f0800f0;

  /**
   * These eighteen fields run unbroken from 0x7f0800f1 to 0x7f080102. Each dark or light icon or
   * text set gives its focused, normal and background variants their own IDs.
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
   * The design_ group starts at 0x7f080104, one value past the end of the previous run at
   * 0x7f080102.
   */
  public static final int design_fab_background = 0x7f080104;

  public static final int design_ic_visibility = 0x7f080105;

  public static final int design_ic_visibility_off = 0x7f080106;

  public static final int design_password_eye = 0x7f080107;

  public static final int design_snackbar_background = 0x7f080108;

  /**
   * The numbering jumps from 0x7f080108 to 0x7f08010d before the cursor drawables. The three
   * edit_text_ cursors are adjacent to one another.
   */
  public static final int edit_text_cursor = 0x7f08010d;

  public static final int edit_text_cursor_normal = 0x7f08010e;

  public static final int edit_text_cursor_selector = 0x7f08010f;

  public static final int edit_text_pin_cursor = 0x7f080110;

  public static final int edittext_background = 0x7f080111;

  public static final int edittext_background_focus = 0x7f080112;

  public static final int edittext_background_unfocus = 0x7f080114;

  /**
   * This pin view pair sits at 0x7f08011c and 0x7f08011d, after a gap of seven from
   * edittext_background_unfocus at 0x7f080114.
   */
  public static final int enter_pin_view_bg = 0x7f08011c;

  public static final int enter_pin_view_bg_black = 0x7f08011d;

  public static final int ethiopia_add_notes_edittext_background = 0x7f08011f;

  public static final int fingerprint_dialog_error = 0x7f080125;

  public static final int fingerprint_dialog_fp_icon = 0x7f080126;

  public static final int googleg_disabled_color_18 = 0x7f08012d;

  public static final int googleg_standard_color_18 = 0x7f08012e;

  /**
   * The ic_ entries are scattered: 0x7f080135, 0x7f080138, 0x7f080139, then 0x7f08013b to
   * 0x7f08013d, and 0x7f08013f to 0x7f080142.
   */
  public static final int ic_clock_black_24dp = 0x7f080135;

  public static final int ic_keyboard_black_24dp = 0x7f080138;

  public static final int ic_launcher_background = 0x7f080139;

  public static final int ic_m3_chip_check = 0x7f08013b;

  public static final int ic_m3_chip_checked_circle = 0x7f08013c;

  public static final int ic_m3_chip_close = 0x7f08013d;

  public static final int ic_mtrl_checked_circle = 0x7f08013f;

  public static final int ic_mtrl_chip_checked_black = 0x7f080140;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080141;

  public static final int ic_mtrl_chip_close_circle = 0x7f080142;

  public static final int icon_banner_placeholder = 0x7f080145;

  /**
   * The three life_refresh states take 0x7f08014f, 0x7f080150 and 0x7f080151. Their order follows
   * the spelling (finish, pre, refreshing), not the order in which a refresh passes through them.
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

  public static final int main_fresh_finish1 = 0x7f080175;

  public static final int main_fresh_pre1 = 0x7f080176;

  public static final int main_freshing1 = 0x7f080177;

  /**
   * main_pre_00 to main_pre_19 occupy 0x7f080178 through 0x7f08018b, twenty values with no gap
   * (0x18b − 0x178 = 0x13 = 19). Code building a frame list should still name each constant,
   * because that spacing belongs to the current table only.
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
   * The pull-down pair continues straight on from main_pre_19 at 0x7f08018c and 0x7f08018d. A loop
   * over main_pre_ frames must stop at twenty so it does not run into these.
   */
  public static final int main_pull_down = 0x7f08018c;

  public static final int main_pull_down_gray = 0x7f08018d;

  /**
   * The material_ entries resume at 0x7f08018f, skipping one value after main_pull_down_gray.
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
   * module_life_refresh_000 to _019 fill 0x7f0801a8 through 0x7f0801bb, again twenty adjacent
   * values. The suffix equals the offset from _000 here, but nothing in the type enforces that.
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
   * The numbering jumps by two, from 0x7f0801bb to 0x7f0801bd, at the start of the mtrl_ group.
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

  public static final int navigation_empty_icon = 0x7f0801ca;

  /**
   * The notification drawables run without a break from 0x7f0801cc to 0x7f0801d7. The low, normal
   * and pressed backgrounds each have their own ID.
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

  /**
   * The selector is spelled keyboard while its two states below are spelled keyborad. Each
   * reference must match the field it means exactly.
   */
  public static final int pin_input_keyboard_bg_selector = 0x7f0801de;

  public static final int pin_input_keyborad_bg_normal = 0x7f0801df;

  public static final int pin_input_keyborad_bg_pressed = 0x7f0801e0;

  public static final int pin_input_view_checked = 0x7f0801e1;

  public static final int pin_input_view_selector = 0x7f0801e2;

  public static final int pin_input_view_unchecked = 0x7f0801e3;

  /**
   * This is the widest jump in the class: 72 values between pin_input_view_unchecked at 0x7f0801e3
   * and 0x7f08022b.
   */
  public static final int shape_red_dot = 0x7f08022b;

  public static final int shape_retry_button = 0x7f08022c;

  /**
   * A gap of 22 follows shape_retry_button at 0x7f08022c. The standard_bg_ buttons then run from
   * 0x7f080243 to 0x7f08024f.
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

  /**
   * The numbering skips 0x7f080250, so standard_bg_tips is 0x7f080251 and
   * standard_button_background follows at 0x7f080252.
   */
  public static final int standard_bg_tips = 0x7f080251;

  public static final int standard_button_background = 0x7f080252;

  public static final int test_custom_background = 0x7f080255;

  public static final int tooltip_frame_dark = 0x7f08025b;

  public static final int tooltip_frame_light = 0x7f08025c;

  /**
   * The ucrop_ entries are the longest dense run near the end, nineteen fields from 0x7f080260 to
   * 0x7f080272. Each selected icon and its _unselected twin are adjacent.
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

  public static final int utils_toast_bg = 0x7f080273;

  /**
   * The two wheel entries sit at 0x7f08027a and 0x7f08027b, six values past utils_toast_bg at
   * 0x7f080273.
   */
  public static final int wheel_bg = 0x7f08027a;

  /**
   * This is the highest value in the class. Any range check on drawable IDs drawn only from this
   * table would span 0x7f080007 to 0x7f08027b.
   */
  public static final int wheel_val = 0x7f08027b;

  /**
   * The private constructor, together with final on the class, means no instance is ever created
   * and no subclass can add fields, so the static fields are the only way in.
   */
  private R$drawable() {}
}
