/*
 * Holds integer identifiers for the module's mipmap image resources, one public static final int
 * per image, so Java code can name an image by a field instead of by a path. Each value is an
 * Android packed resource id: 0x7f in the top byte marks the app's own package, 0x0f in the next
 * byte is the type index shared by every entry here, and the low 16 bits select the entry. The
 * class keeps no state and has no behaviour beyond these constants.
 */
package com.huawei.kbz.base;

/**
 * The fields are compile-time constants, so javac copies their values into every class that reads
 * them, and a changed value here reaches those callers only once they are recompiled as well.
 */
public final class R$mipmap {
  /**
   * Fields appear in ascending name order and their values rise with that order, so every id here
   * is distinct; for this first field the entry index is 0x7f0f0026 & 0xFFFF = 0x26, that is 38.
   */
  public static final int base_ic_drop_down=0x7f0f0026;

  public static final int base_ic_input_error=0x7f0f0027;

  public static final int base_ic_loading=0x7f0f0028;

  public static final int base_ic_logo=0x7f0f0029;

  public static final int base_ic_pwd_close=0x7f0f002a;

  public static final int base_ic_pwd_open=0x7f0f002b;

  public static final int base_ui_selected_language=0x7f0f002c;

  /**
   * The entry index jumps from 0x2c to 0x32 here, so indexes in this class are ordered but not
   * consecutive, and code must not derive one id from another by adding an offset.
   */
  public static final int bg_app_update=0x7f0f0032;

  public static final int bg_pic_splash=0x7f0f003b;

  public static final int biometric_icon_face_recognition_gray=0x7f0f003f;

  public static final int biometric_icon_face_recognition_white=0x7f0f0040;

  public static final int capture_rectangle_corner=0x7f0f0045;

  public static final int cashin_mpu=0x7f0f0048;

  public static final int checkout_ic_hide_key_broad=0x7f0f0091;

  public static final int checkstand_icon_reword_balance=0x7f0f0099;

  public static final int common_icon_arrow_right=0x7f0f009b;

  public static final int common_icon_back=0x7f0f009c;

  public static final int common_icon_eye_close=0x7f0f009d;

  public static final int common_icon_eye_open=0x7f0f009e;

  public static final int common_icon_hide_key_broad=0x7f0f009f;

  public static final int common_icon_input_clear=0x7f0f00a0;

  public static final int common_icon_input_error=0x7f0f00a1;

  public static final int common_icon_input_select=0x7f0f00a2;

  public static final int common_icon_loading_button_loading=0x7f0f00a3;

  public static final int common_keyboard_icon_delete=0x7f0f00a4;

  public static final int common_pin_eye_close=0x7f0f00a5;

  public static final int common_pin_eye_open=0x7f0f00a6;

  public static final int common_spinner=0x7f0f00a7;

  public static final int copy=0x7f0f00aa;

  public static final int coupon_selected=0x7f0f00ab;

  public static final int coupon_unselected=0x7f0f00ac;

  public static final int drawer_menu_bg=0x7f0f00ae;

  public static final int ethiopia_icon_back=0x7f0f00af;

  public static final int ethiopia_icon_hide_key_broad=0x7f0f00b0;

  public static final int ethiopia_keyboard_icon_delete=0x7f0f00b1;

  public static final int home_icon_balance_arrow=0x7f0f00f0;

  /**
   * Names starting ic_ sort before icon_ because the underscore (0x5F) is lower than the letter o
   * (0x6F), so these ic_ ids sit below the icon_ block that starts at 0x167.
   */
  public static final int ic_checkbox_checked=0x7f0f0146;

  public static final int ic_checkbox_unchecked=0x7f0f0147;

  public static final int ic_clear=0x7f0f0148;

  /**
   * Each id must equal its value in the packaged resource table; a hand-edited value would make a
   * lookup such as Resources.getDrawable resolve a different image or throw
   * Resources.NotFoundException.
   */
  public static final int ic_launcher=0x7f0f014f;

  public static final int ic_launcher_round=0x7f0f0150;

  public static final int ic_pin_input_back=0x7f0f0159;

  public static final int icon_add_contact=0x7f0f0167;

  public static final int icon_agent=0x7f0f016c;

  public static final int icon_arrow_left_enter_pin=0x7f0f016d;

  public static final int icon_arrow_right=0x7f0f016e;

  public static final int icon_arrow_right_enter_pin=0x7f0f016f;

  public static final int icon_atm=0x7f0f0170;

  public static final int icon_cashin_unselect=0x7f0f0178;

  public static final int icon_close_black=0x7f0f017f;

  public static final int icon_close_gray=0x7f0f0181;

  public static final int icon_delete=0x7f0f018b;

  public static final int icon_delete_digital=0x7f0f018c;

  public static final int icon_delkey_black=0x7f0f018e;

  public static final int icon_drawer_head=0x7f0f0197;

  public static final int icon_flag_burmese=0x7f0f019e;

  public static final int icon_flag_chinese=0x7f0f019f;

  public static final int icon_flag_english=0x7f0f01a0;

