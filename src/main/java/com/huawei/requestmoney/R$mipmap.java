/*
 * Maps each mipmap image name to a fixed int identifier held in a public static final field, so
 * other code can name an image by field instead of by number. Most fields get their value in the
 * declaration, so they are compile-time constants that the compiler copies into any class that
 * reads them; they are listed in ascending value, from 2131689502 up to 2131690259. The seven
 * fields at the end are blank finals that the static block fills in, so reads of those fields go
 * through this class at run time. The class holds no other state and is never instantiated.
 */
package com.huawei.requestmoney;

/** Resource type mipmap. */
public final class R$mipmap {
  /** <d>mipmap/bankaccount_icon_bank_detail_menu</d> */
  public static final int bankaccount_icon_bank_detail_menu = 2131689502;

  /** <d>mipmap/base_ic_drop_down</d> */
  public static final int base_ic_drop_down = 2131689510;

  /** <d>mipmap/base_ic_input_error</d> */
  public static final int base_ic_input_error = 2131689511;

  /** <d>mipmap/base_ic_loading</d> */
  public static final int base_ic_loading = 2131689512;

  /** <d>mipmap/base_ic_logo</d> */
  public static final int base_ic_logo = 2131689513;

  /** <d>mipmap/base_ic_pwd_close</d> */
  public static final int base_ic_pwd_close = 2131689514;

  /** <d>mipmap/base_ic_pwd_open</d> */
  public static final int base_ic_pwd_open = 2131689515;

  /** <d>mipmap/base_ui_selected_language</d> */
  public static final int base_ui_selected_language = 2131689516;

  /** <d>mipmap/basic_icon_close_circle</d> */
  public static final int basic_icon_close_circle = 2131689517;

  /** <d>mipmap/basic_icon_ethiopia_logo</d> */
  public static final int basic_icon_ethiopia_logo = 2131689518;

  /** <d>mipmap/basic_icon_result_fail</d> */
  public static final int basic_icon_result_fail = 2131689519;

  /** <d>mipmap/basic_icon_result_processing</d> */
  public static final int basic_icon_result_processing = 2131689520;

  /** <d>mipmap/basic_icon_result_success</d> */
  public static final int basic_icon_result_success = 2131689521;

  /** <d>mipmap/bg_app_update</d> */
  public static final int bg_app_update = 2131689522;

  /** <d>mipmap/bg_pic_splash</d> */
  public static final int bg_pic_splash = 2131689531;

  /** <d>mipmap/biometric_icon_face_recognition_gray</d> */
  public static final int biometric_icon_face_recognition_gray = 2131689535;

  /** <d>mipmap/biometric_icon_face_recognition_white</d> */
  public static final int biometric_icon_face_recognition_white = 2131689536;

  /** <d>mipmap/capture_rectangle_corner</d> */
  public static final int capture_rectangle_corner = 2131689541;

  /** <d>mipmap/cashin_mpu</d> */
  public static final int cashin_mpu = 2131689544;

  /** <d>mipmap/checkout_deposit_voucher</d> */
  public static final int checkout_deposit_voucher = 2131689611;

  /** <d>mipmap/checkout_ic_agent</d> */
  public static final int checkout_ic_agent = 2131689612;

  /** <d>mipmap/checkout_ic_apply_deposit_voucher</d> */
  public static final int checkout_ic_apply_deposit_voucher = 2131689613;

  /** <d>mipmap/checkout_ic_arrow_gray</d> */
  public static final int checkout_ic_arrow_gray = 2131689614;

  /** <d>mipmap/checkout_ic_atm</d> */
  public static final int checkout_ic_atm = 2131689615;

  /** <d>mipmap/checkout_ic_bank_account</d> */
  public static final int checkout_ic_bank_account = 2131689616;

  /** <d>mipmap/checkout_ic_hide_key_broad</d> */
  public static final int checkout_ic_hide_key_broad = 2131689617;

  /** <d>mipmap/checkout_ic_merchant_logo</d> */
  public static final int checkout_ic_merchant_logo = 2131689618;

  /** <d>mipmap/checkout_ic_next</d> */
  public static final int checkout_ic_next = 2131689619;

  /** <d>mipmap/checkout_ic_no_transfer_history</d> */
  public static final int checkout_ic_no_transfer_history = 2131689620;

  /** <d>mipmap/checkout_icon_common_success</d> */
  public static final int checkout_icon_common_success = 2131689621;

