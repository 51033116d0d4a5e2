/*
 * Holds only int constants, one per string resource name, in a final class that nothing outside
 * can instantiate, so callers read each value statically by its field name. It has no methods and
 * no mutable state, so no call order is required and nothing is shared beyond the fixed values.
 */
package com.huawei.pwamodule;

/**
 * Wrapper class for the resources of this lib module.
 */
public final class R$string {
    /**
     * The private constructor is the class's only constructor, so no other class can create an
     * instance; together with final, the type serves purely as a namespace for the static fields
     * below.
     */
    private R$string() {}

    /**
     * Each field is static final int with a constant initializer, so it is a compile-time constant
     * that javac copies into any class reading it; a changed value here reaches such callers only
     * once they are recompiled. For example, 0x7f13001e is 2131951646 in decimal, which is the
     * form it takes when printed with Integer.toString.
     */
    public static final int abc_action_bar_home_description = 0x7f13001e;

    /**
     * Being constant expressions, these fields may serve as case labels in a switch over an int,
     * which a non-final or non-constant field could not.
     */
    public static final int abc_action_bar_up_description = 0x7f13001f;

    public static final int abc_action_menu_overflow_description = 0x7f130020;

    public static final int abc_action_mode_done = 0x7f130021;

    public static final int abc_activity_chooser_view_see_all = 0x7f130022;

    public static final int abc_activitychooserview_choose_application = 0x7f130023;

    public static final int abc_capital_off = 0x7f130024;

    public static final int abc_capital_on = 0x7f130025;

    public static final int abc_menu_alt_shortcut_label = 0x7f130026;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f130027;

    public static final int abc_menu_delete_shortcut_label = 0x7f130028;

    public static final int abc_menu_enter_shortcut_label = 0x7f130029;

    public static final int abc_menu_function_shortcut_label = 0x7f13002a;

    public static final int abc_menu_meta_shortcut_label = 0x7f13002b;

    public static final int abc_menu_shift_shortcut_label = 0x7f13002c;

    public static final int abc_menu_space_shortcut_label = 0x7f13002d;

    public static final int abc_menu_sym_shortcut_label = 0x7f13002e;

    public static final int abc_prepend_shortcut_label = 0x7f13002f;

    public static final int abc_search_hint = 0x7f130030;

    public static final int abc_searchview_description_clear = 0x7f130031;

    public static final int abc_searchview_description_query = 0x7f130032;

    public static final int abc_searchview_description_search = 0x7f130033;

    public static final int abc_searchview_description_submit = 0x7f130034;

    public static final int abc_searchview_description_voice = 0x7f130035;

    public static final int abc_shareactionprovider_share_with = 0x7f130036;

    public static final int abc_shareactionprovider_share_with_application = 0x7f130037;

    public static final int abc_toolbar_collapse_description = 0x7f130038;

    public static final int about_kcb_pay = 0x7f13003b;

    public static final int add_bank_account = 0x7f13006d;

    public static final int add_bank_success = 0x7f130073;

    public static final int add_bank_success_tips = 0x7f130074;

    public static final int address = 0x7f130089;

    public static final int afaan_oromoo = 0x7f130091;

    public static final int agent_short_code = 0x7f13009d;

    public static final int album_all = 0x7f1300a5;

    public static final int album_done = 0x7f1300a6;

    public static final int album_original = 0x7f1300a7;

    public static final int album_preview = 0x7f1300a8;

    public static final int album_select = 0x7f1300a9;

    public static final int album_selected_over_limit = 0x7f1300aa;

    public static final int androidx_startup = 0x7f1300bb;

    public static final int app_help = 0x7f13011c;

    public static final int app_name = 0x7f130142;

    public static final int app_share_link = 0x7f1301b2;

    public static final int appbar_scrolling_view_behavior = 0x7f1301f0;

    /**
     * Java identifiers are case-sensitive, so any reference must spell the mixed-case ask_SMS_code
     * exactly, with the upper-case letters as written.
     */
    public static final int ask_SMS_code = 0x7f13020d;

    public static final int ask_mobile_number = 0x7f13020e;

    public static final int atm = 0x7f130211;

    public static final int back_id_upload = 0x7f130229;

    public static final int balance_colon = 0x7f130230;

    public static final int bank_card_number = 0x7f130240;

    public static final int baselib_amharic = 0x7f130265;

    public static final int baselib_balance = 0x7f130267;

    public static final int baselib_baseamharic = 0x7f130268;

    public static final int baselib_baseenglish = 0x7f130269;

    public static final int baselib_basesomali = 0x7f13026a;

    public static final int baselib_basetigirigina = 0x7f13026b;

    public static final int baselib_discount_type = 0x7f130278;

    public static final int baselib_english = 0x7f13027a;

    public static final int baselib_enter_pin = 0x7f13027b;

