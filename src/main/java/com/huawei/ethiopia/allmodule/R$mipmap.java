/*
 * Holds one int constant per mipmap image so that code can name an image by a Java identifier
 * instead of a raw number. Each value is the key that the Android resource APIs take, for example
 * Context.getDrawable or ImageView.setImageResource. The class has no state and no logic: a caller
 * reads a field and passes it to a resource lookup, which returns the image that fits the current
 * device configuration. The names run in sorted order, and the low sixteen bits of their values
 * rise by one per name from 0x0000 to 0x0317, so the table holds 792 entries. Every field is a
 * compile-time constant, so referencing code keeps the number it was compiled with.
 */
package com.huawei.ethiopia.allmodule;

/**
 * Every value follows the Android resource id layout 0xPPTTEEEE. The top byte 0x7f is the package
 * byte used for an application's own resources, the next byte 0x0f is the type table that every
 * entry here shares, and the low sixteen bits are the entry index. Because the top byte is 0x7f
 * and not 0x80 or higher, every value is a positive Java int. Declaring the class final means no
 * subclass can add members to this namespace.
 */
public final class R$mipmap {
  /**
   * Entry index 0 still gives a nonzero id, 0x7f0f0000 or 2131689472 in decimal, because the
   * package and type bytes fill the upper half. Resource APIs and layout attributes treat 0 as "no
   * resource", so no entry in this table can be mistaken for that sentinel.
   */
  public static final int account_v6_icon_about = 0x7f0f0000;

  /**
   * Values rise by exactly one per name in the order written, so an entry's index is its position
   * counted from zero; this one is position 1. A name added earlier in the sorted list would move
   * every later index up by one, so an int saved to preferences, a database or a parcel can point
   * at a different image after a rebuild.
   */
  public static final int account_v6_icon_biometric_authentication = 0x7f0f0001;

  public static final int account_v6_icon_change_language = 0x7f0f0002;

  public static final int account_v6_icon_change_pin = 0x7f0f0003;

  public static final int account_v6_icon_change_profile = 0x7f0f0004;

  public static final int account_v6_icon_contact_us = 0x7f0f0005;

  public static final int account_v6_icon_faq = 0x7f0f0006;

  public static final int account_v6_icon_feedback = 0x7f0f0007;

  public static final int account_v6_icon_invite_friends = 0x7f0f0008;

  public static final int account_v6_icon_security_question = 0x7f0f0009;

  public static final int account_v6_icon_share_app = 0x7f0f000a;

  /**
   * This name sorts after all the account_v6 names because the comparison goes character by
   * character: "ac" against "al", and 'c' comes before 'l'. The eleven account entries take
   * indices 0 through 10, so this entry is index 11, or 0x0b.
   */
  public static final int album_icon = 0x7f0f000b;

  /**
   * This group fills indices 12 through 23 (0x0c to 0x17). Each value is an independent key and
   * nothing in the class links the members of a group, so code that shows a whole group must list
   * every constant itself.
   */
  public static final int apps_v6_icon_ahun = 0x7f0f000c;

  public static final int apps_v6_icon_ashewa = 0x7f0f000d;

  public static final int apps_v6_icon_awura_store = 0x7f0f000e;

  public static final int apps_v6_icon_guzo_go = 0x7f0f000f;

  public static final int apps_v6_icon_kuraz = 0x7f0f0010;

  public static final int apps_v6_icon_my_ethiotel = 0x7f0f0011;

  public static final int apps_v6_icon_purpose_black = 0x7f0f0012;

  public static final int apps_v6_icon_safe_transport = 0x7f0f0013;

  public static final int apps_v6_icon_telegebeya = 0x7f0f0014;

  public static final int apps_v6_icon_tikus_delivery = 0x7f0f0015;

  public static final int apps_v6_icon_unity = 0x7f0f0016;

  public static final int apps_v6_icon_zmall = 0x7f0f0017;

  /**
   * This name comes before the "_setting" name below it because a string that is a prefix of
   * another sorts first. The two are separate ids, 0x18 and 0x19, even though they share a stem.
   */
  public static final int avatar_def = 0x7f0f0018;

  public static final int avatar_def_setting = 0x7f0f0019;

  /**
   * This name sorts ahead of the bankaccount names because "bac" compares less than "ban". Callers
   * must spell it exactly as it stands. A misspelled constant fails at compile time, whereas
   * Resources.getIdentifier with a wrong name returns 0 at run time.
   */
  public static final int backaccount_ic_select = 0x7f0f001a;

  public static final int bankaccount_delete = 0x7f0f001b;

  public static final int bankaccount_icon_add_automatic_payment = 0x7f0f001c;

  public static final int bankaccount_icon_arrow_right = 0x7f0f001d;

  public static final int bankaccount_icon_bank_detail_menu = 0x7f0f001e;

  public static final int bankaccount_icon_bank_logo = 0x7f0f001f;

  public static final int bankaccount_icon_clear_text = 0x7f0f0020;

  public static final int bankaccount_icon_default_bank_logo = 0x7f0f0021;

  public static final int bankaccount_icon_link_bank_account = 0x7f0f0022;

  public static final int bankaccount_icon_link_bank_account_tips = 0x7f0f0023;

  public static final int bankaccount_icon_no_bank = 0x7f0f0024;

  public static final int bankaccount_icon_search_bank = 0x7f0f0025;

  /**
   * Each field is static final with a constant initializer, so it is a constant expression and can
   * serve as a case label in a switch. Two labels with equal values would not compile, and that
   * cannot happen with these fields because every value here is distinct.
   */
  public static final int base_ic_drop_down = 0x7f0f0026;

  public static final int base_ic_input_error = 0x7f0f0027;

  public static final int base_ic_loading = 0x7f0f0028;

  public static final int base_ic_logo = 0x7f0f0029;

  public static final int base_ic_pwd_close = 0x7f0f002a;

  public static final int base_ic_pwd_open = 0x7f0f002b;

  public static final int base_ui_selected_language = 0x7f0f002c;

  public static final int basic_icon_close_circle = 0x7f0f002d;

  public static final int basic_icon_ethiopia_logo = 0x7f0f002e;

  public static final int basic_icon_result_fail = 0x7f0f002f;

  public static final int basic_icon_result_processing = 0x7f0f0030;

  public static final int basic_icon_result_success = 0x7f0f0031;

  /**
   * The constant says only which entry to load, not how the image is used. A "bg_" entry is an
   * ordinary mipmap id like any icon, and it can be passed to setBackgroundResource or
   * setImageResource alike.
   */
  public static final int bg_app_update = 0x7f0f0032;

  public static final int bg_bank_card = 0x7f0f0033;

  public static final int bg_chat_message_receiver = 0x7f0f0034;

  public static final int bg_chat_message_sender = 0x7f0f0035;

  public static final int bg_chat_pocket_money_receiver = 0x7f0f0036;

  public static final int bg_chat_pocket_money_sender = 0x7f0f0037;

  public static final int bg_chat_request_money_message_sender = 0x7f0f0038;

  public static final int bg_id_type_back = 0x7f0f0039;

  public static final int bg_id_type_front = 0x7f0f003a;

  public static final int bg_pic_splash = 0x7f0f003b;

  public static final int bg_pocket_money = 0x7f0f003c;

  public static final int bg_request_money_message_receive = 0x7f0f003d;

  /**
   * Java copies the value of a static final primitive with a constant initializer into every class
   * that reads it. A referencing class compiled against an older table keeps its old number until
   * it is recompiled, even if this file changes.
   */
  public static final int bill_icon_arrow_blue = 0x7f0f003e;

  public static final int biometric_icon_face_recognition_gray = 0x7f0f003f;

  public static final int biometric_icon_face_recognition_white = 0x7f0f0040;

  /**
   * Index 0x41 is 65. Sorting puts this entry after all the "bi" names because "bl" compares
   * greater than "bi" at the second character.
   */
  public static final int black_toolbar_back = 0x7f0f0041;

  public static final int black_toolbar_more = 0x7f0f0042;

