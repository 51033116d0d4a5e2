/*
 * Maps drawable resource names to the int ids that Android resource methods, such as
 * Resources.getDrawable, accept in place of the image itself. Every field is a static final int,
 * so the class holds no mutable state and needs no call order. A caller reads a field and passes
 * the number to a platform method, which resolves it against the app's packaged resource table at
 * run time. The only other member is a private constructor, which keeps the class from being
 * instantiated. Within this table the ids rise in the same order as the field names sort.
 */
package com.huawei.digitalpayment.customer.homev6;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * If a value changes here, classes that were not recompiled keep the old number. Because they are
 * constant expressions, the fields may also serve as case labels in a switch over a drawable id.
 * Every value must match the id in the packaged resource table. Renumbering or renaming a field
 * here alone makes a lookup fetch the wrong drawable or throw Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table, 0x7f080007. All values share the upper half 0x7f08 and
   * differ only in the low 16 bits. The abc_ run from here through abc_vector_test has no holes:
   * it covers 0x7f080007 to 0x7f080055, which is 0x4e = 78 steps and therefore 79 fields, matching
   * the count of abc_ names.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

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

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The step from abc_vector_test (0x7f080055) to album_bg_btn_done (0x7f080057) is two, not one.
   * An id therefore can't be derived by adding one to the field listed before it. The twenty
   * album_ fields themselves run without holes from 0x7f080057 to 0x7f08006a, which is 0x13 = 19
   * steps.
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
   * The hide and show pair have adjacent ids, 0x7f08006f and 0x7f080070. Code that switches
   * between the two states should name the field it wants rather than add or subtract one, since
   * adjacency here follows only from name order.
   */
  public static final int avd_hide_password = 0x7f08006f;

  public static final int avd_show_password = 0x7f080070;

  /**
   * The basev6_ pair (0x7f080073 and 0x7f080074) and the homev6_ pair further down (0x7f080132 and
   * 0x7f080133) have the same _normal and _select suffixes but different ids. Code that flips an
   * indicator between its two states must take both values from the same prefix, or it will mix
   * two sets of images.
   */
  public static final int basev6_indicator_banner_normal = 0x7f080073;

  public static final int basev6_indicator_banner_select = 0x7f080074;

  public static final int basic_bg_white_top_radius_8 = 0x7f080075;

  /**
   * Ids follow character order of the names, with the underscore (0x5F) sorting before lowercase
   * letters. For example, bg_all_me_selector (0x7f080076) comes before
   * bg_all_me_text_color_selector (0x7f080077), because at the ninth character 's' is lower than
   * 't'.
   */
  public static final int bg_all_me_selector = 0x7f080076;

  public static final int bg_all_me_text_color_selector = 0x7f080077;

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

  public static final int bg_checkout_white_bottom_dialog = 0x7f080084;

  public static final int bg_checkout_white_top_radius_8 = 0x7f080085;

  public static final int bg_code_button = 0x7f080086;

  public static final int bg_dialog_topliner = 0x7f080088;

  public static final int bg_dialog_upgrade_app = 0x7f080089;

  public static final int bg_dialog_upgrade_app_button_upgrade = 0x7f08008a;

  public static final int bg_dialog_upgrade_app_label_version = 0x7f08008b;

  public static final int bg_edit_error = 0x7f08008c;

  public static final int bg_edit_focused = 0x7f08008d;

  /**
   * bg_edit_normal is 0x7f08008f, two above bg_edit_focused at 0x7f08008d. The error, focused and
   * normal variants therefore don't form a run of consecutive ids. A state index must be mapped
   * through the named fields, not added to a base value.
   */
  public static final int bg_edit_normal = 0x7f08008f;

  /**
   * The five bg_edit_pin fields run without holes from 0x7f080090 to 0x7f080094. The bare
   * bg_edit_pin sorts first because it is a prefix of the other four names.
   * bg_edit_pin_focus_error (0x7f080093) falls between _focus and _normal because the name
   * bg_edit_pin_focus is itself a prefix.
   */
  public static final int bg_edit_pin = 0x7f080090;

  public static final int bg_edit_pin_error = 0x7f080091;

  public static final int bg_edit_pin_focus = 0x7f080092;

  public static final int bg_edit_pin_focus_error = 0x7f080093;

  public static final int bg_edit_pin_normal = 0x7f080094;

  public static final int bg_edit_select = 0x7f080095;

  public static final int bg_edittext = 0x7f080096;

  public static final int bg_get_code = 0x7f080098;

  public static final int bg_get_code_clicked = 0x7f080099;

  public static final int bg_guide_buttom = 0x7f08009c;

  public static final int bg_home_my_asset_shape = 0x7f08009d;

  public static final int bg_id_type_shape_blue = 0x7f08009e;

  /**
   * Names such as bg_keyborad and bg_noraml_edit_unfocused must be referenced exactly as spelled.
   * A reference with any other spelling refers to no field here and fails to compile.
   */
  public static final int bg_keyborad = 0x7f08009f;

  public static final int bg_keyborad_ok = 0x7f0800a0;

  public static final int bg_my_asset_blue_shape = 0x7f0800a1;

  public static final int bg_noraml_edit_unfocused = 0x7f0800a2;

  public static final int bg_normal_edit_focused = 0x7f0800a3;

  public static final int bg_normaledit_select = 0x7f0800a4;

  public static final int bg_normalradius = 0x7f0800a5;

  public static final int bg_register_bottomnext = 0x7f0800a9;

  public static final int bg_register_edit_focused = 0x7f0800aa;

  public static final int bg_register_edit_normal = 0x7f0800ab;

  public static final int bg_register_edit_select = 0x7f0800ac;

  public static final int bg_shape_blue_balance_radios = 0x7f0800b1;

  public static final int bg_shape_gray_balance_radios = 0x7f0800b2;

  public static final int bg_share_app_message = 0x7f0800b3;

  public static final int bg_skip = 0x7f0800b5;

  public static final int bg_splash = 0x7f0800b6;

  public static final int bg_terms_container = 0x7f0800b7;

  public static final int bg_tip_button_green_shape = 0x7f0800b8;

  public static final int bg_tips_layout = 0x7f0800b9;

  public static final int bg_toast = 0x7f0800ba;

  public static final int bg_transparent = 0x7f0800c1;

  public static final int bg_wheelview_top_radius_8 = 0x7f0800c3;

  public static final int bg_white_all_radio_shape = 0x7f0800c4;

  public static final int bg_white_all_radius_8 = 0x7f0800c5;

  public static final int bg_white_radius_4 = 0x7f0800c7;

  public static final int bg_white_top_radius_10 = 0x7f0800c8;

  public static final int bg_white_top_radius_8 = 0x7f0800c9;

  public static final int biometric_face_recognition_success = 0x7f0800cb;

  public static final int blue_agree_bt_shape = 0x7f0800cc;

  public static final int bottom_dialog_item_shape = 0x7f0800ce;

  public static final int brvah_sample_footer_loading = 0x7f0800cf;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800d0;

  /**
   * The checkbox fields (0x7f0800d1–0x7f0800d4) and radio fields (0x7f0800d9–0x7f0800dc) each pair
   * two still states with two _animation entries. Because of name order, a still state and its
   * animation are not always adjacent. For example, btn_radio_off_mtrl is 0x7f0800d9 and
   * btn_radio_on_mtrl is 0x7f0800db.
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

  public static final int check_box_ad_selector = 0x7f0800e2;

  public static final int check_box_selector = 0x7f0800e3;

  public static final int check_box_unable_selector = 0x7f0800e4;

  public static final int check_state = 0x7f0800e5;

  public static final int checkout_qrcode_receive_code_bg = 0x7f0800e8;

  public static final int ci_drawable = 0x7f0800eb;

  public static final int ci_drawable_unselected = 0x7f0800ec;

  public static final int common_add_notes_edittext_background = 0x7f0800ee;

  public static final int common_dialog_window_bg = 0x7f0800ef;

  public static final int common_full_open_on_phone = 0x7f0800f0;

  /**
   * The eighteen common_ sign-in fields run without holes from 0x7f0800f1 to 0x7f080102: 0x102 −
   * 0xf1 = 0x11, which is 17 steps. Within the run, each _normal_background name follows its
   * _normal name, because the shorter name is a prefix of the longer one.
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

  public static final int coupon_selected = 0x7f080103;

  public static final int design_fab_background = 0x7f080104;

  public static final int design_ic_visibility = 0x7f080105;

  public static final int design_ic_visibility_off = 0x7f080106;

  public static final int design_password_eye = 0x7f080107;

  public static final int design_snackbar_background = 0x7f080108;

  public static final int dialog_board = 0x7f080109;

  public static final int divider_vertical_drawable = 0x7f08010a;

  public static final int edit_text_cursor = 0x7f08010d;

  public static final int edit_text_cursor_normal = 0x7f08010e;

  public static final int edit_text_cursor_selector = 0x7f08010f;

  public static final int edit_text_pin_cursor = 0x7f080110;

  public static final int edittext_background = 0x7f080111;

  public static final int edittext_background_focus = 0x7f080112;

  public static final int edittext_background_focus_white = 0x7f080113;

  public static final int edittext_background_unfocus = 0x7f080114;

  public static final int edittext_background_unfocus_white = 0x7f080115;

  public static final int edittext_background_white = 0x7f080116;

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

  /**
   * These homev6_ indicator ids, 0x7f080132 and 0x7f080133, are separate from the basev6_ pair
   * above. Passing a basev6_ id where a homev6_ one is expected compiles without error, because
   * both are plain ints. Only the displayed image changes.
   */
  public static final int homev6_indicator_banner_normal = 0x7f080132;

  public static final int homev6_indicator_banner_select = 0x7f080133;

  public static final int homev6_tab_select = 0x7f080134;

  public static final int ic_clock_black_24dp = 0x7f080135;

  public static final int ic_keyboard_black_24dp = 0x7f080138;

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

  public static final int icon_language_pop_background = 0x7f080148;

  /**
   * The sort puts life_refresh_finish (0x7f08014f) and life_refresh_pre (0x7f080150) before
   * life_refreshing (0x7f080151). After the shared life_refresh, the underscore sorts below 'i'.
   * The three main_fresh fields further down follow the same rule at 0x7f080175 to 0x7f080177.
   */
  public static final int life_refresh_finish = 0x7f08014f;

  public static final int life_refresh_pre = 0x7f080150;

  public static final int life_refreshing = 0x7f080151;

  public static final int loading_bg = 0x7f08015c;

  public static final int login_cb_switch_selector = 0x7f08015f;

  public static final int login_check_box_selector = 0x7f080160;

  public static final int login_fingerprint_login_background = 0x7f080161;

  public static final int login_module_spinner_loading_bg = 0x7f080162;

  public static final int login_otp_button_bg_disabled = 0x7f080163;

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
   * The twenty main_pre_ fields run without holes from 0x7f080178 to 0x7f08018b. Here frame n
   * happens to equal 0x7f080178 + n; for n = 10 that gives 0x7f080182, which is main_pre_10. The
   * two-digit padding keeps string order equal to numeric order; an unpadded main_pre_2 would sort
   * after main_pre_19. Animation code should still list the fields by name.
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

  public static final int main_pull_down = 0x7f08018c;

  public static final int main_pull_down_gray = 0x7f08018d;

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
   * The module_life_refresh_ frames use three-digit padding and run without holes from 0x7f0801a8
   * to 0x7f0801bb. That span is 0x13 = 19 steps, so there are twenty fields, 000 through 019. They
   * sit above the main_pre_ block, with unrelated names in between, so the two frame sets never
   * share ids.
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
   * The ten mtrl_ fields run without holes from 0x7f0801bd to 0x7f0801c6.
   * mtrl_popupmenu_background_overlay (0x7f0801c5) directly follows mtrl_popupmenu_background
   * (0x7f0801c4) because the shorter name is its prefix.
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

  public static final int nearby_button_search_again_bg = 0x7f0801cb;

  /**
   * The eleven notification_ fields cover 0x7f0801cc to 0x7f0801d6 without holes.
   * notify_panel_notification_icon_bg comes next at 0x7f0801d7, because after the shared notif the
   * letter 'i' sorts below 'y'.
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
   * pin_input_keyboard_bg_selector (0x7f0801de) and pin_input_keyborad_bg_normal (0x7f0801df) are
   * two distinct fields whose names differ only in spelling. They sort in this order because 'o'
   * is lower than 'r'. A selector and its state entries may therefore be spelled differently, and
   * each must be referenced as written.
   */
  public static final int pin_input_keyboard_bg_selector = 0x7f0801de;

  public static final int pin_input_keyborad_bg_normal = 0x7f0801df;

  public static final int pin_input_keyborad_bg_pressed = 0x7f0801e0;

  public static final int pin_input_view_checked = 0x7f0801e1;

  public static final int pin_input_view_selector = 0x7f0801e2;

  public static final int pin_input_view_unchecked = 0x7f0801e3;

  public static final int places_autocomplete_toolbar_shadow = 0x7f0801e4;

  public static final int places_powered_by_google_dark = 0x7f0801e5;

  public static final int places_powered_by_google_light = 0x7f0801e6;

  public static final int quantum_ic_arrow_back_grey600_24 = 0x7f0801ef;

  public static final int quantum_ic_clear_grey600_24 = 0x7f0801f0;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f0801f1;

  public static final int quantum_ic_search_grey600_24 = 0x7f0801f2;

  public static final int register_edit_cursor = 0x7f0801f8;

  public static final int register_edit_selector = 0x7f0801f9;

  public static final int register_quick_background_white = 0x7f0801fa;

  public static final int risk_shape_count_down = 0x7f0801fc;

  public static final int risk_shape_count_down_gray = 0x7f0801fd;

  /**
   * Where one name is a prefix of another, the shorter sorts first. For example,
   * shape_password_key is 0x7f080226 and shape_password_key2 is 0x7f080227.
   */
  public static final int selector_item_pressed = 0x7f080202;

  public static final int selector_top_up_item_bg = 0x7f080206;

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

  public static final int spinner_view_bg = 0x7f080240;

  public static final int spinner_view_right_arrow_bg = 0x7f080241;

  public static final int staff_spinner_bg = 0x7f080242;

  /**
   * The thirteen standard_bg_btn_ fields run without holes from 0x7f080243 to 0x7f08024f, which is
   * twelve steps. The next field, standard_bg_tips, is 0x7f080251, two steps on. Code that walks
   * the button backgrounds by arithmetic would stop matching names at that point.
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

  public static final int text_view_circle = 0x7f080256;

  public static final int tooltip_frame_dark = 0x7f08025b;

  public static final int tooltip_frame_light = 0x7f08025c;

  /**
   * The nineteen ucrop_ fields run without holes from 0x7f080260 to 0x7f080272, which is 0x12 = 18
   * steps. Each _unselected name directly follows its base name; for example, ucrop_ic_crop is
   * 0x7f080262 and ucrop_ic_crop_unselected is 0x7f080263.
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

  public static final int wheel_bg = 0x7f08027a;

  public static final int wheel_val = 0x7f08027b;

  /**
   * This is the highest value here, 0x7f08027c. The class holds 436 fields spread across the 630
   * values from 0x7f080007 to 0x7f08027c, because 0x275 = 629 steps. A range check between those
   * bounds therefore doesn't prove that an int is one of these constants.
   */
  public static final int white_dialog_shape = 0x7f08027c;

  /**
   * The private constructor blocks instances, so the fields are only ever read statically, for
   * example R$drawable.bg_toast, and no object state exists.
   */
  private R$drawable() {}
}