    public static final int baselib_enter_the_pin = 0x7f13027c;

    public static final int baselib_failed_to_load = 0x7f130280;

    public static final int baselib_fee = 0x7f130282;

    public static final int baselib_fingerprint = 0x7f130283;

    public static final int baselib_finished = 0x7f130287;

    public static final int baselib_forget = 0x7f130288;

    public static final int baselib_forget_pin = 0x7f130289;

    public static final int baselib_fuel_coupon = 0x7f13028a;

    public static final int baselib_language = 0x7f13028d;

    public static final int baselib_loading = 0x7f13028e;

    public static final int baselib_merchant_name = 0x7f130293;

    public static final int baselib_network_exception = 0x7f130295;

    public static final int baselib_no_more_data = 0x7f130298;

    public static final int baselib_no_record_yet = 0x7f130299;

    public static final int baselib_order_amount = 0x7f13029b;

    public static final int baselib_original_amount = 0x7f13029c;

    public static final int baselib_orimiffa = 0x7f13029d;

    public static final int baselib_over_draft = 0x7f13029e;

    public static final int baselib_pay_method = 0x7f1302a0;

    public static final int baselib_payment = 0x7f1302a1;

    public static final int baselib_payment_method = 0x7f1302a2;

    public static final int baselib_pin_changed = 0x7f1302a4;

    public static final int baselib_reference_number = 0x7f1302aa;

    public static final int baselib_safe_input = 0x7f1302ab;

    public static final int baselib_somali = 0x7f1302b1;

    public static final int baselib_system_server_error = 0x7f1302b2;

    public static final int baselib_thank_you_for_sharing_telebirr_app_for_your_friends = 0x7f1302b4;

    public static final int baselib_tigirigina = 0x7f1302b7;

    public static final int baselib_total_fee = 0x7f1302b8;

    public static final int baselib_transaction_time = 0x7f1302b9;

    public static final int baselib_try_again = 0x7f1302ba;

    public static final int baselib_use_face_id = 0x7f1302bc;

    public static final int baselib_use_pin = 0x7f1302bd;

    public static final int biometric_cancel = 0x7f1302ec;

    public static final int biometric_dialog_tips = 0x7f1302ed;

    public static final int biometric_face_id = 0x7f1302ee;

    public static final int biometric_face_not_recongnized = 0x7f1302ef;

    public static final int biometric_ok = 0x7f1302f0;

    public static final int biometric_please_verify_your_fingerprint = 0x7f1302f1;

    public static final int biometric_set_now = 0x7f1302f2;

    public static final int biometric_try_again = 0x7f1302f3;

    public static final int biometric_try_face_id_again = 0x7f1302f4;

    public static final int bottom_sheet_behavior = 0x7f1302fe;

    public static final int bottomsheet_action_expand_halfway = 0x7f1302ff;

    public static final int brvah_load_complete = 0x7f130304;

    public static final int brvah_load_end = 0x7f130305;

    public static final int brvah_load_failed = 0x7f130306;

    public static final int brvah_loading = 0x7f130307;

    public static final int camera_permission_deny = 0x7f130322;

    public static final int can_not_add_more = 0x7f130325;

    public static final int can_not_remove_function = 0x7f130329;

    public static final int cancel = 0x7f13032b;

    public static final int cannot_login_with_pin = 0x7f130334;

    public static final int cannt_link_with_bank_account = 0x7f130335;

    public static final int capture_face = 0x7f130336;

    public static final int card_number = 0x7f13033c;

    public static final int cash_exchange_measure = 0x7f13033f;

    public static final int cash_out_all = 0x7f13034a;

    public static final int cash_out_amount = 0x7f13034b;

    public static final int cash_out_at_agent = 0x7f13034c;

    public static final int cash_out_via_atm = 0x7f130351;

    public static final int change_successful = 0x7f130392;

    public static final int character_counter_content_description = 0x7f130394;

    public static final int character_counter_overflowed_content_description = 0x7f130395;

    public static final int character_counter_pattern = 0x7f130396;

    public static final int chinese = 0x7f130416;

    public static final int chip_text = 0x7f130417;

    public static final int choose_bank = 0x7f13041c;

    public static final int choose_time = 0x7f130427;

    public static final int clear_text_end_icon_content_description = 0x7f130434;

    public static final int click_button_put_qr = 0x7f130435;

    public static final int common_google_play_services_enable_button = 0x7f130443;

    public static final int common_google_play_services_enable_text = 0x7f130444;

    public static final int common_google_play_services_enable_title = 0x7f130445;

    public static final int common_google_play_services_install_button = 0x7f130446;

    public static final int common_google_play_services_install_text = 0x7f130447;

    public static final int common_google_play_services_install_title = 0x7f130448;