  /**
   * This name and the "_video" entry after it differ only by a suffix. The shorter name sorts
   * first, which gives 0x43 and then 0x44.
   */
  public static final int camera_icon = 0x7f0f0043;

  public static final int camera_icon_video = 0x7f0f0044;

  public static final int capture_rectangle_corner = 0x7f0f0045;

  public static final int card_msg = 0x7f0f0046;

  public static final int cash_out_atm_post = 0x7f0f0047;

  public static final int cashin_mpu = 0x7f0f0048;

  public static final int cashincashoutagent = 0x7f0f0049;

  public static final int cashincashoutatm = 0x7f0f004a;

  public static final int cashincashoutback = 0x7f0f004b;

  public static final int cashoutdialogagentbg = 0x7f0f004c;

  /**
   * The two states of this switch are separate keys, off at 0x4d and on at 0x4e. They are adjacent
   * only because their names sort next to each other, so showing a change of state means choosing
   * between the two constants in code.
   */
  public static final int cb_switch_off = 0x7f0f004d;

  public static final int cb_switch_on = 0x7f0f004e;

  /**
   * The chat_ names run from 0x4f to 0x87. 0x87 minus 0x4f is 0x38, or 56, so the group holds 57
   * entries in a row.
   */
  public static final int chat_add_friend_qr = 0x7f0f004f;

  public static final int chat_default_profile = 0x7f0f0050;

  public static final int chat_file_etc = 0x7f0f0051;

  public static final int chat_file_mp3 = 0x7f0f0052;

  public static final int chat_file_pdf = 0x7f0f0053;

  public static final int chat_file_ppt = 0x7f0f0054;

  public static final int chat_file_txt = 0x7f0f0055;

  public static final int chat_file_wav = 0x7f0f0056;

  public static final int chat_file_word = 0x7f0f0057;

  public static final int chat_file_xlsx = 0x7f0f0058;

  public static final int chat_group_icon = 0x7f0f0059;

  public static final int chat_home_icon_menu = 0x7f0f005a;

  public static final int chat_ic_checkbox_checked = 0x7f0f005b;

  /**
   * The character '1' (0x31) sorts before '_' (0x5F), so the numbered names "chat_icon1" and
   * "chat_icon2" come before every "chat_icon_" name and get 0x5c and 0x5d.
   */
  public static final int chat_icon1 = 0x7f0f005c;

  public static final int chat_icon2 = 0x7f0f005d;

  public static final int chat_icon_add_group_user = 0x7f0f005e;

  public static final int chat_icon_arrow_right = 0x7f0f005f;

  public static final int chat_icon_buy_airtime = 0x7f0f0060;

  public static final int chat_icon_buy_airtime_white = 0x7f0f0061;

  public static final int chat_icon_buy_package = 0x7f0f0062;

  public static final int chat_icon_buy_package_white = 0x7f0f0063;

  public static final int chat_icon_chatbot = 0x7f0f0064;

  public static final int chat_icon_clear = 0x7f0f0065;

  public static final int chat_icon_contact = 0x7f0f0066;

  public static final int chat_icon_copy = 0x7f0f0067;

  public static final int chat_icon_delete = 0x7f0f0068;

  public static final int chat_icon_delete_group_user = 0x7f0f0069;

  public static final int chat_icon_download = 0x7f0f006a;

  public static final int chat_icon_edit = 0x7f0f006b;

  public static final int chat_icon_forward = 0x7f0f006c;

  public static final int chat_icon_info = 0x7f0f006d;

  public static final int chat_icon_message_transfer = 0x7f0f006e;

  public static final int chat_icon_mobile_contact = 0x7f0f006f;

  public static final int chat_icon_pocket_money = 0x7f0f0070;

  public static final int chat_icon_readed_statues = 0x7f0f0071;

  public static final int chat_icon_recall = 0x7f0f0072;

  public static final int chat_icon_replay = 0x7f0f0073;

  public static final int chat_icon_request_money = 0x7f0f0074;

  public static final int chat_icon_search = 0x7f0f0075;

  public static final int chat_icon_search_white = 0x7f0f0076;

  public static final int chat_icon_transfer = 0x7f0f0077;

  public static final int chat_icon_transfer_bg_receive = 0x7f0f0078;

  public static final int chat_icon_transfer_bg_send = 0x7f0f0079;

  public static final int chat_icon_transfer_logo = 0x7f0f007a;

  public static final int chat_icon_transfer_send_logo = 0x7f0f007b;

  public static final int chat_icon_unread_statues = 0x7f0f007c;

  public static final int chat_icon_voice_pause = 0x7f0f007d;

  public static final int chat_icon_voice_pause_normal = 0x7f0f007e;

  public static final int chat_icon_voice_send_green = 0x7f0f007f;

  public static final int chat_icon_voice_send_normal = 0x7f0f0080;

  /**
   * This name follows the chat_icon_ names because 'i' sorts before 's'. It is a different entry
   * from ic_chat_search and white_chat_search further down; the three are alike only in name and
   * carry unrelated values.
   */
  public static final int chat_search = 0x7f0f0081;

  public static final int chat_welcome_add_friends = 0x7f0f0082;

  public static final int chat_welcome_friend = 0x7f0f0083;

  public static final int chat_welcome_logo = 0x7f0f0084;

  public static final int chat_welcome_logo_home = 0x7f0f0085;

  public static final int chat_welcome_qr_code = 0x7f0f0086;

  public static final int chat_welcome_scan = 0x7f0f0087;

  /**
   * The checkbox_ names sort before the checkout_ names because the sixth character 'b' comes
   * before 'o'. Other checked-box images live under other prefixes (chat_ic_, ic_, standard_),
   * each with its own id, so swapping one for another changes the image shown.
   */
  public static final int checkbox_checked = 0x7f0f0088;

  public static final int checkbox_checked_disable = 0x7f0f0089;

  public static final int checkbox_normal_black = 0x7f0f008a;

  /**
   * The checkout_ names take indices 0x8b through 0x98, 14 entries. This group and the
   * "checkstand" entry that follows sit together only by alphabetical chance.
   */
  public static final int checkout_deposit_voucher = 0x7f0f008b;

  public static final int checkout_ic_agent = 0x7f0f008c;

  public static final int checkout_ic_apply_deposit_voucher = 0x7f0f008d;

  public static final int checkout_ic_arrow_gray = 0x7f0f008e;

  public static final int checkout_ic_atm = 0x7f0f008f;

  public static final int checkout_ic_bank_account = 0x7f0f0090;

  public static final int checkout_ic_hide_key_broad = 0x7f0f0091;

  public static final int checkout_ic_merchant_logo = 0x7f0f0092;

  public static final int checkout_ic_next = 0x7f0f0093;

  public static final int checkout_ic_no_transfer_history = 0x7f0f0094;

  public static final int checkout_icon_common_success = 0x7f0f0095;

  public static final int checkout_icon_qrcode_recevie_logo = 0x7f0f0096;

  public static final int checkout_icon_scan = 0x7f0f0097;

  public static final int checkout_select_contacts = 0x7f0f0098;

  public static final int checkstand_icon_reword_balance = 0x7f0f0099;

  /**
   * A short name sorts by its first differing character, not by length: "cl" comes before "co", so
   * this one-word name sits ahead of the whole common_ group at index 0x9a.
   */
  public static final int clear = 0x7f0f009a;

  public static final int common_icon_arrow_right = 0x7f0f009b;

  public static final int common_icon_back = 0x7f0f009c;

  public static final int common_icon_eye_close = 0x7f0f009d;

  public static final int common_icon_eye_open = 0x7f0f009e;

  public static final int common_icon_hide_key_broad = 0x7f0f009f;

  public static final int common_icon_input_clear = 0x7f0f00a0;

  public static final int common_icon_input_error = 0x7f0f00a1;

  public static final int common_icon_input_select = 0x7f0f00a2;

  public static final int common_icon_loading_button_loading = 0x7f0f00a3;

  public static final int common_keyboard_icon_delete = 0x7f0f00a4;

  public static final int common_pin_eye_close = 0x7f0f00a5;

  public static final int common_pin_eye_open = 0x7f0f00a6;

