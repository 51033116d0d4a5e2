/*
 * Holds int resource IDs for localized text, with one public static final int constant per string
 * key. Callers hand these numbers to the Android resource lookup instead of embedding literal
 * text, so the text itself lives outside Java code. The constants keep no state and need no call
 * order. Each value appears to sit one above the constant before it, with one skipped value, and
 * the names run in ASCII order, so the two orders match from customer_chat_closed to diesel.
 */
package com.huawei.ethiopia.allmodule;

/**
 * The class is final and has only constants, so nothing is meant to extend it or keep state in it.
 * Each field is a compile-time constant, so javac copies the number straight into every class that
 * reads it. If a value here changes, any caller built against the old value keeps that old number
 * until it is recompiled. That makes this class and its callers a unit that has to be rebuilt
 * together.
 */
public final class R$string {
    /**
     * The first constant is 0x7f1304aa and the last, diesel on the final field, is 0x7f130618. All
     * of them share the upper half 0x7f13, and only the lower 16 bits change from name to name.
     */
    public static final int customer_chat_closed = 0x7f1304aa;
    public static final int customer_info = 0x7f1304ab;
    public static final int customer_name = 0x7f1304ac;
    public static final int customer_phone_number = 0x7f1304ad;
    public static final int customer_service = 0x7f1304ae;
    public static final int customer_session_close = 0x7f1304af;
    public static final int customer_upgrade = 0x7f1304b0;
    /**
     * daily, daily_fee and daily_s get 0x7f1304b1, 0x7f1304b2 and 0x7f1304b3. Each value is one
     * more than the line above, which is the step used across the block.
     */
    public static final int daily = 0x7f1304b1;
    public static final int daily_fee = 0x7f1304b2;
    public static final int daily_s = 0x7f1304b3;
    public static final int dashen_bank = 0x7f1304b4;
    /**
     * Java names are case-sensitive, so data_Pack and data_package are separate constants with
     * separate IDs. data_Pack sorts ahead of data_pack_amount because 'P' (0x50) comes before 'p'
     * (0x70) in ASCII.
     */
    public static final int data_Pack = 0x7f1304b5;
    public static final int data_pack_amount = 0x7f1304b6;
    public static final int data_package = 0x7f1304b7;
    /**
     * date and date_of_birth are separate keys with separate numbers, 0x7f1304b8 and 0x7f1304b9. A
     * shared prefix never means a shared ID.
     */
    public static final int date = 0x7f1304b8;
    public static final int date_of_birth = 0x7f1304b9;
    /**
     * day and day_lowercase are two constants that can hold different text. Code that wants one
     * casing must pick that constant by name, because nothing here maps one to the other.
     */
    public static final int day = 0x7f1304ba;
    public static final int day_lowercase = 0x7f1304bb;
    public static final int days = 0x7f1304bc;
    public static final int deactivate = 0x7f1304bd;
    public static final int deactivate_service = 0x7f1304be;
    public static final int deactivate_successful = 0x7f1304bf;
    public static final int deactive = 0x7f1304c0;
    /**
     * Long keys like this one are ordinary constants too. Their length has no effect on the value,
     * which comes only from the key's place in the sorted run.
     */
    public static final int dear_customer_more_than_24_hours_queries_are_currently_not_supported = 0x7f1304c1;
    public static final int dear_customer_you_have_no_bill_arrears_for_the_past_six_months = 0x7f1304c2;
    public static final int debited = 0x7f1304c3;
    /**
     * decodeFileError uses mixed case but still fits the ASCII order. "deb" sorts before "dec", so
     * it follows debited at 0x7f1304c3 with 0x7f1304c4.
     */
    public static final int decodeFileError = 0x7f1304c4;
    public static final int default_dialog_title = 0x7f1304c5;
    /**
     * default_error_msg is 0x7f1304c6 and the next constant, default_wish, is 0x7f1304c8. The
     * value 0x7f1304c7 is not assigned to any field here. Code must not assume that a key's ID
     * plus one is the ID of the next key.
     */
    public static final int default_error_msg = 0x7f1304c6;
    /**
     * Because of that one skipped value, the block covers 367 numbers from 0x7f1304aa to
     * 0x7f130618 but declares 366 constants. That is 0x618 minus 0x4aa plus one, minus the gap.
     */
    public static final int default_wish = 0x7f1304c8;
    public static final int define_zxingandroidembedded = 0x7f1304c9;
    public static final int deldiy_product = 0x7f1304ca;
    /**
     * The delete-related keys below each have their own ID. Callers choose the exact text, such as
     * delete_for_me against delete_for_everyone, by naming the constant, not by working it out
     * from a base value.
     */
    public static final int delete = 0x7f1304cb;
    public static final int delete_account = 0x7f1304cc;
    public static final int delete_account_reviewing = 0x7f1304cd;
    /**
     * The numbered suffixes _1, _2 and _3 sort as text, so they get 0x7f1304ce, 0x7f1304cf and
     * 0x7f1304d0 in that order. Code that builds a key name from a counter still has to go through
     * a name lookup, because these are fields and not an indexed array.
     */
    public static final int delete_account_subtext_desc_1 = 0x7f1304ce;
    public static final int delete_account_subtext_desc_2 = 0x7f1304cf;
    public static final int delete_account_subtext_desc_3 = 0x7f1304d0;
    public static final int delete_account_success_info = 0x7f1304d1;
    /**
     * delete_account_text_desc (0x7f1304d2) comes before delete_account_text_desc_1 (0x7f1304d3).
     * A shorter key that is a prefix of a longer one always sorts first.
     */
    public static final int delete_account_text_desc = 0x7f1304d2;
    public static final int delete_account_text_desc_1 = 0x7f1304d3;
    public static final int delete_account_text_desc_2 = 0x7f1304d4;
    public static final int delete_account_text_desc_3 = 0x7f1304d5;
    public static final int delete_account_text_subtitle = 0x7f1304d6;
    public static final int delete_account_text_subtitle_2 = 0x7f1304d7;
    public static final int delete_account_text_title = 0x7f1304d8;
    public static final int delete_contact = 0x7f1304d9;
    public static final int delete_failed = 0x7f1304da;
    /**
     * delete_for_everyone and delete_for_me are next to each other at 0x7f1304db and 0x7f1304dc.
     * They are still separate resources that may hold unrelated text.
     */
    public static final int delete_for_everyone = 0x7f1304db;
    public static final int delete_for_me = 0x7f1304dc;
    public static final int delete_friend_error = 0x7f1304dd;
    public static final int delete_friend_error_send_friend_request = 0x7f1304de;
    public static final int delete_from_both_side = 0x7f1304df;
    public static final int delete_group = 0x7f1304e0;
    public static final int delete_info = 0x7f1304e1;
    public static final int delete_message = 0x7f1304e2;
    public static final int delete_recent_transfer = 0x7f1304e3;
    public static final int delete_success = 0x7f1304e4;
    public static final int delete_the_group_chat = 0x7f1304e5;
    public static final int delivered_to = 0x7f1304e6;
    /**
     * The deposit keys run from 0x7f1304e7 to 0x7f1304ee with no gaps. Adding a new deposit key
     * between them would shift every later ID once the class is regenerated.
     */
    public static final int deposit = 0x7f1304e7;
    public static final int deposit_account_balance = 0x7f1304e8;
    public static final int deposit_after_applying_for_a_deposit_certificate_here = 0x7f1304e9;
    public static final int deposit_amount = 0x7f1304ea;
    public static final int deposit_amount_is_above_limit = 0x7f1304eb;
    public static final int deposit_amount_is_above_telebirr_balance = 0x7f1304ec;
    public static final int deposit_amounts = 0x7f1304ed;
    public static final int deposit_via_voucher = 0x7f1304ee;
    public static final int description = 0x7f1304ef;
    /**
     * design_standard_ keys sort before every designstandard_ key because '_' (0x5F) comes before
     * 's' (0x73) in ASCII. So design_standard_zone_sub_city at 0x7f130526 ends just before
     * designstandard_about at 0x7f130527.
     */
    public static final int design_standard_choose_date_of_birth = 0x7f1304f0;
    public static final int design_standard_city = 0x7f1304f1;
    public static final int design_standard_click_to_upload_id_card_back = 0x7f1304f2;
    public static final int design_standard_click_to_upload_id_card_font = 0x7f1304f3;
    public static final int design_standard_click_to_upload_personal = 0x7f1304f4;
    public static final int design_standard_create_new_account = 0x7f1304f5;
    public static final int design_standard_date_of_birth = 0x7f1304f6;
    /**
     * design_standard_day (0x7f1304f7) and designstandard_day (0x7f130554) differ only by an
     * underscore but are separate constants. Swapping one for the other compiles cleanly yet loads
     * a different resource.
     */
    public static final int design_standard_day = 0x7f1304f7;
    public static final int design_standard_delete = 0x7f1304f8;
    public static final int design_standard_first_name = 0x7f1304f9;
    public static final int design_standard_gender = 0x7f1304fa;
    public static final int design_standard_get_code_fail = 0x7f1304fb;
    public static final int design_standard_get_code_success = 0x7f1304fc;
    public static final int design_standard_get_otp = 0x7f1304fd;
    public static final int design_standard_home_no = 0x7f1304fe;
    public static final int design_standard_house_no = 0x7f1304ff;
    public static final int design_standard_id_information = 0x7f130500;
    public static final int design_standard_id_number = 0x7f130501;
    public static final int design_standard_id_type = 0x7f130502;
    public static final int design_standard_invitation_code = 0x7f130503;
    public static final int design_standard_kebele = 0x7f130504;
    public static final int design_standard_last_name = 0x7f130505;
    public static final int design_standard_middle_name = 0x7f130506;
    public static final int design_standard_month = 0x7f130507;
    public static final int design_standard_nationality = 0x7f130508;
    public static final int design_standard_next = 0x7f130509;
    public static final int design_standard_other_information = 0x7f13050a;
    public static final int design_standard_otp = 0x7f13050b;
    public static final int design_standard_please_choose = 0x7f13050c;
    public static final int design_standard_please_choose_date_of_birth = 0x7f13050d;
    public static final int design_standard_please_input_smscode = 0x7f13050e;
    public static final int design_standard_please_input_your_first_name = 0x7f13050f;
    public static final int design_standard_please_input_your_homeno = 0x7f130510;
    public static final int design_standard_please_input_your_idnumber = 0x7f130511;
    public static final int design_standard_please_input_your_last_name = 0x7f130512;
    public static final int design_standard_please_input_your_middle_name = 0x7f130513;
    public static final int design_standard_please_input_your_phonenumber = 0x7f130514;
    public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 0x7f130515;
    public static final int design_standard_please_select_your_birthday = 0x7f130516;
    public static final int design_standard_please_select_your_city = 0x7f130517;
    public static final int design_standard_please_select_your_gender = 0x7f130518;
    public static final int design_standard_please_select_your_idtype = 0x7f130519;
    public static final int design_standard_please_select_your_kebele = 0x7f13051a;
    public static final int design_standard_please_select_your_nationality = 0x7f13051b;
    public static final int design_standard_please_select_your_region = 0x7f13051c;
    public static final int design_standard_please_select_your_woreda = 0x7f13051d;
    public static final int design_standard_please_upload_the_personal_picture = 0x7f13051e;
    public static final int design_standard_region = 0x7f13051f;
    public static final int design_standard_register_opratortype = 0x7f130520;
    /**
     * The three constants from here through design_standard_woreda keep their names as they stand.
     * Each maps to its own ID, so a caller has to use the exact spelling it means.
     */
    public static final int design_standard_verify_code_fail = 0x7f130521;
    public static final int design_standard_wereda = 0x7f130522;
    public static final int design_standard_woreda = 0x7f130523;
    public static final int design_standard_year = 0x7f130524;
    public static final int design_standard_your_phone_number_haven = 0x7f130525;
    public static final int design_standard_zone_sub_city = 0x7f130526;
    /**
     * From designstandard_about to designstandard_your_phone_number, the IDs run from 0x7f130527
     * to 0x7f130600 with no gap. That is 0x600 minus 0x527 plus one, which gives 218 constants.
     */
    public static final int designstandard_about = 0x7f130527;
    public static final int designstandard_add_new_member = 0x7f130528;
    public static final int designstandard_add_notes_optional = 0x7f130529;
    public static final int designstandard_agent_merchant = 0x7f13052a;
    public static final int designstandard_agree = 0x7f13052b;
    public static final int designstandard_album = 0x7f13052c;
    public static final int designstandard_align_front_of_card_within_frame_to_scan = 0x7f13052d;
    public static final int designstandard_amount = 0x7f13052e;
    public static final int designstandard_an_invitation_from_your_friend = 0x7f13052f;
    public static final int designstandard_and = 0x7f130530;
    public static final int designstandard_balance = 0x7f130531;
    public static final int designstandard_bank_account = 0x7f130532;
    public static final int designstandard_batch_send_money = 0x7f130533;
    public static final int designstandard_before_login_please_agree_with_terms_conditions_first = 0x7f130534;
    public static final int designstandard_biometric_authentication = 0x7f130535;
    public static final int designstandard_biometric_management = 0x7f130536;
    public static final int designstandard_buy_goods = 0x7f130537;
    public static final int designstandard_by_staring_i_agree_to_the = 0x7f130538;
    public static final int designstandard_call_center = 0x7f130539;
    /**
     * Since these are int constants known at compile time, they can be used as case labels in a
     * switch statement. Any change here still requires those switch sites to be recompiled.
     */
    public static final int designstandard_cancel = 0x7f13053a;
    public static final int designstandard_cannot_transfor_to_this_customer_because_limit_exceeded = 0x7f13053b;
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
    public static final int designstandard_connection_timeout = 0x7f13054b;
    public static final int designstandard_consumer_app_is_in_background = 0x7f13054c;
    public static final int designstandard_contact__permission_required_to_get_phone_number = 0x7f13054d;
    public static final int designstandard_coupon = 0x7f13054e;
    public static final int designstandard_create_a_receiver_group = 0x7f13054f;
    public static final int designstandard_create_new_group = 0x7f130550;
    public static final int designstandard_create_receiver_group = 0x7f130551;
    public static final int designstandard_customer_name = 0x7f130552;
    public static final int designstandard_customer_phone_number = 0x7f130553;
    /**
     * designstandard_day here and designstandard_month and designstandard_year further down are a
     * different set from the design_standard_ day, month and year keys. The two sets have
     * unrelated IDs.
     */
    public static final int designstandard_day = 0x7f130554;
    public static final int designstandard_deleted_receiver_group_cannot_be_recovered_anymore = 0x7f130555;
    public static final int designstandard_deposit = 0x7f130556;
    public static final int designstandard_deposit_cash = 0x7f130557;
    public static final int designstandard_disagree = 0x7f130558;
    public static final int designstandard_dont_have_an_account = 0x7f130559;
    /**
     * designstandard_dont_have_an_account and designstandard_dontt_have_an_account are two
     * separate constants, 0x7f130559 and 0x7f13055a. Which text appears depends on which name the
     * caller uses.
     */
    public static final int designstandard_dontt_have_an_account = 0x7f13055a;
    public static final int designstandard_downloading = 0x7f13055b;
    public static final int designstandard_edit = 0x7f13055c;
    public static final int designstandard_ehio_telecom_web_site = 0x7f13055d;
    public static final int designstandard_enable_and_pay = 0x7f13055e;
    public static final int designstandard_english = 0x7f13055f;
    public static final int designstandard_enter_iphone_passcode_for = 0x7f130560;
    public static final int designstandard_enter_keyword_to_search = 0x7f130561;
    public static final int designstandard_enter_new_group_name = 0x7f130562;
    public static final int designstandard_enter_phone_number = 0x7f130563;
    public static final int designstandard_enter_pin = 0x7f130564;
    public static final int designstandard_enter_short_code = 0x7f130565;
    public static final int designstandard_enter_the_pin = 0x7f130566;
    public static final int designstandard_error_message = 0x7f130567;
    public static final int designstandard_example = 0x7f130568;
    public static final int designstandard_face_id_is_suspended = 0x7f130569;
    public static final int designstandard_face_id_login = 0x7f13056a;
    public static final int designstandard_failed_to_parse_data = 0x7f13056b;
    public static final int designstandard_fee = 0x7f13056c;
    public static final int designstandard_feedback = 0x7f13056d;
    public static final int designstandard_fill_in_amount = 0x7f13056e;
    public static final int designstandard_fingerprint_is_suspended_by_system_because = 0x7f13056f;
    public static final int designstandard_fingerprint_login = 0x7f130570;
    public static final int designstandard_fingerprint_payment = 0x7f130571;
    public static final int designstandard_fingerprint_verification_failed = 0x7f130572;
    /**
     * This key and designstandard_fingerprint_is_suspended_by_system_because, a few lines up, have
     * separate IDs, 0x7f130573 and 0x7f13056f. Callers may refer to either one.
     */
    public static final int designstandard_fingferprint_is_suspended_by_system_because = 0x7f130573;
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
    public static final int designstandard_level = 0x7f130580;
    public static final int designstandard_life = 0x7f130581;
    public static final int designstandard_log_out = 0x7f130582;
    public static final int designstandard_login = 0x7f130583;
    public static final int designstandard_login_error = 0x7f130584;
    public static final int designstandard_login_with_another_option = 0x7f130585;
    public static final int designstandard_login_with_face_id = 0x7f130586;
    public static final int designstandard_login_with_fingerprint = 0x7f130587;
    public static final int designstandard_login_with_pin = 0x7f130588;
    public static final int designstandard_logout = 0x7f130589;
    public static final int designstandard_manual = 0x7f13058a;
    public static final int designstandard_maximum_input_limit_exceeded = 0x7f13058b;
    public static final int designstandard_merchant_name = 0x7f13058c;
    public static final int designstandard_message = 0x7f13058d;
    public static final int designstandard_month = 0x7f13058e;
    public static final int designstandard_more = 0x7f13058f;
    public static final int designstandard_my = 0x7f130590;
    public static final int designstandard_my_balance = 0x7f130591;
    public static final int designstandard_my_profile = 0x7f130592;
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
    public static final int designstandard_pay_for_merchant = 0x7f1305a2;
    public static final int designstandard_payment = 0x7f1305a3;
    public static final int designstandard_payment_method = 0x7f1305a4;
    public static final int designstandard_payment_successful = 0x7f1305a5;
    public static final int designstandard_phone_number = 0x7f1305a6;
    public static final int designstandard_please_allow_permission_for_update = 0x7f1305a7;
    public static final int designstandard_please_choose_pay_method = 0x7f1305a8;
    public static final int designstandard_please_enter_phone_number = 0x7f1305a9;
    public static final int designstandard_please_input_amount = 0x7f1305aa;
    public static final int designstandard_please_input_correct_amount = 0x7f1305ab;
    public static final int designstandard_please_input_friends_phone_number = 0x7f1305ac;
    public static final int designstandard_please_input_id_number = 0x7f1305ad;
    public static final int designstandard_please_input_phone_number = 0x7f1305ae;
    public static final int designstandard_please_login = 0x7f1305af;
    public static final int designstandard_please_show_this_qr_code_to_agent_or = 0x7f1305b0;
    public static final int designstandard_please_upload_the_back_id_picture = 0x7f1305b1;
    public static final int designstandard_please_upload_the_front_id_picture = 0x7f1305b2;
    public static final int designstandard_please_verify_your_fingerprint = 0x7f1305b3;
    public static final int designstandard_promotion_news = 0x7f1305b4;
    public static final int designstandard_qr_scan_to_pay_me = 0x7f1305b5;
    public static final int designstandard_receive = 0x7f1305b6;
    public static final int designstandard_receive_payment = 0x7f1305b7;
    public static final int designstandard_receiver_group = 0x7f1305b8;
    public static final int designstandard_register_pleasechoose = 0x7f1305b9;
    public static final int designstandard_reset = 0x7f1305ba;
    public static final int designstandard_reset_pin = 0x7f1305bb;
    public static final int designstandard_retake = 0x7f1305bc;
    public static final int designstandard_save = 0x7f1305bd;
    public static final int designstandard_scan = 0x7f1305be;
    public static final int designstandard_scan_to_pay = 0x7f1305bf;
    public static final int designstandard_scan_to_transfer = 0x7f1305c0;
    public static final int designstandard_send_money = 0x7f1305c1;
    /**
     * designstandard_set_PIN (0x7f1305c2) sorts ahead of designstandard_set_amount (0x7f1305c3)
     * because uppercase 'P' comes before lowercase 'a' in ASCII. Its lowercase twin,
     * designstandard_set_pin, is further down at 0x7f1305c5.
     */
    public static final int designstandard_set_PIN = 0x7f1305c2;
    public static final int designstandard_set_amount = 0x7f1305c3;
    public static final int designstandard_set_photo = 0x7f1305c4;
    public static final int designstandard_set_pin = 0x7f1305c5;
    public static final int designstandard_setting = 0x7f1305c6;
    /**
     * designstandard_setting and designstandard_settings are separate constants one apart,
     * 0x7f1305c6 and 0x7f1305c7. Choosing the plural or singular key picks a different resource.
     */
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
    public static final int designstandard_terms_of_services = 0x7f1305d4;
    public static final int designstandard_the_devices_has_rooted = 0x7f1305d5;
    public static final int designstandard_the_devices_is_running_in_emulator = 0x7f1305d6;
    public static final int designstandard_the_download_link_will_send_by_sms = 0x7f1305d7;
    public static final int designstandard_the_shared_application_component_could_not_be_found = 0x7f1305d8;
    public static final int designstandard_this_is_the_latest_version = 0x7f1305d9;
    public static final int designstandard_today = 0x7f1305da;
    public static final int designstandard_too_many_failed_fingerprint_attempts = 0x7f1305db;
    public static final int designstandard_total_fee = 0x7f1305dc;
    /**
     * The name is used as it stands. Renaming it to any other spelling makes a new key with a new
     * ID, and callers of the old name stop compiling.
     */
    public static final int designstandard_tranasaction_recoords = 0x7f1305dd;
    public static final int designstandard_transaction_message = 0x7f1305de;
    public static final int designstandard_transaction_time = 0x7f1305df;
    public static final int designstandard_transaction_type = 0x7f1305e0;
    public static final int designstandard_transfer = 0x7f1305e1;
    public static final int designstandard_transfer_all = 0x7f1305e2;
    public static final int designstandard_transfer_fail = 0x7f1305e3;
    public static final int designstandard_transfor_to_bank = 0x7f1305e4;
    public static final int designstandard_try_again = 0x7f1305e5;
    public static final int designstandard_unknown_error = 0x7f1305e6;
    public static final int designstandard_update = 0x7f1305e7;
    /**
     * The four update-timing keys here are adjacent, from 0x7f1305e8 to 0x7f1305eb. Any format
     * arguments belong to the resource text, not to these ints, so passing the ID alone never
     * fills in a number.
     */
    public static final int designstandard_update_after_1_minute = 0x7f1305e8;
    public static final int designstandard_update_after_d_minute = 0x7f1305e9;
    public static final int designstandard_update_after_d_second = 0x7f1305ea;
    public static final int designstandard_update_minute_secend = 0x7f1305eb;
    public static final int designstandard_update_now = 0x7f1305ec;
    public static final int designstandard_upgrade = 0x7f1305ed;
    public static final int designstandard_upload_success = 0x7f1305ee;
    public static final int designstandard_use_reward_balance = 0x7f1305ef;
    public static final int designstandard_use_telebirr_scan_to_pay_me = 0x7f1305f0;
    public static final int designstandard_user_agreement = 0x7f1305f1;
    public static final int designstandard_validate_successfully = 0x7f1305f2;
    public static final int designstandard_verification_failed_for = 0x7f1305f3;
    public static final int designstandard_verification_failed_for_the_2nd_time = 0x7f1305f4;
    public static final int designstandard_verify_iphone_passcode = 0x7f1305f5;
    public static final int designstandard_verify_your_iphone_passcode_to_finish_login = 0x7f1305f6;
    public static final int designstandard_verify_your_telebirr_pin_to_finish_login = 0x7f1305f7;
    public static final int designstandard_warning = 0x7f1305f8;
    public static final int designstandard_withdraw = 0x7f1305f9;
    public static final int designstandard_write_permission_required_to_save_qr_code = 0x7f1305fa;
    public static final int designstandard_year = 0x7f1305fb;
    public static final int designstandard_yes_still_transfer = 0x7f1305fc;
    public static final int designstandard_yesterday = 0x7f1305fd;
    public static final int designstandard_you_declined_to_install_an_app_from_an = 0x7f1305fe;
    public static final int designstandard_you_have_10_chances_to_share_everyday = 0x7f1305ff;
    public static final int designstandard_your_phone_number = 0x7f130600;
    /**
     * After the designstandard_ block ends at 0x7f130600, detail starts at 0x7f130601. The step of
     * one carries on unbroken across prefix groups.
     */
    public static final int detail = 0x7f130601;
    public static final int detail_basic_information = 0x7f130602;
    public static final int detail_developer = 0x7f130603;
    public static final int detail_go_to_mini_app_btn = 0x7f130604;
    public static final int detail_register_time = 0x7f130605;
    public static final int detail_service_statement = 0x7f130606;
    public static final int detail_service_statement_content = 0x7f130607;
    public static final int detail_terms_of_services = 0x7f130608;
    public static final int detail_update_time = 0x7f130609;
    public static final int details = 0x7f13060a;
    /**
     * The detect keys follow the same alphabetical order: detect_face_success, detect_failed,
     * detect_success and detect_wink_success at 0x7f13060b to 0x7f13060e.
     */
    public static final int detect_face_success = 0x7f13060b;
    public static final int detect_failed = 0x7f13060c;
    public static final int detect_success = 0x7f13060d;
    public static final int detect_wink_success = 0x7f13060e;
    public static final int detection_result_info = 0x7f13060f;
    public static final int development_team_str = 0x7f130610;
    /**
     * device_unavailable_reset_pin and devices_has_root sort as "device_" before "devices",
     * because '_' comes before 's'. Their IDs are 0x7f130611 and 0x7f130612.
     */
    public static final int device_unavailable_reset_pin = 0x7f130611;
    public static final int devices_has_root = 0x7f130612;
    public static final int dialog_upgrade_app_button_skip = 0x7f130613;
    public static final int dialog_upgrade_app_button_upgrade = 0x7f130614;
    public static final int did_you_want_delete_the_message = 0x7f130615;
    public static final int did_you_want_to_delete_the_group = 0x7f130616;
    public static final int did_you_want_to_exit_the_group = 0x7f130617;
    /**
     * diesel is the highest value in the class at 0x7f130618. Because every field is
     * constant-inlined, removing or renumbering it only shows up in callers after they are
     * rebuilt.
     */
    public static final int diesel = 0x7f130618;
}