    public static final int common_google_play_services_notification_channel_name = 0x7f130449;

    public static final int common_google_play_services_notification_ticker = 0x7f13044a;

    public static final int common_google_play_services_unknown_issue = 0x7f13044b;

    public static final int common_google_play_services_unsupported_text = 0x7f13044c;

    public static final int common_google_play_services_update_button = 0x7f13044d;

    public static final int common_google_play_services_update_text = 0x7f13044e;

    public static final int common_google_play_services_update_title = 0x7f13044f;

    public static final int common_google_play_services_updating_text = 0x7f130450;

    public static final int common_google_play_services_wear_update_text = 0x7f130451;

    public static final int common_in_order_to_ensure_the_normal_use_of = 0x7f130452;

    public static final int common_open_on_phone = 0x7f130454;

    public static final int common_permission_deny = 0x7f130455;

    public static final int common_signin_button_text = 0x7f130456;

    public static final int common_signin_button_text_long = 0x7f130457;

    public static final int config_verfiy_failed = 0x7f13045d;

    public static final int confirm = 0x7f13045e;

    public static final int confirm_device_credential_password = 0x7f130462;

    public static final int congratulations_on_your_upgrade = 0x7f130472;

    public static final int coupon_expire_date = 0x7f130489;

    public static final int coupon_validity_date = 0x7f13048c;

    public static final int create_account_or_log_in = 0x7f13048e;

    public static final int create_qr_code = 0x7f130493;

    public static final int create_qr_fail_tips = 0x7f130494;

    public static final int date_of_birth = 0x7f1304b9;

    public static final int default_error_msg = 0x7f1304c6;

    public static final int designstandard_about = 0x7f130527;

    public static final int designstandard_add_notes_optional = 0x7f130529;

    public static final int designstandard_agent_merchant = 0x7f13052a;

    public static final int designstandard_agree = 0x7f13052b;

    public static final int designstandard_align_front_of_card_within_frame_to_scan = 0x7f13052d;

    public static final int designstandard_amount = 0x7f13052e;

    public static final int designstandard_an_invitation_from_your_friend = 0x7f13052f;

    public static final int designstandard_and = 0x7f130530;

    public static final int designstandard_balance = 0x7f130531;

    public static final int designstandard_bank_account = 0x7f130532;

    public static final int designstandard_before_login_please_agree_with_terms_conditions_first = 0x7f130534;

    public static final int designstandard_buy_goods = 0x7f130537;

    public static final int designstandard_by_staring_i_agree_to_the = 0x7f130538;

    public static final int designstandard_call_center = 0x7f130539;

    public static final int designstandard_cancel = 0x7f13053a;

    public static final int designstandard_cash_back = 0x7f13053c;

    public static final int designstandard_cash_in = 0x7f13053d;

    public static final int designstandard_cash_out = 0x7f13053e;

    public static final int designstandard_change_pin = 0x7f13053f;

    public static final int designstandard_check_for_update = 0x7f130540;

    public static final int designstandard_choose_album = 0x7f130541;

    public static final int designstandard_choose_coupon = 0x7f130542;

    public static final int designstandard_choose_from_gallery = 0x7f130543;

    public static final int designstandard_choose_photo = 0x7f130544;

    public static final int designstandard_clear_amount = 0x7f130545;

    public static final int designstandard_click_install = 0x7f130546;

    public static final int designstandard_confirm = 0x7f130547;

    public static final int designstandard_confirm_new_pin = 0x7f130548;

    public static final int designstandard_connection_error = 0x7f130549;

    public static final int designstandard_connection_failed_please_check_your_network_and_try = 0x7f13054a;

    public static final int designstandard_consumer_app_is_in_background = 0x7f13054c;

    public static final int designstandard_contact__permission_required_to_get_phone_number = 0x7f13054d;

    public static final int designstandard_coupon = 0x7f13054e;

    public static final int designstandard_customer_name = 0x7f130552;

    public static final int designstandard_customer_phone_number = 0x7f130553;

    public static final int designstandard_deposit = 0x7f130556;

    public static final int designstandard_deposit_cash = 0x7f130557;

    public static final int designstandard_disagree = 0x7f130558;

    public static final int designstandard_downloading = 0x7f13055b;

    public static final int designstandard_edit = 0x7f13055c;

    public static final int designstandard_enable_and_pay = 0x7f13055e;

    public static final int designstandard_english = 0x7f13055f;

    public static final int designstandard_enter_keyword_to_search = 0x7f130561;

    public static final int designstandard_enter_phone_number = 0x7f130563;

    public static final int designstandard_enter_pin = 0x7f130564;

    public static final int designstandard_enter_short_code = 0x7f130565;

    public static final int designstandard_enter_the_pin = 0x7f130566;

    public static final int designstandard_error_message = 0x7f130567;