  /** <d>mipmap/checkout_icon_qrcode_recevie_logo</d> */
  public static final int checkout_icon_qrcode_recevie_logo = 2131689622;

  /** <d>mipmap/checkout_icon_scan</d> */
  public static final int checkout_icon_scan = 2131689623;

  /** <d>mipmap/checkout_select_contacts</d> */
  public static final int checkout_select_contacts = 2131689624;

  /** <d>mipmap/checkstand_icon_reword_balance</d> */
  public static final int checkstand_icon_reword_balance = 2131689625;

  /** <d>mipmap/common_icon_arrow_right</d> */
  public static final int common_icon_arrow_right = 2131689627;

  /** <d>mipmap/common_icon_back</d> */
  public static final int common_icon_back = 2131689628;

  /** <d>mipmap/common_icon_eye_close</d> */
  public static final int common_icon_eye_close = 2131689629;

  /** <d>mipmap/common_icon_eye_open</d> */
  public static final int common_icon_eye_open = 2131689630;

  /** <d>mipmap/common_icon_hide_key_broad</d> */
  public static final int common_icon_hide_key_broad = 2131689631;

  /** <d>mipmap/common_icon_input_clear</d> */
  public static final int common_icon_input_clear = 2131689632;

  /** <d>mipmap/common_icon_input_error</d> */
  public static final int common_icon_input_error = 2131689633;

  /** <d>mipmap/common_icon_input_select</d> */
  public static final int common_icon_input_select = 2131689634;

  /** <d>mipmap/common_icon_loading_button_loading</d> */
  public static final int common_icon_loading_button_loading = 2131689635;

  /** <d>mipmap/common_keyboard_icon_delete</d> */
  public static final int common_keyboard_icon_delete = 2131689636;

  /** <d>mipmap/common_pin_eye_close</d> */
  public static final int common_pin_eye_close = 2131689637;

  /** <d>mipmap/common_pin_eye_open</d> */
  public static final int common_pin_eye_open = 2131689638;

  /** <d>mipmap/common_spinner</d> */
  public static final int common_spinner = 2131689639;

  /** <d>mipmap/copy</d> */
  public static final int copy = 2131689642;

  /** <d>mipmap/coupon_selected</d> */
  public static final int coupon_selected = 2131689643;

  /** <d>mipmap/coupon_unselected</d> */
  public static final int coupon_unselected = 2131689644;

  /** <d>mipmap/drawer_menu_bg</d> */
  public static final int drawer_menu_bg = 2131689646;

  /** <d>mipmap/ethiopia_icon_back</d> */
  public static final int ethiopia_icon_back = 2131689647;

  /** <d>mipmap/ethiopia_icon_hide_key_broad</d> */
  public static final int ethiopia_icon_hide_key_broad = 2131689648;

  /** <d>mipmap/ethiopia_keyboard_icon_delete</d> */
  public static final int ethiopia_keyboard_icon_delete = 2131689649;

  /** <d>mipmap/guide_head_logo_left</d> */
  public static final int guide_head_logo_left = 2131689703;

  /** <d>mipmap/guide_head_logo_right</d> */
  public static final int guide_head_logo_right = 2131689704;

  /** <d>mipmap/guide_logo</d> */
  public static final int guide_logo = 2131689705;

  /** <d>mipmap/guide_post</d> */
  public static final int guide_post = 2131689706;

  /** <d>mipmap/guide_post_four</d> */
  public static final int guide_post_four = 2131689707;

  /** <d>mipmap/guide_post_one</d> */
  public static final int guide_post_one = 2131689708;

  /** <d>mipmap/guide_post_third</d> */
  public static final int guide_post_third = 2131689709;

  /** <d>mipmap/guide_post_two</d> */
  public static final int guide_post_two = 2131689710;

  /** <d>mipmap/home_icon_balance_arrow</d> */
  public static final int home_icon_balance_arrow = 2131689712;

  /** <d>mipmap/ic_back</d> */
  public static final int ic_back = 2131689791;

  /** <d>mipmap/ic_checkbox_checked</d> */
  public static final int ic_checkbox_checked = 2131689798;

  /** <d>mipmap/ic_checkbox_unchecked</d> */
  public static final int ic_checkbox_unchecked = 2131689799;

  /** <d>mipmap/ic_clear</d> */
  public static final int ic_clear = 2131689800;

  /** <d>mipmap/ic_launcher</d> */
  public static final int ic_launcher = 2131689807;

  /** <d>mipmap/ic_launcher_round</d> */
  public static final int ic_launcher_round = 2131689808;

