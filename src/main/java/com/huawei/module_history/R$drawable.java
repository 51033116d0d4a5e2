/*
 * Maps each drawable name to a fixed int, so code in this package can name a drawable by a
 * constant instead of a bare number. The class holds no mutable state, has no methods, and needs
 * no call order; its only job is to hold these values. Every value starts with 0x7f08, and the
 * values rise in the same order as the field names sort, character by character, with the
 * underscore sorting before lowercase letters. The values are not contiguous: several runs are
 * gap-free, but gaps separate many of the name groups.
 */
package com.huawei.module_history;

/**
 * The dollar sign is an ordinary identifier character in Java, so this is a top-level class whose
 * simple name really is R$drawable; it is final and has only a private constructor, so it cannot
 * be extended or instantiated, and the static fields are the whole of its use.
 */
public final class R$drawable {
  /**
   * Every field here is static final with a literal initialiser, which makes it a compile-time
   * constant: a class that reads abc_ab_share_pack_mtrl_alpha holds the literal 0x7f080007 in its
   * own compiled code, so changing a value here reaches a caller only when that caller is
   * recompiled. No two fields may share a value, or code comparing by value could no longer tell
   * the two names apart.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
  public static final int abc_action_bar_item_background_material=0x7f080008;
  public static final int abc_btn_borderless_material=0x7f080009;
  public static final int abc_btn_check_material=0x7f08000a;
  public static final int abc_btn_check_material_anim=0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
  public static final int abc_btn_colored_material=0x7f08000e;
  public static final int abc_btn_default_mtrl_shape=0x7f08000f;
  public static final int abc_btn_radio_material=0x7f080010;
  public static final int abc_btn_radio_material_anim=0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
  public static final int abc_cab_background_internal_bg=0x7f080016;
  public static final int abc_cab_background_top_material=0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
  public static final int abc_control_background_material=0x7f080019;
  public static final int abc_dialog_material_background=0x7f08001a;
  public static final int abc_edit_text_material=0x7f08001b;
  public static final int abc_ic_ab_back_material=0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
  public static final int abc_ic_clear_material=0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
  public static final int abc_ic_go_search_api_material=0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
  public static final int abc_ic_menu_overflow_material=0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
  public static final int abc_ic_search_api_material=0x7f080027;
  public static final int abc_ic_voice_search_api_material=0x7f080028;
  public static final int abc_item_background_holo_dark=0x7f080029;
  public static final int abc_item_background_holo_light=0x7f08002a;
  public static final int abc_list_divider_material=0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha=0x7f08002c;
  public static final int abc_list_focused_holo=0x7f08002d;
  public static final int abc_list_longpressed_holo=0x7f08002e;
  public static final int abc_list_pressed_holo_dark=0x7f08002f;
  public static final int abc_list_pressed_holo_light=0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light=0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark=0x7f080033;
  public static final int abc_list_selector_disabled_holo_light=0x7f080034;
  public static final int abc_list_selector_holo_dark=0x7f080035;
  public static final int abc_list_selector_holo_light=0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080037;
  public static final int abc_popup_background_mtrl_mult=0x7f080038;
  public static final int abc_ratingbar_indicator_material=0x7f080039;
  public static final int abc_ratingbar_material=0x7f08003a;
  public static final int abc_ratingbar_small_material=0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080040;
  public static final int abc_seekbar_thumb_material=0x7f080041;
  public static final int abc_seekbar_tick_mark_material=0x7f080042;
  public static final int abc_seekbar_track_material=0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha=0x7f080044;
  public static final int abc_spinner_textfield_background_material=0x7f080045;
  public static final int abc_star_black_48dp=0x7f080046;
  public static final int abc_star_half_black_48dp=0x7f080047;
  public static final int abc_switch_thumb_material=0x7f080048;
  public static final int abc_switch_track_mtrl_alpha=0x7f080049;
  public static final int abc_tab_indicator_material=0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
  public static final int abc_text_cursor_material=0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl=0x7f08004d;
  public static final int abc_text_select_handle_middle_mtrl=0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl=0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha=0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080053;
  public static final int abc_textfield_search_material=0x7f080054;
  /**
   * This closes a gap-free run of 79 values, from 0x7f080007 at the top of the class to 0x7f080055
   * here (7 + 78 = 85 = 0x55). The next field jumps to 0x7f080057, so adding one to a value does
   * not reliably produce another declared constant.
   */
  public static final int abc_vector_test=0x7f080055;
  /**
   * The twenty album_ names occupy 0x7f080057 to 0x7f08006a with no gaps (87 + 19 = 106 = 0x6a),
   * so within this group alone, position in the listing and offset from album_bg_btn_done agree.
   */
  public static final int album_bg_btn_done=0x7f080057;
  public static final int album_bg_dropdown=0x7f080058;
  public static final int album_bg_folder=0x7f080059;
  public static final int album_bg_original_n=0x7f08005a;
  /**
   * In each of the three pairs whose names differ only by a final _n or _p (here and at the select
   * and preview_select pairs), the _n name is exactly one below the _p name, because n sorts
   * before p and nothing else falls between them. Arithmetic that pairs them would break if
   * another name were added that sorts between the two.
   */
  public static final int album_bg_original_p=0x7f08005b;
  public static final int album_bg_select_n=0x7f08005c;
  public static final int album_bg_select_p=0x7f08005d;
  public static final int album_bg_select_radio=0x7f08005e;
  public static final int album_bg_selected=0x7f08005f;
  public static final int album_ic_back=0x7f080060;
  public static final int album_ic_camera=0x7f080061;
  public static final int album_ic_check=0x7f080062;
  public static final int album_ic_close=0x7f080063;
  public static final int album_ic_dropdown=0x7f080064;
  public static final int album_ic_gif=0x7f080065;
  public static final int album_pause=0x7f080066;
  public static final int album_play=0x7f080067;
  public static final int album_play_bg=0x7f080068;
  public static final int album_preview_select_n=0x7f080069;
  public static final int album_preview_select_p=0x7f08006a;
  /**
   * avd_hide_password starts at 0x7f08006f, five above the last album_ value 0x7f08006a, so the
   * four values 0x7f08006b to 0x7f08006e have no name in this class. Any range check written
   * against these constants should test membership, not assume a continuous span.
   */
  public static final int avd_hide_password=0x7f08006f;
  public static final int avd_show_password=0x7f080070;
  /**
   * The two basev6_ names sit on adjacent values, 0x7f080073 and 0x7f080074, because normal sorts
   * before select. The bg_ group that follows starts five higher, at 0x7f080079.
   */
  public static final int basev6_indicator_banner_normal=0x7f080073;
  public static final int basev6_indicator_banner_select=0x7f080074;
  public static final int bg_app_update_dialog=0x7f080079;
  public static final int bg_bottom_menu=0x7f08007a;
  public static final int bg_btn_disable=0x7f08007b;
  public static final int bg_btn_enable=0x7f08007c;
  public static final int bg_btn_login_white=0x7f08007d;
  public static final int bg_btn_second_disable=0x7f08007e;
  public static final int bg_btn_second_enable=0x7f08007f;
  public static final int bg_btn_second_selector=0x7f080080;
  /**
   * bg_btn_selector (0x7f080081) follows bg_btn_second_selector (0x7f080080) because, after the
   * shared bg_btn_se, the letter c sorts before l. Sort position, not any notion of grouping,
   * fixes where a name and its number land.
   */
  public static final int bg_btn_selector=0x7f080081;
  public static final int bg_btn_update_gray=0x7f080082;
  public static final int bg_checkout_white_bottom_dialog=0x7f080084;
  public static final int bg_checkout_white_top_radius_8=0x7f080085;
  public static final int bg_dialog_topliner=0x7f080088;
  public static final int bg_dialog_upgrade_app=0x7f080089;
  public static final int bg_dialog_upgrade_app_button_upgrade=0x7f08008a;
  public static final int bg_dialog_upgrade_app_label_version=0x7f08008b;
  public static final int bg_edit_error=0x7f08008c;
  public static final int bg_edit_focused=0x7f08008d;
  public static final int bg_edit_normal=0x7f08008f;
  /**
   * A name that is a prefix of another sorts first, so bg_edit_pin gets 0x7f080090, below
   * bg_edit_pin_focus at 0x7f080092 and bg_edit_pin_normal at 0x7f080094. Note the steps of two:
   * 0x7f080091 and 0x7f080093 have no name here.
   */
  public static final int bg_edit_pin=0x7f080090;
  public static final int bg_edit_pin_focus=0x7f080092;
  public static final int bg_edit_pin_normal=0x7f080094;
  public static final int bg_edit_select=0x7f080095;
  public static final int bg_get_code=0x7f080098;
  public static final int bg_get_code_clicked=0x7f080099;
  public static final int bg_keyborad=0x7f08009f;
  public static final int bg_keyborad_ok=0x7f0800a0;
  /**
   * The ordering here shows the sort rule at work: after bg_nor, this name has a where the next
   * has m, so it gets 0x7f0800a2 and bg_normal_edit_focused gets 0x7f0800a3. Then _ (0x5F) sorts
   * before e (0x65), placing bg_normaledit_select at 0x7f0800a4, and e before r gives
   * bg_normalradius 0x7f0800a5.
   */
  public static final int bg_noraml_edit_unfocused=0x7f0800a2;
  public static final int bg_normal_edit_focused=0x7f0800a3;
  public static final int bg_normaledit_select=0x7f0800a4;
  public static final int bg_normalradius=0x7f0800a5;
  public static final int bg_register_edit_focused=0x7f0800aa;
  public static final int bg_skip=0x7f0800b5;
  public static final int bg_splash=0x7f0800b6;
  public static final int bg_toast=0x7f0800ba;
  public static final int bg_wheelview_top_radius_8=0x7f0800c3;
  public static final int bg_white_all_radio_shape=0x7f0800c4;
  public static final int bg_white_top_radius_8=0x7f0800c9;
  public static final int biometric_face_recognition_success=0x7f0800cb;
  public static final int blue_agree_bt_shape=0x7f0800cc;
  public static final int bottom_dialog_item_shape=0x7f0800ce;
  public static final int brvah_sample_footer_loading=0x7f0800cf;
  public static final int brvah_sample_footer_loading_progress=0x7f0800d0;
  public static final int btn_checkbox_checked_mtrl=0x7f0800d1;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800d2;
  public static final int btn_checkbox_unchecked_mtrl=0x7f0800d3;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800d4;
  public static final int btn_next_shape=0x7f0800d5;
  public static final int btn_next_shape_fourradius=0x7f0800d6;
  public static final int btn_next_shape_tenradius=0x7f0800d7;
  public static final int btn_otp_shape=0x7f0800d8;
  public static final int btn_radio_off_mtrl=0x7f0800d9;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800da;
  public static final int btn_radio_on_mtrl=0x7f0800db;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800dc;
  /**
   * check_box_selector (0x7f0800e3) and check_box_unable_selector (0x7f0800e4) come before
   * check_state (0x7f0800e5) because b precedes s after check_. checkout_qrcode_receive_code_bg
   * follows at 0x7f0800e8 because _ sorts before o.
   */
  public static final int check_box_selector=0x7f0800e3;
  public static final int check_box_unable_selector=0x7f0800e4;
  public static final int check_state=0x7f0800e5;
  public static final int checkout_qrcode_receive_code_bg=0x7f0800e8;
  public static final int common_add_notes_edittext_background=0x7f0800ee;
  public static final int common_dialog_window_bg=0x7f0800ef;
  public static final int common_full_open_on_phone=0x7f0800f0;
  /**
   * These eighteen common_google_signin_btn_ values are gap-free, 0x7f0800f1 to 0x7f080102 (241 +
   * 17 = 258 = 0x102). The run crosses from 0x7f0800ff to 0x7f080100, so the low sixteen bits
   * carry into the next hundred while the 0x7f08 prefix stays fixed.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f0800f1;
  public static final int common_google_signin_btn_icon_dark_focused=0x7f0800f2;
  public static final int common_google_signin_btn_icon_dark_normal=0x7f0800f3;
  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0800f4;
  public static final int common_google_signin_btn_icon_disabled=0x7f0800f5;
  public static final int common_google_signin_btn_icon_light=0x7f0800f6;
  public static final int common_google_signin_btn_icon_light_focused=0x7f0800f7;
  public static final int common_google_signin_btn_icon_light_normal=0x7f0800f8;
  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0800f9;
  public static final int common_google_signin_btn_text_dark=0x7f0800fa;
  public static final int common_google_signin_btn_text_dark_focused=0x7f0800fb;
  public static final int common_google_signin_btn_text_dark_normal=0x7f0800fc;
  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0800fd;
  public static final int common_google_signin_btn_text_disabled=0x7f0800fe;
  public static final int common_google_signin_btn_text_light=0x7f0800ff;
  public static final int common_google_signin_btn_text_light_focused=0x7f080100;
  public static final int common_google_signin_btn_text_light_normal=0x7f080101;
  public static final int common_google_signin_btn_text_light_normal_background=0x7f080102;
  public static final int coupon_selected=0x7f080103;
  public static final int design_fab_background=0x7f080104;
  public static final int design_ic_visibility=0x7f080105;
  public static final int design_ic_visibility_off=0x7f080106;
  public static final int design_password_eye=0x7f080107;
  public static final int design_snackbar_background=0x7f080108;
  public static final int dialog_board=0x7f080109;
  public static final int edit_text_cursor=0x7f08010d;
  public static final int edit_text_cursor_normal=0x7f08010e;
  public static final int edit_text_cursor_selector=0x7f08010f;
  public static final int edit_text_pin_cursor=0x7f080110;
  public static final int edittext_background=0x7f080111;
  public static final int edittext_background_focus=0x7f080112;
  public static final int edittext_background_unfocus=0x7f080114;
  public static final int edittext_cursor=0x7f080117;
  public static final int enter_pin_view_bg=0x7f08011c;
  public static final int enter_pin_view_bg_black=0x7f08011d;
  public static final int ethiopia_add_notes_edittext_background=0x7f08011f;
  public static final int filter_date_bg=0x7f080122;
  public static final int filter_item_bg=0x7f080123;
  public static final int filter_type_bg=0x7f080124;
  public static final int fingerprint_dialog_error=0x7f080125;
  public static final int fingerprint_dialog_fp_icon=0x7f080126;
  public static final int googleg_disabled_color_18=0x7f08012d;
  public static final int googleg_standard_color_18=0x7f08012e;
  public static final int grant_select_on=0x7f08012f;
  public static final int gray_reject_bt_shape=0x7f080130;
  /**
   * This is the only name in the class with the history_ prefix. Every other name carries a
   * different prefix, and the prefix has no effect on the value beyond where the name sorts.
   */
  public static final int history_bg_btn_normal_whitebg=0x7f080131;
  public static final int ic_clock_black_24dp=0x7f080135;
  public static final int ic_keyboard_black_24dp=0x7f080138;
  public static final int ic_launcher_background=0x7f080139;
  public static final int ic_launcher_foreground=0x7f08013a;
  public static final int ic_m3_chip_check=0x7f08013b;
  public static final int ic_m3_chip_checked_circle=0x7f08013c;
  public static final int ic_m3_chip_close=0x7f08013d;
  public static final int ic_material=0x7f08013e;
  public static final int ic_mtrl_checked_circle=0x7f08013f;
  public static final int ic_mtrl_chip_checked_black=0x7f080140;
  public static final int ic_mtrl_chip_checked_circle=0x7f080141;
  public static final int ic_mtrl_chip_close_circle=0x7f080142;
  public static final int icon_banner_placeholder=0x7f080145;
  public static final int icon_check=0x7f080146;
  public static final int icon_check_tick=0x7f080147;
  public static final int life_refresh_finish=0x7f08014f;
  public static final int life_refresh_pre=0x7f080150;
  public static final int life_refreshing=0x7f080151;
  public static final int loading_bg=0x7f08015c;
  /**
   * The eight m3_ names run gap-free from 0x7f080164 to 0x7f08016b (356 + 7 = 363 = 0x16b). The
   * ic_m3_ names above do not belong to this run, because they sort under ic_ and so land far
   * earlier, at 0x7f08013b to 0x7f08013d.
   */
  public static final int m3_appbar_background=0x7f080164;
  public static final int m3_popupmenu_background_overlay=0x7f080165;
  public static final int m3_radiobutton_ripple=0x7f080166;
  public static final int m3_selection_control_ripple=0x7f080167;
  public static final int m3_tabs_background=0x7f080168;
  public static final int m3_tabs_line_indicator=0x7f080169;
  public static final int m3_tabs_rounded_line_indicator=0x7f08016a;
  public static final int m3_tabs_transparent_background=0x7f08016b;
  public static final int main_fresh_finish1=0x7f080175;
  public static final int main_fresh_pre1=0x7f080176;
  public static final int main_freshing1=0x7f080177;
  /**
   * The twenty main_pre_ names, 00 through 19, are consecutive from 0x7f080178 to 0x7f08018b (120
   * + 19 = 139 = 0x8b). So main_pre_00 + i equals main_pre_ii for i from 0 to 19 in the values
   * written here, but nothing in this class enforces that; looking each one up by name stays
   * correct even if the values change.
   */
  public static final int main_pre_00=0x7f080178;
  public static final int main_pre_01=0x7f080179;
  public static final int main_pre_02=0x7f08017a;
  public static final int main_pre_03=0x7f08017b;
  public static final int main_pre_04=0x7f08017c;
  public static final int main_pre_05=0x7f08017d;
  public static final int main_pre_06=0x7f08017e;
  public static final int main_pre_07=0x7f08017f;
  public static final int main_pre_08=0x7f080180;
  public static final int main_pre_09=0x7f080181;
  public static final int main_pre_10=0x7f080182;
  public static final int main_pre_11=0x7f080183;
  public static final int main_pre_12=0x7f080184;
  public static final int main_pre_13=0x7f080185;
  public static final int main_pre_14=0x7f080186;
  public static final int main_pre_15=0x7f080187;
  public static final int main_pre_16=0x7f080188;
  public static final int main_pre_17=0x7f080189;
  public static final int main_pre_18=0x7f08018a;
  public static final int main_pre_19=0x7f08018b;
  /**
   * main_pull_down at 0x7f08018c comes right after main_pre_19 because pr sorts before pu.
   * main_pull_down_gray is one higher because a name that is a prefix of another sorts first.
   */
  public static final int main_pull_down=0x7f08018c;
  public static final int main_pull_down_gray=0x7f08018d;
  public static final int material_cursor_drawable=0x7f08018f;
  public static final int material_ic_calendar_black_24dp=0x7f080190;
  public static final int material_ic_clear_black_24dp=0x7f080191;
  public static final int material_ic_edit_black_24dp=0x7f080192;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080193;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080194;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080195;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080196;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080197;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080198;
  /**
   * The module_life_refresh_ names 000 to 019 are also consecutive, 0x7f0801a8 to 0x7f0801bb (168
   * + 19 = 187 = 0xbb). The three-digit numbering keeps alphabetical and numeric order the same:
   * with single digits, 10 would sort before 2.
   */
  public static final int module_life_refresh_000=0x7f0801a8;
  public static final int module_life_refresh_001=0x7f0801a9;
  public static final int module_life_refresh_002=0x7f0801aa;
  public static final int module_life_refresh_003=0x7f0801ab;
  public static final int module_life_refresh_004=0x7f0801ac;
  public static final int module_life_refresh_005=0x7f0801ad;
  public static final int module_life_refresh_006=0x7f0801ae;
  public static final int module_life_refresh_007=0x7f0801af;
  public static final int module_life_refresh_008=0x7f0801b0;
  public static final int module_life_refresh_009=0x7f0801b1;
  public static final int module_life_refresh_010=0x7f0801b2;
  public static final int module_life_refresh_011=0x7f0801b3;
  public static final int module_life_refresh_012=0x7f0801b4;
  public static final int module_life_refresh_013=0x7f0801b5;
  public static final int module_life_refresh_014=0x7f0801b6;
  public static final int module_life_refresh_015=0x7f0801b7;
  public static final int module_life_refresh_016=0x7f0801b8;
  public static final int module_life_refresh_017=0x7f0801b9;
  public static final int module_life_refresh_018=0x7f0801ba;
  public static final int module_life_refresh_019=0x7f0801bb;
  /**
   * The ten mtrl_ names run gap-free from 0x7f0801bd to 0x7f0801c6 (445 + 9 = 454 = 0x1c6),
   * separated from the last module_life_refresh_ value 0x7f0801bb by a single value with no name
   * here.
   */
  public static final int mtrl_dialog_background=0x7f0801bd;
  public static final int mtrl_dropdown_arrow=0x7f0801be;
  public static final int mtrl_ic_arrow_drop_down=0x7f0801bf;
  public static final int mtrl_ic_arrow_drop_up=0x7f0801c0;
  public static final int mtrl_ic_cancel=0x7f0801c1;
  public static final int mtrl_ic_error=0x7f0801c2;
  public static final int mtrl_navigation_bar_item_background=0x7f0801c3;
  public static final int mtrl_popupmenu_background=0x7f0801c4;
  public static final int mtrl_popupmenu_background_overlay=0x7f0801c5;
  public static final int mtrl_tabs_default_indicator=0x7f0801c6;
  public static final int navigation_empty_icon=0x7f0801ca;
  public static final int nearby_button_search_again_bg=0x7f0801cb;
  /**
   * Eleven notification_ names fill 0x7f0801cc to 0x7f0801d6 (460 + 10 = 470 = 0x1d6), and
   * notify_panel_notification_icon_bg takes the very next value, 0x7f0801d7, because notification_
   * sorts before notify_ (i precedes y at the fifth letter).
   */
  public static final int notification_action_background=0x7f0801cc;
  public static final int notification_bg=0x7f0801cd;
  public static final int notification_bg_low=0x7f0801ce;
  public static final int notification_bg_low_normal=0x7f0801cf;
  public static final int notification_bg_low_pressed=0x7f0801d0;
  public static final int notification_bg_normal=0x7f0801d1;
  public static final int notification_bg_normal_pressed=0x7f0801d2;
  public static final int notification_icon_background=0x7f0801d3;
  public static final int notification_template_icon_bg=0x7f0801d4;
  public static final int notification_template_icon_low_bg=0x7f0801d5;
  public static final int notification_tile_bg=0x7f0801d6;
  public static final int notify_panel_notification_icon_bg=0x7f0801d7;
  public static final int password_bg_selector_2=0x7f0801da;
  /**
   * This name differs from the next one at the sixth letter, a against r, which is the only reason
   * pin_input_keyboard_bg_selector gets 0x7f0801de and pin_input_keyborad_bg_normal gets
   * 0x7f0801df. Refer to both exactly as spelled.
   */
  public static final int pin_input_keyboard_bg_selector=0x7f0801de;
  public static final int pin_input_keyborad_bg_normal=0x7f0801df;
  public static final int pin_input_keyborad_bg_pressed=0x7f0801e0;
  public static final int pin_input_view_checked=0x7f0801e1;
  public static final int pin_input_view_selector=0x7f0801e2;
  public static final int pin_input_view_unchecked=0x7f0801e3;
  public static final int places_autocomplete_toolbar_shadow=0x7f0801e4;
  public static final int places_powered_by_google_dark=0x7f0801e5;
  public static final int places_powered_by_google_light=0x7f0801e6;
  public static final int quantum_ic_arrow_back_grey600_24=0x7f0801ef;
  public static final int quantum_ic_clear_grey600_24=0x7f0801f0;
  public static final int quantum_ic_cloud_off_vd_theme_24=0x7f0801f1;
  public static final int quantum_ic_search_grey600_24=0x7f0801f2;
  public static final int register_edit_cursor=0x7f0801f8;
  public static final int register_edit_selector=0x7f0801f9;
  /**
   * risk_shape_count_down (0x7f0801fc) and risk_shape_count_down_gray (0x7f0801fd) are one apart
   * for the same prefix reason as the edit_pin names: the shorter name sorts first.
   */
  public static final int risk_shape_count_down=0x7f0801fc;
  public static final int risk_shape_count_down_gray=0x7f0801fd;
  public static final int selector_item_pressed=0x7f080202;
  public static final int selector_top_up_item_bg=0x7f080206;
  /**
   * The shape_ names span 0x7f08020c to 0x7f080239 but skip many values in between, for example
   * from shape_button_unable at 0x7f080210 to shape_dash_line_blue at 0x7f080213. Only the values
   * written here are defined.
   */
  public static final int shape_border_line_edit_text=0x7f08020c;
  public static final int shape_button_2=0x7f08020d;
  public static final int shape_button_3=0x7f08020e;
  public static final int shape_button_gray=0x7f08020f;
  public static final int shape_button_unable=0x7f080210;
  public static final int shape_dash_line_blue=0x7f080213;
  public static final int shape_deposit_cash_agent_set_amount=0x7f080215;
  public static final int shape_dialog=0x7f080217;
  public static final int shape_gray_button=0x7f08021b;
  public static final int shape_id_card_capture_button_confirm=0x7f080220;
  public static final int shape_id_card_capture_button_retake=0x7f080221;
  public static final int shape_id_card_capture_button_take=0x7f080222;
  public static final int shape_ok_btn=0x7f080225;
  public static final int shape_password_key=0x7f080226;
  public static final int shape_password_key2=0x7f080227;
  public static final int shape_quickpay_receipt=0x7f080228;
  public static final int shape_quickpay_receipt_head=0x7f080229;
  public static final int shape_red_dot=0x7f08022b;
  public static final int shape_retry_button=0x7f08022c;
  public static final int shape_search_white=0x7f08022f;
  public static final int shape_select_time_btn=0x7f080230;
  public static final int shape_semicircle_left=0x7f080231;
  public static final int shape_semicircle_right=0x7f080232;
  public static final int shape_success_dialog=0x7f080236;
  public static final int shape_toolbar=0x7f080239;
  /**
   * The thirteen standard_bg_btn_ names are gap-free, 0x7f080243 to 0x7f08024f (579 + 12 = 591 =
   * 0x24f). standard_bg_tips then skips to 0x7f080251, and standard_button_background follows at
   * 0x7f080252 because _ sorts before u.
   */
  public static final int standard_bg_btn_disabled=0x7f080243;
  public static final int standard_bg_btn_line_normal=0x7f080244;
  public static final int standard_bg_btn_line_pressed=0x7f080245;
  public static final int standard_bg_btn_line_primary=0x7f080246;
  public static final int standard_bg_btn_line_red=0x7f080247;
  public static final int standard_bg_btn_line_red_normal=0x7f080248;
  public static final int standard_bg_btn_line_red_pressed=0x7f080249;
  public static final int standard_bg_btn_linear=0x7f08024a;
  public static final int standard_bg_btn_normal=0x7f08024b;
  public static final int standard_bg_btn_pressed=0x7f08024c;
  public static final int standard_bg_btn_primary=0x7f08024d;
  public static final int standard_bg_btn_primary_disabled=0x7f08024e;
  public static final int standard_bg_btn_secondary=0x7f08024f;
  public static final int standard_bg_tips=0x7f080251;
  public static final int standard_button_background=0x7f080252;
  public static final int test_custom_background=0x7f080255;
  public static final int tooltip_frame_dark=0x7f08025b;
  public static final int tooltip_frame_light=0x7f08025c;
  /**
   * The nineteen ucrop_ names run gap-free from 0x7f080260 to 0x7f080272 (608 + 18 = 626 = 0x272).
   * Within them, ucrop_ic_ names precede ucrop_rotate and ucrop_scale because i sorts before r and
   * s.
   */
  public static final int ucrop_crop=0x7f080260;
  public static final int ucrop_ic_angle=0x7f080261;
  public static final int ucrop_ic_crop=0x7f080262;
  public static final int ucrop_ic_crop_unselected=0x7f080263;
  public static final int ucrop_ic_cross=0x7f080264;
  public static final int ucrop_ic_done=0x7f080265;
  public static final int ucrop_ic_next=0x7f080266;
  public static final int ucrop_ic_reset=0x7f080267;
  public static final int ucrop_ic_rotate=0x7f080268;
  public static final int ucrop_ic_rotate_unselected=0x7f080269;
  public static final int ucrop_ic_scale=0x7f08026a;
  public static final int ucrop_ic_scale_unselected=0x7f08026b;
  public static final int ucrop_rotate=0x7f08026c;
  public static final int ucrop_scale=0x7f08026d;
  public static final int ucrop_shadow_upside=0x7f08026e;
  public static final int ucrop_vector_ic_crop=0x7f08026f;
  public static final int ucrop_vector_loader=0x7f080270;
  public static final int ucrop_vector_loader_animated=0x7f080271;
  public static final int ucrop_wrapper_controls_shape=0x7f080272;
  public static final int utils_toast_bg=0x7f080273;
  public static final int wheel_bg=0x7f08027a;
  public static final int wheel_val=0x7f08027b;
  /**
   * This is the largest value in the class. The span from 0x7f080007 to 0x7f08027c covers 630
   * integers (636 − 7 + 1) but only 403 names, so 227 values in that range have no constant here;
   * treat the fields as the full list of valid names.
   */
  public static final int white_dialog_shape=0x7f08027c;

  /**
   * The empty private constructor stops code outside the class from creating an instance. Since
   * every member is a static constant, no instance would ever be needed.
   */
  private R$drawable() {}
}