    public static final int designstandard_example = 0x7f130568;

    public static final int designstandard_failed_to_parse_data = 0x7f13056b;

    public static final int designstandard_fee = 0x7f13056c;

    public static final int designstandard_feedback = 0x7f13056d;

    public static final int designstandard_fintech = 0x7f130574;

    public static final int designstandard_fix_some_bugs = 0x7f130575;

    public static final int designstandard_forgot_pin = 0x7f130576;

    public static final int designstandard_gallery = 0x7f130577;

    public static final int designstandard_get_code = 0x7f130578;

    public static final int designstandard_get_start = 0x7f130579;

    public static final int designstandard_huawei_payment = 0x7f13057a;

    public static final int designstandard_id_number = 0x7f13057b;

    public static final int designstandard_id_type = 0x7f13057c;

    public static final int designstandard_in_order_to_ensure_the_normal_use_of = 0x7f13057d;

    public static final int designstandard_incorrect_amount_format = 0x7f13057e;

    public static final int designstandard_language = 0x7f13057f;

    public static final int designstandard_life = 0x7f130581;

    public static final int designstandard_log_out = 0x7f130582;

    public static final int designstandard_login = 0x7f130583;

    public static final int designstandard_login_error = 0x7f130584;

    public static final int designstandard_login_with_fingerprint = 0x7f130587;

    public static final int designstandard_login_with_pin = 0x7f130588;

    public static final int designstandard_logout = 0x7f130589;

    public static final int designstandard_manual = 0x7f13058a;

    public static final int designstandard_maximum_input_limit_exceeded = 0x7f13058b;

    public static final int designstandard_merchant_name = 0x7f13058c;

    public static final int designstandard_message = 0x7f13058d;

    public static final int designstandard_more = 0x7f13058f;

    public static final int designstandard_my = 0x7f130590;

    public static final int designstandard_nearby = 0x7f130593;

    public static final int designstandard_need_to_read_contacts_permission = 0x7f130594;

    public static final int designstandard_network_error = 0x7f130595;

    public static final int designstandard_new_pin = 0x7f130596;

    public static final int designstandard_new_version = 0x7f130597;

    public static final int designstandard_next = 0x7f130598;

    public static final int designstandard_no = 0x7f130599;

    public static final int designstandard_no_give_up = 0x7f13059a;

    public static final int designstandard_no_sd_card = 0x7f13059b;

    public static final int designstandard_notification = 0x7f13059c;

    public static final int designstandard_ok = 0x7f13059d;

    public static final int designstandard_open_share_app_successfully = 0x7f13059e;

    public static final int designstandard_order_amount = 0x7f13059f;

    public static final int designstandard_other_amount = 0x7f1305a0;

    public static final int designstandard_pay = 0x7f1305a1;

    public static final int designstandard_payment = 0x7f1305a3;

    public static final int designstandard_payment_method = 0x7f1305a4;

    public static final int designstandard_payment_successful = 0x7f1305a5;

    public static final int designstandard_phone_number = 0x7f1305a6;

    public static final int designstandard_please_allow_permission_for_update = 0x7f1305a7;

    public static final int designstandard_please_choose_pay_method = 0x7f1305a8;

    public static final int designstandard_please_enter_phone_number = 0x7f1305a9;

    public static final int designstandard_please_input_amount = 0x7f1305aa;

    public static final int designstandard_please_input_friends_phone_number = 0x7f1305ac;

    public static final int designstandard_please_input_id_number = 0x7f1305ad;

    public static final int designstandard_please_input_phone_number = 0x7f1305ae;

    public static final int designstandard_please_login = 0x7f1305af;

    public static final int designstandard_please_show_this_qr_code_to_agent_or = 0x7f1305b0;

    public static final int designstandard_please_upload_the_back_id_picture = 0x7f1305b1;

    public static final int designstandard_please_upload_the_front_id_picture = 0x7f1305b2;

    public static final int designstandard_promotion_news = 0x7f1305b4;

    public static final int designstandard_receive = 0x7f1305b6;

    public static final int designstandard_receive_payment = 0x7f1305b7;

    public static final int designstandard_register_pleasechoose = 0x7f1305b9;

    public static final int designstandard_reset = 0x7f1305ba;

    public static final int designstandard_retake = 0x7f1305bc;

    public static final int designstandard_save = 0x7f1305bd;

    public static final int designstandard_scan = 0x7f1305be;

    public static final int designstandard_scan_to_pay = 0x7f1305bf;

    public static final int designstandard_scan_to_transfer = 0x7f1305c0;

    public static final int designstandard_send_money = 0x7f1305c1;

    public static final int designstandard_set_amount = 0x7f1305c3;

    public static final int designstandard_set_photo = 0x7f1305c4;

    public static final int designstandard_set_pin = 0x7f1305c5;