  /**
   * This spinner image is a different id from the plain spinner, spinner_gray and
   * qr_code_spinner_gray entries. Nothing here animates it; the constant only selects the image.
   */
  public static final int common_spinner = 0x7f0f00a7;

  public static final int contact_card_icon = 0x7f0f00a8;

  public static final int contact_search = 0x7f0f00a9;

  /**
   * "cop" sorts after "con" (the contact_ names) at the third character, which places this entry
   * at 0xaa, between the contact and coupon groups.
   */
  public static final int copy = 0x7f0f00aa;

  public static final int coupon_selected = 0x7f0f00ab;

  public static final int coupon_unselected = 0x7f0f00ac;

  /**
   * Index 0xad is 173. There are several close images under other names (icon_close_black,
   * icon_close_gray, pocket_close and others), and each needs its own constant.
   */
  public static final int dialog_close = 0x7f0f00ad;

  public static final int drawer_menu_bg = 0x7f0f00ae;

  public static final int ethiopia_icon_back = 0x7f0f00af;

  public static final int ethiopia_icon_hide_key_broad = 0x7f0f00b0;

  public static final int ethiopia_keyboard_icon_delete = 0x7f0f00b1;

  public static final int file_choose_icon = 0x7f0f00b2;

  public static final int file_unknow = 0x7f0f00b3;

  /**
   * The finance_ names run from 0xb4 to 0xe4. The difference is 0x30, or 48, so there are 49
   * entries, the largest group so far after chat_.
   */
  public static final int finance_all_bank = 0x7f0f00b4;

  public static final int finance_arrow_down_gray = 0x7f0f00b5;

  public static final int finance_bankaccount_icon_default_bank_logo = 0x7f0f00b6;

  /**
   * The "_am" and "_en" entries are separate ids. Android gives a single id to variants that
   * differ only by configuration qualifier, so two ids mean the resource system does not pick
   * between them; the calling code must choose by language.
   */
  public static final int finance_cbe_enderas_am = 0x7f0f00b7;

  public static final int finance_cbe_enderas_en = 0x7f0f00b8;

  public static final int finance_cbe_saving_am = 0x7f0f00b9;

  public static final int finance_cbe_saving_en = 0x7f0f00ba;

  public static final int finance_ic_figure_left_bottom = 0x7f0f00bb;

  public static final int finance_ic_figure_right_top = 0x7f0f00bc;

  public static final int finance_ic_finance_menu = 0x7f0f00bd;

  public static final int finance_ic_insurance = 0x7f0f00be;

  public static final int finance_ic_interest_bearing = 0x7f0f00bf;

  public static final int finance_ic_interest_free = 0x7f0f00c0;

  public static final int finance_ic_load_failed = 0x7f0f00c1;

  public static final int finance_ic_loan_market = 0x7f0f00c2;

  public static final int finance_ic_more = 0x7f0f00c3;

  public static final int finance_ic_my_loans = 0x7f0f00c4;

  public static final int finance_ic_result_no_data = 0x7f0f00c5;

  public static final int finance_icon_arrow_right = 0x7f0f00c6;

  public static final int finance_icon_bank_logo = 0x7f0f00c7;

  public static final int finance_icon_cbc_bank = 0x7f0f00c8;

  public static final int finance_icon_closed = 0x7f0f00c9;

  public static final int finance_icon_common_success = 0x7f0f00ca;

  public static final int finance_icon_dashen_bank = 0x7f0f00cb;

  public static final int finance_icon_endekise = 0x7f0f00cc;

  /**
   * A name followed by "2" sorts right after the same name without it, so the logo, logo2 pairs in
   * this group get consecutive ids such as 0xcd then 0xce.
   */
  public static final int finance_icon_endekise_logo = 0x7f0f00cd;

  public static final int finance_icon_endekise_logo2 = 0x7f0f00ce;

  public static final int finance_icon_finance_apply_loan_select = 0x7f0f00cf;

  public static final int finance_icon_finance_apply_loan_unselect = 0x7f0f00d0;

  public static final int finance_icon_finance_my_telebirr_mela_select = 0x7f0f00d1;

  public static final int finance_icon_finance_my_telebirr_mela_unselect = 0x7f0f00d2;

  public static final int finance_icon_mela = 0x7f0f00d3;

  public static final int finance_icon_mela_logo = 0x7f0f00d4;

  public static final int finance_icon_mela_logo2 = 0x7f0f00d5;

  public static final int finance_icon_my_telebirr_mela = 0x7f0f00d6;

  public static final int finance_icon_sanduq = 0x7f0f00d7;

  public static final int finance_icon_sanduq_logo = 0x7f0f00d8;

  public static final int finance_icon_sanduq_logo2 = 0x7f0f00d9;

  public static final int finance_icon_saving_can_active = 0x7f0f00da;

  public static final int finance_icon_search = 0x7f0f00db;

  public static final int finance_market_guide_bank = 0x7f0f00dc;

  /**
   * Five language-suffixed entries (am, en, om, so, ti) take 0xdd to 0xe1 in suffix alphabetical
   * order. The calling code must map the user's language to one of these constants and decide what
   * to show for a language that has none.
   */
  public static final int finance_market_guide_bg_am = 0x7f0f00dd;

  public static final int finance_market_guide_bg_en = 0x7f0f00de;

  public static final int finance_market_guide_bg_om = 0x7f0f00df;

  public static final int finance_market_guide_bg_so = 0x7f0f00e0;

  public static final int finance_market_guide_bg_ti = 0x7f0f00e1;

  public static final int finance_my_lona_bg = 0x7f0f00e2;

  public static final int finance_term_and_condition = 0x7f0f00e3;

  public static final int finance_warning = 0x7f0f00e4;

  public static final int follow = 0x7f0f00e5;

  public static final int followed_arrow = 0x7f0f00e6;

  /**
   * The guide_ names take 0xe7 through 0xee. The sort is alphabetical, so the word-numbered posts
   * land in the order four (0xeb), one (0xec), third (0xed), two (0xee), and code that walks the
   * pages in order cannot rely on rising ids.
   */
  public static final int guide_head_logo_left = 0x7f0f00e7;

  public static final int guide_head_logo_right = 0x7f0f00e8;

  public static final int guide_logo = 0x7f0f00e9;

  public static final int guide_post = 0x7f0f00ea;

  public static final int guide_post_four = 0x7f0f00eb;

  public static final int guide_post_one = 0x7f0f00ec;

  public static final int guide_post_third = 0x7f0f00ed;

  public static final int guide_post_two = 0x7f0f00ee;

  public static final int home_financial_dashen_en = 0x7f0f00ef;

  public static final int home_icon_balance_arrow = 0x7f0f00f0;

  public static final int home_icon_edit_tip = 0x7f0f00f1;

  public static final int home_icon_favorite_add = 0x7f0f00f2;

  public static final int home_icon_favorite_del = 0x7f0f00f3;

  public static final int home_icon_less = 0x7f0f00f4;

  public static final int home_icon_life = 0x7f0f00f5;

  public static final int home_icon_message = 0x7f0f00f6;

  public static final int home_icon_message_hot = 0x7f0f00f7;

  public static final int home_icon_more = 0x7f0f00f8;

  public static final int home_icon_my = 0x7f0f00f9;

  public static final int home_icon_wallet = 0x7f0f00fa;

  /**
   * Only levels 1 and 3 have entries here, at 0xfb and 0xfc. Code that turns a level number into
   * an image therefore needs an explicit case for each level it supports and cannot add an offset
   * to a base id.
   */
  public static final int home_user_level_1 = 0x7f0f00fb;

  public static final int home_user_level_3 = 0x7f0f00fc;

  public static final int home_v3_icon_lucky_draw = 0x7f0f00fd;

  public static final int home_v3_icon_pay_for_merchant = 0x7f0f00fe;

  /**
   * This entry is index 0xff, or 255, and the next one is 0x100, or 256. It is the first time the
   * entry index needs a third hex digit; the id simply keeps counting, because sixteen bits leave
   * room for 65536 entries.
   */
  public static final int home_v3_icon_scheduled_payment = 0x7f0f00ff;