  /** <d>mipmap/ic_pay_choose_arrow</d> */
  public static final int ic_pay_choose_arrow = 2131689812;

  /** <d>mipmap/ic_pay_dialog_back</d> */
  public static final int ic_pay_dialog_back = 2131689813;

  /** <d>mipmap/ic_pay_dialog_close</d> */
  public static final int ic_pay_dialog_close = 2131689814;

  /** <d>mipmap/ic_pay_select</d> */
  public static final int ic_pay_select = 2131689815;

  /** <d>mipmap/ic_payment_time_out</d> */
  public static final int ic_payment_time_out = 2131689816;

  /** <d>mipmap/ic_pin_input_back</d> */
  public static final int ic_pin_input_back = 2131689817;

  /** <d>mipmap/icon_ad_checked</d> */
  public static final int icon_ad_checked = 2131689828;

  /** <d>mipmap/icon_ad_unchecked</d> */
  public static final int icon_ad_unchecked = 2131689829;

  /** <d>mipmap/icon_add_contact</d> */
  public static final int icon_add_contact = 2131689831;

  /** <d>mipmap/icon_agent</d> */
  public static final int icon_agent = 2131689836;

  /** <d>mipmap/icon_arrow_left_enter_pin</d> */
  public static final int icon_arrow_left_enter_pin = 2131689837;

  /** <d>mipmap/icon_arrow_right</d> */
  public static final int icon_arrow_right = 2131689838;

  /** <d>mipmap/icon_arrow_right_enter_pin</d> */
  public static final int icon_arrow_right_enter_pin = 2131689839;

  /** <d>mipmap/icon_atm</d> */
  public static final int icon_atm = 2131689840;

  /** <d>mipmap/icon_big_head</d> */
  public static final int icon_big_head = 2131689843;

  /** <d>mipmap/icon_cashin_unselect</d> */
  public static final int icon_cashin_unselect = 2131689848;

  /** <d>mipmap/icon_chinese</d> */
  public static final int icon_chinese = 2131689854;

  /** <d>mipmap/icon_close_black</d> */
  public static final int icon_close_black = 2131689855;

  /** <d>mipmap/icon_close_circle</d> */
  public static final int icon_close_circle = 2131689856;

  /** <d>mipmap/icon_close_gray</d> */
  public static final int icon_close_gray = 2131689857;

  /** <d>mipmap/icon_common_result_download</d> */
  public static final int icon_common_result_download = 2131689861;

  /** <d>mipmap/icon_common_result_qrcode</d> */
  public static final int icon_common_result_qrcode = 2131689862;

  /** <d>mipmap/icon_common_result_share</d> */
  public static final int icon_common_result_share = 2131689863;

  /** <d>mipmap/icon_coupon</d> */
  public static final int icon_coupon = 2131689864;

  /** <d>mipmap/icon_coupon_logo</d> */
  public static final int icon_coupon_logo = 2131689865;

  /** <d>mipmap/icon_default_coupon</d> */
  public static final int icon_default_coupon = 2131689866;

  /** <d>mipmap/icon_delete</d> */
  public static final int icon_delete = 2131689867;

  /** <d>mipmap/icon_delete_digital</d> */
  public static final int icon_delete_digital = 2131689868;

  /** <d>mipmap/icon_delkey_black</d> */
  public static final int icon_delkey_black = 2131689870;

  /** <d>mipmap/icon_disable</d> */
  public static final int icon_disable = 2131689876;

  /** <d>mipmap/icon_flag_burmese</d> */
  public static final int icon_flag_burmese = 2131689886;

  /** <d>mipmap/icon_flag_chinese</d> */
  public static final int icon_flag_chinese = 2131689887;

  /** <d>mipmap/icon_flag_english</d> */
  public static final int icon_flag_english = 2131689888;

  /** <d>mipmap/icon_gift_card_coupon</d> */
  public static final int icon_gift_card_coupon = 2131689898;

  /** <d>mipmap/icon_home_account_more</d> */
  public static final int icon_home_account_more = 2131689905;

  /** <d>mipmap/icon_home_asset_wallet</d> */
  public static final int icon_home_asset_wallet = 2131689906;

  /** <d>mipmap/icon_home_tips</d> */
  public static final int icon_home_tips = 2131689908;

  /** <d>mipmap/icon_kbz_s</d> */
  public static final int icon_kbz_s = 2131689909;

  /** <d>mipmap/icon_keyboard_down_gray</d> */
  public static final int icon_keyboard_down_gray = 2131689910;