    public static final int designstandard_setting = 0x7f1305c6;

    public static final int designstandard_settings = 0x7f1305c7;

    public static final int designstandard_share = 0x7f1305c8;

    public static final int designstandard_share_app = 0x7f1305c9;

    public static final int designstandard_skip = 0x7f1305ca;

    public static final int designstandard_skip_this_version = 0x7f1305cb;

    public static final int designstandard_social_network = 0x7f1305cc;

    public static final int designstandard_sorry_you_cannot_send_money_to_your = 0x7f1305cd;

    public static final int designstandard_start = 0x7f1305ce;

    public static final int designstandard_submit = 0x7f1305cf;

    public static final int designstandard_success = 0x7f1305d0;

    public static final int designstandard_system_information = 0x7f1305d1;

    public static final int designstandard_take_photo = 0x7f1305d2;

    public static final int designstandard_terms_of_service = 0x7f1305d3;

    public static final int designstandard_the_devices_has_rooted = 0x7f1305d5;

    public static final int designstandard_the_devices_is_running_in_emulator = 0x7f1305d6;

    public static final int designstandard_the_download_link_will_send_by_sms = 0x7f1305d7;

    public static final int designstandard_the_shared_application_component_could_not_be_found = 0x7f1305d8;

    public static final int designstandard_this_is_the_latest_version = 0x7f1305d9;

    public static final int designstandard_today = 0x7f1305da;

    public static final int designstandard_total_fee = 0x7f1305dc;

    public static final int designstandard_transaction_message = 0x7f1305de;

    public static final int designstandard_transaction_time = 0x7f1305df;

    public static final int designstandard_transaction_type = 0x7f1305e0;

    public static final int designstandard_transfer = 0x7f1305e1;

    public static final int designstandard_transfer_all = 0x7f1305e2;

    public static final int designstandard_transfer_fail = 0x7f1305e3;

    public static final int designstandard_try_again = 0x7f1305e5;

    public static final int designstandard_unknown_error = 0x7f1305e6;

    public static final int designstandard_update = 0x7f1305e7;

    public static final int designstandard_update_after_1_minute = 0x7f1305e8;

    public static final int designstandard_update_after_d_minute = 0x7f1305e9;

    public static final int designstandard_update_after_d_second = 0x7f1305ea;

    public static final int designstandard_update_minute_secend = 0x7f1305eb;

    public static final int designstandard_update_now = 0x7f1305ec;

    public static final int designstandard_upgrade = 0x7f1305ed;

    public static final int designstandard_upload_success = 0x7f1305ee;

    public static final int designstandard_use_telebirr_scan_to_pay_me = 0x7f1305f0;

    public static final int designstandard_user_agreement = 0x7f1305f1;

    public static final int designstandard_warning = 0x7f1305f8;

    public static final int designstandard_withdraw = 0x7f1305f9;

    public static final int designstandard_write_permission_required_to_save_qr_code = 0x7f1305fa;

    public static final int designstandard_yes_still_transfer = 0x7f1305fc;

    public static final int designstandard_yesterday = 0x7f1305fd;

    public static final int designstandard_you_declined_to_install_an_app_from_an = 0x7f1305fe;

    public static final int designstandard_you_have_10_chances_to_share_everyday = 0x7f1305ff;

    public static final int designstandard_your_phone_number = 0x7f130600;

    public static final int done = 0x7f130626;

    public static final int enjoy = 0x7f130661;

    public static final int enter_agent_number = 0x7f130666;

    public static final int enter_keyword_to_search = 0x7f13066e;

    public static final int enter_number_hint = 0x7f13067a;

    public static final int error_icon_content_description = 0x7f1306a1;

    public static final int ethiopia_finish = 0x7f1306ac;

    public static final int ethiopia_ok = 0x7f1306ad;

    public static final int ethiopia_pay = 0x7f1306ae;

    public static final int ethiopia_transfer = 0x7f1306af;

    public static final int exchange_rate = 0x7f1306b8;

    public static final int exit_app = 0x7f1306bc;

    public static final int exposed_dropdown_menu_content_description = 0x7f1306ca;

    public static final int fab_transformation_scrim_behavior = 0x7f1306cc;

    public static final int fab_transformation_sheet_behavior = 0x7f1306cd;

    public static final int face_camera = 0x7f1306ce;

    public static final int face_capture_error = 0x7f1306cf;

    public static final int face_capture_toast = 0x7f1306d0;

    public static final int faq = 0x7f1306e8;

    public static final int fcm_fallback_notification_channel_label = 0x7f130713;

    public static final int fingerprint_dialog_touch_sensor = 0x7f130732;

    public static final int fingerprint_error_hw_not_available = 0x7f130733;

    public static final int fingerprint_error_hw_not_present = 0x7f130734;