  public static final int home_v3_icon_transfer_to_bank = 0x7f0f0100;

  /**
   * The home_v5_ group holds indices 0x101 to 0x115, 21 entries. Several names come in plain and
   * "_hot" forms with separate ids, so showing a selected tab means switching constants in code.
   */
  public static final int home_v5_brand = 0x7f0f0101;

  public static final int home_v5_icon_all = 0x7f0f0102;

  public static final int home_v5_icon_cash_in = 0x7f0f0103;

  public static final int home_v5_icon_cash_out = 0x7f0f0104;

  public static final int home_v5_icon_financial_service = 0x7f0f0105;

  public static final int home_v5_icon_gred = 0x7f0f0106;

  public static final int home_v5_icon_history = 0x7f0f0107;

  public static final int home_v5_icon_home = 0x7f0f0108;

  public static final int home_v5_icon_home_hot = 0x7f0f0109;

  public static final int home_v5_icon_life = 0x7f0f010a;

  public static final int home_v5_icon_life_hot = 0x7f0f010b;

  public static final int home_v5_icon_my = 0x7f0f010c;

  public static final int home_v5_icon_my_hot = 0x7f0f010d;

  public static final int home_v5_icon_nearby = 0x7f0f010e;

  public static final int home_v5_icon_notification = 0x7f0f010f;

  public static final int home_v5_icon_pay_bill = 0x7f0f0110;

  public static final int home_v5_icon_receive = 0x7f0f0111;

  public static final int home_v5_icon_scan_pay = 0x7f0f0112;

  public static final int home_v5_icon_send_money = 0x7f0f0113;

  public static final int home_v5_icon_tax_payment = 0x7f0f0114;

  public static final int home_v5_icon_top_up = 0x7f0f0115;

  /**
   * The home_v6_ tab images also pair a plain and a "_hot" entry, for example 0x116 and 0x117.
   * Because "_" sorts before "h", each "_hot" name directly follows its plain name.
   */
  public static final int home_v6_icon_account = 0x7f0f0116;

  public static final int home_v6_icon_account_hot = 0x7f0f0117;

  public static final int home_v6_icon_apps = 0x7f0f0118;

  public static final int home_v6_icon_apps_hot = 0x7f0f0119;

  public static final int home_v6_icon_arrow_down = 0x7f0f011a;

  public static final int home_v6_icon_arrow_up = 0x7f0f011b;

  public static final int home_v6_icon_home = 0x7f0f011c;

  public static final int home_v6_icon_home_hot = 0x7f0f011d;

  public static final int home_v6_icon_pay = 0x7f0f011e;

  public static final int home_v6_icon_pay_hot = 0x7f0f011f;

  /**
   * Every home_ name sorts before homev5 and homev6 because '_' (0x5F) is less than 'v' (0x76) at
   * the fifth character. That is why home_v6_ comes before homev5_ here.
   */
  public static final int homev5_home_head_background = 0x7f0f0120;

  public static final int homev5_home_head_logo = 0x7f0f0121;

  public static final int homev5_home_head_logo_left = 0x7f0f0122;

  public static final int homev5_home_head_logo_right = 0x7f0f0123;

  public static final int homev5_home_notification = 0x7f0f0124;

  public static final int homev5_ic_function_default = 0x7f0f0125;

  public static final int homev5_ic_my_arrow = 0x7f0f0126;

  public static final int homev5_icon_arrow_right = 0x7f0f0127;

  public static final int homev5_icon_drawer_head = 0x7f0f0128;

  public static final int homev5_icon_eyes_close = 0x7f0f0129;

  public static final int homev5_icon_eyes_open = 0x7f0f012a;

  public static final int homev5_icon_life_search = 0x7f0f012b;

  public static final int homev5_my_head_background = 0x7f0f012c;

  /**
   * The homev6_ names take 0x12d through 0x13e, 18 entries. Several share a stem with homev5_
   * names (eyes_open, eyes_close, drawer_head) but carry different ids.
   */
  public static final int homev6_home_head_logo_left = 0x7f0f012d;

  public static final int homev6_home_head_logo_right = 0x7f0f012e;

  public static final int homev6_ic_my_balance = 0x7f0f012f;

  public static final int homev6_icon_all = 0x7f0f0130;

  public static final int homev6_icon_apps = 0x7f0f0131;

  public static final int homev6_icon_arrow_blue = 0x7f0f0132;

  public static final int homev6_icon_background_vein = 0x7f0f0133;

  public static final int homev6_icon_down = 0x7f0f0134;

  public static final int homev6_icon_drawer_head = 0x7f0f0135;

  public static final int homev6_icon_eyes_close = 0x7f0f0136;

  public static final int homev6_icon_eyes_open = 0x7f0f0137;

  public static final int homev6_icon_historydelete = 0x7f0f0138;

  public static final int homev6_icon_me_visa = 0x7f0f0139;

  public static final int homev6_icon_nearby = 0x7f0f013a;

  public static final int homev6_icon_noresult = 0x7f0f013b;

  public static final int homev6_icon_scan = 0x7f0f013c;

  public static final int homev6_icon_search = 0x7f0f013d;

  public static final int homev6_search_delete = 0x7f0f013e;

  /**
   * The ic_ names follow homev6_ because 'h' sorts before 'i'. They precede the icon_ names
   * because, at the third character, '_' (0x5F) is less than 'o' (0x6F).
   */
  public static final int ic_back = 0x7f0f013f;

  public static final int ic_black_del = 0x7f0f0140;

  public static final int ic_cancel = 0x7f0f0141;

  public static final int ic_chat_search = 0x7f0f0142;

  public static final int ic_cheat_emo = 0x7f0f0143;

  public static final int ic_cheat_keyboard = 0x7f0f0144;

  public static final int ic_cheat_menu = 0x7f0f0145;

  public static final int ic_checkbox_checked = 0x7f0f0146;

  public static final int ic_checkbox_unchecked = 0x7f0f0147;

  public static final int ic_clear = 0x7f0f0148;

  public static final int ic_convert = 0x7f0f0149;

  public static final int ic_delete = 0x7f0f014a;

  public static final int ic_eye_close = 0x7f0f014b;

  public static final int ic_eye_open = 0x7f0f014c;

  public static final int ic_fuel_payment_qr_code_container = 0x7f0f014d;

  public static final int ic_google_map_location = 0x7f0f014e;

  /**
   * This launcher image and its "_round" partner are ordinary entries, 0x14f and 0x150,
   * indistinguishable in this table from any other icon. Their values obey the same positional
   * numbering.
   */
  public static final int ic_launcher = 0x7f0f014f;

  public static final int ic_launcher_round = 0x7f0f0150;

  public static final int ic_microphone_container = 0x7f0f0151;

  public static final int ic_microphone_red_container = 0x7f0f0152;

  public static final int ic_microphone_wave = 0x7f0f0153;

  public static final int ic_pay_choose_arrow = 0x7f0f0154;

  public static final int ic_pay_dialog_back = 0x7f0f0155;

  public static final int ic_pay_dialog_close = 0x7f0f0156;

  public static final int ic_pay_select = 0x7f0f0157;

  public static final int ic_payment_time_out = 0x7f0f0158;

  public static final int ic_pin_input_back = 0x7f0f0159;

  public static final int ic_quote_delete = 0x7f0f015a;

  public static final int ic_search_back = 0x7f0f015b;

  public static final int ic_search_delete = 0x7f0f015c;

  public static final int ic_search_find = 0x7f0f015d;

  public static final int ic_sending = 0x7f0f015e;

  public static final int ic_take_photo = 0x7f0f015f;

  public static final int ic_video_play = 0x7f0f0160;

  public static final int ic_voice = 0x7f0f0161;

  public static final int ic_voive_left = 0x7f0f0162;

  public static final int ic_white_del = 0x7f0f0163;

  /**
   * The icon_ group is the largest in the table. It runs from 0x164 to 0x22e, a span of 0xca, or
   * 202, so it holds 203 entries.
   */
  public static final int icon_ad_checked = 0x7f0f0164;

