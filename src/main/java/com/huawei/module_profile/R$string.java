/*
 * Maps string resource names to the int IDs that the Android resource system uses to find their
 * text, with one public static final field per entry. Code elsewhere passes one of these IDs to a
 * string lookup, such as Context.getString or a TextView setText overload that takes an int. The
 * platform then returns the text that fits the device's current configuration, such as its
 * language. The class keeps no other state and is never instantiated, so every use is a read of a
 * static constant.
 */
package com.huawei.module_profile;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and callers read its members straight off the type. Fields appear in ascending
 * name order, with uppercase letters placed before lowercase ones. Their values climb in that same
 * order, one field after another, so no two fields share a value and any one ID leads back to a
 * single name here.
 */
public final class R$string {
    /**
     * 2131951646 is 0x7F13001E in hex, since 0x7F130000 is 2131951616 and adding 30 gives this
     * value. In the Android resource ID layout, the top byte 0x7F marks the app's own package and
     * the next byte, 0x13, marks the resource type. That leaves 30 as the entry index, so the
     * first listed entry is not index zero.
     */
    public static final int abc_action_bar_home_description = 2131951646;
    /**
     * Each field is a compile-time constant, so a class that reads one stores the number itself in
     * its own bytecode rather than a reference to this field. A changed value here reaches only
     * the callers that are recompiled against it.
     */
    public static final int abc_action_bar_up_description = 2131951647;
    public static final int abc_action_menu_overflow_description = 2131951648;
    public static final int abc_action_mode_done = 2131951649;
    public static final int abc_activity_chooser_view_see_all = 2131951650;
    public static final int abc_activitychooserview_choose_application = 2131951651;
    public static final int abc_capital_off = 2131951652;
    public static final int abc_capital_on = 2131951653;
    public static final int abc_menu_alt_shortcut_label = 2131951654;
    public static final int abc_menu_ctrl_shortcut_label = 2131951655;
    public static final int abc_menu_delete_shortcut_label = 2131951656;
    public static final int abc_menu_enter_shortcut_label = 2131951657;
    public static final int abc_menu_function_shortcut_label = 2131951658;
    public static final int abc_menu_meta_shortcut_label = 2131951659;
    public static final int abc_menu_shift_shortcut_label = 2131951660;
    public static final int abc_menu_space_shortcut_label = 2131951661;
    public static final int abc_menu_sym_shortcut_label = 2131951662;
    public static final int abc_prepend_shortcut_label = 2131951663;
    public static final int abc_search_hint = 2131951664;
    public static final int abc_searchview_description_clear = 2131951665;
    public static final int abc_searchview_description_query = 2131951666;
    public static final int abc_searchview_description_search = 2131951667;
    /**
     * Being compile-time constants, these fields can serve as case labels in a switch over an int.
     * Two labels with equal values would not compile, but that cannot arise from this class
     * because every value in it is distinct.
     */
    public static final int abc_searchview_description_submit = 2131951668;
    public static final int abc_searchview_description_voice = 2131951669;
    public static final int abc_shareactionprovider_share_with = 2131951670;
    public static final int abc_shareactionprovider_share_with_application = 2131951671;
    public static final int abc_toolbar_collapse_description = 2131951672;
    /**
     * The value jumps from 2131951672 on the line above to 2131951675. The two numbers between,
     * 2131951673 and 2131951674, belong to no field in this class, so a gap between neighbours
     * shows only that nothing here holds those IDs.
     */
    public static final int about_kcb_pay = 2131951675;
    /**
     * From 2131951675 to 2131951725 is a step of 50, while many other neighbours differ by 1. The
     * names stay in order but the spacing of their values varies, so no ID can be worked out from
     * a field's position in the list.
     */
    public static final int add_bank_account = 2131951725;
    public static final int add_bank_success = 2131951731;
    public static final int add_bank_success_tips = 2131951732;
    public static final int address = 2131951753;
    public static final int afaan_oromoo = 2131951761;
    public static final int agent_short_code = 2131951773;
    /**
     * The six album_ fields take 2131951781 through 2131951786 with no number skipped. Other runs
     * in this class have gaps, though, so code still has to name the field it wants rather than
     * add an offset to a nearby one.
     */
    public static final int album_all = 2131951781;
    public static final int album_done = 2131951782;
    public static final int album_original = 2131951783;
    public static final int album_preview = 2131951784;
    public static final int album_select = 2131951785;
    public static final int album_selected_over_limit = 2131951786;
    public static final int androidx_startup = 2131951803;
    public static final int app_help = 2131951900;
    public static final int app_name = 2131951938;
    /**
     * app_name holds 2131951938 and app_share_link holds 2131952050, a step of 112 between two
     * fields that sit next to each other in the list.
     */
    public static final int app_share_link = 2131952050;
    public static final int appbar_scrolling_view_behavior = 2131952112;
    /**
     * Java identifiers are case-sensitive, so ask_SMS_code has to be written with that exact mix
     * of cases. An uppercase S has a lower character code than a lowercase m, which is why this
     * name sorts ahead of ask_mobile_number and gets the smaller value, 2131952141 against
     * 2131952142.
     */
    public static final int ask_SMS_code = 2131952141;
    public static final int ask_mobile_number = 2131952142;
    public static final int atm = 2131952145;
    public static final int back_id_upload = 2131952169;
    public static final int balance_colon = 2131952176;
    public static final int bank_card_number = 2131952192;
    /**
     * baselib_amharic (2131952229) and baselib_balance (2131952231) skip 2131952230.
     * baselib_baseamharic takes the next number, 2131952232, so the two Amharic-named fields are
     * separate entries with separate text behind them.
     */
    public static final int baselib_amharic = 2131952229;
    public static final int baselib_balance = 2131952231;
    public static final int baselib_baseamharic = 2131952232;
    public static final int baselib_baseenglish = 2131952233;
    public static final int baselib_basesomali = 2131952234;
    public static final int baselib_basetigirigina = 2131952235;
    public static final int baselib_discount_type = 2131952248;
    public static final int baselib_english = 2131952250;
    /**
     * baselib_enter_pin (2131952251) and baselib_enter_the_pin (2131952252) are adjacent but
     * distinct IDs. Using one in place of the other still compiles and runs, but it shows the
     * other entry's text.
     */
    public static final int baselib_enter_pin = 2131952251;
    public static final int baselib_enter_the_pin = 2131952252;
    public static final int baselib_failed_to_load = 2131952256;
    public static final int baselib_fee = 2131952258;
    public static final int baselib_fingerprint = 2131952259;
    public static final int baselib_finished = 2131952263;
    public static final int baselib_forget = 2131952264;
    public static final int baselib_forget_pin = 2131952265;
    public static final int baselib_fuel_coupon = 2131952266;
    public static final int baselib_language = 2131952269;
    public static final int baselib_loading = 2131952270;
    public static final int baselib_merchant_name = 2131952275;
    public static final int baselib_network_exception = 2131952277;
    public static final int baselib_no_more_data = 2131952280;
    public static final int baselib_no_record_yet = 2131952281;
    public static final int baselib_order_amount = 2131952283;
    public static final int baselib_original_amount = 2131952284;
    public static final int baselib_orimiffa = 2131952285;
    public static final int baselib_over_draft = 2131952286;
    public static final int baselib_pay_method = 2131952288;
    public static final int baselib_payment = 2131952289;
    public static final int baselib_payment_method = 2131952290;
    public static final int baselib_pin_changed = 2131952292;
    public static final int baselib_reference_number = 2131952298;
    public static final int baselib_safe_input = 2131952299;
    public static final int baselib_somali = 2131952305;
    public static final int baselib_system_server_error = 2131952306;
    /**
     * A Java identifier has no length limit, so a long name like this one is still a single int
     * field. The name is only a key, and its wording does not fix the text returned for the ID at
     * run time.
     */
    public static final int baselib_thank_you_for_sharing_telebirr_app_for_your_friends = 2131952308;
    public static final int baselib_tigirigina = 2131952311;
    public static final int baselib_total_fee = 2131952312;
    public static final int baselib_transaction_time = 2131952313;
    public static final int baselib_try_again = 2131952314;
    public static final int baselib_use_face_id = 2131952316;
    public static final int baselib_use_pin = 2131952317;
    /**
     * The eight biometric_ fields run from 2131952364 to 2131952371 with no number skipped.
     * biometric_cancel, biometric_ok and biometric_try_again here are different IDs from cancel,
     * ok and try_again further down.
     */
    public static final int biometric_cancel = 2131952364;
    public static final int biometric_dialog_tips = 2131952365;
    public static final int biometric_face_id = 2131952366;
    public static final int biometric_face_not_recongnized = 2131952367;
    public static final int biometric_ok = 2131952368;
    public static final int biometric_please_verify_your_fingerprint = 2131952369;
    public static final int biometric_set_now = 2131952370;
    public static final int biometric_try_again = 2131952371;
    public static final int biometric_try_face_id_again = 2131952372;
    /**
     * The underscore has character code 95, below every lowercase letter, so bottom_sheet_behavior
     * sorts before bottomsheet_action_expand_halfway. The same rule puts app_share_link ahead of
     * appbar_scrolling_view_behavior higher up.
     */
    public static final int bottom_sheet_behavior = 2131952382;
    public static final int bottomsheet_action_expand_halfway = 2131952383;
    public static final int brvah_load_complete = 2131952388;
    public static final int brvah_load_end = 2131952389;
    public static final int brvah_load_failed = 2131952390;
    public static final int brvah_loading = 2131952391;
    public static final int camera_permission_deny = 2131952418;
    public static final int can_not_add_more = 2131952421;
    public static final int can_not_remove_function = 2131952425;
    /**
     * cancel (2131952427), biometric_cancel (2131952364) and designstandard_cancel (2131952954)
     * are three separate entries. Choosing among them decides which stored text appears, even
     * where the names read alike.
     */
    public static final int cancel = 2131952427;
    public static final int cannot_login_with_pin = 2131952436;
    public static final int cannt_link_with_bank_account = 2131952437;
    public static final int capture_face = 2131952438;
    public static final int card_number = 2131952444;
    public static final int cash_exchange_measure = 2131952447;
    public static final int cash_out_all = 2131952458;
    public static final int cash_out_amount = 2131952459;
    public static final int cash_out_at_agent = 2131952460;
    public static final int cash_out_via_atm = 2131952465;
    public static final int change_successful = 2131952530;
    public static final int character_counter_content_description = 2131952532;
    public static final int character_counter_overflowed_content_description = 2131952533;
    /**
     * character_counter_pattern holds 2131952534 and the next field, chinese, holds 2131952662, a
     * step of 128 with no field of this class in between.
     */
    public static final int character_counter_pattern = 2131952534;
    public static final int chinese = 2131952662;
    public static final int chip_text = 2131952663;
    public static final int choose_bank = 2131952668;
    public static final int choose_time = 2131952679;
    public static final int clear_text_end_icon_content_description = 2131952692;
    public static final int click_button_put_qr = 2131952693;
    /**
     * The fifteen common_google_play_services_ fields take every value from 2131952707 to
     * 2131952721, one per line in name order, before common_in_order_to_ensure_the_normal_use_of
     * takes 2131952722.
     */
    public static final int common_google_play_services_enable_button = 2131952707;
    public static final int common_google_play_services_enable_text = 2131952708;
    public static final int common_google_play_services_enable_title = 2131952709;
    public static final int common_google_play_services_install_button = 2131952710;
    public static final int common_google_play_services_install_text = 2131952711;
    public static final int common_google_play_services_install_title = 2131952712;
    public static final int common_google_play_services_notification_channel_name = 2131952713;
    public static final int common_google_play_services_notification_ticker = 2131952714;
    public static final int common_google_play_services_unknown_issue = 2131952715;
    public static final int common_google_play_services_unsupported_text = 2131952716;
    public static final int common_google_play_services_update_button = 2131952717;
    public static final int common_google_play_services_update_text = 2131952718;
    public static final int common_google_play_services_update_title = 2131952719;
    public static final int common_google_play_services_updating_text = 2131952720;
    public static final int common_google_play_services_wear_update_text = 2131952721;
    /**
     * This field and designstandard_in_order_to_ensure_the_normal_use_of share a suffix but hold
     * 2131952722 and 2131953021. They are two entries, so changing the text behind one does not
     * change the other.
     */
    public static final int common_in_order_to_ensure_the_normal_use_of = 2131952722;
    public static final int common_open_on_phone = 2131952724;
    public static final int common_permission_deny = 2131952725;
    public static final int common_signin_button_text = 2131952726;
    public static final int common_signin_button_text_long = 2131952727;
    public static final int config_verfiy_failed = 2131952733;
    /**
     * confirm (2131952734) is not the same ID as designstandard_confirm (2131952967),
     * mtrl_picker_confirm (2131954262) or mtrl_timepicker_confirm (2131954289). Each lookup
     * returns its own entry's text.
     */
    public static final int confirm = 2131952734;
    public static final int confirm_device_credential_password = 2131952738;
    public static final int congratulations_on_your_upgrade = 2131952754;
    public static final int coupon_expire_date = 2131952777;
    public static final int coupon_validity_date = 2131952780;
    public static final int create_account_or_log_in = 2131952782;
    public static final int create_qr_code = 2131952787;
    public static final int create_qr_fail_tips = 2131952788;
    public static final int date_of_birth = 2131952825;
    public static final int default_error_msg = 2131952838;
    /**
     * The designstandard_ run covers 168 fields, from 2131952935 here to 2131953152 for
     * designstandard_your_phone_number. That range spans 218 numbers, so 50 values inside it
     * belong to no field of this class.
     */
    public static final int designstandard_about = 2131952935;
    public static final int designstandard_add_notes_optional = 2131952937;
    public static final int designstandard_agent_merchant = 2131952938;
    public static final int designstandard_agree = 2131952939;
    public static final int designstandard_align_front_of_card_within_frame_to_scan = 2131952941;
    public static final int designstandard_amount = 2131952942;
    public static final int designstandard_an_invitation_from_your_friend = 2131952943;
    public static final int designstandard_and = 2131952944;
    public static final int designstandard_balance = 2131952945;
    public static final int designstandard_bank_account = 2131952946;
    public static final int designstandard_before_login_please_agree_with_terms_conditions_first = 2131952948;
    public static final int designstandard_buy_goods = 2131952951;
    public static final int designstandard_by_staring_i_agree_to_the = 2131952952;
    public static final int designstandard_call_center = 2131952953;
    public static final int designstandard_cancel = 2131952954;
    public static final int designstandard_cash_back = 2131952956;
    public static final int designstandard_cash_in = 2131952957;
    public static final int designstandard_cash_out = 2131952958;
    public static final int designstandard_change_pin = 2131952959;
    public static final int designstandard_check_for_update = 2131952960;
    public static final int designstandard_choose_album = 2131952961;
    public static final int designstandard_choose_coupon = 2131952962;
    public static final int designstandard_choose_from_gallery = 2131952963;
    public static final int designstandard_choose_photo = 2131952964;
    public static final int designstandard_clear_amount = 2131952965;
    public static final int designstandard_click_install = 2131952966;
    public static final int designstandard_confirm = 2131952967;
    public static final int designstandard_confirm_new_pin = 2131952968;
    public static final int designstandard_connection_error = 2131952969;
    public static final int designstandard_connection_failed_please_check_your_network_and_try = 2131952970;
    public static final int designstandard_consumer_app_is_in_background = 2131952972;
    /**
     * This name has two underscores after contact, and a reference spelled with one would not
     * compile, because identifiers must match exactly.
     */
    public static final int designstandard_contact__permission_required_to_get_phone_number = 2131952973;
    public static final int designstandard_coupon = 2131952974;
    public static final int designstandard_customer_name = 2131952978;
    public static final int designstandard_customer_phone_number = 2131952979;
    public static final int designstandard_deposit = 2131952982;
    public static final int designstandard_deposit_cash = 2131952983;
    public static final int designstandard_disagree = 2131952984;
    public static final int designstandard_downloading = 2131952987;
    public static final int designstandard_edit = 2131952988;
    public static final int designstandard_enable_and_pay = 2131952990;
    /**
     * designstandard_english (2131952991), baselib_english (2131952250) and baselib_baseenglish
     * (2131952233) are three distinct IDs, and each resolves to its own entry.
     */
    public static final int designstandard_english = 2131952991;
    public static final int designstandard_enter_keyword_to_search = 2131952993;
    public static final int designstandard_enter_phone_number = 2131952995;
    public static final int designstandard_enter_pin = 2131952996;
    public static final int designstandard_enter_short_code = 2131952997;
    public static final int designstandard_enter_the_pin = 2131952998;
    public static final int designstandard_error_message = 2131952999;
    public static final int designstandard_example = 2131953000;
    public static final int designstandard_failed_to_parse_data = 2131953003;
    public static final int designstandard_fee = 2131953004;
    public static final int designstandard_feedback = 2131953005;
    public static final int designstandard_fintech = 2131953012;
    public static final int designstandard_fix_some_bugs = 2131953013;
    public static final int designstandard_forgot_pin = 2131953014;
    public static final int designstandard_gallery = 2131953015;
    public static final int designstandard_get_code = 2131953016;
    public static final int designstandard_get_start = 2131953017;
    public static final int designstandard_huawei_payment = 2131953018;
    public static final int designstandard_id_number = 2131953019;
    public static final int designstandard_id_type = 2131953020;
    public static final int designstandard_in_order_to_ensure_the_normal_use_of = 2131953021;
    public static final int designstandard_incorrect_amount_format = 2131953022;
    public static final int designstandard_language = 2131953023;
    public static final int designstandard_life = 2131953025;
    public static final int designstandard_log_out = 2131953026;
    public static final int designstandard_login = 2131953027;
    public static final int designstandard_login_error = 2131953028;
    public static final int designstandard_login_with_fingerprint = 2131953031;
    public static final int designstandard_login_with_pin = 2131953032;
    public static final int designstandard_logout = 2131953033;
    public static final int designstandard_manual = 2131953034;
    public static final int designstandard_maximum_input_limit_exceeded = 2131953035;
    public static final int designstandard_merchant_name = 2131953036;
    public static final int designstandard_message = 2131953037;
    public static final int designstandard_more = 2131953039;
    public static final int designstandard_my = 2131953040;
    public static final int designstandard_nearby = 2131953043;
    public static final int designstandard_need_to_read_contacts_permission = 2131953044;
    public static final int designstandard_network_error = 2131953045;
    public static final int designstandard_new_pin = 2131953046;
    public static final int designstandard_new_version = 2131953047;
    public static final int designstandard_next = 2131953048;
    public static final int designstandard_no = 2131953049;
    public static final int designstandard_no_give_up = 2131953050;
    public static final int designstandard_no_sd_card = 2131953051;
    public static final int designstandard_notification = 2131953052;
    /**
     * ok (2131954471), designstandard_ok (2131953053), ethiopia_ok (2131953325) and biometric_ok
     * (2131952368) are four different IDs for entries whose names end alike.
     */
    public static final int designstandard_ok = 2131953053;
    public static final int designstandard_open_share_app_successfully = 2131953054;
    public static final int designstandard_order_amount = 2131953055;
    public static final int designstandard_other_amount = 2131953056;
    public static final int designstandard_pay = 2131953057;
    public static final int designstandard_payment = 2131953059;
    public static final int designstandard_payment_method = 2131953060;
    public static final int designstandard_payment_successful = 2131953061;
    public static final int designstandard_phone_number = 2131953062;
    public static final int designstandard_please_allow_permission_for_update = 2131953063;
    public static final int designstandard_please_choose_pay_method = 2131953064;
    public static final int designstandard_please_enter_phone_number = 2131953065;
    public static final int designstandard_please_input_amount = 2131953066;
    public static final int designstandard_please_input_friends_phone_number = 2131953068;
    public static final int designstandard_please_input_id_number = 2131953069;
    public static final int designstandard_please_input_phone_number = 2131953070;
    public static final int designstandard_please_login = 2131953071;
    public static final int designstandard_please_show_this_qr_code_to_agent_or = 2131953072;
    public static final int designstandard_please_upload_the_back_id_picture = 2131953073;
    public static final int designstandard_please_upload_the_front_id_picture = 2131953074;
    public static final int designstandard_promotion_news = 2131953076;
    public static final int designstandard_receive = 2131953078;
    public static final int designstandard_receive_payment = 2131953079;
    public static final int designstandard_register_pleasechoose = 2131953081;
    public static final int designstandard_reset = 2131953082;
    public static final int designstandard_retake = 2131953084;
    public static final int designstandard_save = 2131953085;
    public static final int designstandard_scan = 2131953086;
    public static final int designstandard_scan_to_pay = 2131953087;
    public static final int designstandard_scan_to_transfer = 2131953088;
    public static final int designstandard_send_money = 2131953089;
    public static final int designstandard_set_amount = 2131953091;
    public static final int designstandard_set_photo = 2131953092;
    public static final int designstandard_set_pin = 2131953093;
    public static final int designstandard_setting = 2131953094;
    public static final int designstandard_settings = 2131953095;
    public static final int designstandard_share = 2131953096;
    public static final int designstandard_share_app = 2131953097;
    public static final int designstandard_skip = 2131953098;
    public static final int designstandard_skip_this_version = 2131953099;
    public static final int designstandard_social_network = 2131953100;
    public static final int designstandard_sorry_you_cannot_send_money_to_your = 2131953101;
    public static final int designstandard_start = 2131953102;
    public static final int designstandard_submit = 2131953103;
    public static final int designstandard_success = 2131953104;
    public static final int designstandard_system_information = 2131953105;
    public static final int designstandard_take_photo = 2131953106;
    public static final int designstandard_terms_of_service = 2131953107;
    public static final int designstandard_the_devices_has_rooted = 2131953109;
    public static final int designstandard_the_devices_is_running_in_emulator = 2131953110;
    public static final int designstandard_the_download_link_will_send_by_sms = 2131953111;
    public static final int designstandard_the_shared_application_component_could_not_be_found = 2131953112;
    public static final int designstandard_this_is_the_latest_version = 2131953113;
    public static final int designstandard_today = 2131953114;
    public static final int designstandard_total_fee = 2131953116;
    public static final int designstandard_transaction_message = 2131953118;
    public static final int designstandard_transaction_time = 2131953119;
    public static final int designstandard_transaction_type = 2131953120;
    public static final int designstandard_transfer = 2131953121;
    public static final int designstandard_transfer_all = 2131953122;
    public static final int designstandard_transfer_fail = 2131953123;
    public static final int designstandard_try_again = 2131953125;
    public static final int designstandard_unknown_error = 2131953126;
    public static final int designstandard_update = 2131953127;
    /**
     * Four update_after and update_minute names take the consecutive values 2131953128 through
     * 2131953131. They are distinct entries, and a caller picks one by name, not by adding to a
     * neighbour's value.
     */
    public static final int designstandard_update_after_1_minute = 2131953128;
    public static final int designstandard_update_after_d_minute = 2131953129;
    public static final int designstandard_update_after_d_second = 2131953130;
    public static final int designstandard_update_minute_secend = 2131953131;
    public static final int designstandard_update_now = 2131953132;
    public static final int designstandard_upgrade = 2131953133;
    public static final int designstandard_upload_success = 2131953134;
    public static final int designstandard_use_telebirr_scan_to_pay_me = 2131953136;
    public static final int designstandard_user_agreement = 2131953137;
    public static final int designstandard_warning = 2131953144;
    public static final int designstandard_withdraw = 2131953145;
    public static final int designstandard_write_permission_required_to_save_qr_code = 2131953146;
    public static final int designstandard_yes_still_transfer = 2131953148;
    public static final int designstandard_yesterday = 2131953149;
    public static final int designstandard_you_declined_to_install_an_app_from_an = 2131953150;
    /**
     * The digits inside this name are only part of the identifier, which Java allows after the
     * first character. No code in this class reads them as a number.
     */
    public static final int designstandard_you_have_10_chances_to_share_everyday = 2131953151;
    public static final int designstandard_your_phone_number = 2131953152;
    /**
     * done follows designstandard_your_phone_number because the letter o sorts after e, and its
     * value 2131953190 lies 38 above the previous field's 2131953152.
     */
    public static final int done = 2131953190;
    public static final int enjoy = 2131953249;
    public static final int enter_agent_number = 2131953254;
    public static final int enter_keyword_to_search = 2131953262;
    public static final int enter_number_hint = 2131953274;
    public static final int error_icon_content_description = 2131953313;
    public static final int ethiopia_finish = 2131953324;
    public static final int ethiopia_ok = 2131953325;
    public static final int ethiopia_pay = 2131953326;
    public static final int ethiopia_transfer = 2131953327;
    public static final int exchange_rate = 2131953336;
    public static final int exit_app = 2131953340;
    public static final int exposed_dropdown_menu_content_description = 2131953354;
    public static final int fab_transformation_scrim_behavior = 2131953356;
    public static final int fab_transformation_sheet_behavior = 2131953357;
    public static final int face_camera = 2131953358;
    public static final int face_capture_error = 2131953359;
    public static final int face_capture_toast = 2131953360;
    public static final int faq = 2131953384;
    public static final int fcm_fallback_notification_channel_label = 2131953427;
    /**
     * The fingerprint_ fields run 2131953458 through 2131953463, then fingerprint_not_recognized
     * takes 2131953465, leaving 2131953464 unused by this class.
     */
    public static final int fingerprint_dialog_touch_sensor = 2131953458;
    public static final int fingerprint_error_hw_not_available = 2131953459;
    public static final int fingerprint_error_hw_not_present = 2131953460;
    public static final int fingerprint_error_lockout = 2131953461;
    public static final int fingerprint_error_no_fingerprints = 2131953462;
    public static final int fingerprint_error_user_canceled = 2131953463;
    public static final int fingerprint_not_recognized = 2131953465;
    public static final int finish = 2131953466;
    public static final int front_id_upload = 2131953514;
    public static final int full_name = 2131953520;
    public static final int fun_is_add = 2131953521;
    public static final int function_is_under_dev = 2131953523;
    public static final int generic_error_no_device_credential = 2131953526;
    public static final int generic_error_no_keyguard = 2131953527;
    public static final int generic_error_user_canceled = 2131953528;
    public static final int go_upgrade_level = 2131953541;
    public static final int google_maps_key = 2131953545;
    public static final int guide_login = 2131953570;
    public static final int guide_my_service_des = 2131953571;
    public static final int help_feedback = 2131953587;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953589;
    public static final int hint_after_send = 2131953591;
    public static final int icon_content_description = 2131953683;
    public static final int id_photo_upload = 2131953686;
    public static final int identity_verification_successful = 2131953690;
    /**
     * incorrect_id_number_format, incorrect_name_format and incorrect_password are consecutive at
     * 2131953699 to 2131953701. incorrect_short_code_format then jumps to 2131953705.
     */
    public static final int incorrect_id_number_format = 2131953699;
    public static final int incorrect_name_format = 2131953700;
    public static final int incorrect_password = 2131953701;
    public static final int incorrect_short_code_format = 2131953705;
    public static final int information_of_register = 2131953711;
    public static final int input_verify_code = 2131953728;
    public static final int item_view_role_description = 2131953773;
    public static final int label = 2131953799;
    public static final int language = 2131953800;
    /**
     * level_1_tips (2131953823) and level_2_tips (2131953824) differ by one here, and lv_1 and
     * lv_2 below likewise take adjacent values, 2131954089 and 2131954090.
     */
    public static final int level_1_tips = 2131953823;
    public static final int level_2_tips = 2131953824;
    public static final int life_guide = 2131953844;
    public static final int life_guide_title = 2131953845;
    public static final int link_with_your_bank_account = 2131953859;
    public static final int load_failed = 2131953865;
    public static final int loading = 2131953868;
    public static final int log_in_now = 2131953877;
    /**
     * The login_ fields are widely spaced even though they share a prefix. login_month holds
     * 2131953965 and login_welcome holds 2131954070, a step of 105.
     */
    public static final int login_day = 2131953912;
    public static final int login_invalid = 2131953955;
    public static final int login_month = 2131953965;
    public static final int login_welcome = 2131954070;
    public static final int login_with_sms_code = 2131954076;
    public static final int login_year = 2131954078;
    public static final int logout = 2131954084;
    public static final int lv_1 = 2131954089;
    public static final int lv_2 = 2131954090;
    /**
     * The m3_ fields fill 2131954091 through 2131954105 with no gap, fifteen values for fifteen
     * lines. Whatever reads them receives an int ID like every other field here.
     */
    public static final int m3_ref_typeface_brand_medium = 2131954091;
    public static final int m3_ref_typeface_brand_regular = 2131954092;
    public static final int m3_ref_typeface_plain_medium = 2131954093;
    public static final int m3_ref_typeface_plain_regular = 2131954094;
    public static final int m3_sys_motion_easing_emphasized = 2131954095;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131954096;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131954097;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131954098;
    public static final int m3_sys_motion_easing_legacy = 2131954099;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131954100;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131954101;
    public static final int m3_sys_motion_easing_linear = 2131954102;
    public static final int m3_sys_motion_easing_standard = 2131954103;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131954104;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131954105;
    public static final int manage_my_services = 2131954136;
    /**
     * The twenty material_ fields take 2131954147 to 2131954166 without a gap. The m3_ run sorts
     * ahead of them because the digit 3 comes before the letter a.
     */
    public static final int material_clock_display_divider = 2131954147;
    public static final int material_clock_toggle_content_description = 2131954148;
    public static final int material_hour_selection = 2131954149;
    public static final int material_hour_suffix = 2131954150;
    public static final int material_minute_selection = 2131954151;
    public static final int material_minute_suffix = 2131954152;
    public static final int material_motion_easing_accelerated = 2131954153;
    public static final int material_motion_easing_decelerated = 2131954154;
    public static final int material_motion_easing_emphasized = 2131954155;
    public static final int material_motion_easing_linear = 2131954156;
    public static final int material_motion_easing_standard = 2131954157;
    public static final int material_slider_range_end = 2131954158;
    public static final int material_slider_range_start = 2131954159;
    public static final int material_timepicker_am = 2131954160;
    public static final int material_timepicker_clock_mode_description = 2131954161;
    public static final int material_timepicker_hour = 2131954162;
    public static final int material_timepicker_minute = 2131954163;
    public static final int material_timepicker_pm = 2131954164;
    public static final int material_timepicker_select_time = 2131954165;
    public static final int material_timepicker_text_input_mode_description = 2131954166;
    public static final int message_from_offciail_account = 2131954203;
    public static final int message_guide = 2131954204;
    public static final int message_guide_title = 2131954205;
    public static final int mini_app_rating = 2131954216;
    public static final int mini_apps = 2131954221;
    /**
     * The mtrl_ run holds 36 fields at 2131954254 through 2131954289, each number used once in
     * name order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131954254;
    public static final int mtrl_chip_close_icon_content_description = 2131954255;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131954256;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131954257;
    public static final int mtrl_picker_a11y_next_month = 2131954258;
    public static final int mtrl_picker_a11y_prev_month = 2131954259;
    public static final int mtrl_picker_announce_current_selection = 2131954260;
    public static final int mtrl_picker_cancel = 2131954261;
    public static final int mtrl_picker_confirm = 2131954262;
    public static final int mtrl_picker_date_header_selected = 2131954263;
    public static final int mtrl_picker_date_header_title = 2131954264;
    public static final int mtrl_picker_date_header_unselected = 2131954265;
    public static final int mtrl_picker_day_of_week_column_header = 2131954266;
    public static final int mtrl_picker_invalid_format = 2131954267;
    public static final int mtrl_picker_invalid_format_example = 2131954268;
    public static final int mtrl_picker_invalid_format_use = 2131954269;
    public static final int mtrl_picker_invalid_range = 2131954270;
    public static final int mtrl_picker_navigate_to_year_description = 2131954271;
    public static final int mtrl_picker_out_of_range = 2131954272;
    public static final int mtrl_picker_range_header_only_end_selected = 2131954273;
    public static final int mtrl_picker_range_header_only_start_selected = 2131954274;
    public static final int mtrl_picker_range_header_selected = 2131954275;
    public static final int mtrl_picker_range_header_title = 2131954276;
    public static final int mtrl_picker_range_header_unselected = 2131954277;
    public static final int mtrl_picker_save = 2131954278;
    public static final int mtrl_picker_text_input_date_hint = 2131954279;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131954280;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131954281;
    public static final int mtrl_picker_text_input_day_abbr = 2131954282;
    public static final int mtrl_picker_text_input_month_abbr = 2131954283;
    public static final int mtrl_picker_text_input_year_abbr = 2131954284;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131954285;
    public static final int mtrl_picker_toggle_to_day_selection = 2131954286;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131954287;
    public static final int mtrl_picker_toggle_to_year_selection = 2131954288;
    public static final int mtrl_timepicker_confirm = 2131954289;
    public static final int my_favorites = 2131954305;
    public static final int my_guide = 2131954307;
    public static final int my_guide_title = 2131954308;
    public static final int my_mini_apps = 2131954311;
    public static final int my_services = 2131954321;
    public static final int nav_app_bar_navigate_up_description = 2131954337;
    public static final int nav_app_bar_open_drawer_description = 2131954338;
    /**
     * network_exception (2131954353) differs from baselib_network_exception (2131952277) and from
     * designstandard_network_error (2131953045).
     */
    public static final int network_exception = 2131954353;
    public static final int new_device_request = 2131954354;
    public static final int new_pwd_twice_inconsistent = 2131954362;
    public static final int next_upper = 2131954366;
    public static final int no_coupons = 2131954377;
    public static final int no_longer_display = 2131954387;
    /**
     * no_record_yet (2131954395) and baselib_no_record_yet (2131952281) are separate IDs. The same
     * holds for no_sd_card below and designstandard_no_sd_card (2131953051).
     */
    public static final int no_record_yet = 2131954395;
    public static final int no_sd_card = 2131954400;
    public static final int ok = 2131954471;
    public static final int old_pwd_equals_new = 2131954478;
    public static final int organization_name = 2131954509;
    public static final int password_toggle_content_description = 2131954544;
    public static final int path_password_eye = 2131954545;
    public static final int path_password_eye_mask_strike_through = 2131954546;
    public static final int path_password_eye_mask_visible = 2131954547;
    public static final int path_password_strike_through = 2131954548;
    public static final int pay = 2131954558;
    public static final int pay_sdk_use_pin = 2131954565;
    public static final int pay_to_merchant = 2131954567;
    public static final int payment_amount = 2131954574;
    public static final int personal_profile = 2131954616;
    /**
     * The please_ fields keep strict name order, so please_enter_address (2131954662) comes before
     * please_enter_correct_mobile_number (2131954666), and the values rise with each step.
     */
    public static final int please_checked_agreement = 2131954647;
    public static final int please_choose_id_type = 2131954651;
    public static final int please_choose_type = 2131954654;
    public static final int please_confirm_new_pin = 2131954655;
    public static final int please_enter_address = 2131954662;
    public static final int please_enter_correct_mobile_number = 2131954666;
    public static final int please_enter_email = 2131954669;
    public static final int please_enter_id_number = 2131954673;
    public static final int please_enter_name = 2131954677;
    public static final int please_enter_new_pin = 2131954679;
    public static final int please_enter_old_pin = 2131954682;
    public static final int please_enter_referral_phone_number = 2131954687;
    public static final int please_enter_temporary_pin = 2131954690;
    public static final int please_enter_your_sms_code = 2131954696;
    public static final int please_input_bank_acccount_number = 2131954700;
    public static final int please_input_short_code = 2131954702;
    public static final int please_set_new_pin = 2131954713;
    public static final int please_set_the_pin = 2131954714;
    public static final int prevent_potential_fraud = 2131954744;
    public static final int privacy_policy = 2131954746;
    public static final int profile_my_profile = 2131954758;
    public static final int profile_profile_photo = 2131954761;
    public static final int profile_success = 2131954762;
    public static final int received_payment = 2131954818;
    public static final int recently_used = 2131954832;
    public static final int refresh = 2131954850;
    public static final int register_to_view = 2131954862;
    public static final int remove_service_des = 2131954879;
    public static final int request_amount = 2131954893;
    public static final int reset_pin_tips = 2131954920;
    public static final int reset_pin_warning_tips = 2131954921;
    public static final int retry = 2131954928;
    public static final int save_change = 2131954948;
    public static final int save_image = 2131954949;
    public static final int scan_and_pay = 2131954961;
    public static final int scan_enter_phone_number = 2131954963;
    public static final int scan_enter_phone_text = 2131954964;
    public static final int search_menu_title = 2131954985;
    public static final int search_mini_apps = 2131954986;
    public static final int select_address = 2131954994;
    public static final int send_money_to_individual = 2131955026;
    public static final int set_amount = 2131955064;
    public static final int set_pin_again = 2131955078;
    public static final int set_pin_again_tips = 2131955079;
    public static final int skip_uppercase = 2131955133;
    public static final int sms_with_verification = 2131955134;
    /**
     * The seventeen srl_ fields cover 2131955146 through 2131955162, footer names before header
     * names as the letter order requires.
     */
    public static final int srl_component_falsify = 2131955146;
    public static final int srl_content_empty = 2131955147;
    public static final int srl_footer_failed = 2131955148;
    public static final int srl_footer_finish = 2131955149;
    public static final int srl_footer_loading = 2131955150;
    public static final int srl_footer_nothing = 2131955151;
    public static final int srl_footer_pulling = 2131955152;
    public static final int srl_footer_refreshing = 2131955153;
    public static final int srl_footer_release = 2131955154;
    public static final int srl_header_failed = 2131955155;
    public static final int srl_header_finish = 2131955156;
    public static final int srl_header_loading = 2131955157;
    public static final int srl_header_pulling = 2131955158;
    public static final int srl_header_refreshing = 2131955159;
    public static final int srl_header_release = 2131955160;
    public static final int srl_header_secondary = 2131955161;
    public static final int srl_header_update = 2131955162;
    public static final int status_bar_notification_info_overflow = 2131955179;
    public static final int str_none = 2131955188;
    /**
     * system_server_error (2131955216) and baselib_system_server_error (2131952306) are different
     * IDs that resolve to different entries.
     */
    public static final int system_server_error = 2131955216;
    public static final int tap_to_view_payment_code = 2131955226;
    public static final int temporary_pin_tips = 2131955246;
    public static final int this_number_is_not_registered = 2131955276;
    public static final int transfer = 2131955361;
    public static final int transfer_by_phone = 2131955367;
    public static final int transfer_from_bank_account_up = 2131955372;
    public static final int transfer_incorrect_phone_number_format = 2131955373;
    public static final int transfer_this_phone_number_havent_registered_yet_do_you = 2131955385;
    public static final int transfer_to_bank_account_up = 2131955391;
    public static final int transfer_to_person = 2131955397;
    /**
     * try_again (2131955406) is distinct from baselib_try_again (2131952314),
     * designstandard_try_again (2131953125) and biometric_try_again (2131952371).
     */
    public static final int try_again = 2131955406;
    public static final int try_now = 2131955407;
    public static final int two_password_incorrect = 2131955412;
    /**
     * The seven ucrop_ fields take 2131955416 to 2131955422 with no number skipped.
     */
    public static final int ucrop_crop = 2131955416;
    public static final int ucrop_error_input_data = 2131955417;
    public static final int ucrop_exception_hint = 2131955418;
    public static final int ucrop_label_edit_photo = 2131955419;
    public static final int ucrop_label_original = 2131955420;
    public static final int ucrop_rotate = 2131955421;
    public static final int ucrop_scale = 2131955422;
    public static final int update_successful = 2131955466;
    public static final int upgrade_successful = 2131955480;
    public static final int wait_approval = 2131955561;
    public static final int wallet_balance_usd = 2131955564;
    public static final int wallet_guide = 2131955565;
    public static final int wallet_guide_title = 2131955566;
    public static final int will_expire_in_a_hour = 2131955582;
    /**
     * 2131955597 is 0x7F130F8D, giving an entry index of 3981 against 30 for the first field. The
     * 600 fields here therefore sit within 3952 possible numbers, and all of them share the upper
     * half 0x7F13.
     */
    public static final int wrong_sms_code_again = 2131955597;

    /**
     * The private constructor means no code outside this class can create an instance, and nothing
     * inside it does so.
     */
    private R$string() {
    }
}
