/*
 * Maps each string resource name to the int ID that Android uses to fetch that text. Calling code
 * passes a field such as cancel to Context.getString, Resources.getText or TextView.setText(int)
 * instead of holding literal text. The class has no state, no method and no required call order:
 * every field is an independent compile-time constant, and the only other member is a private
 * constructor. The IDs rise in step with the character-code order of the names and all share the
 * high half 0x7F13, as the worked numbers below show. Lookup goes through the current
 * configuration, so one ID yields whichever localized value the resource table holds for the
 * active locale.
 */
package com.huawei.digitalpayment.customer.homev6;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are only ever reached through the class name. Each field is a
 * static final int set from a literal, which makes it a constant variable in Java: reading it does
 * not initialize this class, and the compiler copies the number into every class that refers to
 * it. A value changed here reaches a caller only once that caller is compiled again, so callers
 * compiled at different times can disagree about the same name.
 */
public final class R$string {
    /**
     * This is the lowest value in the class: 2131951616 is 0x7F130000 in hex. In Android's
     * resource ID layout the top byte, 0x7F, is the package byte, the next byte, 0x13, is the type
     * index that every field here shares, and the low 16 bits, here 0x0000, are the entry index.
     * Every other value is 2131951616 plus its entry index. The largest entry used is 4027, well
     * inside the 65536 that 16 bits allow.
     */
    public static final int Choose_Data_Pack = 2131951616;
    /**
     * No field here holds 0, because the smallest value is 2131951616. Callers can therefore keep
     * 0 as a marker for no text chosen without it ever matching a real entry. Passing 0 to a
     * Resources lookup finds nothing and throws Resources.NotFoundException, so a 0 marker has to
     * be checked before any lookup.
     */
    public static final int Choose_State_Division = 2131951617;
    /**
     * Values strictly increase from the top of the file to the bottom, so no two fields share an
     * ID and each ID names exactly one field here. Because the fields are constant expressions,
     * they can serve as case labels, and a switch listing any set of them compiles without
     * duplicate-label errors. The same property lets them appear in annotation arguments, which
     * require constants.
     */
    public static final int CustomerName = 2131951618;
    public static final int CustomerPhone = 2131951619;
    public static final int CustomerReferenceNo_ = 2131951620;
    public static final int DepositorName = 2131951621;
    public static final int DepositorPhoneNo_ = 2131951622;
    /**
     * Weekday fields follow name order, not calendar order: Friday 2131951623, Monday 2131951625,
     * Saturday 2131951636, Sunday 2131951640, Thursday 2131951642, Tuesday 2131951643, Wednesday
     * 2131951645. Code that turns a day number into one of these labels needs an explicit table,
     * because stepping by value goes astray at once: Monday plus 1 is 2131951626, which is NRC_,
     * not Tuesday.
     */
    public static final int Friday = 2131951623;
    public static final int MPT_customers = 2131951624;
    public static final int Monday = 2131951625;
    public static final int NRC_ = 2131951626;
    public static final int PhoneNumber = 2131951627;
    public static final int Please_check_date_of_birth = 2131951628;
    /**
     * Leading case decides placement. Please_fill_the_amount sits at 2131951629, while
     * please_enter_amount sits at 2131954663, 3034 entries later, only because 'P' (0x50) has a
     * lower code than 'p' (0x70). The order follows raw character codes, not a case-insensitive or
     * locale-aware comparison, so two names that read alike can land thousands of entries apart.
     */
    public static final int Please_fill_the_amount = 2131951629;
    public static final int Please_select_amount_or_enter_amount = 2131951630;
    /**
     * The numbering is not dense. Please_select_amount_or_enter_amount holds 2131951630 (entry
     * 0x0E) and ReceipientName holds 2131951632 (entry 0x10), so no field in this class holds
     * 2131951631. Adjacent lines do not imply values that differ by 1, and an ID computed as a
     * neighbour plus one may match no field at all.
     */
    public static final int ReceipientName = 2131951632;
    public static final int ReceipientPhoneNo_ = 2131951633;
    public static final int ReferenceNumber = 2131951634;
    public static final int SaleInvoiceNo_ = 2131951635;
    public static final int Saturday = 2131951636;
    public static final int SenderName = 2131951637;
    public static final int SenderPhoneNo_ = 2131951638;
    /**
     * Two more values around Sunday belong to no field here: 2131951639 and 2131951641. As a
     * result SenderPhoneNo_ (entry 0x16), Sunday (0x18) and Thursday (0x1A) step by 2. A range
     * check written as first field <= id <= last field accepts such unheld values too, so
     * membership has to be tested against the fields themselves.
     */
    public static final int Sunday = 2131951640;
    public static final int Thursday = 2131951642;
    public static final int Tuesday = 2131951643;
    public static final int WalletID = 2131951644;
    /**
     * Wednesday, entry 0x1D, closes the names that begin with an uppercase letter. Uppercase codes
     * run from 0x41 to 0x5A and lowercase codes from 0x61 to 0x7A, so every capitalized name sorts
     * ahead of every lowercase one. That is why entries 0x00 to 0x1D go only to capitalized names
     * and the lowercase names start at 0x1E on the next line.
     */
    public static final int Wednesday = 2131951645;
    /**
     * This is the first lowercase name, at 2131951646 (entry 0x1E). Names that share a prefix form
     * runs: the abc_ names fill 2131951646 through 2131951672, 27 consecutive values for 27 lines
     * with none skipped. Within this run, unlike the capitalized block above, adjacent lines do
     * differ by exactly 1.
     */
    public static final int abc_action_bar_home_description = 2131951646;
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
    public static final int abc_searchview_description_submit = 2131951668;
    public static final int abc_searchview_description_voice = 2131951669;
    public static final int abc_shareactionprovider_share_with = 2131951670;
    public static final int abc_shareactionprovider_share_with_application = 2131951671;
    public static final int abc_toolbar_collapse_description = 2131951672;
    /**
     * A name that is a prefix of another always sorts first. So about (2131951673, entry 0x39)
     * comes before every longer name that begins with it, and about_processing at 2131951676 is
     * three entries later. The same rule puts all before all_apps_for_all_your_needs and and
     * before androidx_startup.
     */
    public static final int about = 2131951673;
    public static final int about_kbzpay = 2131951674;
    public static final int about_kcb_pay = 2131951675;
    public static final int about_processing = 2131951676;
    public static final int ac2balance_success = 2131951677;
    /**
     * ac2balance_success (2131951677) comes before access_code_atm (2131951681) because the digit
     * '2' (0x32) sorts ahead of the letter 'c' (0x63). Digits in a name affect its position by
     * character code, not by numeric value. The step of 4 between these two lines shows again that
     * file order and value order match while the spacing does not.
     */
    public static final int access_code_atm = 2131951681;
    public static final int access_permission_deny = 2131951682;
    public static final int account = 2131951683;
    public static final int account_level_right = 2131951684;
    public static final int account_name_example = 2131951686;
    public static final int account_number = 2131951688;
    public static final int account_number_atm = 2131951689;
    public static final int account_number_msg = 2131951690;
    public static final int account_owner = 2131951691;
    public static final int account_security = 2131951692;
    public static final int action_share = 2131951694;
    public static final int actionbar_webview_cope = 2131951695;
    public static final int actionbar_webview_open = 2131951696;
    public static final int actionbar_webview_refresh = 2131951697;
    public static final int actionbar_webview_share = 2131951698;
    /**
     * add_a_transaction (2131951722) follows actionbar_webview_share (2131951698), a jump of 24
     * values with no field in between. Code that stores an ID as an offset from another field, or
     * walks a range of IDs, would land on values that no field in this class names.
     */
    public static final int add_a_transaction = 2131951722;
    public static final int add_bank_account = 2131951725;
    public static final int add_bank_account_send_code = 2131951726;
    public static final int add_bank_card_tips_1 = 2131951727;
    public static final int add_bank_card_tips_2 = 2131951728;
    public static final int add_bank_card_tips_3 = 2131951729;
    public static final int add_bank_card_tips_4 = 2131951730;
    public static final int add_bank_success = 2131951731;
    public static final int add_bank_success_tips = 2131951732;
    public static final int add_notes = 2131951744;
    public static final int add_notes_optional = 2131951745;
    public static final int add_success = 2131951746;
    public static final int add_transactions = 2131951747;
    public static final int address = 2131951753;
    public static final int address_about = 2131951754;
    public static final int address_lable = 2131951755;
    public static final int aeon = 2131951758;
    public static final int aeon_bill = 2131951759;
    public static final int aeon_info = 2131951760;
    public static final int afaan_oromoo = 2131951761;
    public static final int agd_bank = 2131951765;
    public static final int agent = 2131951766;
    public static final int agent_cash_out = 2131951767;
    public static final int agent_enter_short_code = 2131951768;
    public static final int agent_input_short_code = 2131951769;
    public static final int agent_msisdn = 2131951770;
    public static final int agent_or_merchant = 2131951771;
    public static final int agent_scan_qr_code = 2131951772;
    public static final int agent_short_code = 2131951773;
    public static final int agent_short_code_hint = 2131951774;
    public static final int agree_personal_info = 2131951777;
    public static final int album = 2131951779;
    public static final int album_all = 2131951781;
    public static final int album_done = 2131951782;
    public static final int album_original = 2131951783;
    public static final int album_preview = 2131951784;
    public static final int album_select = 2131951785;
    public static final int album_selected_over_limit = 2131951786;
    public static final int all = 2131951788;
    public static final int all_apps_for_all_your_needs = 2131951789;
    public static final int all_in_one = 2131951791;
    public static final int all_in_one_app = 2131951792;
    public static final int all_in_one_app_small = 2131951793;
    public static final int allow_to_use = 2131951794;
    public static final int already_added_cannot_be_added_anymore = 2131951795;
    public static final int amount = 2131951797;
    public static final int amount_no_less_than_min = 2131951798;
    public static final int amount_no_more_than_max = 2131951799;
    public static final int and = 2131951802;
    public static final int androidx_startup = 2131951803;
    public static final int answer_other_question = 2131951805;
    public static final int answer_your_secret_question = 2131951806;
    /**
     * app_cancel (2131951838) is one of many cancel-like names, each with its own ID:
     * biometric_cancel 2131952364, cancel 2131952427, checkout_cancel 2131952604,
     * designstandard_cancel 2131952954, login_cancel 2131953893. Code that decides what a control
     * means by comparing its ID must list every variant it accepts, since similar names never
     * share a value.
     */
    public static final int app_cancel = 2131951838;
    public static final int app_cash_in = 2131951841;
    public static final int app_enter_keyword_to_search = 2131951873;
    public static final int app_help = 2131951900;
    public static final int app_mobile_number = 2131951932;
    public static final int app_more = 2131951933;
    public static final int app_name = 2131951938;
    public static final int app_name_blank = 2131951939;
    public static final int app_no_result_found = 2131951952;
    public static final int app_otp = 2131951963;
    public static final int app_search_history = 2131952040;
    public static final int app_share_link = 2131952050;
    /**
     * appbar_scrolling_view_behavior (2131952112) comes after app_share_link (2131952050), a gap
     * of 62 and the widest so far. The app_ names come first because '_' (0x5F) sorts before 'b'
     * (0x62), so the whole app_ run ends before any appbar name begins.
     */
    public static final int appbar_scrolling_view_behavior = 2131952112;
    public static final int apply_for_visa_card_number = 2131952123;
    public static final int apps = 2131952130;
    public static final int are_you_sure_you_want_to_clear_the_recent_transfer_history = 2131952136;
    public static final int arrive_notification_message = 2131952139;
    /**
     * ask_SMS_code holds 2131952141, entry 525 or 0x20D. It precedes ask_mobile_number
     * (2131952142) because 'S' (0x53) sorts before 'm' (0x6D). The comparison is case-sensitive,
     * character by character, so capital letters inside a name also move it ahead of lowercase
     * siblings.
     */
    public static final int ask_SMS_code = 2131952141;
    public static final int ask_mobile_number = 2131952142;
    public static final int at_least_4_point = 2131952143;
    public static final int atm = 2131952145;
    public static final int atm_cash_out = 2131952146;
    public static final int authentication = 2131952148;
    public static final int authentication_failed_wrong_id = 2131952149;
    public static final int available_coupons = 2131952155;
    public static final int aya_bank = 2131952166;
    public static final int back = 2131952168;
    public static final int back_id_upload = 2131952169;
    public static final int background = 2131952170;
    /**
     * balance holds 2131952174 (entry 558, 0x22E). Related names are separate entries:
     * baselib_balance 2131952231, current_balance 2131952799, designstandard_balance 2131952945
     * and my_balance 2131954299. Nothing here links them, so switching a screen from one to
     * another changes which resource text is loaded, and each must be chosen by name.
     */
    public static final int balance = 2131952174;
    public static final int balance2ac_success = 2131952175;
    public static final int balance_colon = 2131952176;
    public static final int bank_ac = 2131952179;
    public static final int bank_account = 2131952180;
    public static final int bank_account_balance_insufficient = 2131952181;
    public static final int bank_account_info = 2131952182;
    public static final int bank_account_link_success = 2131952184;
    public static final int bank_account_no = 2131952185;
    public static final int bank_account_number = 2131952186;
    public static final int bank_account_or_card_num = 2131952187;
    public static final int bank_account_title = 2131952188;
    public static final int bank_bind_success = 2131952189;
    public static final int bank_card_add = 2131952190;
    public static final int bank_card_name = 2131952191;
    public static final int bank_card_number = 2131952192;
    public static final int bank_is_invalid = 2131952193;
    public static final int bank_or_card_remove_success = 2131952194;
    public static final int bank_remove_success = 2131952195;
    public static final int bank_transfer_exceed_max_amount_limit = 2131952196;
    public static final int bank_transfer_invalid_phone_number = 2131952197;
    public static final int bank_transfer_null_input = 2131952198;
    public static final int bank_transfer_null_select = 2131952199;
    /**
     * baselib_amharic (2131952229) follows bank_transfer_null_select (2131952199), 30 values
     * later. After the shared "ba", the bank names come first because 'n' (0x6E) sorts ahead of
     * 's' (0x73) at the third character.
     */
    public static final int baselib_amharic = 2131952229;
    public static final int baselib_balance = 2131952231;
    /**
     * baselib_baseamharic (2131952232) and baselib_amharic (2131952229) are separate entries three
     * apart. The same pairing holds for the other base-prefixed language names in this group. A
     * lookup reads only the int, so one cannot be passed where the other is meant.
     */
    public static final int baselib_baseamharic = 2131952232;
    public static final int baselib_baseenglish = 2131952233;
    public static final int baselib_basesomali = 2131952234;
    public static final int baselib_basetigirigina = 2131952235;
    public static final int baselib_discount_type = 2131952248;
    public static final int baselib_english = 2131952250;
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
    public static final int baselib_thank_you_for_sharing_telebirr_app_for_your_friends = 2131952308;
    public static final int baselib_tigirigina = 2131952311;
    public static final int baselib_total_fee = 2131952312;
    public static final int baselib_transaction_time = 2131952313;
    public static final int baselib_try_again = 2131952314;
    public static final int baselib_use_face_id = 2131952316;
    public static final int baselib_use_pin = 2131952317;
    /**
     * basic_about_copyright (2131952334) comes after the whole baselib_ run because 'e' (0x65)
     * sorts before 'i' (0x69) at the fourth character. Names that start with the same three
     * letters therefore still split into separate blocks, with every baselib_ name ending before
     * the first basic_ name.
     */
    public static final int basic_about_copyright = 2131952334;
    public static final int basic_can_not_share_to_yourself = 2131952336;
    public static final int basic_check_for_update = 2131952337;
    public static final int basic_ethic_telebirr = 2131952339;
    public static final int basic_info = 2131952340;
    public static final int basic_information = 2131952341;
    public static final int basic_terms_of_service = 2131952344;
    public static final int beneficiary_bank = 2131952348;
    public static final int beneficiary_tips = 2131952349;
    public static final int bill_already_paid = 2131952354;
    public static final int bill_export = 2131952355;
    public static final int bill_incorrect = 2131952356;
    public static final int bill_no_available = 2131952357;
    public static final int bill_no_past = 2131952358;
    public static final int bill_no_township = 2131952359;
    public static final int bill_share_payment = 2131952360;
    public static final int bill_type = 2131952361;
    public static final int bill_type_info = 2131952362;
    public static final int bind_your_bank_account = 2131952363;
    /**
     * The biometric_ names fill 2131952364 through 2131952372, nine contiguous values for nine
     * lines. The value just before, bind_your_bank_account at 2131952363, has a different prefix
     * but no gap either. A run's boundaries are therefore set by the names, not by gaps in the
     * values.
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
    public static final int blew_min_amount_limit = 2131952374;
    public static final int bottom_sheet_behavior = 2131952382;
    public static final int bottomsheet_action_expand_halfway = 2131952383;
    public static final int bracket = 2131952384;
    public static final int brackets_mmk = 2131952385;
    public static final int branch_agent = 2131952386;
    public static final int browse_us = 2131952387;
    public static final int brvah_load_complete = 2131952388;
    public static final int brvah_load_end = 2131952389;
    public static final int brvah_load_failed = 2131952390;
    public static final int brvah_loading = 2131952391;
    public static final int burmese = 2131952392;
    public static final int business_name = 2131952393;
    public static final int buy = 2131952394;
    public static final int buy_airtime = 2131952395;
    public static final int buy_airtime_for = 2131952396;
    public static final int buy_airtime_from = 2131952397;
    public static final int buy_airtime_to = 2131952399;
    public static final int buy_goods = 2131952401;
    public static final int buy_package = 2131952402;
    public static final int buy_package_for = 2131952403;
    public static final int buy_package_from = 2131952404;
    public static final int buy_package_to = 2131952405;
    public static final int call = 2131952409;
    public static final int call_agent = 2131952410;
    public static final int call_center = 2131952411;
    public static final int call_merchant = 2131952412;
    public static final int call_us = 2131952413;
    public static final int camera = 2131952414;
    public static final int camera_init_fail = 2131952417;
    public static final int camera_permission_deny = 2131952418;
    public static final int camera_permissions = 2131952419;
    public static final int can_login_when_no_network = 2131952420;
    public static final int can_not_add_more = 2131952421;
    public static final int can_not_remove_all = 2131952424;
    public static final int can_not_remove_function = 2131952425;
    public static final int can_not_use_wifi_to_login = 2131952426;
    /**
     * cancel holds 2131952427. Subtracting the base 2131951616 gives entry 811, which is 0x32B, so
     * its full hex form is 0x7F13032B. The same subtraction gives any field's entry index, and
     * adding an entry index back to 2131951616 gives its ID.
     */
    public static final int cancel = 2131952427;
    public static final int cannot_find_it = 2131952432;
    public static final int cannot_find_merchant = 2131952433;
    public static final int cannot_found_share_app = 2131952435;
    public static final int cannot_login_with_pin = 2131952436;
    public static final int cannt_link_with_bank_account = 2131952437;
    public static final int capture_face = 2131952438;
    public static final int capture_title = 2131952439;
    public static final int card_capture_confirm = 2131952441;
    public static final int card_capture_retake = 2131952442;
    public static final int card_holder_name = 2131952443;
    public static final int card_number = 2131952444;
    public static final int cash_back = 2131952445;
    public static final int cash_exchange_measure = 2131952447;
    public static final int cash_exchange_rate = 2131952448;
    public static final int cash_exchange_title = 2131952449;
    public static final int cash_in = 2131952450;
    public static final int cash_in_from_agent = 2131952451;
    public static final int cash_in_from_mpu_card = 2131952452;
    public static final int cash_in_neayby = 2131952453;
    public static final int cash_out = 2131952456;
    public static final int cash_out_agent = 2131952457;
    public static final int cash_out_all = 2131952458;
    public static final int cash_out_amount = 2131952459;
    public static final int cash_out_at_agent = 2131952460;
    public static final int cash_out_banlance = 2131952461;
    public static final int cash_out_from_agent = 2131952462;
    public static final int cash_out_from_atm = 2131952463;
    public static final int cash_out_via_atm = 2131952465;
    /**
     * cashin_intro1_new (2131952466) comes right after cash_out_via_atm (2131952465), even though
     * "cash_out" reads like a later word. '_' (0x5F) sorts before 'i' (0x69), so every name
     * starting cash_ precedes every name starting cashin.
     */
    public static final int cashin_intro1_new = 2131952466;
    public static final int cashin_intro1_title = 2131952467;
    public static final int cashin_intro1_title_new = 2131952468;
    public static final int cashin_intro2 = 2131952469;
    public static final int cashin_intro2_new = 2131952470;
    public static final int cashin_intro2_title_new = 2131952471;
    public static final int cashin_intro3 = 2131952472;
    public static final int cashin_intro3_new = 2131952473;
    public static final int cashin_intro3_title = 2131952474;
    /**
     * cashout_agent_intro1 (2131952507) follows cashin_intro3_title (2131952474), with 32 unheld
     * values in between. From here the cashout_ names stay contiguous up to cashout_reversal at
     * 2131952517, eleven values for eleven lines.
     */
    public static final int cashout_agent_intro1 = 2131952507;
    public static final int cashout_agent_intro2 = 2131952508;
    public static final int cashout_agent_intro2_title = 2131952509;
    public static final int cashout_agent_intro3 = 2131952510;
    /**
     * The cashout_intro names interleave with their titles: cashout_intro1 is 2131952511 and
     * cashout_intro1_title is 2131952512. So for k from 1 to 3 the text is 2131952509 + 2k and the
     * title is one more; for k = 3 that gives 2131952515 and 2131952516. The pattern holds only
     * while both names exist for each k and nothing sorts between them.
     */
    public static final int cashout_intro1 = 2131952511;
    public static final int cashout_intro1_title = 2131952512;
    public static final int cashout_intro2 = 2131952513;
    public static final int cashout_intro2_title = 2131952514;
    public static final int cashout_intro3 = 2131952515;
    public static final int cashout_intro3_title = 2131952516;
    public static final int cashout_reversal = 2131952517;
    public static final int categories = 2131952518;
    public static final int change = 2131952520;
    public static final int change_number_success = 2131952522;
    public static final int change_pattern = 2131952523;
    public static final int change_payment_password = 2131952524;
    public static final int change_phone_number = 2131952525;
    public static final int change_pin = 2131952526;
    public static final int change_success = 2131952529;
    public static final int change_successful = 2131952530;
    public static final int change_to_en = 2131952531;
    public static final int character_counter_content_description = 2131952532;
    public static final int character_counter_overflowed_content_description = 2131952533;
    public static final int character_counter_pattern = 2131952534;
    public static final int charge = 2131952535;
    public static final int chat = 2131952536;
    /**
     * The chat time units follow name order, not size: chat_days 2131952543, chat_hours
     * 2131952551, chat_minutes 2131952554, chat_seconds 2131952571, chat_today 2131952578 and
     * chat_yesterday 2131952589. Code that picks a unit by magnitude needs its own mapping, since
     * neither the order nor the spacing reflects days versus seconds.
     */
    public static final int chat_days = 2131952543;
    public static final int chat_hours = 2131952551;
    public static final int chat_minutes = 2131952554;
    public static final int chat_seconds = 2131952571;
    public static final int chat_today = 2131952578;
    public static final int chat_with_our_admin = 2131952588;
    public static final int chat_yesterday = 2131952589;
    /**
     * check_for_update (2131952592) has two namesakes with their own IDs: basic_check_for_update
     * at 2131952337 and designstandard_check_for_update at 2131952960. All are ints, so changing a
     * reference from one to another compiles without complaint but loads a different entry.
     */
    public static final int check_for_update = 2131952592;
    public static final int checkout_activate_credit_limit = 2131952594;
    public static final int checkout_add_notes = 2131952595;
    public static final int checkout_biometric_info_changed_please_pay_by_pin = 2131952602;
    public static final int checkout_biometricprompt_lockout_please_pay_by_pin = 2131952603;
    public static final int checkout_cancel = 2131952604;
    public static final int checkout_deposit_cash = 2131952609;
    public static final int checkout_enable_fingerprint_payment_successfully_you_can_use = 2131952616;
    public static final int checkout_face_is_already_suspended_by_your_phone_system_because = 2131952618;
    public static final int checkout_fingerprint = 2131952619;
    public static final int checkout_fingerprint_is_already_suspended_by_your_phone_system_because = 2131952620;
    public static final int checkout_invalid_phone_number_please_check = 2131952624;
    public static final int checkout_no_recent_reciciver = 2131952626;
    public static final int checkout_no_transfer_record = 2131952627;
    public static final int checkout_ok = 2131952628;
    public static final int checkout_original_amount = 2131952629;
    public static final int checkout_params_error = 2131952630;
    public static final int checkout_pay = 2131952631;
    public static final int checkout_pay_cancel = 2131952632;
    public static final int checkout_pay_success = 2131952633;
    public static final int checkout_payment_method = 2131952634;
    public static final int checkout_payment_not_install = 2131952635;
    public static final int checkout_payment_verssion_not_support = 2131952636;
    public static final int checkout_pin = 2131952638;
    public static final int checkout_please_validate_finger = 2131952639;
    public static final int checkout_please_verify_your_fingerprint = 2131952640;
    public static final int checkout_recent = 2131952641;
    public static final int checkout_select_discount_type = 2131952642;
    public static final int checkout_select_payment_method = 2131952643;
    public static final int checkout_send = 2131952645;
    public static final int checkout_the_od_balance_is_insufficient_please_use_another_account_to_pay = 2131952647;
    public static final int checkout_transfer_fail = 2131952651;
    public static final int checkout_transfer_success = 2131952652;
    public static final int checkout_unknown_error = 2131952654;
    public static final int checkout_use_fingerprint_to_make_further_payment_more_convenient = 2131952656;
    public static final int checkout_use_pin = 2131952657;
    public static final int checkout_you_dont_have_enough_balance_to_complete_this = 2131952660;
    public static final int chinese = 2131952662;
    public static final int chip_text = 2131952663;
    public static final int choose_album = 2131952666;
    public static final int choose_amount = 2131952667;
    public static final int choose_bank = 2131952668;
    public static final int choose_beneficiary_bank = 2131952669;
    public static final int choose_data_package = 2131952671;
    /**
     * choose_language holds 2131952675. baselib_language (2131952269), designstandard_language
     * (2131953023), language (2131953800) and please_choose_language (2131954652) are separate
     * entries. The int type does not tell a string ID apart from any other int, so these constants
     * themselves never catch a wrong one being passed.
     */
    public static final int choose_language = 2131952675;
    public static final int choose_template = 2131952678;
    public static final int choose_time = 2131952679;
    public static final int clear_amount = 2131952683;
    public static final int clear_amount_2 = 2131952684;
    public static final int clear_text_end_icon_content_description = 2131952692;
    public static final int click_button_put_qr = 2131952693;
    public static final int click_notification_message = 2131952694;
    public static final int close = 2131952698;
    public static final int code_has_sent = 2131952700;
    public static final int code_has_sent_risk = 2131952701;
    public static final int collapse = 2131952702;
    /**
     * The common_google_play_services_ names form a run of fifteen contiguous values, 2131952707
     * through 2131952721. common_in_order_to_ensure_the_normal_use_of follows directly at
     * 2131952722. The common_google... names sort first because 'g' (0x67) is lower than 'i'
     * (0x69).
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
    public static final int common_in_order_to_ensure_the_normal_use_of = 2131952722;
    public static final int common_open_on_phone = 2131952724;
    public static final int common_permission_deny = 2131952725;
    public static final int common_signin_button_text = 2131952726;
    public static final int common_signin_button_text_long = 2131952727;
    public static final int complete_your_basic_info = 2131952731;
    public static final int compress_failed = 2131952732;
    public static final int config_verfiy_failed = 2131952733;
    /**
     * confirm holds 2131952734 (entry 1118, 0x45E). All confirm_ names come next, and confirmation
     * (2131952751) only after them, because '_' (0x5F) sorts before 'a' (0x61).
     * confirm_to_remove_account_or_card, at 2131952749, is the last confirm_ entry.
     */
    public static final int confirm = 2131952734;
    public static final int confirm_call_tel = 2131952736;
    public static final int confirm_delete = 2131952737;
    public static final int confirm_device_credential_password = 2131952738;
    public static final int confirm_digits_pin = 2131952739;
    public static final int confirm_exit = 2131952740;
    public static final int confirm_face_photo = 2131952741;
    public static final int confirm_new_pin = 2131952742;
    public static final int confirm_payment = 2131952743;
    public static final int confirm_tips = 2131952744;
    public static final int confirm_tips_normal = 2131952745;
    public static final int confirm_tips_phone = 2131952746;
    public static final int confirm_to_pay = 2131952747;
    public static final int confirm_to_remove_account = 2131952748;
    public static final int confirm_to_remove_account_or_card = 2131952749;
    public static final int confirmation = 2131952751;
    public static final int confirmed_info = 2131952752;
    public static final int congratulation = 2131952753;
    public static final int congratulations_on_your_upgrade = 2131952754;
    public static final int contact_customer_support = 2131952758;
    public static final int contact_us = 2131952760;
    public static final int continue_button = 2131952764;
    public static final int copy = 2131952770;
    public static final int copy_link_success = 2131952771;
    public static final int copy_right_powered_by = 2131952772;
    public static final int copy_success = 2131952773;
    public static final int copy_url = 2131952774;
    public static final int copy_visa_card_number = 2131952775;
    public static final int country_code = 2131952776;
    public static final int coupon_expire_date = 2131952777;
    public static final int coupon_id = 2131952778;
    public static final int coupon_refund_tip = 2131952779;
    public static final int coupon_validity_date = 2131952780;
    public static final int coupons = 2131952781;
    public static final int create_account_or_log_in = 2131952782;
    public static final int create_qr_code = 2131952787;
    public static final int create_qr_fail_tips = 2131952788;
    public static final int current_balance = 2131952799;
    /**
     * current_balance2 (2131952800) and current_balance_2 (2131952801) differ only by an
     * underscore and are distinct fields. The digit '2' (0x32) sorts before '_' (0x5F), which sets
     * their order. The same rule puts current_level2 (2131952805) ahead of
     * current_level_unverified (2131952806).
     */
    public static final int current_balance2 = 2131952800;
    public static final int current_balance_2 = 2131952801;
    public static final int current_favorite_services = 2131952802;
    public static final int current_level1 = 2131952803;
    public static final int current_level1plus = 2131952804;
    public static final int current_level2 = 2131952805;
    public static final int current_level_unverified = 2131952806;
    public static final int currently_photo = 2131952807;
    public static final int customer_info = 2131952811;
    public static final int customer_name = 2131952812;
    public static final int customer_phone_number = 2131952813;
    public static final int customer_service = 2131952814;
    public static final int customer_upgrade = 2131952816;
    /**
     * data_Pack (2131952821) and data_pack_amount (2131952822) differ in the case of one letter,
     * and 'P' (0x50) sorting ahead of 'p' (0x70) fixes their order. Java names are case-sensitive,
     * so a lowercase data_pack would be a different identifier. The same holds for
     * Choose_Data_Pack at the top and choose_data_package (2131952671).
     */
    public static final int data_Pack = 2131952821;
    public static final int data_pack_amount = 2131952822;
    public static final int data_package = 2131952823;
    /**
     * date_of_birth holds 2131952825. The other birth-date names are separate entries spread far
     * apart: Please_check_date_of_birth 2131951628, dob 2131953189, login_date_of_birth 2131953911
     * and wrong_date_of_birth 2131955592. Their distance, up to 3964 entries, comes only from name
     * order and says nothing about how the texts relate.
     */
    public static final int date_of_birth = 2131952825;
    public static final int default_dialog_title = 2131952837;
    public static final int default_error_msg = 2131952838;
    public static final int default_wish = 2131952840;
    public static final int delete = 2131952843;
    public static final int delete_account_success_info = 2131952849;
    public static final int delete_recent_transfer = 2131952867;
    public static final int deposit = 2131952871;
    public static final int description = 2131952879;
    /**
     * design_standard_get_otp (2131952893) is followed by designstandard_about (2131952935), with
     * 41 unheld values in between. The two prefixes differ by one underscore, and '_' (0x5F)
     * sorting before 's' (0x73) puts the underscored spelling first. The single design_standard_
     * field therefore stands apart from the designstandard_ run.
     */
    public static final int design_standard_get_otp = 2131952893;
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
    /**
     * designstandard_no (2131953049) is a prefix of designstandard_no_give_up and so sits directly
     * before it. no_give_up, outside this prefix, is at 2131954383, 1333 entries later; the shared
     * tail of the name gives the two no common value or neighbourhood.
     */
    public static final int designstandard_no_give_up = 2131953050;
    public static final int designstandard_no_sd_card = 2131953051;
    public static final int designstandard_notification = 2131953052;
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
     * designstandard_update_after_1_minute (2131953128) comes before the _d_minute (2131953129)
     * and _d_second (2131953130) names because '1' (0x31) sorts before 'd' (0x64), and minute
     * comes before second because 'm' sorts before 's'. designstandard_update_minute_secend
     * (2131953131) follows because "after" begins with 'a'.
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
    public static final int designstandard_you_have_10_chances_to_share_everyday = 2131953151;
    /**
     * designstandard_your_phone_number (2131953152) ends the run that began with
     * designstandard_about at 2131952935. The span covers 218 values (2131953152 − 2131952935 + 1)
     * but only 168 lines, so 50 values inside the run belong to no field here. Unlike abc_, this
     * run cannot be treated as dense.
     */
    public static final int designstandard_your_phone_number = 2131953152;
    public static final int details = 2131953162;
    public static final int detect_face_success = 2131953163;
    public static final int detect_failed = 2131953164;
    public static final int detect_success = 2131953165;
    public static final int detect_wink_success = 2131953166;
    public static final int detection_result_info = 2131953167;
    public static final int device_unavailable_reset_pin = 2131953169;
    public static final int devices_has_root = 2131953170;
    public static final int dialog_upgrade_app_button_skip = 2131953171;
    public static final int dialog_upgrade_app_button_upgrade = 2131953172;
    public static final int did_you_want_delete_the_message = 2131953173;
    public static final int disappointed_ok = 2131953177;
    public static final int discount_amount = 2131953178;
    public static final int discount_type = 2131953179;
    public static final int do_not_have_permission = 2131953180;
    public static final int do_not_popup_again = 2131953181;
    public static final int do_not_popup_today = 2131953182;
    /**
     * dob (2131953189) lands after do_not_popup_today (2131953182) because "do_" and "dob" differ
     * at the third character, and '_' (0x5F) is below 'b' (0x62). The six values from 2131953183
     * to 2131953188 have no field here.
     */
    public static final int dob = 2131953189;
    public static final int done = 2131953190;
    public static final int dont_have_account = 2131953191;
    public static final int dont_have_camera_error = 2131953192;
    public static final int dont_show = 2131953194;
    public static final int download = 2131953195;
    public static final int download_failed = 2131953197;
    public static final int download_in_background = 2131953198;
    public static final int download_link_send_by_sms = 2131953199;
    public static final int download_notice_title = 2131953200;
    public static final int download_start = 2131953201;
    public static final int download_tips = 2131953204;
    public static final int downloading = 2131953205;
    public static final int downloading_notice = 2131953206;
    public static final int draw_pattern = 2131953208;
    public static final int draw_your_new_pattern = 2131953209;
    public static final int draw_your_old_pattern = 2131953210;
    public static final int draw_your_pattern = 2131953211;
    public static final int draw_your_pattern_again = 2131953212;
    public static final int drop_down_list_passport = 2131953213;
    public static final int e_mail_optional = 2131953215;
    public static final int edit = 2131953217;
    public static final int electricity_bill = 2131953228;
    public static final int electricity_bill_Info = 2131953229;
    public static final int email = 2131953230;
    public static final int email_us = 2131953232;
    public static final int emoji = 2131953233;
    public static final int employment = 2131953235;
    public static final int empty = 2131953236;
    public static final int empty_tel_num = 2131953238;
    public static final int end_time = 2131953243;
    public static final int endekise = 2131953244;
    public static final int engage = 2131953247;
    public static final int english = 2131953248;
    public static final int enjoy = 2131953249;
    public static final int ensure_safety_account = 2131953250;
    public static final int enter_agent_merchant = 2131953253;
    public static final int enter_agent_number = 2131953254;
    public static final int enter_agent_short_code_desc = 2131953255;
    public static final int enter_amount = 2131953256;
    public static final int enter_bank_card_number = 2131953257;
    public static final int enter_code = 2131953258;
    public static final int enter_friends_phone = 2131953261;
    public static final int enter_keyword_to_search = 2131953262;
    public static final int enter_merchant_name = 2131953266;
    public static final int enter_mobile_number = 2131953268;
    public static final int enter_msisdn = 2131953269;
    public static final int enter_national_id_number_error_tips = 2131953270;
    public static final int enter_national_id_number_tips = 2131953271;
    public static final int enter_new_pin = 2131953272;
    public static final int enter_number_hint = 2131953274;
    public static final int enter_old_pin = 2131953275;
    public static final int enter_otp_number_tips = 2131953277;
    public static final int enter_password_lb = 2131953278;
    public static final int enter_payment_password = 2131953279;
    public static final int enter_phone_number = 2131953280;
    public static final int enter_pin = 2131953282;
    public static final int enter_pin_for_payment = 2131953283;
    public static final int enter_random_pin = 2131953285;
    public static final int enter_the_pin = 2131953292;
    public static final int enter_the_short_code_agent = 2131953293;
    public static final int enter_valid_card_number = 2131953295;
    public static final int enter_verification_code = 2131953296;
    public static final int enter_your_opt = 2131953298;
    public static final int enter_your_pin = 2131953299;
    public static final int enter_your_security_question_answer = 2131953300;
    public static final int enter_your_sms = 2131953301;
    public static final int environment_too_dark = 2131953304;
    public static final int error_amount_remind = 2131953307;
    public static final int error_icon_content_description = 2131953313;
    public static final int error_invalid = 2131953314;
    public static final int ethio_telecom_will_auto_fill_your_profile = 2131953322;
    public static final int ethiopia_finish = 2131953324;
    public static final int ethiopia_ok = 2131953325;
    public static final int ethiopia_pay = 2131953326;
    public static final int ethiopia_transfer = 2131953327;
    public static final int ethiotelecom = 2131953329;
    public static final int example = 2131953330;
    public static final int exceed_max_amount_limit = 2131953333;
    public static final int exchange_rate = 2131953336;
    public static final int exit_app = 2131953340;
    public static final int export = 2131953346;
    public static final int export_dialog_text = 2131953347;
    public static final int exposed_dropdown_menu_content_description = 2131953354;
    public static final int extra_type = 2131953355;
    public static final int fab_transformation_scrim_behavior = 2131953356;
    public static final int fab_transformation_sheet_behavior = 2131953357;
    public static final int face_camera = 2131953358;
    public static final int face_capture_error = 2131953359;
    public static final int face_capture_toast = 2131953360;
    public static final int face_recognition_area = 2131953362;
    public static final int face_verification = 2131953363;
    public static final int face_verification_failed = 2131953364;
    public static final int face_verification_successful = 2131953365;
    public static final int face_verify_tips = 2131953366;
    public static final int facebook = 2131953367;
    public static final int facial_recognition = 2131953368;
    public static final int facial_verification_successful = 2131953369;
    public static final int facial_verify_failed = 2131953370;
    public static final int facial_verify_guide = 2131953371;
    public static final int facial_verify_guide_change = 2131953372;
    public static final int facial_verify_guide_delete_account = 2131953373;
    public static final int facial_verify_guide_gray = 2131953374;
    public static final int facial_verify_guide_normal = 2131953375;
    public static final int facial_verify_hint = 2131953376;
    public static final int fail_to_album = 2131953379;
    public static final int failed_get_bankcard_balance = 2131953382;
    public static final int fake = 2131953383;
    public static final int faq = 2131953384;
    /**
     * faq_item_1 is 2131953385. Number suffixes sort by character, not by value: faq_item_10 to
     * faq_item_19 (2131953386–2131953395) sit between faq_item_1 and faq_item_2 (2131953396), and
     * faq_item_20 (2131953397) comes before faq_item_3 (2131953398). Building the list by adding k
     * − 1 to faq_item_1 yields faq_item_10 for k = 2, so an explicit array in reading order is
     * needed.
     */
    public static final int faq_item_1 = 2131953385;
    public static final int faq_item_10 = 2131953386;
    public static final int faq_item_11 = 2131953387;
    public static final int faq_item_12 = 2131953388;
    public static final int faq_item_13 = 2131953389;
    public static final int faq_item_14 = 2131953390;
    public static final int faq_item_15 = 2131953391;
    public static final int faq_item_16 = 2131953392;
    public static final int faq_item_17 = 2131953393;
    public static final int faq_item_18 = 2131953394;
    public static final int faq_item_19 = 2131953395;
    public static final int faq_item_2 = 2131953396;
    public static final int faq_item_20 = 2131953397;
    public static final int faq_item_3 = 2131953398;
    public static final int faq_item_4 = 2131953399;
    public static final int faq_item_5 = 2131953400;
    public static final int faq_item_6 = 2131953401;
    public static final int faq_item_7 = 2131953402;
    public static final int faq_item_8 = 2131953403;
    public static final int faq_item_9 = 2131953404;
    /**
     * faq_title_1 (2131953405) begins a second 20-value run in the same character order. Both runs
     * are unbroken and equally long, so faq_title_k minus faq_item_k is 20 for every k from 1 to
     * 20; for example, faq_item_9 is 2131953404 and faq_title_9 is 2131953424. That fixed offset
     * lasts only while both runs stay unbroken and the same length.
     */
    public static final int faq_title_1 = 2131953405;
    public static final int faq_title_10 = 2131953406;
    public static final int faq_title_11 = 2131953407;
    public static final int faq_title_12 = 2131953408;
    public static final int faq_title_13 = 2131953409;
    public static final int faq_title_14 = 2131953410;
    public static final int faq_title_15 = 2131953411;
    public static final int faq_title_16 = 2131953412;
    public static final int faq_title_17 = 2131953413;
    public static final int faq_title_18 = 2131953414;
    public static final int faq_title_19 = 2131953415;
    public static final int faq_title_2 = 2131953416;
    public static final int faq_title_20 = 2131953417;
    public static final int faq_title_3 = 2131953418;
    public static final int faq_title_4 = 2131953419;
    public static final int faq_title_5 = 2131953420;
    public static final int faq_title_6 = 2131953421;
    public static final int faq_title_7 = 2131953422;
    public static final int faq_title_8 = 2131953423;
    public static final int faq_title_9 = 2131953424;
    public static final int favorite_services = 2131953426;
    public static final int fcm_fallback_notification_channel_label = 2131953427;
    public static final int feature_will_open = 2131953428;
    public static final int fee = 2131953429;
    public static final int fee_charged_transfer = 2131953430;
    public static final int feed_back = 2131953431;
    public static final int feedback = 2131953432;
    /**
     * female (2131953433) and male (2131954132) are 699 entries apart and unrelated by value,
     * since each sits where its own name sorts. A stored choice between them must be kept as a
     * flag or as one of the two constants; it cannot be flipped by arithmetic on the ID.
     */
    public static final int female = 2131953433;
    public static final int field_required = 2131953434;
    public static final int file_link = 2131953441;
    public static final int fill_basic_complete_register = 2131953444;
    public static final int financial_service_for_all = 2131953448;
    public static final int financial_service_for_all_small = 2131953449;
    public static final int find_nearby_agents_cash_in = 2131953454;
    public static final int find_newest_version = 2131953455;
    public static final int find_us = 2131953456;
    public static final int fingerprint = 2131953457;
    public static final int fingerprint_dialog_touch_sensor = 2131953458;
    /**
     * The fingerprint_error_ names fill 2131953459 to 2131953463, five contiguous values. They sit
     * between fingerprint_dialog_touch_sensor (2131953458) and fingerprint_failed (2131953464).
     * The character right after fingerprint_, 'd' then 'e' then 'f', orders the three groups.
     */
    public static final int fingerprint_error_hw_not_available = 2131953459;
    public static final int fingerprint_error_hw_not_present = 2131953460;
    public static final int fingerprint_error_lockout = 2131953461;
    public static final int fingerprint_error_no_fingerprints = 2131953462;
    public static final int fingerprint_error_user_canceled = 2131953463;
    public static final int fingerprint_failed = 2131953464;
    public static final int fingerprint_not_recognized = 2131953465;
    public static final int finish = 2131953466;
    public static final int first_guide = 2131953468;
    public static final int follow_map = 2131953472;
    public static final int for_all = 2131953476;
    public static final int for_me = 2131953477;
    public static final int forbid_dial_tel = 2131953481;
    public static final int force_reset_pin = 2131953492;
    public static final int forget_pattern = 2131953493;
    public static final int forget_peyment_password = 2131953494;
    public static final int forget_pin = 2131953495;
    public static final int friend_check_out = 2131953501;
    public static final int from = 2131953505;
    public static final int from_bank_account = 2131953507;
    public static final int from_delete_account = 2131953508;
    public static final int from_reset_pin = 2131953509;
    public static final int from_time = 2131953510;
    public static final int front = 2131953511;
    public static final int front_id_upload = 2131953514;
    public static final int full_name = 2131953520;
    public static final int fun_is_add = 2131953521;
    public static final int function_coming_soon = 2131953522;
    public static final int function_is_under_dev = 2131953523;
    public static final int gender = 2131953525;
    public static final int generic_error_no_device_credential = 2131953526;
    public static final int generic_error_no_keyguard = 2131953527;
    public static final int generic_error_user_canceled = 2131953528;
    public static final int get_code = 2131953531;
    public static final int get_it = 2131953533;
    public static final int get_permissions_info = 2131953534;
    public static final int get_started = 2131953535;
    public static final int get_verification_code = 2131953536;
    public static final int gift_card = 2131953537;
    public static final int give_tip = 2131953538;
    public static final int go_agent_upgrade = 2131953539;
    public static final int go_agent_upgrade_for_bank_account = 2131953540;
    public static final int go_upgrade_level = 2131953541;
    public static final int google_maps_key = 2131953545;
    public static final int grant_allow = 2131953547;
    public static final int grant_change_confirm = 2131953548;
    public static final int grant_dialog_info = 2131953549;
    public static final int grant_permission = 2131953550;
    public static final int grant_reject = 2131953551;
    public static final int guest_guide = 2131953564;
    public static final int guest_login = 2131953565;
    public static final int guide_biometric_athentication = 2131953566;
    public static final int guide_biometric_athentication_small = 2131953567;
    public static final int guide_chat_title = 2131953568;
    public static final int guide_connect_title = 2131953569;
    public static final int guide_login = 2131953570;
    public static final int guide_my_service_des = 2131953571;
    public static final int guide_new_friend = 2131953572;
    public static final int guide_updates_title = 2131953573;
    public static final int have_kbz_bank_account = 2131953577;
    /**
     * The head_ names hold 2131953578 to 2131953583, six contiguous values. They are ordered
     * failed, last, loading, loading_completed, refreshing, release by name alone, so their order
     * says nothing about any sequence of refresh states.
     */
    public static final int head_failed_load = 2131953578;
    public static final int head_last_update = 2131953579;
    public static final int head_loading = 2131953580;
    public static final int head_loading_completed = 2131953581;
    public static final int head_refreshing = 2131953582;
    public static final int head_release = 2131953583;
    public static final int help = 2131953586;
    public static final int help_feedback = 2131953587;
    public static final int here = 2131953588;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953589;
    public static final int hint_NRC_no = 2131953590;
    public static final int hint_after_send = 2131953591;
    public static final int hint_passport_no = 2131953592;
    public static final int hint_set_pin = 2131953593;
    public static final int hint_set_pin_again = 2131953594;
    public static final int history = 2131953595;
    /**
     * home (2131953617) follows history (2131953595), with 21 unheld values in between. home is a
     * prefix of home_pay (2131953618), home_receive (2131953619) and the homev names. The home_
     * names precede the homev names because '_' (0x5F) is below 'v' (0x76).
     */
    public static final int home = 2131953617;
    public static final int home_pay = 2131953618;
    public static final int home_receive = 2131953619;
    /**
     * Within the homev3 group, homev3_deposit (2131953624) and homev3_withdraw (2131953653) are 29
     * apart. Every homev3 name precedes every homev5 name because the digit '3' sorts before '5'.
     */
    public static final int homev3_deposit = 2131953624;
    public static final int homev3_use_reward_balance = 2131953649;
    public static final int homev3_withdraw = 2131953653;
    public static final int homev5_do_you_confirm_to_log_out = 2131953655;
    public static final int homev5_level = 2131953656;
    public static final int homev5_my = 2131953657;
    public static final int homev5_ok = 2131953658;
    public static final int homev5_reward = 2131953659;
    /**
     * how_to_ATM_cash_out (2131953661) heads the how_to_ names because 'A' (0x41) sorts before
     * every lowercase letter. An uppercase acronym therefore pulls a name ahead of siblings whose
     * next word is lowercase, here the name on the next line at 2131953662.
     */
    public static final int how_to_ATM_cash_out = 2131953661;
    public static final int how_to_cash_in_KBZPay = 2131953662;
    public static final int how_to_cash_out_from_kbz = 2131953663;
    public static final int how_to_cash_out_kbz_pay = 2131953664;
    public static final int how_to_transfer_to_unregistered = 2131953665;
    public static final int how_to_upgrade = 2131953666;
    public static final int how_transfer2unregister = 2131953667;
    public static final int i_agree_to_the = 2131953668;
    public static final int i_agree_with = 2131953669;
    public static final int i_am_agent_merchant = 2131953670;
    public static final int i_forgot = 2131953671;
    public static final int i_understand_and_agree = 2131953680;
    public static final int icon_content_description = 2131953683;
    public static final int id_information = 2131953684;
    public static final int id_number = 2131953685;
    public static final int id_photo_upload = 2131953686;
    public static final int id_type = 2131953687;
    public static final int identity_information = 2131953689;
    public static final int identity_verification_successful = 2131953690;
    public static final int if_you_choose_quick_create_account_your_profile_auto_fill = 2131953691;
    public static final int if_you_choose_quick_to_create_an_account_ethio_telecom_will_auto_fill_your_profile = 2131953692;
    public static final int illegal_phone_number = 2131953693;
    public static final int illegal_url = 2131953694;
    public static final int image = 2131953695;
    public static final int income = 2131953698;
    public static final int incorrect_id_number_format = 2131953699;
    public static final int incorrect_name_format = 2131953700;
    public static final int incorrect_password = 2131953701;
    public static final int incorrect_pin = 2131953703;
    public static final int incorrect_pin_last_try = 2131953704;
    public static final int incorrect_short_code_format = 2131953705;
    public static final int indicative = 2131953708;
    public static final int indicative_rate = 2131953709;
    public static final int information_of_register = 2131953711;
    public static final int input_agent_mobile = 2131953712;
    public static final int input_amount = 2131953713;
    public static final int input_bank_account = 2131953714;
    public static final int input_bank_card_number = 2131953715;
    public static final int input_bank_card_number_hint = 2131953716;
    public static final int input_char_error = 2131953717;
    public static final int input_empty_error = 2131953718;
    public static final int input_full_name = 2131953719;
    public static final int input_invalid = 2131953720;
    public static final int input_mobile = 2131953721;
    public static final int input_no = 2131953722;
    public static final int input_reference = 2131953724;
    public static final int input_state = 2131953725;
    public static final int input_subscription = 2131953726;
    public static final int input_township = 2131953727;
    public static final int input_verify_code = 2131953728;
    public static final int input_your_question = 2131953729;
    public static final int insufficient_balance = 2131953730;
    public static final int insufficient_data_input = 2131953731;
    public static final int inter_bank_withdraw = 2131953732;
    public static final int inter_bank_withdraw_des = 2131953733;
    /**
     * intro_text_1 is 2131953735. With single-digit suffixes 1 to 5, character order equals
     * numeric order, so intro_text_k is 2131953734 + k and intro_title_k is 2131953739 + k; for k
     * = 5 that gives 2131953739 and 2131953744. The texts and titles form two separate runs five
     * apart, unlike the cashout_intro names, which interleave.
     */
    public static final int intro_text_1 = 2131953735;
    public static final int intro_text_2 = 2131953736;
    public static final int intro_text_3 = 2131953737;
    public static final int intro_text_4 = 2131953738;
    public static final int intro_text_5 = 2131953739;
    public static final int intro_title_1 = 2131953740;
    public static final int intro_title_2 = 2131953741;
    public static final int intro_title_3 = 2131953742;
    public static final int intro_title_4 = 2131953743;
    public static final int intro_title_5 = 2131953744;
    public static final int invaild_qr_code = 2131953745;
    public static final int invalid_account_or_card_number = 2131953747;
    public static final int invalid_amount = 2131953748;
    public static final int invalid_fullname = 2131953749;
    public static final int invalid_mobile = 2131953750;
    public static final int invalid_nrc = 2131953751;
    public static final int invalid_nrc_no = 2131953752;
    public static final int invalid_number_try_again = 2131953753;
    public static final int invalid_old_nrc = 2131953754;
    public static final int invalid_old_nrc_no = 2131953755;
    public static final int invalid_passport = 2131953756;
    public static final int invalid_pattern_password = 2131953757;
    public static final int invalid_phone_number = 2131953758;
    public static final int invalid_town_code = 2131953760;
    public static final int invalid_url = 2131953761;
    public static final int is_not_registered = 2131953765;
    public static final int is_payroll = 2131953766;
    public static final int is_registered = 2131953767;
    public static final int item_view_role_description = 2131953773;
    public static final int jump_to_self_register = 2131953780;
    public static final int kbz_bank = 2131953781;
    public static final int kbz_bank_account = 2131953782;
    public static final int kbz_bank_mpu = 2131953783;
    public static final int kbz_pay_url = 2131953784;
    public static final int kbz_phone_number = 2131953785;
    public static final int kbzpay = 2131953786;
    public static final int kbzpay_center = 2131953787;
    public static final int kindly_link_bank = 2131953793;
    public static final int ks = 2131953795;
    public static final int kyc_verification = 2131953796;
    public static final int l1 = 2131953797;
    public static final int l2 = 2131953798;
    public static final int label = 2131953799;
    public static final int language = 2131953800;
    public static final int large_amount_send_sms = 2131953801;
    public static final int last_no = 2131953804;
    public static final int last_transaction = 2131953806;
    public static final int last_week = 2131953807;
    public static final int later = 2131953808;
    public static final int latest_version = 2131953809;
    public static final int less = 2131953811;
    /**
     * The level names run level 2131953815, level1 2131953816, level1_5 2131953817, level1_intro,
     * level1_plus, level1_upgrade, level2 2131953821, level2_intro, level_1_tips 2131953823 and
     * level_2_tips 2131953824. Since '1' and '2' sort before '_', the underscored level_1_tips
     * lands after level2_intro, so numeric level order and ID order differ.
     */
    public static final int level = 2131953815;
    public static final int level1 = 2131953816;
    public static final int level1_5 = 2131953817;
    public static final int level1_intro = 2131953818;
    public static final int level1_plus = 2131953819;
    public static final int level1_upgrade = 2131953820;
    public static final int level2 = 2131953821;
    public static final int level2_intro = 2131953822;
    public static final int level_1_tips = 2131953823;
    public static final int level_2_tips = 2131953824;
    public static final int life = 2131953843;
    public static final int life_guide = 2131953844;
    public static final int life_guide_title = 2131953845;
    public static final int light = 2131953846;
    public static final int light_error = 2131953847;
    public static final int like = 2131953848;
    public static final int limit_verification = 2131953849;
    public static final int limits_fee = 2131953850;
    public static final int link_bank = 2131953851;
    public static final int link_bank_account = 2131953852;
    public static final int link_bank_account_tips_desc = 2131953853;
    public static final int link_bank_account_tips_title = 2131953854;
    public static final int link_bank_card_tips = 2131953855;
    public static final int link_bank_card_tips_front = 2131953856;
    public static final int link_button = 2131953857;
    public static final int link_with_your_bank = 2131953858;
    public static final int link_with_your_bank_account = 2131953859;
    public static final int liveness_confirm_info = 2131953861;
    public static final int liveness_detection = 2131953862;
    public static final int liveness_guide_info = 2131953863;
    public static final int load_fail_click_to_retry = 2131953864;
    public static final int load_failed = 2131953865;
    public static final int load_plugin = 2131953866;
    public static final int loading = 2131953868;
    public static final int loading_fail = 2131953869;
    public static final int log_in_now = 2131953877;
    public static final int log_out = 2131953878;
    public static final int login = 2131953879;
    /**
     * login_Log_in_with_Fingerprint (2131953880) and login_Log_in_with_PIN (2131953881) come
     * before login_a_temporary_pin_has_been_sent_to_your (2131953882) because 'L' sorts ahead of
     * 'a'. login_login_with_fingerprint (2131953963) and login_with_pin (2131954075) are separate
     * entries whose names differ from these in letter case and word order.
     */
    public static final int login_Log_in_with_Fingerprint = 2131953880;
    public static final int login_Log_in_with_PIN = 2131953881;
    public static final int login_a_temporary_pin_has_been_sent_to_your = 2131953882;
    public static final int login_activated_successfully = 2131953884;
    public static final int login_an_one_time_password_otp_is_already_sent_to_your_phone = 2131953887;
    public static final int login_answer = 2131953888;
    public static final int login_biometric_authentication = 2131953890;
    public static final int login_biometric_payment = 2131953891;
    public static final int login_cancel = 2131953893;
    public static final int login_change_pin = 2131953894;
    public static final int login_choose_date_of_birth = 2131953896;
    public static final int login_choose_question = 2131953897;
    public static final int login_city = 2131953898;
    public static final int login_click_to_upload_id_card_back = 2131953899;
    public static final int login_click_to_upload_id_card_front = 2131953900;
    public static final int login_click_to_upload_personal_photo = 2131953901;
    public static final int login_confirm = 2131953902;
    public static final int login_confirm_new_pin = 2131953903;
    public static final int login_confirm_pin_code = 2131953904;
    public static final int login_contact_customer_support = 2131953906;
    public static final int login_contact_customer_support_to_reset_your_pin = 2131953907;
    public static final int login_create_new_account = 2131953909;
    public static final int login_current_pin = 2131953910;
    public static final int login_date_of_birth = 2131953911;
    /**
     * login_day (2131953912), login_month (2131953965) and login_year (2131954078) happen to sort
     * in day-month-year order. The gaps, however, are 53 and 113, so no fixed step links the
     * three, and year_month_day near the end (2131955601) is yet another separate entry.
     */
    public static final int login_day = 2131953912;
    public static final int login_do_you_confirm_to_stop_activating_your_account = 2131953913;
    public static final int login_dont_have_an_account = 2131953914;
    public static final int login_enter_your_verification_code = 2131953920;
    public static final int login_ethio_telecom_all_rights_reserved_version = 2131953921;
    public static final int login_face_id_login = 2131953922;
    public static final int login_face_id_payment = 2131953923;
    public static final int login_face_is_already_suspended_by_your_phone_system_because = 2131953924;
    public static final int login_find_call_center = 2131953925;
    public static final int login_find_call_center_for_help = 2131953926;
    public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because = 2131953928;
    public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because_payment = 2131953929;
    public static final int login_fingerprint_login = 2131953930;
    public static final int login_fingerprint_payment = 2131953931;
    public static final int login_first_name = 2131953932;
    public static final int login_forget = 2131953933;
    public static final int login_forgot_the_answer = 2131953935;
    public static final int login_gender = 2131953937;
    public static final int login_get_code_fail = 2131953938;
    public static final int login_get_otp = 2131953939;
    public static final int login_guide = 2131953940;
    public static final int login_guide_des = 2131953941;
    public static final int login_hide_pin = 2131953942;
    public static final int login_home_no = 2131953943;
    public static final int login_id_information = 2131953948;
    public static final int login_id_number = 2131953949;
    public static final int login_id_type = 2131953950;
    public static final int login_if_you_choose_quick_create_account_ethio = 2131953951;
    public static final int login_input_new_pin = 2131953952;
    public static final int login_input_pin = 2131953953;
    public static final int login_input_temporary_pin = 2131953954;
    public static final int login_invalid = 2131953955;
    public static final int login_invitation_code = 2131953956;
    public static final int login_kebele = 2131953957;
    public static final int login_last_name = 2131953958;
    public static final int login_log_in_with_another_option = 2131953959;
    public static final int login_log_in_with_face_id = 2131953960;
    public static final int login_login_not_support_biometric = 2131953961;
    public static final int login_login_with_face_id = 2131953962;
    public static final int login_login_with_fingerprint = 2131953963;
    public static final int login_middle_name = 2131953964;
    public static final int login_month = 2131953965;
    public static final int login_nationality = 2131953966;
    public static final int login_need_update = 2131953967;
    public static final int login_new_pin = 2131953968;
    public static final int login_next = 2131953969;
    public static final int login_no_face_set_in_your_phone_please_set_face_to_your_phone_first = 2131953971;
    public static final int login_no_fingerprint_set_in_your_phone_please_set_fingerprint_to_your_phone_first = 2131953973;
    public static final int login_none = 2131953974;
    public static final int login_ok = 2131953975;
    public static final int login_one_time_password_otp_will_be_send_to_this_phone_number = 2131953976;
    public static final int login_other_information = 2131953978;
    public static final int login_otp = 2131953979;
    public static final int login_phone_number = 2131953983;
    public static final int login_pin_changed = 2131953985;
    public static final int login_pin_locked = 2131953993;
    public static final int login_pin_successfully_changed = 2131953996;
    public static final int login_pin_to_sign_in_secure_and_verify_account = 2131953997;
    public static final int login_please_add_your_biometric_info = 2131953998;
    public static final int login_please_answer_your_security_question_to = 2131953999;
    public static final int login_please_choose = 2131954000;
    public static final int login_please_choose_date_of_birth = 2131954001;
    public static final int login_please_enter_the_correct_id_number = 2131954002;
    public static final int login_please_enter_the_pin_send_to_your_phone = 2131954005;
    public static final int login_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin = 2131954006;
    public static final int login_please_enter_the_verification_code_just_sent_to_the_phone_number = 2131954007;
    public static final int login_please_input_smscode = 2131954008;
    public static final int login_please_input_your_first_name = 2131954010;
    public static final int login_please_input_your_homeno = 2131954011;
    public static final int login_please_input_your_idnumber = 2131954012;
    public static final int login_please_input_your_kebele = 2131954013;
    public static final int login_please_input_your_last_name = 2131954014;
    public static final int login_please_input_your_middle_name = 2131954015;
    public static final int login_please_select_your_birthday = 2131954016;
    public static final int login_please_select_your_city = 2131954017;
    public static final int login_please_select_your_gender = 2131954018;
    public static final int login_please_select_your_idtype = 2131954019;
    public static final int login_please_select_your_nationality = 2131954020;
    public static final int login_please_select_your_region = 2131954021;
    public static final int login_please_select_your_secret_question = 2131954022;
    public static final int login_please_select_your_woreda = 2131954023;
    public static final int login_please_set_secret_question = 2131954024;
    public static final int login_please_upload_the_personal_picture = 2131954025;
    public static final int login_please_validate_finger = 2131954026;
    public static final int login_please_verify_your_fingerprint = 2131954027;
    public static final int login_quick_creat_account = 2131954028;
    public static final int login_re_type_the_pin = 2131954029;
    public static final int login_region = 2131954030;
    public static final int login_reset_input_same_pins = 2131954032;
    public static final int login_reset_pin_is_suspended = 2131954033;
    public static final int login_reset_pin_successfully = 2131954034;
    public static final int login_secret_question = 2131954036;
    public static final int login_self_create_account = 2131954037;
    public static final int login_set_now = 2131954039;
    public static final int login_set_secret_question = 2131954040;
    public static final int login_setup_pin = 2131954042;
    public static final int login_show_pin = 2131954044;
    public static final int login_start = 2131954046;
    public static final int login_sure = 2131954047;
    /**
     * login_the_2_pins_are_different_please_input_the (2131954051) is a prefix of the next name,
     * so it sorts just before it at 2131954052. Long names cost nothing at run time, because only
     * the int is copied into callers.
     */
    public static final int login_the_2_pins_are_different_please_input_the = 2131954051;
    public static final int login_the_2_pins_are_different_please_input_the_same_value_for_the_2_pins = 2131954052;
    public static final int login_the_otp_is_already_sent_to_your_phone_please_check = 2131954054;
    public static final int login_the_two_pin_inputs_are_inconsistent = 2131954055;
    public static final int login_this_phone_number_is_already_registerd_login_to = 2131954056;
    public static final int login_verification_code = 2131954065;
    public static final int login_verification_code_sent_to_your_phone = 2131954066;
    public static final int login_verify_code_fail = 2131954067;
    public static final int login_verify_securityquestion_fail = 2131954068;
    public static final int login_welcome = 2131954070;
    public static final int login_welcome_to_telebirr = 2131954071;
    public static final int login_welcome_to_telebirr_supper_app = 2131954072;
    public static final int login_whats_your_mobile_number = 2131954073;
    public static final int login_with_pin = 2131954075;
    public static final int login_with_sms_code = 2131954076;
    public static final int login_woreda = 2131954077;
    public static final int login_year = 2131954078;
    public static final int login_you_cannot_reset_pin_for_now_as_secret = 2131954079;
    public static final int login_your_phone_number_havent_registered_telebirr_account_please = 2131954082;
    public static final int login_zone_sub_city = 2131954083;
    /**
     * logout (2131954084) and log_out (2131953878) are separate fields 206 apart. log_out precedes
     * login (2131953879) because '_' (0x5F) sorts before 'i'. logout follows the last login_ name,
     * login_zone_sub_city at 2131954083, because 'i' sorts before 'o'.
     */
    public static final int logout = 2131954084;
    public static final int loss_phone_number = 2131954085;
    public static final int low_storage_error = 2131954086;
    public static final int lucky_scratch_tips = 2131954088;
    public static final int lv_1 = 2131954089;
    public static final int lv_2 = 2131954090;
    /**
     * m3_ref_typeface_brand_medium (2131954091) starts a fifteen-value run ending at 2131954105.
     * The m3_ names follow lv_2 because 'l' precedes 'm'. They come before making_... because the
     * digit '3' (0x33) sorts ahead of the letter 'a' (0x61).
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
    /**
     * making_pin_the_same_as_the_service_number_is_not_allowed (2131954131) follows the m3_ run
     * after 25 unheld values, 2131954106 to 2131954130. A name's length has no bearing on its ID,
     * only its characters in order.
     */
    public static final int making_pin_the_same_as_the_service_number_is_not_allowed = 2131954131;
    public static final int male = 2131954132;
    public static final int manage = 2131954133;
    public static final int manage_favorite_services = 2131954135;
    public static final int manage_my_services = 2131954136;
    public static final int manual = 2131954137;
    public static final int manually_fill_in = 2131954138;
    public static final int map_navigation = 2131954141;
    /**
     * The material_ names fill 2131954147 to 2131954166, twenty values for twenty lines. The run
     * is bounded by map_navigation (2131954141) before it and max (2131954168) after it, with
     * 2131954167 unheld.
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
    /**
     * max (2131954168) is lower than min (2131954211) only because 'a' sorts before 'i'. Comparing
     * two IDs shows only the order of their names, not anything about the texts or the amounts
     * they describe.
     */
    public static final int max = 2131954168;
    public static final int max_input_emoji = 2131954171;
    public static final int merchant = 2131954195;
    public static final int merchant_msisdn = 2131954197;
    public static final int merchant_name = 2131954198;
    public static final int merchant_short_code = 2131954199;
    public static final int mergency = 2131954200;
    public static final int message = 2131954201;
    public static final int message_from_offciail_account = 2131954203;
    public static final int message_guide = 2131954204;
    public static final int message_guide_title = 2131954205;
    public static final int mi_register_success = 2131954207;
    public static final int min = 2131954211;
    public static final int mini_app_guide_des = 2131954214;
    public static final int mini_app_rating = 2131954216;
    public static final int mini_app_search_cancel = 2131954218;
    public static final int mini_app_search_history = 2131954219;
    public static final int mini_apps = 2131954221;
    public static final int mmk = 2131954225;
    public static final int mmk2 = 2131954226;
    public static final int mobile_number = 2131954229;
    public static final int money_example = 2131954235;
    public static final int more = 2131954240;
    public static final int more_promotion = 2131954243;
    public static final int more_share = 2131954244;
    public static final int more_than_99 = 2131954245;
    public static final int mpu_card = 2131954246;
    public static final int msisdn = 2131954251;
    public static final int msisdn_example = 2131954252;
    public static final int msisdn_not_registered = 2131954253;
    /**
     * The mtrl_ names fill 2131954254 to 2131954289, thirty-six contiguous values and the longest
     * unbroken run so far. mtrl_picker_ alone accounts for thirty-one of them, from 2131954258 to
     * 2131954288.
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
    public static final int must_upgrade = 2131954291;
    public static final int my = 2131954295;
    public static final int my_address = 2131954296;
    public static final int my_balance = 2131954299;
    public static final int my_balance_format = 2131954300;
    public static final int my_employment = 2131954303;
    public static final int my_favorites = 2131954305;
    public static final int my_guide = 2131954307;
    public static final int my_guide_title = 2131954308;
    public static final int my_mini_apps = 2131954311;
    public static final int my_profile = 2131954313;
    public static final int my_qr = 2131954314;
    public static final int my_receive_qrcode = 2131954319;
    public static final int my_services = 2131954321;
    public static final int my_visa = 2131954326;
    public static final int my_visa_card_number = 2131954327;
    public static final int myanmar = 2131954328;
    public static final int myanmar_bank_name = 2131954329;
    public static final int mylocation = 2131954330;
    public static final int mysterious_amount_by_free = 2131954331;
    public static final int mysterious_pocket_money = 2131954332;
    public static final int name = 2131954333;
    public static final int national_id = 2131954335;
    public static final int nationality = 2131954336;
    public static final int nav_app_bar_navigate_up_description = 2131954337;
    public static final int nav_app_bar_open_drawer_description = 2131954338;
    public static final int navigation = 2131954341;
    public static final int near_by_agent_merchant = 2131954343;
    public static final int nearby = 2131954344;
    public static final int nearby_agent = 2131954345;
    public static final int nearby_atm = 2131954346;
    public static final int nearby_intro1 = 2131954347;
    public static final int nearby_intro2 = 2131954348;
    public static final int nearby_intro3 = 2131954349;
    public static final int nearby_map_type = 2131954350;
    /**
     * network_exception (2131954353) and baselib_network_exception (2131952277) are 2076 entries
     * apart, and designstandard_network_error (2131953045) is a third, differently worded entry. A
     * lookup by one ID never falls back to another, so each error path has to name the field it
     * wants.
     */
    public static final int network_exception = 2131954353;
    public static final int new_device_request = 2131954354;
    public static final int new_function = 2131954357;
    public static final int new_message = 2131954358;
    public static final int new_notices = 2131954359;
    public static final int new_phone_number = 2131954360;
    public static final int new_pin = 2131954361;
    public static final int new_pwd_twice_inconsistent = 2131954362;
    public static final int new_version = 2131954363;
    public static final int next = 2131954364;
    public static final int next_if_no_nrc = 2131954365;
    public static final int next_upper = 2131954366;
    public static final int no = 2131954369;
    public static final int no_camera_permission = 2131954375;
    public static final int no_coupons = 2131954377;
    public static final int no_face = 2131954379;
    public static final int no_fingerprint_set_in_phone_please_set_fingerprint_to_your_phone_first = 2131954380;
    public static final int no_found_qr = 2131954381;
    public static final int no_give_up = 2131954383;
    public static final int no_google_service = 2131954384;
    public static final int no_later = 2131954385;
    public static final int no_link_bank_account = 2131954386;
    public static final int no_longer_display = 2131954387;
    public static final int no_more_data = 2131954390;
    public static final int no_more_display = 2131954391;
    public static final int no_pop_up_during_the_campaign = 2131954393;
    /**
     * no_record_found (2131954394), no_record_yet (2131954395), no_result (2131954398) and
     * no_result_found (2131954399) are four separate entries. baselib_no_record_yet, at
     * 2131952281, repeats one of these names under another prefix with an unrelated value.
     */
    public static final int no_record_found = 2131954394;
    public static final int no_record_yet = 2131954395;
    public static final int no_result = 2131954398;
    public static final int no_result_found = 2131954399;
    public static final int no_sd_card = 2131954400;
    public static final int no_sdcard = 2131954401;
    public static final int no_search_for_nearby_agent = 2131954402;
    public static final int no_thank = 2131954405;
    public static final int no_transaction_history = 2131954406;
    public static final int non_MPT_customers = 2131954409;
    /**
     * not_all_feature (2131954427) comes after no_transaction_history (2131954406). "no_" and
     * "not" split at the third character, where '_' (0x5F) sorts ahead of 't' (0x74), so every no_
     * name precedes every name starting with not.
     */
    public static final int not_all_feature = 2131954427;
    public static final int not_enough_free_pocket = 2131954430;
    public static final int not_found_google_map = 2131954431;
    public static final int not_look = 2131954434;
    public static final int not_only_face = 2131954435;
    public static final int not_open_eye = 2131954436;
    public static final int not_reset_pin = 2131954437;
    public static final int not_still = 2131954439;
    public static final int not_tv_call_us_MPT_customers_number = 2131954440;
    public static final int notes = 2131954442;
    public static final int notices = 2131954443;
    public static final int notification = 2131954444;
    public static final int now = 2131954446;
    public static final int nrc = 2131954447;
    public static final int nrc_finish_identity_verification = 2131954448;
    public static final int nrc_first = 2131954449;
    public static final int nrc_no = 2131954450;
    public static final int nrc_no_or_nrc = 2131954451;
    public static final int nrc_number = 2131954452;
    public static final int nrc_photo = 2131954453;
    public static final int nrc_second = 2131954454;
    public static final int nrc_third = 2131954455;
    public static final int nrc_verify = 2131954456;
    public static final int null_input = 2131954458;
    public static final int null_select = 2131954459;
    public static final int occupation = 2131954462;
    public static final int october = 2131954463;
    public static final int od_confirmation_no = 2131954465;
    public static final int od_confirmation_ok = 2131954466;
    public static final int ok = 2131954471;
    public static final int ok_only_en = 2131954472;
    public static final int old_and_new_pin_not_same = 2131954473;
    public static final int old_nrc = 2131954474;
    public static final int old_nrc_number = 2131954475;
    public static final int old_phone_info = 2131954476;
    public static final int old_phone_number = 2131954477;
    public static final int old_pwd_equals_new = 2131954478;
    public static final int online_payment = 2131954484;
    public static final int online_payment_enter_password_lb = 2131954485;
    public static final int online_payment_enter_sms_code_lb = 2131954486;
    public static final int online_payment_pay_to_lb = 2131954487;
    public static final int online_payment_success_lb = 2131954488;
    public static final int online_payment_title = 2131954489;
    public static final int only_for_this = 2131954490;
    public static final int open_with_browser = 2131954492;
    public static final int opening_time_label = 2131954494;
    /**
     * operatorNumberSegment (2131954498) precedes operator_example (2131954499) because 'N' (0x4E)
     * sorts before '_' (0x5F). CamelCase and snake_case names mix freely in this class and sort
     * purely by character code.
     */
    public static final int operatorNumberSegment = 2131954498;
    public static final int operator_example = 2131954499;
    /**
     * operatorsList (2131954502) and operatorslist (2131954503) differ only in the case of one
     * letter and are two fields with two IDs. Java tells them apart, so a reference must match the
     * intended spelling exactly; using the other compiles and loads a different entry.
     */
    public static final int operatorsList = 2131954502;
    public static final int operatorslist = 2131954503;
    public static final int opt_will_sent_this_phone = 2131954505;
    public static final int organization_name = 2131954509;
    public static final int organization_name_example = 2131954510;
    public static final int other_amount = 2131954512;
    public static final int other_bank_card = 2131954514;
    public static final int other_bank_min_amount = 2131954515;
    public static final int other_bank_transfer = 2131954516;
    public static final int other_bank_transfer_upgrade_1_5 = 2131954517;
    public static final int other_banks = 2131954518;
    public static final int other_id_type = 2131954519;
    public static final int other_services = 2131954523;
    public static final int otp_wrong = 2131954524;
    public static final int outcome = 2131954527;
    public static final int passport = 2131954539;
    public static final int passport_finish_identity_verification = 2131954540;
    public static final int passport_no = 2131954541;
    public static final int passport_number = 2131954542;
    public static final int password = 2131954543;
    public static final int password_toggle_content_description = 2131954544;
    public static final int path_password_eye = 2131954545;
    public static final int path_password_eye_mask_strike_through = 2131954546;
    public static final int path_password_eye_mask_visible = 2131954547;
    public static final int path_password_strike_through = 2131954548;
    /**
     * pattern and the seven pattern_ names after it fill 2131954549 to 2131954556 with no gap.
     * Here, as in every dense run, the order follows the letters after the shared prefix.
     */
    public static final int pattern = 2131954549;
    public static final int pattern_account_lock = 2131954550;
    public static final int pattern_cancel = 2131954551;
    public static final int pattern_management = 2131954552;
    public static final int pattern_no_match = 2131954553;
    public static final int pattern_password_left_time = 2131954554;
    public static final int pattern_successful = 2131954555;
    public static final int pattern_yes = 2131954556;
    public static final int pay = 2131954558;
    public static final int pay_bill = 2131954560;
    public static final int pay_now = 2131954564;
    public static final int pay_sdk_use_pin = 2131954565;
    public static final int pay_to = 2131954566;
    public static final int pay_to_merchant = 2131954567;
    public static final int pay_to_pocket_money = 2131954568;
    public static final int payer_name = 2131954571;
    public static final int payment = 2131954573;
    public static final int payment_amount = 2131954574;
    public static final int payment_gateway_title = 2131954576;
    public static final int payment_info = 2131954577;
    public static final int payment_method = 2131954578;
    public static final int payment_processing = 2131954580;
    public static final int payment_qr_code = 2131954581;
    public static final int payment_success = 2131954583;
    public static final int payment_successful = 2131954584;
    public static final int payment_timeout = 2131954585;
    public static final int payment_via_coupon = 2131954586;
    public static final int pending_remittance = 2131954591;
    public static final int period_of_validity = 2131954592;
    public static final int permanent_address = 2131954593;
    public static final int permission_camera_rationale = 2131954607;
    public static final int permission_fail = 2131954610;
    public static final int personal_profile = 2131954616;
    public static final int phone_number = 2131954618;
    public static final int phone_number_checking_failed = 2131954619;
    public static final int phone_prefix = 2131954621;
    public static final int photo = 2131954622;
    public static final int pick = 2131954624;
    /**
     * pin (2131954625), pin_different (2131954626), pin_different_2 (2131954627), pin_easy
     * (2131954628) and pin_easy_2 (2131954629) show the prefix rule at each level. Each _2 name is
     * its base plus 1 here only because no other name sorts between the two.
     */
    public static final int pin = 2131954625;
    public static final int pin_different = 2131954626;
    public static final int pin_different_2 = 2131954627;
    public static final int pin_easy = 2131954628;
    public static final int pin_easy_2 = 2131954629;
    public static final int pin_management = 2131954630;
    public static final int pirture = 2131954632;
    /**
     * The places_ names hold 2131954633 to 2131954640, eight contiguous values starting right
     * after pirture at 2131954632.
     */
    public static final int places_autocomplete_clear_button = 2131954633;
    public static final int places_autocomplete_label = 2131954634;
    public static final int places_autocomplete_no_results_for_query = 2131954635;
    public static final int places_autocomplete_search_hint = 2131954636;
    public static final int places_cancel = 2131954637;
    public static final int places_powered_by_google = 2131954638;
    public static final int places_search_error = 2131954639;
    public static final int places_try_again = 2131954640;
    /**
     * please_allow_sdcard (2131954644) opens the please_ run, which ends at please_take_photo
     * (2131954718). That span covers 75 values but only 58 lines, so 17 values inside it belong to
     * no field here, and counting lines from the first please_ field does not give a field's ID.
     */
    public static final int please_allow_sdcard = 2131954644;
    public static final int please_answer_your_security_question_to_reset_pin = 2131954645;
    public static final int please_check_your_network = 2131954646;
    public static final int please_checked_agreement = 2131954647;
    public static final int please_choose_id_type = 2131954651;
    public static final int please_choose_language = 2131954652;
    public static final int please_choose_type = 2131954654;
    public static final int please_confirm_new_pin = 2131954655;
    public static final int please_enter_address = 2131954662;
    public static final int please_enter_amount = 2131954663;
    public static final int please_enter_balance = 2131954664;
    public static final int please_enter_bank_account_or_card_num = 2131954665;
    public static final int please_enter_correct_mobile_number = 2131954666;
    public static final int please_enter_date_of_birth = 2131954667;
    public static final int please_enter_e_mail = 2131954668;
    public static final int please_enter_email = 2131954669;
    public static final int please_enter_employment = 2131954670;
    public static final int please_enter_full_name = 2131954671;
    public static final int please_enter_gender = 2131954672;
    public static final int please_enter_id_number = 2131954673;
    public static final int please_enter_key_word = 2131954674;
    public static final int please_enter_msisdn = 2131954676;
    public static final int please_enter_name = 2131954677;
    public static final int please_enter_nationality = 2131954678;
    public static final int please_enter_new_pin = 2131954679;
    public static final int please_enter_no = 2131954680;
    public static final int please_enter_nrc_number = 2131954681;
    public static final int please_enter_old_pin = 2131954682;
    public static final int please_enter_operator_phone_number = 2131954683;
    public static final int please_enter_passport_number = 2131954684;
    public static final int please_enter_permanent_address = 2131954685;
    public static final int please_enter_phone_number = 2131954686;
    public static final int please_enter_referral_phone_number = 2131954687;
    public static final int please_enter_shortcode = 2131954688;
    public static final int please_enter_state = 2131954689;
    public static final int please_enter_temporary_pin = 2131954690;
    public static final int please_enter_town = 2131954692;
    public static final int please_enter_township = 2131954693;
    public static final int please_enter_verification_code = 2131954694;
    public static final int please_enter_your_pin = 2131954695;
    public static final int please_enter_your_sms_code = 2131954696;
    public static final int please_give_permission = 2131954697;
    public static final int please_grant_permission = 2131954698;
    public static final int please_input_amount = 2131954699;
    public static final int please_input_bank_acccount_number = 2131954700;
    public static final int please_input_last_name = 2131954701;
    public static final int please_input_short_code = 2131954702;
    public static final int please_login = 2131954704;
    public static final int please_open_camera = 2131954705;
    public static final int please_re_enter_pin = 2131954706;
    public static final int please_register_to_get_qr_code = 2131954707;
    public static final int please_select = 2131954708;
    public static final int please_select_your_preferred_quick_registration_option = 2131954711;
    public static final int please_set_digit_pin = 2131954712;
    public static final int please_set_new_pin = 2131954713;
    public static final int please_set_the_pin = 2131954714;
    public static final int please_take_nrc = 2131954717;
    public static final int please_take_photo = 2131954718;
    /**
     * pls_login (2131954719) follows please_take_photo because 'e' sorts ahead of 's' at the third
     * character. designstandard_please_login (2131953071) and please_login (2131954704) have
     * related names but are separate entries, each its own key.
     */
    public static final int pls_login = 2131954719;
    public static final int pocket_money = 2131954720;
    public static final int pocket_money_claimed = 2131954724;
    public static final int pocket_money_reversal = 2131954730;
    public static final int pocket_money_success = 2131954732;
    public static final int pocket_money_warning = 2131954734;
    public static final int position_error = 2131954735;
    public static final int position_grant = 2131954736;
    public static final int position_grant_confirm = 2131954737;
    public static final int position_grant_title = 2131954738;
    public static final int position_not_allow = 2131954739;
    public static final int position_up_down = 2131954740;
    public static final int prevent_potential_fraud = 2131954744;
    public static final int price = 2131954745;
    public static final int privacy_policy = 2131954746;
    public static final int processing = 2131954752;
    public static final int profile_my_profile = 2131954758;
    public static final int profile_photo = 2131954760;
    public static final int promotion = 2131954765;
    public static final int promotion_news = 2131954767;
    public static final int qr_code = 2131954770;
    public static final int qr_error = 2131954773;
    public static final int qr_pay = 2131954774;
    public static final int qrcode_qr_code_saved_successfully = 2131954783;
    public static final int qrcode_saved_qr_code_fail = 2131954785;
    public static final int query_kbzpay_com = 2131954789;
    public static final int quick_pay = 2131954790;
    public static final int quick_pay_reversal = 2131954791;
    public static final int quickpay_ereceipt = 2131954792;
    public static final int quickpay_info = 2131954793;
    public static final int quit = 2131954794;
    public static final int quit_set_pattern = 2131954796;
    public static final int re_enter_pin = 2131954803;
    public static final int reached_s_no_more_can_be_added = 2131954804;
    public static final int read_digits = 2131954806;
    public static final int read_user_agreement = 2131954807;
    public static final int receive = 2131954812;
    public static final int received_payment = 2131954818;
    public static final int received_success = 2131954820;
    public static final int receiver_msisdn = 2131954823;
    public static final int receiver_nrc_no = 2131954825;
    public static final int recent = 2131954828;
    public static final int recent_payment = 2131954829;
    public static final int recent_seach = 2131954830;
    public static final int recent_transfers = 2131954831;
    public static final int recently_used = 2131954832;
    public static final int recharge = 2131954833;
    public static final int recharge_discount = 2131954834;
    public static final int recharge_number = 2131954835;
    public static final int recipient_account = 2131954836;
    public static final int recipient_info = 2131954837;
    public static final int recipient_nrc = 2131954838;
    public static final int record_video_failed = 2131954840;
    public static final int recv_passthrough_message = 2131954841;
    public static final int reference_no = 2131954846;
    public static final int reference_number = 2131954847;
    public static final int referrer_phone_number = 2131954848;
    public static final int referrer_phone_number_title = 2131954849;
    public static final int refresh = 2131954850;
    public static final int refuse_photo_grant = 2131954852;
    public static final int register = 2131954856;
    public static final int register_fail = 2131954857;
    public static final int register_info = 2131954858;
    public static final int register_name = 2131954859;
    public static final int register_now = 2131954860;
    public static final int register_success = 2131954861;
    public static final int register_to_view = 2131954862;
    public static final int registration_failed_id_registered = 2131954864;
    public static final int registration_ubmitted = 2131954865;
    public static final int remove = 2131954875;
    public static final int remove_one_of_the_services_before_adding_another_one = 2131954878;
    public static final int remove_service_des = 2131954879;
    public static final int repeat = 2131954886;
    public static final int request_amount = 2131954893;
    public static final int request_code = 2131954895;
    public static final int request_location_permission_node = 2131954899;
    public static final int request_success = 2131954906;
    public static final int request_tel_permission_note = 2131954907;
    /**
     * resend (2131954912) and resend_verification_code (2131954913) come before
     * reserved_phone_number (2131954914) because, after the shared "rese", 'n' sorts before 'r'.
     */
    public static final int resend = 2131954912;
    public static final int resend_verification_code = 2131954913;
    public static final int reserved_phone_number = 2131954914;
    public static final int reset = 2131954915;
    public static final int reset_now = 2131954916;
    public static final int reset_pin = 2131954917;
    public static final int reset_pin_lock = 2131954918;
    public static final int reset_pin_send_sms = 2131954919;
    public static final int reset_pin_tips = 2131954920;
    public static final int reset_pin_warning_tips = 2131954921;
    public static final int reset_success = 2131954922;
    public static final int reset_text = 2131954923;
    public static final int reset_text_1 = 2131954924;
    public static final int reset_text_2 = 2131954925;
    public static final int retake = 2131954926;
    public static final int retrieve_code = 2131954927;
    public static final int retry = 2131954928;
    public static final int risk_code_error = 2131954931;
    public static final int risk_code_error_limit = 2131954932;
    public static final int risk_code_expired = 2131954933;
    public static final int risk_info = 2131954934;
    public static final int safe_input = 2131954937;
    public static final int salary = 2131954938;
    public static final int save = 2131954942;
    public static final int save_album_success = 2131954946;
    public static final int save_before_edit = 2131954947;
    public static final int save_change = 2131954948;
    public static final int save_image = 2131954949;
    public static final int save_receipt = 2131954950;
    public static final int save_to_album = 2131954952;
    public static final int scan = 2131954958;
    public static final int scan_add_friend = 2131954960;
    public static final int scan_and_pay = 2131954961;
    public static final int scan_code = 2131954962;
    public static final int scan_enter_phone_number = 2131954963;
    public static final int scan_enter_phone_text = 2131954964;
    public static final int scan_friends_qr = 2131954966;
    public static final int scan_notice = 2131954968;
    public static final int scan_qr = 2131954969;
    public static final int scan_qr_pay = 2131954972;
    public static final int scan_to_pay_me = 2131954973;
    public static final int scan_to_pay_me_img = 2131954974;
    public static final int search = 2131954977;
    public static final int search_again = 2131954978;
    public static final int search_by_merchant_name = 2131954979;
    /**
     * search_for_nearby_ATM (2131954981) precedes search_for_nearby_Agent (2131954982) because,
     * after the shared "A", 'T' (0x54) sorts before 'g' (0x67). nearby_atm, at 2131954346, is a
     * separate lowercase entry.
     */
    public static final int search_for_nearby_ATM = 2131954981;
    public static final int search_for_nearby_Agent = 2131954982;
    public static final int search_history = 2131954984;
    public static final int search_menu_title = 2131954985;
    public static final int search_mini_apps = 2131954986;
    public static final int search_nearby = 2131954987;
    public static final int selam = 2131954992;
    public static final int select_address = 2131954994;
    public static final int select_browser = 2131954997;
    public static final int select_coupon = 2131955000;
    public static final int select_payment_method = 2131955006;
    public static final int selected_bank_account = 2131955013;
    public static final int self_number_error_message = 2131955014;
    public static final int selfie = 2131955016;
    public static final int selfie_id_photo = 2131955017;
    public static final int selfie_update = 2131955018;
    public static final int sell = 2131955019;
    public static final int send = 2131955020;
    public static final int send_again = 2131955021;
    public static final int send_by_phone_number = 2131955022;
    public static final int send_money_to_individual = 2131955026;
    public static final int send_sms_again_hint = 2131955033;
    public static final int send_sms_success = 2131955034;
    public static final int send_to_friends = 2131955037;
    public static final int send_verification_code = 2131955038;
    public static final int sender_id_type1 = 2131955039;
    public static final int sender_msisdn = 2131955040;
    public static final int sender_name = 2131955041;
    public static final int sender_nrc_no = 2131955042;
    public static final int service_and_privacy = 2131955050;
    public static final int service_and_privacy_2 = 2131955051;
    public static final int service_fee = 2131955053;
    public static final int service_fee_mmk = 2131955054;
    public static final int service_fee_mmk2 = 2131955055;
    public static final int service_number = 2131955056;
    /**
     * set_accept_time_fail (2131955057) sits one below set_accept_time_success (2131955058), and
     * the same holds for set_account and set_alias. Since 'f' sorts before 's', each success ID
     * here is its fail ID plus 1. Deriving one from the other that way works only while no name
     * sorts between the pair.
     */
    public static final int set_accept_time_fail = 2131955057;
    public static final int set_accept_time_success = 2131955058;
    public static final int set_account_fail = 2131955059;
    public static final int set_account_success = 2131955060;
    public static final int set_alias_fail = 2131955061;
    public static final int set_alias_success = 2131955062;
    public static final int set_amount = 2131955064;
    public static final int set_amount_from_balance = 2131955065;
    public static final int set_amount_min = 2131955066;
    public static final int set_digits_pin = 2131955069;
    public static final int set_fingerprint_for_payment = 2131955070;
    public static final int set_new_pin = 2131955072;
    public static final int set_pattern = 2131955074;
    public static final int set_photo = 2131955075;
    public static final int set_pin = 2131955076;
    public static final int set_pin_2 = 2131955077;
    public static final int set_pin_again = 2131955078;
    public static final int set_pin_again_tips = 2131955079;
    public static final int set_pin_failed_two_pin_different = 2131955080;
    public static final int set_pin_note = 2131955081;
    public static final int set_pin_now = 2131955082;
    public static final int set_pin_remind = 2131955083;
    public static final int set_successful = 2131955086;
    public static final int set_transaction_pin = 2131955087;
    public static final int set_your_pin = 2131955088;
    public static final int settings = 2131955090;
    public static final int share = 2131955093;
    public static final int share_app = 2131955094;
    public static final int share_facebook = 2131955095;
    public static final int share_failed_no_app = 2131955096;
    public static final int share_failed_no_permission = 2131955097;
    public static final int share_messenger = 2131955099;
    public static final int share_open = 2131955100;
    public static final int share_sms_content = 2131955101;
    public static final int share_successful = 2131955103;
    public static final int share_times_limit = 2131955104;
    public static final int share_title = 2131955105;
    public static final int share_via_social_network = 2131955107;
    public static final int share_viber = 2131955108;
    public static final int share_wechat = 2131955109;
    public static final int share_whatsapp = 2131955110;
    public static final int share_workplace = 2131955111;
    public static final int ship_status_error = 2131955112;
    public static final int short_code = 2131955113;
    public static final int short_code_link = 2131955114;
    public static final int short_code_link1 = 2131955115;
    public static final int show_again = 2131955119;
    public static final int show_this_code = 2131955121;
    public static final int sign_in = 2131955122;
    public static final int sign_up = 2131955123;
    public static final int sign_up_now = 2131955124;
    public static final int size_error = 2131955130;
    public static final int skip = 2131955131;
    public static final int skip_this_for_now = 2131955132;
    public static final int skip_uppercase = 2131955133;
    public static final int sms_with_verification = 2131955134;
    public static final int social_network = 2131955135;
    public static final int sorry = 2131955136;
    public static final int sorry_your_telebirr_balance_is_insufficient_do_you_want_to_activate_telebirr_endekise_service = 2131955140;
    public static final int sorry_your_telebirr_balance_is_insufficient_do_you_want_to_complete_the_transaction_using_telebirr_endekise = 2131955141;
    public static final int sound = 2131955142;
    public static final int space = 2131955143;
    /**
     * The srl_ names fill 2131955146 to 2131955162, seventeen contiguous values. The footer names
     * precede the header names because 'f' sorts before 'h'. srl_component_falsify and
     * srl_content_empty come first because 'c' precedes both.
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
    public static final int start = 2131955164;
    public static final int start_less_deadline = 2131955170;
    public static final int start_shoot = 2131955171;
    public static final int start_shoot_tips = 2131955172;
    public static final int start_time = 2131955173;
    public static final int state_division = 2131955176;
    public static final int statistic = 2131955177;
    public static final int status_bar_notification_info_overflow = 2131955179;
    /**
     * step1 (2131955180) and step1_intro (2131955181) alternate with step2 and step3, so step k is
     * 2131955178 + 2k and its intro is one more; for k = 2 that gives 2131955182 and 2131955183.
     * step_gaze (2131955186) follows the digit names because '_' sorts after '3'.
     */
    public static final int step1 = 2131955180;
    public static final int step1_intro = 2131955181;
    public static final int step2 = 2131955182;
    public static final int step2_intro = 2131955183;
    public static final int step3 = 2131955184;
    public static final int step3_intro = 2131955185;
    public static final int step_gaze = 2131955186;
    /**
     * str_none (2131955188) precedes string_version (2131955190) because '_' (0x5F) sorts before
     * 'i'. The value between them, 2131955189, is unheld.
     */
    public static final int str_none = 2131955188;
    public static final int string_version = 2131955190;
    public static final int submit = 2131955192;
    public static final int submit_success = 2131955194;
    public static final int submit_success_info = 2131955195;
    public static final int subscribe_topic_fail = 2131955196;
    public static final int subscribe_topic_success = 2131955197;
    public static final int subscription_id = 2131955198;
    public static final int subscruption_id = 2131955199;
    /**
     * success (2131955202), success_2 (2131955203) and success_create_level1 (2131955204) are
     * three entries, and '2' (0x32) sorting before 'c' places success_2 second.
     * designstandard_success, at 2131953104, is yet another.
     */
    public static final int success = 2131955202;
    public static final int success_2 = 2131955203;
    public static final int success_create_level1 = 2131955204;
    public static final int successfully_registered_your_default_pin_is_sent_to_you = 2131955208;
    public static final int supply = 2131955210;
    public static final int switch_account = 2131955213;
    public static final int switch_account_confirm = 2131955214;
    public static final int system_information = 2131955215;
    public static final int system_server_error = 2131955216;
    public static final int take_photo = 2131955220;
    public static final int take_secondary_id = 2131955222;
    public static final int take_secondary_id_msg = 2131955223;
    public static final int take_video = 2131955224;
    public static final int tap_and_drag_to_re_arrange_the_menus = 2131955225;
    public static final int tap_to_view_payment_code = 2131955226;
    public static final int telebirr = 2131955229;
    public static final int telecom_operator = 2131955238;
    public static final int telehub = 2131955239;
    public static final int telephone = 2131955240;
    public static final int telephone_lable = 2131955241;
    public static final int temporary_pin = 2131955244;
    public static final int temporary_pin_sent = 2131955245;
    public static final int temporary_pin_tips = 2131955246;
    public static final int terms_and_conditions = 2131955248;
    public static final int terms_and_conditions_bank_transfer = 2131955249;
    public static final int terms_and_conditions_prewords = 2131955250;
    public static final int test = 2131955251;
    public static final int tf_not_register_msg = 2131955254;
    public static final int thank_you_for_sharing_the_telebirr_super_app_with_your_friend = 2131955255;
    public static final int thanks_for_using_kbz_pay = 2131955257;
    public static final int the_answers_to_different_questions_cannot_be_the_same = 2131955258;
    public static final int the_bank_account_bond_success = 2131955259;
    public static final int the_otp_is_sent = 2131955266;
    public static final int the_pin_length_should_be_6_digit = 2131955268;
    public static final int the_security_question_answer_should_be_at_least_2_digits = 2131955272;
    public static final int the_sms_code_is_sent = 2131955273;
    public static final int this_number_is_not_registered = 2131955276;
    public static final int time = 2131955278;
    public static final int time_interval_format = 2131955279;
    public static final int time_out = 2131955280;
    public static final int tin_number = 2131955281;
    public static final int tips = 2131955282;
    public static final int to = 2131955284;
    public static final int to_b = 2131955285;
    public static final int to_bank_account = 2131955286;
    public static final int to_my_contact = 2131955287;
    public static final int to_new_account = 2131955288;
    public static final int to_upgrade_kbz_pay_normally = 2131955289;
    public static final int today = 2131955291;
    public static final int too_many_attempts = 2131955292;
    public static final int top_services = 2131955296;
    /**
     * top_up (2131955297), top_up_2 (2131955298) and top_up_amount (2131955299) nest by prefix,
     * with the digit ahead of the letter. top_services (2131955296) comes before them because 's'
     * sorts before 'u'.
     */
    public static final int top_up = 2131955297;
    public static final int top_up_2 = 2131955298;
    public static final int top_up_amount = 2131955299;
    public static final int top_up_history = 2131955300;
    public static final int top_up_input_mobile = 2131955301;
    public static final int total_amount = 2131955318;
    public static final int total_obtained = 2131955330;
    public static final int total_payment_amount = 2131955333;
    public static final int town = 2131955334;
    public static final int township = 2131955335;
    /**
     * transacation_Processing (2131955336) begins the transacation_ names. transacation and
     * transaction differ at the eighth character, where 'a' sorts before 't', and both precede
     * transcation because 'a' sorts before 'c' at the sixth. All three spellings are distinct
     * fields with their own IDs.
     */
    public static final int transacation_Processing = 2131955336;
    public static final int transacation_cancelled = 2131955337;
    public static final int transacation_info = 2131955338;
    public static final int transacation_success = 2131955339;
    public static final int transacation_time = 2131955340;
    public static final int transacation_to = 2131955341;
    public static final int transaction_account = 2131955343;
    public static final int transaction_amount = 2131955344;
    public static final int transaction_date = 2131955345;
    public static final int transaction_detail = 2131955346;
    public static final int transaction_from = 2131955349;
    public static final int transaction_history = 2131955350;
    public static final int transaction_message = 2131955351;
    public static final int transaction_no = 2131955352;
    public static final int transaction_number = 2131955353;
    public static final int transaction_to = 2131955357;
    public static final int transaction_type = 2131955358;
    /**
     * transcation_no (2131955359) and transcation_type (2131955360) sit apart from transaction_no
     * (2131955352) and transaction_type (2131955358). A reference spelled either way compiles, and
     * each spelling loads its own entry.
     */
    public static final int transcation_no = 2131955359;
    public static final int transcation_type = 2131955360;
    /**
     * transfer (2131955361) is a prefix of every transfer_ name, so it sits first. The run ends
     * with transfer_yourself at 2131955401; that span of 41 values holds 33 fields, leaving 8
     * values unheld.
     */
    public static final int transfer = 2131955361;
    public static final int transfer_ac2balance = 2131955362;
    public static final int transfer_all = 2131955363;
    public static final int transfer_balance2ac = 2131955366;
    public static final int transfer_by_phone = 2131955367;
    public static final int transfer_by_phone_number = 2131955368;
    public static final int transfer_from_bank_ac = 2131955370;
    public static final int transfer_from_bank_account = 2131955371;
    public static final int transfer_from_bank_account_up = 2131955372;
    public static final int transfer_incorrect_phone_number_format = 2131955373;
    public static final int transfer_info = 2131955374;
    public static final int transfer_intro1 = 2131955375;
    public static final int transfer_intro1_title = 2131955376;
    public static final int transfer_intro2 = 2131955377;
    public static final int transfer_intro2_title = 2131955378;
    public static final int transfer_intro3 = 2131955379;
    public static final int transfer_intro3_title = 2131955380;
    public static final int transfer_money_self = 2131955381;
    public static final int transfer_now = 2131955382;
    public static final int transfer_this_phone_number_havent_registered_yet_do_you = 2131955385;
    public static final int transfer_title = 2131955386;
    public static final int transfer_to = 2131955387;
    public static final int transfer_to_bank_ac = 2131955389;
    public static final int transfer_to_bank_account = 2131955390;
    public static final int transfer_to_bank_account_up = 2131955391;
    public static final int transfer_to_my_wallet = 2131955393;
    public static final int transfer_to_my_wallet_msg = 2131955394;
    public static final int transfer_to_other_bank_tips = 2131955395;
    public static final int transfer_to_person = 2131955397;
    public static final int transfer_to_phone_number = 2131955398;
    public static final int transfer_to_wallet = 2131955399;
    public static final int transfer_unregister = 2131955400;
    public static final int transfer_yourself = 2131955401;
    public static final int try_again = 2131955406;
    public static final int try_now = 2131955407;
    public static final int turn = 2131955408;
    public static final int turn_on_location = 2131955409;
    public static final int tv_call_us_MPT_customers_number = 2131955410;
    public static final int tv_call_us_MPT_customers_number_content = 2131955411;
    public static final int two_password_incorrect = 2131955412;
    /**
     * The ucrop_ names fill 2131955416 to 2131955422, seven contiguous values. They follow
     * two_password_incorrect at 2131955412 after three unheld values.
     */
    public static final int ucrop_crop = 2131955416;
    public static final int ucrop_error_input_data = 2131955417;
    public static final int ucrop_exception_hint = 2131955418;
    public static final int ucrop_label_edit_photo = 2131955419;
    public static final int ucrop_label_original = 2131955420;
    public static final int ucrop_rotate = 2131955421;
    public static final int ucrop_scale = 2131955422;
    public static final int unbind = 2131955425;
    public static final int unbind_success = 2131955426;
    public static final int united_amara_bank = 2131955436;
    public static final int unlink = 2131955438;
    /**
     * unset_account_fail and unset_account_success (2131955445, 2131955446), unset_alias_fail and
     * unset_alias_success (2131955447, 2131955448), and unsubscribe_topic_fail and
     * unsubscribe_topic_success (2131955449, 2131955450) repeat the fail-then-success pairing. The
     * unset names precede unsubscribe because 'e' sorts before 'u' at the fourth character.
     */
    public static final int unset_account_fail = 2131955445;
    public static final int unset_account_success = 2131955446;
    public static final int unset_alias_fail = 2131955447;
    public static final int unset_alias_success = 2131955448;
    public static final int unsubscribe_topic_fail = 2131955449;
    public static final int unsubscribe_topic_success = 2131955450;
    public static final int unverified = 2131955451;
    public static final int update = 2131955453;
    public static final int update_after_one_minute = 2131955454;
    public static final int update_at = 2131955455;
    public static final int update_back_image = 2131955456;
    public static final int update_content_title = 2131955457;
    public static final int update_freq_limit = 2131955459;
    public static final int update_front_image = 2131955460;
    public static final int update_level_prompt_balance_is_insufficient = 2131955462;
    public static final int update_level_prompt_uses_financial_services = 2131955463;
    public static final int update_now = 2131955464;
    public static final int update_photo_success = 2131955465;
    public static final int update_successful = 2131955466;
    /**
     * upgrade (2131955467) through upgrade_your_account (2131955483) is a dense run of seventeen
     * values for seventeen lines. Inside it, upgrade_l2 precedes upgrade_level because '2' sorts
     * before 'e'.
     */
    public static final int upgrade = 2131955467;
    public static final int upgrade_account = 2131955468;
    public static final int upgrade_account_level = 2131955469;
    public static final int upgrade_benefits = 2131955470;
    public static final int upgrade_benefits_limit = 2131955471;
    public static final int upgrade_benefits_limit_value = 2131955472;
    public static final int upgrade_benefits_service = 2131955473;
    public static final int upgrade_benefits_service_value = 2131955474;
    public static final int upgrade_continue = 2131955475;
    public static final int upgrade_l2 = 2131955476;
    public static final int upgrade_level = 2131955477;
    public static final int upgrade_now = 2131955478;
    public static final int upgrade_success_info = 2131955479;
    public static final int upgrade_successful = 2131955480;
    public static final int upgrade_to_level1_plus = 2131955481;
    public static final int upgrade_to_level2 = 2131955482;
    public static final int upgrade_your_account = 2131955483;
    public static final int upload_personal_info = 2131955484;
    public static final int upload_step = 2131955487;
    public static final int upload_video = 2131955488;
    public static final int usage_amount = 2131955494;
    public static final int usd = 2131955495;
    public static final int user_agree = 2131955497;
    public static final int user_agreement = 2131955498;
    public static final int user_authorization = 2131955499;
    public static final int using_consecutive_numbers_is_not_allowed = 2131955501;
    public static final int using_help = 2131955502;
    public static final int using_similar_numbers_is_not_allowed = 2131955503;
    public static final int valid_time = 2131955506;
    public static final int valid_until = 2131955507;
    public static final int value = 2131955508;
    public static final int verfication = 2131955511;
    public static final int verification = 2131955512;
    /**
     * verification_code (2131955513), verification_code_sent (2131955514) and
     * verification_code_sent_to (2131955515) nest by prefix, each one step above the last.
     * login_verification_code, at 2131954065, is a separate entry with an unrelated value.
     */
    public static final int verification_code = 2131955513;
    public static final int verification_code_sent = 2131955514;
    public static final int verification_code_sent_to = 2131955515;
    public static final int verified = 2131955516;
    public static final int verify_failed = 2131955517;
    public static final int verify_failed_msg = 2131955518;
    public static final int verify_new_device = 2131955519;
    public static final int verifying = 2131955522;
    public static final int version = 2131955523;
    public static final int version_history = 2131955524;
    public static final int version_update = 2131955525;
    public static final int vibrate = 2131955528;
    public static final int video = 2131955529;
    public static final int video_instruction = 2131955533;
    public static final int view_all = 2131955536;
    public static final int view_big_pic = 2131955538;
    public static final int view_in_history = 2131955540;
    public static final int visa_card_number = 2131955554;
    public static final int visit_our_web_page = 2131955555;
    public static final int voice = 2131955556;
    public static final int voucher_code = 2131955557;
    public static final int voucher_code_success = 2131955558;
    public static final int voucher_code_success_new = 2131955559;
    public static final int voucher_info = 2131955560;
    public static final int wait_approval = 2131955561;
    public static final int wallet_balance_usd = 2131955564;
    public static final int wallet_guide = 2131955565;
    public static final int wallet_guide_title = 2131955566;
    public static final int warning = 2131955568;
    public static final int welcome = 2131955574;
    public static final int welcome_home = 2131955575;
    public static final int welcome_to_kbz_pay = 2131955576;
    public static final int what_your_mobile_number = 2131955579;
    public static final int why_upgrade_l2 = 2131955581;
    public static final int will_expire_in_a_hour = 2131955582;
    public static final int wink = 2131955583;
    public static final int wish = 2131955584;
    /**
     * withdraw (2131955585) has the namesakes designstandard_withdraw (2131953145) and
     * homev3_withdraw (2131953653). Lookups see three unrelated ints, 2440 and 1932 entries below
     * this one.
     */
    public static final int withdraw = 2131955585;
    public static final int wrong_date_of_birth = 2131955592;
    public static final int wrong_email = 2131955593;
    public static final int wrong_happend = 2131955594;
    public static final int wrong_input = 2131955595;
    public static final int wrong_number = 2131955596;
    public static final int wrong_sms_code_again = 2131955597;
    public static final int wrong_verification_code_check_again = 2131955598;
    public static final int year_month_day = 2131955601;
    public static final int yes = 2131955602;
    public static final int yes_go_now = 2131955603;
    public static final int yes_i_am_at_an_Agent = 2131955604;
    public static final int yes_still_transfer = 2131955605;
    public static final int yoma_bank = 2131955606;
    public static final int you_are_level1_now = 2131955614;
    public static final int you_can_add_up_to_5_transaction_records = 2131955617;
    public static final int you_can_manage_your_services_with_your_favourite_features_from_the_below_feature_list = 2131955619;
    public static final int you_donot_have_enough_balance = 2131955621;
    public static final int you_have_not_applied_for_visa_card_number_please_apply_first = 2131955626;
    public static final int you_will_receive_a_confirmation_or_rejection_after_telebirr_review_your_infomation = 2131955636;
    public static final int your_answer_is_wrong = 2131955638;
    public static final int your_answer_is_wrong_please_answer_correctly = 2131955639;
    public static final int your_balance_is_insufficient_please_choose_other_pay_method = 2131955640;
    public static final int your_balance_is_insufficient_would_you_try_via_endekise = 2131955641;
    /**
     * This is the highest value: 2131955643 is 0x7F130FBB, entry 4027. It is 15528004 below
     * Integer.MAX_VALUE (2147483647). Because the top byte 0x7F leaves the sign bit clear, every
     * ID here is positive, and signed comparison or sorting by value keeps the same order as the
     * file.
     */
    public static final int your_phone_number = 2131955643;

    /**
     * The empty private constructor is the only constructor, so no code outside this class can
     * create an instance, and nothing inside creates one.
     */
    private R$string() {
    }
}