  public static final int icon_ad_unchecked = 0x7f0f0165;

  public static final int icon_add_bank = 0x7f0f0166;

  public static final int icon_add_contact = 0x7f0f0167;

  public static final int icon_add_contacts = 0x7f0f0168;

  public static final int icon_add_friend = 0x7f0f0169;

  public static final int icon_add_from_contact = 0x7f0f016a;

  public static final int icon_add_from_scan = 0x7f0f016b;

  public static final int icon_agent = 0x7f0f016c;

  public static final int icon_arrow_left_enter_pin = 0x7f0f016d;

  public static final int icon_arrow_right = 0x7f0f016e;

  public static final int icon_arrow_right_enter_pin = 0x7f0f016f;

  public static final int icon_atm = 0x7f0f0170;

  public static final int icon_back = 0x7f0f0171;

  public static final int icon_bank = 0x7f0f0172;

  public static final int icon_big_head = 0x7f0f0173;

  public static final int icon_bill_selected = 0x7f0f0174;

  public static final int icon_bill_selected_bg = 0x7f0f0175;

  public static final int icon_bill_unselected = 0x7f0f0176;

  public static final int icon_black_arrow_bottom = 0x7f0f0177;

  public static final int icon_cashin_unselect = 0x7f0f0178;

  public static final int icon_chat_arrow = 0x7f0f0179;

  public static final int icon_chat_location = 0x7f0f017a;

  public static final int icon_chat_pocket_money = 0x7f0f017b;

  public static final int icon_chat_select = 0x7f0f017c;

  public static final int icon_checked = 0x7f0f017d;

  /**
   * This entry and icon_cn_flag, icon_flag_chinese and the other flag names are separate ids.
   * Selecting a flag by language must name each constant explicitly, because no index arithmetic
   * joins them.
   */
  public static final int icon_chinese = 0x7f0f017e;

  public static final int icon_close_black = 0x7f0f017f;

  public static final int icon_close_circle = 0x7f0f0180;

  public static final int icon_close_gray = 0x7f0f0181;

  public static final int icon_close_h5 = 0x7f0f0182;

  public static final int icon_close_pocket_money = 0x7f0f0183;

  public static final int icon_cn_flag = 0x7f0f0184;

  public static final int icon_common_result_download = 0x7f0f0185;

  public static final int icon_common_result_qrcode = 0x7f0f0186;

  public static final int icon_common_result_share = 0x7f0f0187;

  public static final int icon_coupon = 0x7f0f0188;

  public static final int icon_coupon_logo = 0x7f0f0189;

  public static final int icon_default_coupon = 0x7f0f018a;

  public static final int icon_delete = 0x7f0f018b;

  public static final int icon_delete_digital = 0x7f0f018c;

  public static final int icon_delete_history = 0x7f0f018d;

  public static final int icon_delkey_black = 0x7f0f018e;

  public static final int icon_deposit_selected = 0x7f0f018f;

  public static final int icon_deposit_selected_bg = 0x7f0f0190;

  public static final int icon_deposit_unselected = 0x7f0f0191;

  public static final int icon_details_warning = 0x7f0f0192;

  public static final int icon_dialog_visa_pan = 0x7f0f0193;

  public static final int icon_disable = 0x7f0f0194;

  public static final int icon_down = 0x7f0f0195;

  public static final int icon_download_my_qrcode = 0x7f0f0196;

  public static final int icon_drawer_head = 0x7f0f0197;

  public static final int icon_drop_down = 0x7f0f0198;

  public static final int icon_drop_down_black = 0x7f0f0199;

  public static final int icon_example_bank_account = 0x7f0f019a;

  public static final int icon_example_card = 0x7f0f019b;

  public static final int icon_failed_msg = 0x7f0f019c;

  public static final int icon_female = 0x7f0f019d;

  public static final int icon_flag_burmese = 0x7f0f019e;

  public static final int icon_flag_chinese = 0x7f0f019f;

  public static final int icon_flag_english = 0x7f0f01a0;

  public static final int icon_flashlight = 0x7f0f01a1;

  public static final int icon_flashlight2 = 0x7f0f01a2;

  public static final int icon_fuel_payment_amount_vehicle = 0x7f0f01a3;

  public static final int icon_fuel_payment_arrow_right = 0x7f0f01a4;

  public static final int icon_fuel_payment_blus = 0x7f0f01a5;

  public static final int icon_fuel_payment_delete = 0x7f0f01a6;

  public static final int icon_fuel_payment_edit = 0x7f0f01a7;

  public static final int icon_fuel_payment_empty = 0x7f0f01a8;

  public static final int icon_fuel_payment_vehicle = 0x7f0f01a9;

  public static final int icon_gift_card_coupon = 0x7f0f01aa;

  public static final int icon_group_chat = 0x7f0f01ab;

  public static final int icon_hhe_warning = 0x7f0f01ac;

  public static final int icon_history_arrow_down = 0x7f0f01ad;

  public static final int icon_history_arrow_up_gray = 0x7f0f01ae;

  public static final int icon_history_cashin = 0x7f0f01af;

  public static final int icon_history_processing = 0x7f0f01b0;

  public static final int icon_home_account_more = 0x7f0f01b1;

  public static final int icon_home_asset_wallet = 0x7f0f01b2;

  public static final int icon_home_drawer_head = 0x7f0f01b3;

  public static final int icon_home_tips = 0x7f0f01b4;

  public static final int icon_kbz_s = 0x7f0f01b5;

  public static final int icon_keyboard_down_gray = 0x7f0f01b6;

  /**
   * The numbered frames _1, _2 and _3 get consecutive ids 0x1b7 to 0x1b9, because single digits
   * sort in numeric order. A frame "_10" would sort between "_1" and "_2", so frame order relies
   * on single-digit suffixes.
   */
  public static final int icon_left_play_1 = 0x7f0f01b7;

  public static final int icon_left_play_2 = 0x7f0f01b8;

  public static final int icon_left_play_3 = 0x7f0f01b9;

  public static final int icon_life_feature_default = 0x7f0f01ba;

  public static final int icon_loan_cancel = 0x7f0f01bb;

  public static final int icon_login_help_call = 0x7f0f01bc;

  public static final int icon_login_menu = 0x7f0f01bd;

  public static final int icon_login_turn_right = 0x7f0f01be;

  public static final int icon_logo = 0x7f0f01bf;

  public static final int icon_lucky_scratch = 0x7f0f01c0;

  public static final int icon_male = 0x7f0f01c1;

  public static final int icon_map_location = 0x7f0f01c2;

  public static final int icon_media_close = 0x7f0f01c3;

  public static final int icon_media_download = 0x7f0f01c4;

  public static final int icon_media_loading_black = 0x7f0f01c5;

  public static final int icon_media_pause_play = 0x7f0f01c6;

  public static final int icon_media_pause_play_black = 0x7f0f01c7;

  public static final int icon_media_play = 0x7f0f01c8;

  public static final int icon_media_play_black = 0x7f0f01c9;

  public static final int icon_media_share = 0x7f0f01ca;

  public static final int icon_menu_message = 0x7f0f01cb;

  public static final int icon_menu_promotion_news = 0x7f0f01cc;

  public static final int icon_menu_system = 0x7f0f01cd;

  public static final int icon_message_request_money = 0x7f0f01ce;

  public static final int icon_mini_app_message = 0x7f0f01cf;

  public static final int icon_mute = 0x7f0f01d0;

  public static final int icon_my_qrcode = 0x7f0f01d1;

  public static final int icon_no_record_yet = 0x7f0f01d2;

  public static final int icon_no_wifi = 0x7f0f01d3;

  public static final int icon_notification_file = 0x7f0f01d4;

  public static final int icon_notification_success = 0x7f0f01d5;

  public static final int icon_oa_set = 0x7f0f01d6;

  public static final int icon_oa_set_white = 0x7f0f01d7;

  public static final int icon_open_pocket_money = 0x7f0f01d8;

  public static final int icon_over_draft = 0x7f0f01d9;

  public static final int icon_pay = 0x7f0f01da;