    public static final int fingerprint_error_lockout = 0x7f130735;

    public static final int fingerprint_error_no_fingerprints = 0x7f130736;

    public static final int fingerprint_error_user_canceled = 0x7f130737;

    public static final int fingerprint_not_recognized = 0x7f130739;

    public static final int finish = 0x7f13073a;

    public static final int front_id_upload = 0x7f13076a;

    public static final int full_name = 0x7f130770;

    public static final int fun_is_add = 0x7f130771;

    public static final int function_is_under_dev = 0x7f130773;

    public static final int generic_error_no_device_credential = 0x7f130776;

    public static final int generic_error_no_keyguard = 0x7f130777;

    public static final int generic_error_user_canceled = 0x7f130778;

    public static final int go_upgrade_level = 0x7f130785;

    public static final int google_maps_key = 0x7f130789;

    public static final int guide_login = 0x7f1307a2;

    public static final int guide_my_service_des = 0x7f1307a3;

    public static final int help_feedback = 0x7f1307b3;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1307b5;

    public static final int hint_after_send = 0x7f1307b7;

    public static final int icon_content_description = 0x7f130813;

    public static final int id_photo_upload = 0x7f130816;

    public static final int identity_verification_successful = 0x7f13081a;

    public static final int incorrect_id_number_format = 0x7f130823;

    public static final int incorrect_name_format = 0x7f130824;

    public static final int incorrect_password = 0x7f130825;

    public static final int incorrect_short_code_format = 0x7f130829;

    public static final int information_of_register = 0x7f13082f;

    public static final int input_verify_code = 0x7f130840;

    public static final int item_view_role_description = 0x7f13086d;

    public static final int label = 0x7f130887;

    public static final int language = 0x7f130888;

    public static final int level_1_tips = 0x7f13089f;

    public static final int level_2_tips = 0x7f1308a0;

    public static final int life_guide = 0x7f1308b4;

    public static final int life_guide_title = 0x7f1308b5;

    public static final int link_with_your_bank_account = 0x7f1308c3;

    public static final int load_failed = 0x7f1308c9;

    public static final int loading = 0x7f1308cc;

    public static final int log_in_now = 0x7f1308d5;

    public static final int login_day = 0x7f1308f8;

    public static final int login_invalid = 0x7f130923;

    public static final int login_month = 0x7f13092d;

    public static final int login_welcome = 0x7f130996;

    public static final int login_with_sms_code = 0x7f13099c;

    public static final int login_year = 0x7f13099e;

    public static final int logout = 0x7f1309a4;

    public static final int lv_1 = 0x7f1309a9;

    public static final int lv_2 = 0x7f1309aa;

    public static final int m3_ref_typeface_brand_medium = 0x7f1309ab;

    public static final int m3_ref_typeface_brand_regular = 0x7f1309ac;

    public static final int m3_ref_typeface_plain_medium = 0x7f1309ad;

    public static final int m3_ref_typeface_plain_regular = 0x7f1309ae;

    public static final int m3_sys_motion_easing_emphasized = 0x7f1309af;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1309b0;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1309b1;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1309b2;

    public static final int m3_sys_motion_easing_legacy = 0x7f1309b3;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1309b4;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1309b5;

    public static final int m3_sys_motion_easing_linear = 0x7f1309b6;

    public static final int m3_sys_motion_easing_standard = 0x7f1309b7;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1309b8;

    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1309b9;

    public static final int manage_my_services = 0x7f1309d8;

    public static final int material_clock_display_divider = 0x7f1309e3;

    public static final int material_clock_toggle_content_description = 0x7f1309e4;

    public static final int material_hour_selection = 0x7f1309e5;

    public static final int material_hour_suffix = 0x7f1309e6;

    public static final int material_minute_selection = 0x7f1309e7;

    public static final int material_minute_suffix = 0x7f1309e8;

    public static final int material_motion_easing_accelerated = 0x7f1309e9;

    public static final int material_motion_easing_decelerated = 0x7f1309ea;

    public static final int material_motion_easing_emphasized = 0x7f1309eb;

    public static final int material_motion_easing_linear = 0x7f1309ec;

    public static final int material_motion_easing_standard = 0x7f1309ed;

    public static final int material_slider_range_end = 0x7f1309ee;

    public static final int material_slider_range_start = 0x7f1309ef;

    public static final int material_timepicker_am = 0x7f1309f0;

    public static final int material_timepicker_clock_mode_description = 0x7f1309f1;

    public static final int material_timepicker_hour = 0x7f1309f2;

    public static final int material_timepicker_minute = 0x7f1309f3;

    public static final int material_timepicker_pm = 0x7f1309f4;

    public static final int material_timepicker_select_time = 0x7f1309f5;

    public static final int material_timepicker_text_input_mode_description = 0x7f1309f6;