  /** <d>mipmap/icon_life_feature_default</d> */
  public static final int icon_life_feature_default = 2131689914;

  /** <d>mipmap/icon_logo</d> */
  public static final int icon_logo = 2131689919;

  /** <d>mipmap/icon_lucky_scratch</d> */
  public static final int icon_lucky_scratch = 2131689920;

  /** <d>mipmap/icon_menu_message</d> */
  public static final int icon_menu_message = 2131689931;

  /** <d>mipmap/icon_menu_promotion_news</d> */
  public static final int icon_menu_promotion_news = 2131689932;

  /** <d>mipmap/icon_menu_system</d> */
  public static final int icon_menu_system = 2131689933;

  /** <d>mipmap/icon_no_record_yet</d> */
  public static final int icon_no_record_yet = 2131689938;

  /** <d>mipmap/icon_no_wifi</d> */
  public static final int icon_no_wifi = 2131689939;

  /** <d>mipmap/icon_notification_success</d> */
  public static final int icon_notification_success = 2131689941;

  /** <d>mipmap/icon_over_draft</d> */
  public static final int icon_over_draft = 2131689945;

  /** <d>mipmap/icon_pay_method_selected</d> */
  public static final int icon_pay_method_selected = 2131689950;

  /** <d>mipmap/icon_pay_method_unable_selector</d> */
  public static final int icon_pay_method_unable_selector = 2131689951;

  /** <d>mipmap/icon_pay_method_unselect</d> */
  public static final int icon_pay_method_unselect = 2131689952;

  /** <d>mipmap/icon_pwd_more</d> */
  public static final int icon_pwd_more = 2131689957;

  /** <d>mipmap/icon_qr_code_download</d> */
  public static final int icon_qr_code_download = 2131689958;

  /** <d>mipmap/icon_qr_code_share</d> */
  public static final int icon_qr_code_share = 2131689959;

  /** <d>mipmap/icon_rectangle</d> */
  public static final int icon_rectangle = 2131689970;

  /** <d>mipmap/icon_request_money_empty</d> */
  public static final int icon_request_money_empty = 2131689972;

  /** <d>mipmap/icon_reward_wallet</d> */
  public static final int icon_reward_wallet = 2131689975;

  /** <d>mipmap/icon_right_black</d> */
  public static final int icon_right_black = 2131689977;

  /** <d>mipmap/icon_right_gray</d> */
  public static final int icon_right_gray = 2131689978;

  /** <d>mipmap/icon_selected</d> */
  public static final int icon_selected = 2131689987;

  /** <d>mipmap/icon_selected_2</d> */
  public static final int icon_selected_2 = 2131689988;

  /** <d>mipmap/icon_selected_language</d> */
  public static final int icon_selected_language = 2131689989;

  /** <d>mipmap/icon_send_money_drawer_head</d> */
  public static final int icon_send_money_drawer_head = 2131689990;

  /** <d>mipmap/icon_serrate_bg</d> */
  public static final int icon_serrate_bg = 2131689991;

  /** <d>mipmap/icon_share_message</d> */
  public static final int icon_share_message = 2131689992;

  /** <d>mipmap/icon_share_other_app</d> */
  public static final int icon_share_other_app = 2131689993;

  /** <d>mipmap/icon_start_search</d> */
  public static final int icon_start_search = 2131689995;

  /** <d>mipmap/icon_successful</d> */
  public static final int icon_successful = 2131690000;

  /** <d>mipmap/icon_successful_new</d> */
  public static final int icon_successful_new = 2131690001;

  /** <d>mipmap/icon_successful_white</d> */
  public static final int icon_successful_white = 2131690002;

  /** <d>mipmap/icon_system_server_error</d> */
  public static final int icon_system_server_error = 2131690005;

  /** <d>mipmap/icon_tips</d> */
  public static final int icon_tips = 2131690006;

  /** <d>mipmap/icon_tips_arrow</d> */
  public static final int icon_tips_arrow = 2131690007;

  /** <d>mipmap/icon_trans_bank</d> */
  public static final int icon_trans_bank = 2131690017;

  /** <d>mipmap/icon_transfer_from_bank</d> */
  public static final int icon_transfer_from_bank = 2131690018;

  /** <d>mipmap/icon_transfer_to_bank</d> */
  public static final int icon_transfer_to_bank = 2131690019;

  /** <d>mipmap/icon_unselected</d> */
  public static final int icon_unselected = 2131690022;