  public static final int icon_pay_bill_left_bg = 0x7f0f01db;

  public static final int icon_pay_bill_right_bg = 0x7f0f01dc;

  public static final int icon_pay_guide = 0x7f0f01dd;

  public static final int icon_pay_method_selected = 0x7f0f01de;

  public static final int icon_pay_method_unable_selector = 0x7f0f01df;

  public static final int icon_pay_method_unselect = 0x7f0f01e0;

  public static final int icon_phone = 0x7f0f01e1;

  public static final int icon_pop_arrow_down = 0x7f0f01e2;

  public static final int icon_private_setting = 0x7f0f01e3;

  public static final int icon_prod = 0x7f0f01e4;

  public static final int icon_pwd_more = 0x7f0f01e5;

  /**
   * This name (0x1e6) and icon_qrcode_download (0x1e8) differ only by an underscore. They are
   * distinct entries, and an icon_qrcode_recevie_logo sorts between them because "qrcode_d" comes
   * before "qrcode_r".
   */
  public static final int icon_qr_code_download = 0x7f0f01e6;

  public static final int icon_qr_code_share = 0x7f0f01e7;

  public static final int icon_qrcode_download = 0x7f0f01e8;

  public static final int icon_qrcode_recevie_logo = 0x7f0f01e9;

  public static final int icon_qrcode_share = 0x7f0f01ea;

  public static final int icon_question = 0x7f0f01eb;

  public static final int icon_question_mark = 0x7f0f01ec;

  public static final int icon_question_white = 0x7f0f01ed;

  public static final int icon_record_calendar = 0x7f0f01ee;

  public static final int icon_record_calendar_black = 0x7f0f01ef;

  public static final int icon_record_filter = 0x7f0f01f0;

  public static final int icon_record_filter_black = 0x7f0f01f1;

  public static final int icon_rectangle = 0x7f0f01f2;

  public static final int icon_register_tips = 0x7f0f01f3;

  public static final int icon_request_money_empty = 0x7f0f01f4;

  public static final int icon_result_fail = 0x7f0f01f5;

  public static final int icon_return = 0x7f0f01f6;

  public static final int icon_reward_wallet = 0x7f0f01f7;

  public static final int icon_right = 0x7f0f01f8;

  public static final int icon_right_black = 0x7f0f01f9;

  public static final int icon_right_gray = 0x7f0f01fa;

  /**
   * This right-hand frame set mirrors the left-hand one, with ids 0x1fb to 0x1fd. The left and
   * right values are not a fixed distance apart in any designed way, because the names in between
   * set the gap.
   */
  public static final int icon_right_play_1 = 0x7f0f01fb;

  public static final int icon_right_play_2 = 0x7f0f01fc;

  public static final int icon_right_play_3 = 0x7f0f01fd;

  public static final int icon_scan = 0x7f0f01fe;

  public static final int icon_scan_guide = 0x7f0f01ff;

  public static final int icon_scan_small = 0x7f0f0200;

  public static final int icon_scanlogo = 0x7f0f0201;

  public static final int icon_scanning = 0x7f0f0202;

  public static final int icon_selected = 0x7f0f0203;

  public static final int icon_selected_2 = 0x7f0f0204;

  public static final int icon_selected_language = 0x7f0f0205;

  public static final int icon_send_money_drawer_head = 0x7f0f0206;

  public static final int icon_serrate_bg = 0x7f0f0207;

  public static final int icon_share_message = 0x7f0f0208;

  public static final int icon_share_other_app = 0x7f0f0209;

  public static final int icon_sit = 0x7f0f020a;

  public static final int icon_start_search = 0x7f0f020b;

  /**
   * The step number sits inside the name, so step1, step2 and step3 happen to sort and number in
   * order, 0x20c to 0x20e. Adding a step would keep that order only while the numbers stay single
   * digits.
   */
  public static final int icon_step1_face = 0x7f0f020c;

  public static final int icon_step2_nrc = 0x7f0f020d;

  public static final int icon_step3_detail_info = 0x7f0f020e;

  public static final int icon_success = 0x7f0f020f;

  public static final int icon_successful = 0x7f0f0210;

  public static final int icon_successful_new = 0x7f0f0211;

  public static final int icon_successful_white = 0x7f0f0212;

  public static final int icon_switch_close = 0x7f0f0213;

  public static final int icon_switch_open = 0x7f0f0214;

  public static final int icon_system_server_error = 0x7f0f0215;

  public static final int icon_tips = 0x7f0f0216;

  public static final int icon_tips_arrow = 0x7f0f0217;

  public static final int icon_top_up_contact = 0x7f0f0218;

  public static final int icon_top_up_contact_blue = 0x7f0f0219;

  public static final int icon_top_up_data_gray = 0x7f0f021a;

  public static final int icon_top_up_data_white = 0x7f0f021b;

  public static final int icon_top_up_hot = 0x7f0f021c;

  public static final int icon_top_up_turn_bottom = 0x7f0f021d;

  public static final int icon_top_up_turn_top = 0x7f0f021e;

  public static final int icon_top_up_voice_gray = 0x7f0f021f;

  public static final int icon_top_up_voice_white = 0x7f0f0220;

  public static final int icon_trans_bank = 0x7f0f0221;

  public static final int icon_transfer_from_bank = 0x7f0f0222;

  public static final int icon_transfer_to_bank = 0x7f0f0223;

  public static final int icon_uat = 0x7f0f0224;

  public static final int icon_unchecked = 0x7f0f0225;

  public static final int icon_unselected = 0x7f0f0226;

  public static final int icon_usa = 0x7f0f0227;

  public static final int icon_user_add_white = 0x7f0f0228;

  public static final int icon_verify_payment_scan = 0x7f0f0229;

  public static final int icon_vioce_cancel = 0x7f0f022a;

  public static final int icon_wallet = 0x7f0f022b;

  public static final int icon_warning = 0x7f0f022c;

  public static final int icon_warning_red = 0x7f0f022d;

  /**
   * This is the last icon_ entry, at index 0x22e. "img" sorts after "ico" because 'm' is greater
   * than 'c', so the img_ entries follow directly.
   */
  public static final int icon_xiala = 0x7f0f022e;

  public static final int img_error = 0x7f0f022f;

  public static final int img_intro_skip_en = 0x7f0f0230;

  public static final int img_top_up_promotion = 0x7f0f0231;

  public static final int inputselect_down = 0x7f0f0232;

  public static final int iv_search_back = 0x7f0f0233;

  public static final int kbz_bank_account = 0x7f0f0234;

  public static final int kuang = 0x7f0f0235;

  /**
   * The life_v3_ names run from 0x236 to 0x254, a span of 0x1e, so there are 31 entries. Nothing
   * in the table marks which of them a screen shows; that list lives in the code that reads these
   * fields.
   */
  public static final int life_v3_icon_airtime = 0x7f0f0236;

  public static final int life_v3_icon_awura_store = 0x7f0f0237;

  public static final int life_v3_icon_bank_link = 0x7f0f0238;

  public static final int life_v3_icon_batch_send_money = 0x7f0f0239;

  public static final int life_v3_icon_buy_ticket = 0x7f0f023a;

  public static final int life_v3_icon_e_commerce_service = 0x7f0f023b;

  public static final int life_v3_icon_electric_utility_payment = 0x7f0f023c;

  public static final int life_v3_icon_entoto_park = 0x7f0f023d;

  public static final int life_v3_icon_environmental_protection_service = 0x7f0f023e;

  public static final int life_v3_icon_ethiotel_credit_service = 0x7f0f023f;

  public static final int life_v3_icon_financial_service = 0x7f0f0240;

  public static final int life_v3_icon_gerd = 0x7f0f0241;

  public static final int life_v3_icon_immigration_services = 0x7f0f0242;

  public static final int life_v3_icon_lottery_service = 0x7f0f0243;

  public static final int life_v3_icon_micro_loan = 0x7f0f0244;

  public static final int life_v3_icon_nearby = 0x7f0f0245;

  public static final int life_v3_icon_pay_bill = 0x7f0f0246;