    public static final int message_from_offciail_account = 0x7f130a1b;

    public static final int message_guide = 0x7f130a1c;

    public static final int message_guide_title = 0x7f130a1d;

    public static final int mini_app_rating = 0x7f130a28;

    public static final int mini_apps = 0x7f130a2d;

    public static final int mtrl_badge_numberless_content_description = 0x7f130a4e;

    public static final int mtrl_chip_close_icon_content_description = 0x7f130a4f;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130a50;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130a51;

    public static final int mtrl_picker_a11y_next_month = 0x7f130a52;

    public static final int mtrl_picker_a11y_prev_month = 0x7f130a53;

    public static final int mtrl_picker_announce_current_selection = 0x7f130a54;

    public static final int mtrl_picker_cancel = 0x7f130a55;

    public static final int mtrl_picker_confirm = 0x7f130a56;

    public static final int mtrl_picker_date_header_selected = 0x7f130a57;

    public static final int mtrl_picker_date_header_title = 0x7f130a58;

    public static final int mtrl_picker_date_header_unselected = 0x7f130a59;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f130a5a;

    public static final int mtrl_picker_invalid_format = 0x7f130a5b;

    public static final int mtrl_picker_invalid_format_example = 0x7f130a5c;

    public static final int mtrl_picker_invalid_format_use = 0x7f130a5d;

    public static final int mtrl_picker_invalid_range = 0x7f130a5e;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f130a5f;

    public static final int mtrl_picker_out_of_range = 0x7f130a60;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f130a61;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130a62;

    public static final int mtrl_picker_range_header_selected = 0x7f130a63;

    public static final int mtrl_picker_range_header_title = 0x7f130a64;

    public static final int mtrl_picker_range_header_unselected = 0x7f130a65;

    public static final int mtrl_picker_save = 0x7f130a66;

    public static final int mtrl_picker_text_input_date_hint = 0x7f130a67;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130a68;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130a69;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f130a6a;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f130a6b;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f130a6c;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130a6d;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f130a6e;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130a6f;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f130a70;

    public static final int mtrl_timepicker_confirm = 0x7f130a71;

    public static final int my_favorites = 0x7f130a81;

    public static final int my_guide = 0x7f130a83;

    public static final int my_guide_title = 0x7f130a84;

    public static final int my_mini_apps = 0x7f130a87;

    public static final int my_services = 0x7f130a91;

    public static final int nav_app_bar_navigate_up_description = 0x7f130aa1;

    public static final int nav_app_bar_open_drawer_description = 0x7f130aa2;

    public static final int network_exception = 0x7f130ab1;

    public static final int new_device_request = 0x7f130ab2;

    public static final int new_pwd_twice_inconsistent = 0x7f130aba;

    public static final int next_upper = 0x7f130abe;

    public static final int no_coupons = 0x7f130ac9;

    public static final int no_longer_display = 0x7f130ad3;

    public static final int no_record_yet = 0x7f130adb;

    public static final int no_sd_card = 0x7f130ae0;

    public static final int ok = 0x7f130b27;

    public static final int old_pwd_equals_new = 0x7f130b2e;

    public static final int organization_name = 0x7f130b4d;

    public static final int password_toggle_content_description = 0x7f130b70;

    public static final int path_password_eye = 0x7f130b71;

    public static final int path_password_eye_mask_strike_through = 0x7f130b72;

    public static final int path_password_eye_mask_visible = 0x7f130b73;

    public static final int path_password_strike_through = 0x7f130b74;

    public static final int pay = 0x7f130b7e;

    public static final int pay_sdk_use_pin = 0x7f130b85;

    public static final int pay_to_merchant = 0x7f130b87;

    public static final int payment_amount = 0x7f130b8e;

    public static final int personal_profile = 0x7f130bb8;

    public static final int please_checked_agreement = 0x7f130bd7;

    public static final int please_choose_id_type = 0x7f130bdb;

    public static final int please_choose_type = 0x7f130bde;

    public static final int please_confirm_new_pin = 0x7f130bdf;

    public static final int please_enter_address = 0x7f130be6;

    public static final int please_enter_correct_mobile_number = 0x7f130bea;

    public static final int please_enter_email = 0x7f130bed;

    public static final int please_enter_id_number = 0x7f130bf1;

    public static final int please_enter_name = 0x7f130bf5;

    public static final int please_enter_new_pin = 0x7f130bf7;

    public static final int please_enter_old_pin = 0x7f130bfa;

    public static final int please_enter_referral_phone_number = 0x7f130bff;

    public static final int please_enter_temporary_pin = 0x7f130c02;

    public static final int please_enter_your_sms_code = 0x7f130c08;

    public static final int please_input_bank_acccount_number = 0x7f130c0c;

    public static final int please_input_short_code = 0x7f130c0e;