  public static final int icon_home_tips=0x7f0f01b4;

  public static final int icon_kbz_s=0x7f0f01b5;

  public static final int icon_keyboard_down_gray=0x7f0f01b6;

  public static final int icon_life_feature_default=0x7f0f01ba;

  public static final int icon_logo=0x7f0f01bf;

  public static final int icon_no_record_yet=0x7f0f01d2;

  public static final int icon_no_wifi=0x7f0f01d3;

  public static final int icon_over_draft=0x7f0f01d9;

  public static final int icon_pwd_more=0x7f0f01e5;

  public static final int icon_rectangle=0x7f0f01f2;

  public static final int icon_right_black=0x7f0f01f9;

  public static final int icon_right_gray=0x7f0f01fa;

  /**
   * Digits sort before letters, which is why icon_selected_2 (0x204) comes before
   * icon_selected_language (0x205) in both name and value.
   */
  public static final int icon_selected_2=0x7f0f0204;

  public static final int icon_selected_language=0x7f0f0205;

  public static final int icon_send_money_drawer_head=0x7f0f0206;

  public static final int icon_start_search=0x7f0f020b;

  public static final int icon_successful=0x7f0f0210;

  public static final int icon_successful_new=0x7f0f0211;

  public static final int icon_successful_white=0x7f0f0212;

  public static final int icon_system_server_error=0x7f0f0215;

  public static final int icon_tips=0x7f0f0216;

  public static final int icon_trans_bank=0x7f0f0221;

  public static final int icon_transfer_from_bank=0x7f0f0222;

  public static final int icon_transfer_to_bank=0x7f0f0223;

  public static final int icon_wallet=0x7f0f022b;

  public static final int icon_warning=0x7f0f022c;

  public static final int icon_xiala=0x7f0f022e;

  public static final int inputselect_down=0x7f0f0232;

  public static final int iv_search_back=0x7f0f0233;

  public static final int kbz_bank_account=0x7f0f0234;

  public static final int miniprogram_icon=0x7f0f027d;

  public static final int my_icon_share_app=0x7f0f0281;

  public static final int open_with_browser=0x7f0f029f;

  /**
   * A name that is a prefix of another sorts first: refresh is 0x2ba and refresh_icon is 0x2bb,
   * and share and share_to_friends follow the same rule.
   */
  public static final int refresh=0x7f0f02ba;

  public static final int refresh_icon=0x7f0f02bb;

  public static final int share=0x7f0f02d1;

  public static final int share_to_friends=0x7f0f02d2;

  public static final int spinner=0x7f0f02d4;

  public static final int splash_bottom=0x7f0f02d6;

  public static final int splash_bottom_left=0x7f0f02d7;

  public static final int splash_bottom_right=0x7f0f02d8;

  public static final int splash_logo=0x7f0f02d9;

  public static final int splash_text=0x7f0f02da;

  public static final int standard_checkbox_disable=0x7f0f02db;

  public static final int standard_checkbox_selected=0x7f0f02dc;

  public static final int standard_checkbox_unselected=0x7f0f02dd;

  /**
   * The standard_ic_ names sort ahead of the standard_icon_ names for the same underscore-versus-o
   * reason, giving 0x2de through 0x2e0 before 0x2e1.
   */
  public static final int standard_ic_call=0x7f0f02de;

  public static final int standard_ic_placeholder=0x7f0f02df;

  public static final int standard_ic_tips=0x7f0f02e0;

  public static final int standard_icon_black_arrow_left=0x7f0f02e1;

  public static final int standard_icon_black_back=0x7f0f02e2;

  public static final int standard_icon_black_close=0x7f0f02e3;

  public static final int standard_icon_black_extend=0x7f0f02e4;

  public static final int standard_icon_eyes_close=0x7f0f02e5;

  public static final int standard_icon_eyes_open=0x7f0f02e6;

  public static final int standard_icon_grey_arrow_right=0x7f0f02e7;

  public static final int standard_icon_grey_extend=0x7f0f02e8;

  public static final int standard_icon_result_fail=0x7f0f02e9;

  public static final int standard_icon_result_success=0x7f0f02ea;

  public static final int standard_icon_result_wait=0x7f0f02eb;

  public static final int standard_icon_result_warning=0x7f0f02ec;

  public static final int standard_icon_warning=0x7f0f02ed;

  public static final int standard_radio_disable=0x7f0f02ee;

  public static final int standard_radio_selected=0x7f0f02ef;

  public static final int standard_radio_unselected=0x7f0f02f0;

  public static final int standard_switch_disable=0x7f0f02f1;

  public static final int standard_switch_enable=0x7f0f02f2;

  public static final int view_menu_item_arrow_right=0x7f0f0311;

  public static final int view_menu_item_card_view_bg=0x7f0f0312;

  /**
   * Largest value in the class, entry 0x313 = 787; all ids here fall between 0x7f0f0026 and this
   * one.
   */
  public static final int wallet_big=0x7f0f0313;

  /**
   * Private so this constant holder is never instantiated; the class is used only through its
   * static fields.
   */
  private R$mipmap() {
  }
}