  /** <d>mipmap/icon_usa</d> */
  public static final int icon_usa = 2131690023;

  /** <d>mipmap/icon_wallet</d> */
  public static final int icon_wallet = 2131690027;

  /** <d>mipmap/icon_warning</d> */
  public static final int icon_warning = 2131690028;

  /** <d>mipmap/icon_xiala</d> */
  public static final int icon_xiala = 2131690030;

  /** <d>mipmap/img_intro_skip_en</d> */
  public static final int img_intro_skip_en = 2131690032;

  /** <d>mipmap/inputselect_down</d> */
  public static final int inputselect_down = 2131690034;

  /** <d>mipmap/iv_search_back</d> */
  public static final int iv_search_back = 2131690035;

  /** <d>mipmap/kbz_bank_account</d> */
  public static final int kbz_bank_account = 2131690036;

  /** <d>mipmap/miniprogram_icon</d> */
  public static final int miniprogram_icon = 2131690109;

  /** <d>mipmap/my_icon_share_app</d> */
  public static final int my_icon_share_app = 2131690113;

  /** <d>mipmap/notification_card_bg_1</d> */
  public static final int notification_card_bg_1 = 2131690130;

  /** <d>mipmap/notification_card_bg_2</d> */
  public static final int notification_card_bg_2 = 2131690131;

  /** <d>mipmap/open_with_browser</d> */
  public static final int open_with_browser = 2131690143;

  /** <d>mipmap/refresh</d> */
  public static final int refresh = 2131690170;

  /** <d>mipmap/refresh_icon</d> */
  public static final int refresh_icon = 2131690171;

  /** <d>mipmap/reqm_icon_add</d> */
  public static final int reqm_icon_add = 2131690177;

  /** <d>mipmap/reqm_icon_block</d> */
  public static final int reqm_icon_block = 2131690178;

  /** <d>mipmap/reqm_icon_block_user</d> */
  public static final int reqm_icon_block_user = 2131690179;

  /** <d>mipmap/reqm_icon_edit</d> */
  public static final int reqm_icon_edit = 2131690180;

  /** <d>mipmap/request_money_icon_arrow</d> */
  public static final int request_money_icon_arrow = 2131690181;

  /** <d>mipmap/share</d> */
  public static final int share = 2131690193;

  /** <d>mipmap/share_to_friends</d> */
  public static final int share_to_friends = 2131690194;

  /** <d>mipmap/spinner</d> */
  public static final int spinner = 2131690196;

  /** <d>mipmap/splash_bottom</d> */
  public static final int splash_bottom = 2131690198;

  /** <d>mipmap/splash_bottom_left</d> */
  public static final int splash_bottom_left = 2131690199;

  /** <d>mipmap/splash_bottom_right</d> */
  public static final int splash_bottom_right = 2131690200;

  /** <d>mipmap/splash_logo</d> */
  public static final int splash_logo = 2131690201;

  /** <d>mipmap/splash_text</d> */
  public static final int splash_text = 2131690202;

  /** <d>mipmap/standard_checkbox_disable</d> */
  public static final int standard_checkbox_disable = 2131690203;

  /** <d>mipmap/standard_ic_call</d> */
  public static final int standard_ic_call = 2131690206;

  /** <d>mipmap/standard_ic_placeholder</d> */
  public static final int standard_ic_placeholder = 2131690207;

  /** <d>mipmap/standard_ic_tips</d> */
  public static final int standard_ic_tips = 2131690208;

  /** <d>mipmap/standard_icon_black_arrow_left</d> */
  public static final int standard_icon_black_arrow_left = 2131690209;

  /** <d>mipmap/standard_icon_black_back</d> */
  public static final int standard_icon_black_back = 2131690210;

  /** <d>mipmap/standard_icon_black_close</d> */
  public static final int standard_icon_black_close = 2131690211;

  /** <d>mipmap/standard_icon_black_extend</d> */
  public static final int standard_icon_black_extend = 2131690212;

  /** <d>mipmap/standard_icon_eyes_close</d> */
  public static final int standard_icon_eyes_close = 2131690213;

  /** <d>mipmap/standard_icon_eyes_open</d> */
  public static final int standard_icon_eyes_open = 2131690214;

  /** <d>mipmap/standard_icon_grey_arrow_right</d> */
  public static final int standard_icon_grey_arrow_right = 2131690215;

  /** <d>mipmap/standard_icon_grey_extend</d> */
  public static final int standard_icon_grey_extend = 2131690216;