  public static final int life_v3_icon_pay_for_merchant = 0x7f0f0247;

  public static final int life_v3_icon_pay_to_entertainent = 0x7f0f0248;

  public static final int life_v3_icon_pay_to_internet = 0x7f0f0249;

  public static final int life_v3_icon_safe = 0x7f0f024a;

  public static final int life_v3_icon_saving = 0x7f0f024b;

  public static final int life_v3_icon_service_payment = 0x7f0f024c;

  public static final int life_v3_icon_tax_payment = 0x7f0f024d;

  public static final int life_v3_icon_telegebeya_service = 0x7f0f024e;

  public static final int life_v3_icon_traffic_penalty_payment = 0x7f0f024f;

  public static final int life_v3_icon_transport_service = 0x7f0f0250;

  public static final int life_v3_icon_unity_park = 0x7f0f0251;

  public static final int life_v3_icon_utility_payment = 0x7f0f0252;

  public static final int life_v3_icon_zmall = 0x7f0f0253;

  public static final int life_v3_icon_zmall_garsarex = 0x7f0f0254;

  public static final int location_icon = 0x7f0f0255;

  /**
   * The login_ names take 0x256 through 0x26b, 22 entries. The select and unselect checkbox pair
   * here is separate from the other checkbox images in the table.
   */
  public static final int login_bg_left_top = 0x7f0f0256;

  public static final int login_bg_right_bottom = 0x7f0f0257;

  public static final int login_force_reset_pin = 0x7f0f0258;

  public static final int login_ic_cb_select = 0x7f0f0259;

  public static final int login_ic_cb_unselect = 0x7f0f025a;

  public static final int login_ic_face_id_login = 0x7f0f025b;

  public static final int login_ic_fingerprint_login = 0x7f0f025c;

  public static final int login_ic_left_bottom_bg = 0x7f0f025d;

  public static final int login_ic_pin_login = 0x7f0f025e;

  public static final int login_ic_pop_down = 0x7f0f025f;

  public static final int login_ic_right_bottom_bg = 0x7f0f0260;

  public static final int login_ic_success = 0x7f0f0261;

  public static final int login_icon_add = 0x7f0f0262;

  public static final int login_icon_arrow = 0x7f0f0263;

  public static final int login_icon_contact = 0x7f0f0264;

  public static final int login_icon_delete = 0x7f0f0265;

  public static final int login_icon_other = 0x7f0f0266;

  public static final int login_icon_secret = 0x7f0f0267;

  public static final int login_icon_tips = 0x7f0f0268;

  public static final int login_icon_transaction = 0x7f0f0269;

  public static final int login_icon_turn_bottom = 0x7f0f026a;

  public static final int login_icon_turn_right = 0x7f0f026b;

  public static final int garsarex_app_search_dot = 0x7f0f026c;

  public static final int garsarex_icon_empty_result = 0x7f0f026d;

  public static final int garsarex_icon_star = 0x7f0f026e;

  public static final int garsarex_icon_start_search = 0x7f0f026f;

  public static final int garsarex_search_back = 0x7f0f0270;

  public static final int map_location = 0x7f0f0271;

  public static final int map_my_location = 0x7f0f0272;

  public static final int map_select_confirm = 0x7f0f0273;

  /**
   * This name is used as it stands. It sorts after the map_ names because, at the second
   * character, 'a' comes before 'c', so it sits apart from the garsarex_ entries above.
   */
  public static final int mcale_icon_search_clear = 0x7f0f0274;

  public static final int menu_arrow = 0x7f0f0275;

  public static final int menu_coupons = 0x7f0f0276;

  public static final int menu_point = 0x7f0f0277;

  public static final int microphone_bottom = 0x7f0f0278;

  public static final int microphone_right = 0x7f0f0279;

  public static final int mini_app_loading_default_icon = 0x7f0f027a;

  public static final int mini_app_loading_inner = 0x7f0f027b;

  public static final int mini_program_icon = 0x7f0f027c;

  /**
   * This name comes after "mini_program_icon" because '_' (0x5F) is less than 'p' (0x70) at the
   * fifth character. The two names are separate entries, 0x27c and 0x27d.
   */
  public static final int miniprogram_icon = 0x7f0f027d;

  public static final int mobile_contact_info = 0x7f0f027e;

  public static final int more = 0x7f0f027f;

  public static final int mute_icon = 0x7f0f0280;

  public static final int my_icon_share_app = 0x7f0f0281;

  public static final int my_sink = 0x7f0f0282;

  /**
   * The my_v5_ group repeats the eleven item names of the account_v6 group with its own ids, 0x283
   * to 0x28d. Moving a screen from one icon set to the other means replacing every constant,
   * because no fixed offset links the sets.
   */
  public static final int my_v5_icon_about = 0x7f0f0283;

  public static final int my_v5_icon_biometric_authentication = 0x7f0f0284;

  public static final int my_v5_icon_change_language = 0x7f0f0285;

  public static final int my_v5_icon_change_pin = 0x7f0f0286;

  public static final int my_v5_icon_change_profile = 0x7f0f0287;

  public static final int my_v5_icon_contact_us = 0x7f0f0288;

  public static final int my_v5_icon_faq = 0x7f0f0289;

  public static final int my_v5_icon_feedback = 0x7f0f028a;

  public static final int my_v5_icon_invite_friends = 0x7f0f028b;

  public static final int my_v5_icon_security_question = 0x7f0f028c;

  public static final int my_v5_icon_share_app = 0x7f0f028d;

  /**
   * This entry and positive_order (0x2b2) are separate ids that are far apart, because names
   * between "n" and "po" sort between them.
   */
  public static final int negative_order = 0x7f0f028e;

  public static final int no_friend_icon = 0x7f0f028f;

  public static final int no_message_icon = 0x7f0f0290;

  public static final int no_new_friends = 0x7f0f0291;

  public static final int notification_card_bg_1 = 0x7f0f0292;

  public static final int notification_card_bg_2 = 0x7f0f0293;

  public static final int oa_article_chat = 0x7f0f0294;

  public static final int oa_article_like = 0x7f0f0295;

  public static final int oa_article_liked = 0x7f0f0296;

  public static final int oa_article_mute = 0x7f0f0297;

  public static final int oa_article_share = 0x7f0f0298;

  public static final int oa_icon = 0x7f0f0299;

  public static final int oa_icon_white = 0x7f0f029a;

  public static final int oa_profile = 0x7f0f029b;

  public static final int official_account = 0x7f0f029c;

  public static final int official_account_default_img = 0x7f0f029d;

  public static final int official_entrance = 0x7f0f029e;

  public static final int open_with_browser = 0x7f0f029f;

  public static final int oval = 0x7f0f02a0;

  /**
   * The pay_v6_ group images are nine entries, 0x2a1 to 0x2a9. They appear in alphabetical order
   * of their suffixes, not in any display order.
   */
  public static final int pay_v6_icon_group_ecommerce = 0x7f0f02a1;

  public static final int pay_v6_icon_group_entertainment = 0x7f0f02a2;

  public static final int pay_v6_icon_group_event_ticketing = 0x7f0f02a3;

  public static final int pay_v6_icon_group_fundraising = 0x7f0f02a4;

  public static final int pay_v6_icon_group_government_service = 0x7f0f02a5;

  public static final int pay_v6_icon_group_school_fee = 0x7f0f02a6;

  public static final int pay_v6_icon_group_telecom = 0x7f0f02a7;

  public static final int pay_v6_icon_group_transport = 0x7f0f02a8;

  public static final int pay_v6_icon_group_utility = 0x7f0f02a9;

  public static final int pic_r2u_01 = 0x7f0f02aa;

  public static final int pocket_close = 0x7f0f02ab;

  public static final int pocket_money = 0x7f0f02ac;

  public static final int pocket_money_back_white = 0x7f0f02ad;

  public static final int pocket_money_icon = 0x7f0f02ae;

  public static final int pocket_money_receive = 0x7f0f02af;

  public static final int pocket_money_send = 0x7f0f02b0;

  public static final int pocket_money_sender_top = 0x7f0f02b1;