    public static final int please_set_new_pin = 0x7f130c19;

    public static final int please_set_the_pin = 0x7f130c1a;

    public static final int prevent_potential_fraud = 0x7f130c38;

    public static final int privacy_policy = 0x7f130c3a;

    public static final int profile_my_profile = 0x7f130c46;

    public static final int received_payment = 0x7f130c82;

    public static final int recently_used = 0x7f130c90;

    public static final int refresh = 0x7f130ca2;

    public static final int register_to_view = 0x7f130cae;

    public static final int remove_service_des = 0x7f130cbf;

    public static final int request_amount = 0x7f130ccd;

    public static final int reset_pin_tips = 0x7f130ce8;

    public static final int reset_pin_warning_tips = 0x7f130ce9;

    public static final int retry = 0x7f130cf0;

    public static final int save_change = 0x7f130d04;

    public static final int save_image = 0x7f130d05;

    public static final int scan_and_pay = 0x7f130d11;

    public static final int scan_enter_phone_number = 0x7f130d13;

    public static final int scan_enter_phone_text = 0x7f130d14;

    public static final int search_menu_title = 0x7f130d29;

    public static final int search_mini_apps = 0x7f130d2a;

    public static final int select_address = 0x7f130d32;

    public static final int send_money_to_individual = 0x7f130d52;

    public static final int set_amount = 0x7f130d78;

    public static final int set_pin_again = 0x7f130d86;

    public static final int set_pin_again_tips = 0x7f130d87;

    public static final int skip_uppercase = 0x7f130dbd;

    public static final int sms_with_verification = 0x7f130dbe;

    public static final int srl_component_falsify = 0x7f130dca;

    public static final int srl_content_empty = 0x7f130dcb;

    public static final int srl_footer_failed = 0x7f130dcc;

    public static final int srl_footer_finish = 0x7f130dcd;

    public static final int srl_footer_loading = 0x7f130dce;

    public static final int srl_footer_nothing = 0x7f130dcf;

    public static final int srl_footer_pulling = 0x7f130dd0;

    public static final int srl_footer_refreshing = 0x7f130dd1;

    public static final int srl_footer_release = 0x7f130dd2;

    public static final int srl_header_failed = 0x7f130dd3;

    public static final int srl_header_finish = 0x7f130dd4;

    public static final int srl_header_loading = 0x7f130dd5;

    public static final int srl_header_pulling = 0x7f130dd6;

    public static final int srl_header_refreshing = 0x7f130dd7;

    public static final int srl_header_release = 0x7f130dd8;

    public static final int srl_header_secondary = 0x7f130dd9;

    public static final int srl_header_update = 0x7f130dda;

    public static final int status_bar_notification_info_overflow = 0x7f130deb;

    public static final int str_none = 0x7f130df4;

    public static final int system_server_error = 0x7f130e10;

    public static final int tap_to_view_payment_code = 0x7f130e1a;

    public static final int temporary_pin_tips = 0x7f130e2e;

    public static final int this_number_is_not_registered = 0x7f130e4c;

    public static final int transfer = 0x7f130ea1;

    public static final int transfer_by_phone = 0x7f130ea7;

    public static final int transfer_from_bank_account_up = 0x7f130eac;

    public static final int transfer_incorrect_phone_number_format = 0x7f130ead;

    public static final int transfer_this_phone_number_havent_registered_yet_do_you = 0x7f130eb9;

    public static final int transfer_to_bank_account_up = 0x7f130ebf;

    public static final int transfer_to_person = 0x7f130ec5;

    public static final int try_again = 0x7f130ece;

    public static final int try_now = 0x7f130ecf;

    public static final int two_password_incorrect = 0x7f130ed4;

    public static final int ucrop_crop = 0x7f130ed8;

    public static final int ucrop_error_input_data = 0x7f130ed9;

    public static final int ucrop_exception_hint = 0x7f130eda;

    public static final int ucrop_label_edit_photo = 0x7f130edb;

    public static final int ucrop_label_original = 0x7f130edc;

    public static final int ucrop_rotate = 0x7f130edd;

    public static final int ucrop_scale = 0x7f130ede;

    public static final int update_successful = 0x7f130f0a;

    public static final int upgrade_successful = 0x7f130f18;

    public static final int wait_approval = 0x7f130f69;

    public static final int wallet_balance_usd = 0x7f130f6c;

    public static final int wallet_guide = 0x7f130f6d;

    public static final int wallet_guide_title = 0x7f130f6e;

    public static final int will_expire_in_a_hour = 0x7f130f7e;

    /**
     * Reading this or any other field here does not trigger initialization of R$string, because
     * access to a constant variable is resolved at compile time rather than through the class at
     * run time.
     */
    public static final int wrong_sms_code_again = 0x7f130f8d;

}