  /** <d>mipmap/standard_icon_result_fail</d> */
  public static final int standard_icon_result_fail = 2131690217;

  /** <d>mipmap/standard_icon_result_success</d> */
  public static final int standard_icon_result_success = 2131690218;

  /** <d>mipmap/standard_icon_result_wait</d> */
  public static final int standard_icon_result_wait = 2131690219;

  /** <d>mipmap/standard_icon_result_warning</d> */
  public static final int standard_icon_result_warning = 2131690220;

  /** <d>mipmap/standard_icon_warning</d> */
  public static final int standard_icon_warning = 2131690221;

  /** <d>mipmap/standard_radio_disable</d> */
  public static final int standard_radio_disable = 2131690222;

  /** <d>mipmap/standard_radio_selected</d> */
  public static final int standard_radio_selected = 2131690223;

  /** <d>mipmap/standard_radio_unselected</d> */
  public static final int standard_radio_unselected = 2131690224;

  /** <d>mipmap/standard_switch_disable</d> */
  public static final int standard_switch_disable = 2131690225;

  /** <d>mipmap/standard_switch_enable</d> */
  public static final int standard_switch_enable = 2131690226;

  /** <d>mipmap/transfer_delete</d> */
  public static final int transfer_delete = 2131690251;

  /** <d>mipmap/view_menu_item_arrow_right</d> */
  public static final int view_menu_item_arrow_right = 2131690257;

  /** <d>mipmap/view_menu_item_card_view_bg</d> */
  public static final int view_menu_item_card_view_bg = 2131690258;

  /** <d>mipmap/wallet_big</d> */
  public static final int wallet_big = 2131690259;

  /** <d>mipmap/icon_switch_open</d> */
  public static final int icon_switch_open;

  /** <d>mipmap/icon_checked</d> */
  public static final int icon_checked;

  /** <d>mipmap/icon_switch_close</d> */
  public static final int icon_switch_close;

  /** <d>mipmap/icon_unchecked</d> */
  public static final int icon_unchecked;

  /** <d>mipmap/icon_drawer_head</d> */
  public static final int icon_drawer_head;

  /** <d>mipmap/standard_checkbox_unselected</d> */
  public static final int standard_checkbox_unselected;

  /** <d>mipmap/standard_checkbox_selected</d> */
  public static final int standard_checkbox_selected;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each of the seven blank finals declared above must be assigned exactly once in this block
    // before class initialization finishes, so deleting one of these lines, or assigning a field
    // twice, is a compile error. No statement reads another field, so their order, which differs
    // from the declaration order, has no effect. Because these values are not constant
    // expressions, none of the seven fields can be a switch case label. icon_checked receives
    // 2131689853, one below icon_chinese's 2131689854 in the ascending run above.
    icon_checked = 2131689853;
    // The first read of this or any other of the seven fields from another class triggers this
    // static block, and the value is fetched then rather than copied into the caller at compile
    // time. A new number here therefore reaches callers without recompiling them, unlike the
    // fields with initializers. icon_drawer_head gets 2131689879, which falls between icon_disable
    // at 2131689876 and icon_flag_burmese at 2131689886.
    icon_drawer_head = 2131689879;
    // icon_switch_close takes 2131690003, which lies between icon_successful_white at 2131690002
    // and icon_system_server_error at 2131690005. The next line gives icon_switch_open 2131690004,
    // the only other value in that gap.
    icon_switch_close = 2131690003;
    // icon_switch_open is 2131690004, exactly one above icon_switch_close, so the open and closed
    // switch images have adjacent identifiers.
    icon_switch_open = 2131690004;
    // icon_unchecked gets 2131690021, which falls between icon_transfer_to_bank at 2131690019 and
    // icon_unselected at 2131690022 in the constant list.
    icon_unchecked = 2131690021;
    // standard_checkbox_selected is 2131690204. Together with standard_checkbox_unselected at
    // 2131690205, it fills the gap between standard_checkbox_disable at 2131690203 and
    // standard_ic_call at 2131690206.
    standard_checkbox_selected = 2131690204;
    // standard_checkbox_unselected is 2131690205, one above the selected variant. This is the last
    // assignment the block needs, so all seven blank finals are set once this line runs.
    standard_checkbox_unselected = 2131690205;
  }

  /**
   * This is the only constructor and it is private, so other classes cannot create an instance.
   * Every member is static and is read through the class name, and the final class modifier rules
   * out subclasses.
   */
  private R$mipmap() {}
}