  public static final int positive_order = 0x7f0f02b2;

  public static final int product_send = 0x7f0f02b3;

  /**
   * Result images exist under several prefixes (basic_, icon_, standard_, and qr_code_ here), each
   * as its own entry. A failure screen shows whichever constant its code names.
   */
  public static final int qr_code_icon_result_fail = 0x7f0f02b4;

  public static final int qr_code_icon_result_success = 0x7f0f02b5;

  public static final int qr_code_spinner_gray = 0x7f0f02b6;

  public static final int qrcode_default_grid_scan_line = 0x7f0f02b7;

  public static final int qrcode_default_scan_line = 0x7f0f02b8;

  public static final int receipt = 0x7f0f02b9;

  public static final int refresh = 0x7f0f02ba;

  public static final int refresh_icon = 0x7f0f02bb;

  public static final int register_down = 0x7f0f02bc;

  public static final int register_nophoto = 0x7f0f02bd;

  public static final int register_takephotodefault = 0x7f0f02be;

  public static final int register_takephotopic = 0x7f0f02bf;

  /**
   * Used as it stands, this name sorts after the register_ names because '_' is less than 'f' at
   * the ninth character.
   */
  public static final int registerforbidden = 0x7f0f02c0;

  public static final int reqm_icon_add = 0x7f0f02c1;

  public static final int reqm_icon_block = 0x7f0f02c2;

  public static final int reqm_icon_block_user = 0x7f0f02c3;

  public static final int reqm_icon_edit = 0x7f0f02c4;

  public static final int request_money_icon_arrow = 0x7f0f02c5;

  public static final int scan_pay_icon_agent = 0x7f0f02c6;

  public static final int scan_pay_icon_album = 0x7f0f02c7;

  public static final int scan_pay_icon_balance = 0x7f0f02c8;

  public static final int scan_pay_icon_choose_false = 0x7f0f02c9;

  public static final int scan_pay_icon_merchant = 0x7f0f02ca;

  public static final int scan_pay_icon_pay = 0x7f0f02cb;

  public static final int scan_pay_icon_transfer = 0x7f0f02cc;

  public static final int scan_pay_icon_true = 0x7f0f02cd;

  public static final int search_friend = 0x7f0f02ce;

  public static final int search_icon = 0x7f0f02cf;

  public static final int select = 0x7f0f02d0;

  public static final int share = 0x7f0f02d1;

  public static final int share_to_friends = 0x7f0f02d2;

  public static final int show_more_down = 0x7f0f02d3;

  /**
   * The plain name comes before its "_gray" variant because a prefix sorts first, giving 0x2d4 and
   * 0x2d5.
   */
  public static final int spinner = 0x7f0f02d4;

  public static final int spinner_gray = 0x7f0f02d5;

  public static final int splash_bottom = 0x7f0f02d6;

  public static final int splash_bottom_left = 0x7f0f02d7;

  public static final int splash_bottom_right = 0x7f0f02d8;

  public static final int splash_logo = 0x7f0f02d9;

  public static final int splash_text = 0x7f0f02da;

  /**
   * The standard_ names take 0x2db through 0x2f2, a span of 0x17, so there are 24 entries. Each
   * checkbox, radio and switch state is its own id.
   */
  public static final int standard_checkbox_disable = 0x7f0f02db;

  public static final int standard_checkbox_selected = 0x7f0f02dc;

  public static final int standard_checkbox_unselected = 0x7f0f02dd;

  public static final int standard_ic_call = 0x7f0f02de;

  public static final int standard_ic_placeholder = 0x7f0f02df;

  public static final int standard_ic_tips = 0x7f0f02e0;

  public static final int standard_icon_black_arrow_left = 0x7f0f02e1;

  public static final int standard_icon_black_back = 0x7f0f02e2;

  public static final int standard_icon_black_close = 0x7f0f02e3;

  public static final int standard_icon_black_extend = 0x7f0f02e4;

  public static final int standard_icon_eyes_close = 0x7f0f02e5;

  public static final int standard_icon_eyes_open = 0x7f0f02e6;

  public static final int standard_icon_grey_arrow_right = 0x7f0f02e7;

  public static final int standard_icon_grey_extend = 0x7f0f02e8;

  public static final int standard_icon_result_fail = 0x7f0f02e9;

  public static final int standard_icon_result_success = 0x7f0f02ea;

  public static final int standard_icon_result_wait = 0x7f0f02eb;

  public static final int standard_icon_result_warning = 0x7f0f02ec;

  public static final int standard_icon_warning = 0x7f0f02ed;

  public static final int standard_radio_disable = 0x7f0f02ee;

  public static final int standard_radio_selected = 0x7f0f02ef;

  public static final int standard_radio_unselected = 0x7f0f02f0;

  public static final int standard_switch_disable = 0x7f0f02f1;

  public static final int standard_switch_enable = 0x7f0f02f2;

  public static final int sub_menu_back = 0x7f0f02f3;

  public static final int sys_msg_placeholder = 0x7f0f02f4;

  public static final int sys_msg_right = 0x7f0f02f5;

  public static final int text_receive = 0x7f0f02f6;

  public static final int text_send = 0x7f0f02f7;

  /**
   * This name sorts before the topup_ names because '_' (0x5F) is less than 'u' (0x75) at the
   * fourth character.
   */
  public static final int top_up_back_arrow = 0x7f0f02f8;

  public static final int topup_icon_add_automatic_payment = 0x7f0f02f9;

  public static final int topup_icon_address_book = 0x7f0f02fa;

  public static final int topup_icon_apply_voucher = 0x7f0f02fb;

  public static final int topup_icon_buy_airtime = 0x7f0f02fc;

  public static final int topup_icon_buy_package = 0x7f0f02fd;

  public static final int topup_icon_delete = 0x7f0f02fe;

  public static final int topup_icon_delete_automatic_payment = 0x7f0f02ff;

  public static final int topup_icon_merchant_logo = 0x7f0f0300;

  public static final int topup_icon_paybill = 0x7f0f0301;

  public static final int topup_icon_scan = 0x7f0f0302;

  public static final int topup_icon_search = 0x7f0f0303;

  public static final int topup_icon_select_contacts = 0x7f0f0304;

  public static final int topup_icon_selected = 0x7f0f0305;

  public static final int topup_icon_send_money = 0x7f0f0306;

  public static final int topup_icon_transfer_to_customer = 0x7f0f0307;

  public static final int topup_icon_unselected = 0x7f0f0308;

  public static final int topup_pay_bill_default_avatar = 0x7f0f0309;

  public static final int topup_select_down_gray = 0x7f0f030a;

  public static final int transfer_delete = 0x7f0f030b;

  public static final int transfer_icon = 0x7f0f030c;

  /**
   * This name is used as it stands. It sorts before turn_off because "tr" is less than "tu", so
   * the on and off pair sits at 0x30d and 0x30e with on first.
   */
  public static final int trun_on = 0x7f0f030d;

  public static final int turn_off = 0x7f0f030e;

  public static final int unfollow = 0x7f0f030f;

  public static final int update_setting = 0x7f0f0310;

  public static final int view_menu_item_arrow_right = 0x7f0f0311;

  public static final int view_menu_item_card_view_bg = 0x7f0f0312;

  public static final int wallet_big = 0x7f0f0313;

  public static final int white_chat_search = 0x7f0f0314;

  public static final int white_more = 0x7f0f0315;

  /**
   * "withdrawcashi" sorts before "withdrawcashs", so this entry is index 0x316, second to last.
   */
  public static final int withdrawcashinputcodebg = 0x7f0f0316;

  /**
   * This is the last entry, index 0x317, or 791, so the table has 792 entries. Its full value
   * 0x7f0f0317 equals 2131690263, still below Integer.MAX_VALUE (2147483647), so it is positive
   * like every other value.
   */
  public static final int withdrawcashscan = 0x7f0f0317;

  /**
   * The private constructor blocks instantiation from outside the class, so the table is reached
   * only through its static fields; an instance would add nothing because there are no instance
   * members.
   */
  private R$mipmap() {}
}
