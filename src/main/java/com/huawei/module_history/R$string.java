/*
 * Maps string resource names to fixed int identifiers, one public static final int per name, so
 * code in this package can name a text resource through a checked symbol instead of a bare number.
 * No method here reads or writes the fields. Most get their value from an inline constant; six are
 * left blank in their declarations and assigned in the static initializer at the end. Every value
 * shown shares the upper 16 bits 0x7F13 and differs only in the low 16 bits, which rise as the
 * names advance in ASCII order. The private constructor means the class is used only through its
 * static fields.
 */
package com.huawei.module_history;

/**
 * Most fields are initialized with constant expressions, so javac copies their values into any
 * class that reads them rather than emitting a field read. After a value here changes, every class
 * that references it must be recompiled, or it keeps the old number. The class is final and has no
 * accessible constructor, so it can be neither subclassed nor instantiated.
 */
public final class R$string {

    /**
     * Names that begin with an uppercase letter come first because uppercase letters sort before
     * lowercase ones in ASCII. Choose_Data_Pack is 0x7F130000, the lowest value in the class, and
     * the uppercase run ends with Wednesday at 0x7F13001D just before
     * abc_action_bar_home_description at 0x7F13001E.
     */
    public static final int Choose_Data_Pack = 0x7F130000;

    public static final int Choose_State_Division = 0x7F130001;

    public static final int CustomerName = 0x7F130002;

    public static final int CustomerPhone = 0x7F130003;

    public static final int CustomerReferenceNo_ = 0x7F130004;

    public static final int DepositorName = 0x7F130005;

    public static final int DepositorPhoneNo_ = 0x7F130006;

    /**
     * Day names sit in alphabetical order, not weekday order: Friday is 0x7F130007, Monday
     * 0x7F130009 and Sunday 0x7F130018. Code that needs Monday through Sunday in sequence must
     * list the fields explicitly rather than sort them by value.
     */
    public static final int Friday = 0x7F130007;

    public static final int MPT_customers = 0x7F130008;

    public static final int Monday = 0x7F130009;

    public static final int NRC_ = 0x7F13000A;

    public static final int PhoneNumber = 0x7F13000B;

    public static final int Please_check_date_of_birth = 0x7F13000C;

    public static final int Please_fill_the_amount = 0x7F13000D;

    public static final int Please_select_amount_or_enter_amount = 0x7F13000E;

    /**
     * The numbering has holes. Please_select_amount_or_enter_amount is 0x7F13000E and
     * ReceipientName is 0x7F130010, so no field here holds 0x7F13000F. Always take an ID from its
     * field; adding an offset to a neighbour's value can produce a number that no field holds.
     */
    public static final int ReceipientName = 0x7F130010;

    public static final int ReceipientPhoneNo_ = 0x7F130011;

    public static final int ReferenceNumber = 0x7F130012;

    public static final int SaleInvoiceNo_ = 0x7F130013;

    public static final int Saturday = 0x7F130014;

    public static final int SenderName = 0x7F130015;

    public static final int SenderPhoneNo_ = 0x7F130016;

    /**
     * Another hole: SenderPhoneNo_ is 0x7F130016 and Sunday is 0x7F130018. Thursday then follows
     * at 0x7F13001A rather than 0x7F130019.
     */
    public static final int Sunday = 0x7F130018;

    public static final int Thursday = 0x7F13001A;

    public static final int Tuesday = 0x7F13001B;

    public static final int WalletID = 0x7F13001C;

    public static final int Wednesday = 0x7F13001D;

    /**
     * The abc_ names run without a hole from 0x7F13001E to abc_toolbar_collapse_description at
     * 0x7F130038. This is one of the longer unbroken stretches of the class.
     */
    public static final int abc_action_bar_home_description = 0x7F13001E;

    public static final int abc_action_bar_up_description = 0x7F13001F;

    public static final int abc_action_menu_overflow_description = 0x7F130020;

    public static final int abc_action_mode_done = 0x7F130021;

    public static final int abc_activity_chooser_view_see_all = 0x7F130022;

    public static final int abc_activitychooserview_choose_application = 0x7F130023;

    public static final int abc_capital_off = 0x7F130024;

    public static final int abc_capital_on = 0x7F130025;

    public static final int abc_menu_alt_shortcut_label = 0x7F130026;

    public static final int abc_menu_ctrl_shortcut_label = 0x7F130027;

    public static final int abc_menu_delete_shortcut_label = 0x7F130028;

    public static final int abc_menu_enter_shortcut_label = 0x7F130029;

    public static final int abc_menu_function_shortcut_label = 0x7F13002A;

    public static final int abc_menu_meta_shortcut_label = 0x7F13002B;

    public static final int abc_menu_shift_shortcut_label = 0x7F13002C;

    public static final int abc_menu_space_shortcut_label = 0x7F13002D;

    public static final int abc_menu_sym_shortcut_label = 0x7F13002E;

    public static final int abc_prepend_shortcut_label = 0x7F13002F;

    public static final int abc_search_hint = 0x7F130030;

    public static final int abc_searchview_description_clear = 0x7F130031;

    public static final int abc_searchview_description_query = 0x7F130032;

    public static final int abc_searchview_description_search = 0x7F130033;

    public static final int abc_searchview_description_submit = 0x7F130034;

    public static final int abc_searchview_description_voice = 0x7F130035;

    public static final int abc_shareactionprovider_share_with = 0x7F130036;

    public static final int abc_shareactionprovider_share_with_application = 0x7F130037;

    public static final int abc_toolbar_collapse_description = 0x7F130038;

    public static final int about = 0x7F130039;

    public static final int about_kbzpay = 0x7F13003A;

    public static final int about_kcb_pay = 0x7F13003B;

    public static final int about_processing = 0x7F13003C;

    public static final int ac2balance_success = 0x7F13003D;

    /**
     * The values jump from ac2balance_success at 0x7F13003D to access_code_atm at 0x7F130041, so
     * three low-word values in between belong to no field here.
     */
    public static final int access_code_atm = 0x7F130041;

    public static final int access_permission_deny = 0x7F130042;

    public static final int account_level_right = 0x7F130044;

    public static final int account_name_example = 0x7F130046;

    public static final int account_number = 0x7F130048;

    public static final int account_number_atm = 0x7F130049;

    public static final int account_number_msg = 0x7F13004A;

    public static final int account_owner = 0x7F13004B;

    public static final int account_security = 0x7F13004C;

    public static final int action_share = 0x7F13004E;

    public static final int actionbar_webview_cope = 0x7F13004F;

    public static final int actionbar_webview_open = 0x7F130050;

    public static final int actionbar_webview_refresh = 0x7F130051;

    public static final int actionbar_webview_share = 0x7F130052;

    /**
     * add_bank_account at 0x7F13006D follows actionbar_webview_share at 0x7F130052. That gap of 27
     * shows that the low word counts positions in a larger table than these declarations alone.
     */
    public static final int add_bank_account = 0x7F13006D;

    public static final int add_bank_account_send_code = 0x7F13006E;

    public static final int add_bank_card_tips_1 = 0x7F13006F;

    public static final int add_bank_card_tips_2 = 0x7F130070;

    public static final int add_bank_card_tips_3 = 0x7F130071;

    public static final int add_bank_card_tips_4 = 0x7F130072;

    public static final int add_bank_success = 0x7F130073;

    public static final int add_bank_success_tips = 0x7F130074;

    /**
     * add_notes and add_notes_optional are adjacent at 0x7F130080 and 0x7F130081. A shorter name
     * always sorts before a longer name that extends it, as here and again with add_success at
     * 0x7F130082.
     */
    public static final int add_notes = 0x7F130080;

    public static final int add_notes_optional = 0x7F130081;

    public static final int add_success = 0x7F130082;

    public static final int address = 0x7F130089;

    public static final int address_about = 0x7F13008A;

    public static final int address_lable = 0x7F13008B;

    public static final int aeon = 0x7F13008E;

    public static final int aeon_bill = 0x7F13008F;

    public static final int aeon_info = 0x7F130090;

    public static final int afaan_oromoo = 0x7F130091;

    public static final int agd_bank = 0x7F130095;

    public static final int agent = 0x7F130096;

    public static final int agent_cash_out = 0x7F130097;

    public static final int agent_enter_short_code = 0x7F130098;

    public static final int agent_input_short_code = 0x7F130099;

    public static final int agent_msisdn = 0x7F13009A;

    public static final int agent_or_merchant = 0x7F13009B;

    public static final int agent_scan_qr_code = 0x7F13009C;

    public static final int agent_short_code = 0x7F13009D;

    public static final int agent_short_code_hint = 0x7F13009E;

    public static final int agree_personal_info = 0x7F1300A1;

    public static final int album = 0x7F1300A3;

    public static final int album_all = 0x7F1300A5;

    public static final int album_done = 0x7F1300A6;

    public static final int album_original = 0x7F1300A7;

    public static final int album_preview = 0x7F1300A8;

    public static final int album_select = 0x7F1300A9;

    public static final int album_selected_over_limit = 0x7F1300AA;

    public static final int all = 0x7F1300AC;

    public static final int allow_to_use = 0x7F1300B2;

    public static final int amount = 0x7F1300B5;

    public static final int amount_no_less_than_min = 0x7F1300B6;

    public static final int amount_no_more_than_max = 0x7F1300B7;

    public static final int and = 0x7F1300BA;

    public static final int androidx_startup = 0x7F1300BB;

    /**
     * app_cancel (0x7F1300DE) and cancel (0x7F13032B) are separate identifiers. The text a caller
     * gets depends on which field it passes, not on how similar the names look.
     */
    public static final int app_cancel = 0x7F1300DE;

    public static final int app_cash_in = 0x7F1300E1;

    public static final int app_help = 0x7F13011C;

    /**
     * app_name at 0x7F130142 comes after app_help at 0x7F13011C. Even within one alphabetic prefix
     * the low word can skip dozens of values.
     */
    public static final int app_name = 0x7F130142;

    public static final int app_name_blank = 0x7F130143;

    public static final int app_share_link = 0x7F1301B2;

    public static final int appbar_scrolling_view_behavior = 0x7F1301F0;

    /**
     * The long descriptive names carry no meaning to the runtime beyond the integer they hold.
     * Renaming a field changes only the symbol callers must use, not its value of 0x7F130208.
     */
    public static final int are_you_sure_you_want_to_clear_the_recent_transfer_history = 0x7F130208;

    public static final int arrive_notification_message = 0x7F13020B;

    public static final int ask_SMS_code = 0x7F13020D;

    public static final int ask_mobile_number = 0x7F13020E;

    public static final int at_least_4_point = 0x7F13020F;

    public static final int atm = 0x7F130211;

    public static final int atm_cash_out = 0x7F130212;

    public static final int authentication = 0x7F130214;

    public static final int authentication_failed_wrong_id = 0x7F130215;

    public static final int available_coupons = 0x7F13021B;

    public static final int aya_bank = 0x7F130226;

    public static final int back = 0x7F130228;

    public static final int back_id_upload = 0x7F130229;

    public static final int background = 0x7F13022A;

    public static final int balance = 0x7F13022E;

    public static final int balance2ac_success = 0x7F13022F;

    public static final int balance_colon = 0x7F130230;

    public static final int bank_ac = 0x7F130233;

    public static final int bank_account = 0x7F130234;

    public static final int bank_account_balance_insufficient = 0x7F130235;

    public static final int bank_account_info = 0x7F130236;

    public static final int bank_account_link_success = 0x7F130238;

    public static final int bank_account_no = 0x7F130239;

    public static final int bank_account_number = 0x7F13023A;

    public static final int bank_account_or_card_num = 0x7F13023B;

    public static final int bank_account_title = 0x7F13023C;

    public static final int bank_bind_success = 0x7F13023D;

    public static final int bank_card_add = 0x7F13023E;

    public static final int bank_card_name = 0x7F13023F;

    public static final int bank_card_number = 0x7F130240;

    public static final int bank_is_invalid = 0x7F130241;

    public static final int bank_or_card_remove_success = 0x7F130242;

    public static final int bank_remove_success = 0x7F130243;

    public static final int bank_transfer_exceed_max_amount_limit = 0x7F130244;

    public static final int bank_transfer_invalid_phone_number = 0x7F130245;

    public static final int bank_transfer_null_input = 0x7F130246;

    public static final int bank_transfer_null_select = 0x7F130247;

    /**
     * baselib_amharic at 0x7F130265 follows bank_transfer_null_select at 0x7F130247. Prefixes such
     * as baselib_, checkout_ and designstandard_ therefore form separate runs, each ordered
     * internally by the rest of the name.
     */
    public static final int baselib_amharic = 0x7F130265;

    public static final int baselib_balance = 0x7F130267;

    /**
     * baselib_baseamharic (0x7F130268) and baselib_amharic (0x7F130265) are different fields with
     * different values. Passing one where the other is expected silently selects a different
     * entry.
     */
    public static final int baselib_baseamharic = 0x7F130268;

    public static final int baselib_baseenglish = 0x7F130269;

    public static final int baselib_basesomali = 0x7F13026A;

    public static final int baselib_basetigirigina = 0x7F13026B;

    public static final int baselib_discount_type = 0x7F130278;

    public static final int baselib_english = 0x7F13027A;

    public static final int baselib_enter_pin = 0x7F13027B;

    public static final int baselib_enter_the_pin = 0x7F13027C;

    public static final int baselib_failed_to_load = 0x7F130280;

    public static final int baselib_fee = 0x7F130282;

    public static final int baselib_fingerprint = 0x7F130283;

    public static final int baselib_finished = 0x7F130287;

    public static final int baselib_forget = 0x7F130288;

    public static final int baselib_forget_pin = 0x7F130289;

    public static final int baselib_fuel_coupon = 0x7F13028A;

    public static final int baselib_language = 0x7F13028D;

    public static final int baselib_loading = 0x7F13028E;

    public static final int baselib_merchant_name = 0x7F130293;

    public static final int baselib_network_exception = 0x7F130295;

    public static final int baselib_no_more_data = 0x7F130298;

    public static final int baselib_no_record_yet = 0x7F130299;

    public static final int baselib_order_amount = 0x7F13029B;

    public static final int baselib_original_amount = 0x7F13029C;

    public static final int baselib_orimiffa = 0x7F13029D;

    public static final int baselib_over_draft = 0x7F13029E;

    public static final int baselib_pay_method = 0x7F1302A0;

    public static final int baselib_payment = 0x7F1302A1;

    public static final int baselib_payment_method = 0x7F1302A2;

    public static final int baselib_pin_changed = 0x7F1302A4;

    public static final int baselib_reference_number = 0x7F1302AA;

    public static final int baselib_safe_input = 0x7F1302AB;

    public static final int baselib_somali = 0x7F1302B1;

    public static final int baselib_system_server_error = 0x7F1302B2;

    public static final int baselib_thank_you_for_sharing_telebirr_app_for_your_friends = 0x7F1302B4;

    public static final int baselib_tigirigina = 0x7F1302B7;

    public static final int baselib_total_fee = 0x7F1302B8;

    public static final int baselib_transaction_time = 0x7F1302B9;

    public static final int baselib_try_again = 0x7F1302BA;

    public static final int baselib_use_face_id = 0x7F1302BC;

    public static final int baselib_use_pin = 0x7F1302BD;

    public static final int basic_info = 0x7F1302D4;

    public static final int basic_information = 0x7F1302D5;

    public static final int beneficiary_bank = 0x7F1302DC;

    public static final int beneficiary_tips = 0x7F1302DD;

    public static final int bill_already_paid = 0x7F1302E2;

    public static final int bill_export = 0x7F1302E3;

    public static final int bill_incorrect = 0x7F1302E4;

    public static final int bill_no_available = 0x7F1302E5;

    public static final int bill_no_past = 0x7F1302E6;

    public static final int bill_no_township = 0x7F1302E7;

    public static final int bill_share_payment = 0x7F1302E8;

    public static final int bill_type = 0x7F1302E9;

    public static final int bill_type_info = 0x7F1302EA;

    public static final int bind_your_bank_account = 0x7F1302EB;

    /**
     * biometric_cancel is yet another cancel-like identifier, distinct from cancel, app_cancel,
     * checkout_cancel and designstandard_cancel. Each one resolves on its own.
     */
    public static final int biometric_cancel = 0x7F1302EC;

    public static final int biometric_dialog_tips = 0x7F1302ED;

    public static final int biometric_face_id = 0x7F1302EE;

    public static final int biometric_face_not_recongnized = 0x7F1302EF;

    public static final int biometric_ok = 0x7F1302F0;

    public static final int biometric_please_verify_your_fingerprint = 0x7F1302F1;

    public static final int biometric_set_now = 0x7F1302F2;

    public static final int biometric_try_again = 0x7F1302F3;

    public static final int biometric_try_face_id_again = 0x7F1302F4;

    public static final int blew_min_amount_limit = 0x7F1302F6;

    public static final int bottom_sheet_behavior = 0x7F1302FE;

    public static final int bottomsheet_action_expand_halfway = 0x7F1302FF;

    public static final int bracket = 0x7F130300;

    public static final int brackets_mmk = 0x7F130301;

    public static final int branch_agent = 0x7F130302;

    public static final int browse_us = 0x7F130303;

    public static final int brvah_load_complete = 0x7F130304;

    public static final int brvah_load_end = 0x7F130305;

    public static final int brvah_load_failed = 0x7F130306;

    public static final int brvah_loading = 0x7F130307;

    public static final int burmese = 0x7F130308;

    public static final int business_name = 0x7F130309;

    public static final int buy = 0x7F13030A;

    public static final int buy_airtime_for = 0x7F13030C;

    public static final int buy_airtime_from = 0x7F13030D;

    public static final int buy_airtime_to = 0x7F13030F;

    public static final int buy_goods = 0x7F130311;

    public static final int buy_package_for = 0x7F130313;

    public static final int buy_package_from = 0x7F130314;

    public static final int buy_package_to = 0x7F130315;

    public static final int call = 0x7F130319;

    public static final int call_agent = 0x7F13031A;

    public static final int call_center = 0x7F13031B;

    public static final int call_merchant = 0x7F13031C;

    public static final int call_us = 0x7F13031D;

    public static final int camera = 0x7F13031E;

    public static final int camera_init_fail = 0x7F130321;

    public static final int camera_permission_deny = 0x7F130322;

    public static final int camera_permissions = 0x7F130323;

    public static final int can_not_add_more = 0x7F130325;

    public static final int can_not_remove_function = 0x7F130329;

    /**
     * cancel at 0x7F13032B is the unprefixed member of a family of similarly named fields. Its
     * value shares nothing with the prefixed ones, so swapping them changes which entry is read
     * even though the names look interchangeable.
     */
    public static final int cancel = 0x7F13032B;

    public static final int cannot_find_it = 0x7F130330;

    public static final int cannot_find_merchant = 0x7F130331;

    public static final int cannot_found_share_app = 0x7F130333;

    public static final int cannot_login_with_pin = 0x7F130334;

    public static final int cannt_link_with_bank_account = 0x7F130335;

    public static final int capture_face = 0x7F130336;

    public static final int capture_title = 0x7F130337;

    public static final int card_capture_confirm = 0x7F130339;

    public static final int card_capture_retake = 0x7F13033A;

    public static final int card_holder_name = 0x7F13033B;

    public static final int card_number = 0x7F13033C;

    public static final int cash_back = 0x7F13033D;

    public static final int cash_exchange_measure = 0x7F13033F;

    public static final int cash_exchange_rate = 0x7F130340;

    public static final int cash_exchange_title = 0x7F130341;

    public static final int cash_in = 0x7F130342;

    public static final int cash_in_from_agent = 0x7F130343;

    public static final int cash_in_from_mpu_card = 0x7F130344;

    public static final int cash_in_neayby = 0x7F130345;

    /**
     * cash_out at 0x7F130348 follows cash_in_neayby at 0x7F130345, and later cash_out_via_atm at
     * 0x7F130351 follows cash_out_from_atm at 0x7F13034F. Neighbouring names can be more than one
     * apart.
     */
    public static final int cash_out = 0x7F130348;

    public static final int cash_out_agent = 0x7F130349;

    public static final int cash_out_all = 0x7F13034A;

    public static final int cash_out_amount = 0x7F13034B;

    public static final int cash_out_at_agent = 0x7F13034C;

    public static final int cash_out_banlance = 0x7F13034D;

    public static final int cash_out_from_agent = 0x7F13034E;

    public static final int cash_out_from_atm = 0x7F13034F;

    public static final int cash_out_via_atm = 0x7F130351;

    /**
     * The cashin_intro names show that a number followed by an underscore sorts with its own
     * prefix: cashin_intro1_new (0x7F130352) precedes cashin_intro1_title (0x7F130353) because n
     * sorts before t after the shared cashin_intro1_.
     */
    public static final int cashin_intro1_new = 0x7F130352;

    public static final int cashin_intro1_title = 0x7F130353;

    public static final int cashin_intro1_title_new = 0x7F130354;

    public static final int cashin_intro2 = 0x7F130355;

    public static final int cashin_intro2_new = 0x7F130356;

    public static final int cashin_intro2_title_new = 0x7F130357;

    public static final int cashin_intro3 = 0x7F130358;

    public static final int cashin_intro3_new = 0x7F130359;

    public static final int cashin_intro3_title = 0x7F13035A;

    public static final int cashout_agent_intro1 = 0x7F13037B;

    public static final int cashout_agent_intro2 = 0x7F13037C;

    public static final int cashout_agent_intro2_title = 0x7F13037D;

    public static final int cashout_agent_intro3 = 0x7F13037E;

    public static final int cashout_intro1 = 0x7F13037F;

    public static final int cashout_intro1_title = 0x7F130380;

    public static final int cashout_intro2 = 0x7F130381;

    public static final int cashout_intro2_title = 0x7F130382;

    public static final int cashout_intro3 = 0x7F130383;

    public static final int cashout_intro3_title = 0x7F130384;

    public static final int cashout_reversal = 0x7F130385;

    public static final int categories = 0x7F130386;

    public static final int change = 0x7F130388;

    public static final int change_number_success = 0x7F13038A;

    public static final int change_pattern = 0x7F13038B;

    public static final int change_payment_password = 0x7F13038C;

    public static final int change_phone_number = 0x7F13038D;

    public static final int change_pin = 0x7F13038E;

    public static final int change_success = 0x7F130391;

    public static final int change_successful = 0x7F130392;

    public static final int change_to_en = 0x7F130393;

    public static final int character_counter_content_description = 0x7F130394;

    public static final int character_counter_overflowed_content_description = 0x7F130395;

    public static final int character_counter_pattern = 0x7F130396;

    public static final int charge = 0x7F130397;

    /**
     * chat_days is 0x7F13039F while charge, just above, is 0x7F130397. The chat_ names are spread
     * out (chat_hours 0x7F1303A7, chat_minutes 0x7F1303AA), so no arithmetic between them is
     * valid.
     */
    public static final int chat_days = 0x7F13039F;

    public static final int chat_hours = 0x7F1303A7;

    public static final int chat_minutes = 0x7F1303AA;

    public static final int chat_seconds = 0x7F1303BB;

    public static final int chat_today = 0x7F1303C2;

    public static final int chat_yesterday = 0x7F1303CD;

    public static final int check_for_update = 0x7F1303D0;

    public static final int checkout_activate_credit_limit = 0x7F1303D2;

    public static final int checkout_add_notes = 0x7F1303D3;

    public static final int checkout_biometric_info_changed_please_pay_by_pin = 0x7F1303DA;

    public static final int checkout_biometricprompt_lockout_please_pay_by_pin = 0x7F1303DB;

    public static final int checkout_cancel = 0x7F1303DC;

    public static final int checkout_deposit_cash = 0x7F1303E1;

    public static final int checkout_enable_fingerprint_payment_successfully_you_can_use = 0x7F1303E8;

    public static final int checkout_face_is_already_suspended_by_your_phone_system_because = 0x7F1303EA;

    public static final int checkout_fingerprint = 0x7F1303EB;

    public static final int checkout_fingerprint_is_already_suspended_by_your_phone_system_because = 0x7F1303EC;

    public static final int checkout_invalid_phone_number_please_check = 0x7F1303F0;

    public static final int checkout_no_recent_reciciver = 0x7F1303F2;

    public static final int checkout_no_transfer_record = 0x7F1303F3;

    public static final int checkout_ok = 0x7F1303F4;

    public static final int checkout_original_amount = 0x7F1303F5;

    public static final int checkout_params_error = 0x7F1303F6;

    public static final int checkout_pay = 0x7F1303F7;

    public static final int checkout_pay_cancel = 0x7F1303F8;

    public static final int checkout_pay_success = 0x7F1303F9;

    public static final int checkout_payment_method = 0x7F1303FA;

    public static final int checkout_payment_not_install = 0x7F1303FB;

    public static final int checkout_payment_verssion_not_support = 0x7F1303FC;

    public static final int checkout_pin = 0x7F1303FE;

    public static final int checkout_please_validate_finger = 0x7F1303FF;

    public static final int checkout_please_verify_your_fingerprint = 0x7F130400;

    public static final int checkout_recent = 0x7F130401;

    public static final int checkout_select_discount_type = 0x7F130402;

    public static final int checkout_select_payment_method = 0x7F130403;

    /**
     * checkout_send (0x7F130405) and
     * checkout_the_od_balance_is_insufficient_please_use_another_account_to_pay (0x7F130407) are
     * two apart. Name length has no bearing on the value; only sort position does.
     */
    public static final int checkout_send = 0x7F130405;

    public static final int checkout_the_od_balance_is_insufficient_please_use_another_account_to_pay = 0x7F130407;

    public static final int checkout_transfer_fail = 0x7F13040B;

    public static final int checkout_transfer_success = 0x7F13040C;

    public static final int checkout_unknown_error = 0x7F13040E;

    public static final int checkout_use_fingerprint_to_make_further_payment_more_convenient = 0x7F130410;

    public static final int checkout_use_pin = 0x7F130411;

    public static final int checkout_you_dont_have_enough_balance_to_complete_this = 0x7F130414;

    public static final int chinese = 0x7F130416;

    public static final int chip_text = 0x7F130417;

    public static final int choose_album = 0x7F13041A;

    public static final int choose_amount = 0x7F13041B;

    public static final int choose_bank = 0x7F13041C;

    public static final int choose_beneficiary_bank = 0x7F13041D;

    public static final int choose_data_package = 0x7F13041F;

    public static final int choose_language = 0x7F130423;

    public static final int choose_template = 0x7F130426;

    public static final int choose_time = 0x7F130427;

    public static final int clear_amount = 0x7F13042B;

    public static final int clear_amount_2 = 0x7F13042C;

    public static final int clear_text_end_icon_content_description = 0x7F130434;

    public static final int click_button_put_qr = 0x7F130435;

    public static final int click_notification_message = 0x7F130436;

    public static final int close = 0x7F13043A;

    public static final int code_has_sent = 0x7F13043C;

    public static final int code_has_sent_risk = 0x7F13043D;

    public static final int collapse = 0x7F13043E;

    public static final int common_google_play_services_enable_button = 0x7F130443;

    public static final int common_google_play_services_enable_text = 0x7F130444;

    public static final int common_google_play_services_enable_title = 0x7F130445;

    public static final int common_google_play_services_install_button = 0x7F130446;

    public static final int common_google_play_services_install_text = 0x7F130447;

    public static final int common_google_play_services_install_title = 0x7F130448;

    public static final int common_google_play_services_notification_channel_name = 0x7F130449;

    public static final int common_google_play_services_notification_ticker = 0x7F13044A;

    public static final int common_google_play_services_unknown_issue = 0x7F13044B;

    public static final int common_google_play_services_unsupported_text = 0x7F13044C;

    public static final int common_google_play_services_update_button = 0x7F13044D;

    public static final int common_google_play_services_update_text = 0x7F13044E;

    public static final int common_google_play_services_update_title = 0x7F13044F;

    public static final int common_google_play_services_updating_text = 0x7F130450;

    public static final int common_google_play_services_wear_update_text = 0x7F130451;

    public static final int common_in_order_to_ensure_the_normal_use_of = 0x7F130452;

    public static final int common_open_on_phone = 0x7F130454;

    public static final int common_permission_deny = 0x7F130455;

    public static final int common_signin_button_text = 0x7F130456;

    public static final int common_signin_button_text_long = 0x7F130457;

    public static final int complete_your_basic_info = 0x7F13045B;

    public static final int compress_failed = 0x7F13045C;

    public static final int config_verfiy_failed = 0x7F13045D;

    public static final int confirm = 0x7F13045E;

    public static final int confirm_call_tel = 0x7F130460;

    public static final int confirm_delete = 0x7F130461;

    public static final int confirm_device_credential_password = 0x7F130462;

    public static final int confirm_digits_pin = 0x7F130463;

    public static final int confirm_exit = 0x7F130464;

    public static final int confirm_face_photo = 0x7F130465;

    public static final int confirm_new_pin = 0x7F130466;

    public static final int confirm_payment = 0x7F130467;

    public static final int confirm_tips = 0x7F130468;

    public static final int confirm_tips_normal = 0x7F130469;

    public static final int confirm_tips_phone = 0x7F13046A;

    public static final int confirm_to_pay = 0x7F13046B;

    public static final int confirm_to_remove_account = 0x7F13046C;

    public static final int confirm_to_remove_account_or_card = 0x7F13046D;

    public static final int confirmation = 0x7F13046F;

    public static final int confirmed_info = 0x7F130470;

    public static final int congratulation = 0x7F130471;

    public static final int congratulations_on_your_upgrade = 0x7F130472;

    public static final int contact_us = 0x7F130478;

    public static final int continue_button = 0x7F13047C;

    public static final int copy = 0x7F130482;

    public static final int copy_link_success = 0x7F130483;

    public static final int copy_right_powered_by = 0x7F130484;

    public static final int copy_url = 0x7F130486;

    public static final int country_code = 0x7F130488;

    public static final int coupon_expire_date = 0x7F130489;

    public static final int coupon_id = 0x7F13048A;

    public static final int coupon_refund_tip = 0x7F13048B;

    public static final int coupon_validity_date = 0x7F13048C;

    public static final int coupons = 0x7F13048D;

    public static final int create_account_or_log_in = 0x7F13048E;

    public static final int create_qr_code = 0x7F130493;

    public static final int create_qr_fail_tips = 0x7F130494;

    /**
     * current_balance (0x7F13049F), current_balance2 (0x7F1304A0) and current_balance_2
     * (0x7F1304A1) are three distinct fields. The digit 2 is 0x32 in ASCII and the underscore is
     * 0x5F, so current_balance2 sorts ahead of current_balance_2.
     */
    public static final int current_balance = 0x7F13049F;

    public static final int current_balance2 = 0x7F1304A0;

    public static final int current_balance_2 = 0x7F1304A1;

    public static final int current_level1 = 0x7F1304A3;

    public static final int current_level1plus = 0x7F1304A4;

    public static final int current_level2 = 0x7F1304A5;

    public static final int current_level_unverified = 0x7F1304A6;

    public static final int currently_photo = 0x7F1304A7;

    public static final int customer_info = 0x7F1304AB;

    public static final int customer_name = 0x7F1304AC;

    public static final int customer_phone_number = 0x7F1304AD;

    public static final int customer_service = 0x7F1304AE;

    /**
     * data_Pack at 0x7F1304B5 comes before data_pack_amount at 0x7F1304B6 because uppercase P
     * (0x50) sorts before lowercase p (0x70). The two differ only in the case of one letter but
     * point to separate entries.
     */
    public static final int data_Pack = 0x7F1304B5;

    public static final int data_pack_amount = 0x7F1304B6;

    public static final int data_package = 0x7F1304B7;

    public static final int date_of_birth = 0x7F1304B9;

    public static final int default_dialog_title = 0x7F1304C5;

    public static final int default_error_msg = 0x7F1304C6;

    public static final int default_wish = 0x7F1304C8;

    public static final int delete = 0x7F1304CB;

    public static final int delete_account_success_info = 0x7F1304D1;

    public static final int delete_recent_transfer = 0x7F1304E3;

    public static final int deposit = 0x7F1304E7;

    public static final int description = 0x7F1304EF;

    /**
     * The designstandard_ run starts here at 0x7F130527 and continues to
     * designstandard_your_phone_number at 0x7F130600. Many of its names repeat unprefixed ones,
     * such as designstandard_cancel 0x7F13053A versus cancel 0x7F13032B, each with its own value.
     */
    public static final int designstandard_about = 0x7F130527;

    public static final int designstandard_add_notes_optional = 0x7F130529;

    public static final int designstandard_agent_merchant = 0x7F13052A;

    public static final int designstandard_agree = 0x7F13052B;

    public static final int designstandard_align_front_of_card_within_frame_to_scan = 0x7F13052D;

    public static final int designstandard_amount = 0x7F13052E;

    public static final int designstandard_an_invitation_from_your_friend = 0x7F13052F;

    public static final int designstandard_and = 0x7F130530;

    public static final int designstandard_balance = 0x7F130531;

    public static final int designstandard_bank_account = 0x7F130532;

    public static final int designstandard_before_login_please_agree_with_terms_conditions_first = 0x7F130534;

    public static final int designstandard_buy_goods = 0x7F130537;

    public static final int designstandard_by_staring_i_agree_to_the = 0x7F130538;

    public static final int designstandard_call_center = 0x7F130539;

    public static final int designstandard_cancel = 0x7F13053A;

    public static final int designstandard_cash_back = 0x7F13053C;

    public static final int designstandard_cash_in = 0x7F13053D;

    public static final int designstandard_cash_out = 0x7F13053E;

    public static final int designstandard_change_pin = 0x7F13053F;

    public static final int designstandard_check_for_update = 0x7F130540;

    public static final int designstandard_choose_album = 0x7F130541;

    public static final int designstandard_choose_coupon = 0x7F130542;

    public static final int designstandard_choose_from_gallery = 0x7F130543;

    public static final int designstandard_choose_photo = 0x7F130544;

    public static final int designstandard_clear_amount = 0x7F130545;

    public static final int designstandard_click_install = 0x7F130546;

    public static final int designstandard_confirm = 0x7F130547;

    public static final int designstandard_confirm_new_pin = 0x7F130548;

    public static final int designstandard_connection_error = 0x7F130549;

    public static final int designstandard_connection_failed_please_check_your_network_and_try = 0x7F13054A;

    public static final int designstandard_consumer_app_is_in_background = 0x7F13054C;

    public static final int designstandard_contact__permission_required_to_get_phone_number = 0x7F13054D;

    public static final int designstandard_coupon = 0x7F13054E;

    public static final int designstandard_customer_name = 0x7F130552;

    public static final int designstandard_customer_phone_number = 0x7F130553;

    public static final int designstandard_deposit = 0x7F130556;

    public static final int designstandard_deposit_cash = 0x7F130557;

    public static final int designstandard_disagree = 0x7F130558;

    public static final int designstandard_downloading = 0x7F13055B;

    public static final int designstandard_edit = 0x7F13055C;

    public static final int designstandard_enable_and_pay = 0x7F13055E;

    public static final int designstandard_english = 0x7F13055F;

    public static final int designstandard_enter_keyword_to_search = 0x7F130561;

    public static final int designstandard_enter_phone_number = 0x7F130563;

    public static final int designstandard_enter_pin = 0x7F130564;

    public static final int designstandard_enter_short_code = 0x7F130565;

    public static final int designstandard_enter_the_pin = 0x7F130566;

    public static final int designstandard_error_message = 0x7F130567;

    public static final int designstandard_example = 0x7F130568;

    public static final int designstandard_failed_to_parse_data = 0x7F13056B;

    public static final int designstandard_fee = 0x7F13056C;

    public static final int designstandard_feedback = 0x7F13056D;

    public static final int designstandard_fintech = 0x7F130574;

    public static final int designstandard_fix_some_bugs = 0x7F130575;

    public static final int designstandard_forgot_pin = 0x7F130576;

    public static final int designstandard_gallery = 0x7F130577;

    public static final int designstandard_get_code = 0x7F130578;

    public static final int designstandard_get_start = 0x7F130579;

    public static final int designstandard_huawei_payment = 0x7F13057A;

    public static final int designstandard_id_number = 0x7F13057B;

    public static final int designstandard_id_type = 0x7F13057C;

    public static final int designstandard_in_order_to_ensure_the_normal_use_of = 0x7F13057D;

    public static final int designstandard_incorrect_amount_format = 0x7F13057E;

    public static final int designstandard_language = 0x7F13057F;

    public static final int designstandard_life = 0x7F130581;

    public static final int designstandard_log_out = 0x7F130582;

    public static final int designstandard_login = 0x7F130583;

    public static final int designstandard_login_error = 0x7F130584;

    public static final int designstandard_login_with_fingerprint = 0x7F130587;

    public static final int designstandard_login_with_pin = 0x7F130588;

    public static final int designstandard_logout = 0x7F130589;

    public static final int designstandard_manual = 0x7F13058A;

    public static final int designstandard_maximum_input_limit_exceeded = 0x7F13058B;

    public static final int designstandard_merchant_name = 0x7F13058C;

    public static final int designstandard_message = 0x7F13058D;

    public static final int designstandard_more = 0x7F13058F;

    public static final int designstandard_my = 0x7F130590;

    public static final int designstandard_nearby = 0x7F130593;

    public static final int designstandard_need_to_read_contacts_permission = 0x7F130594;

    public static final int designstandard_network_error = 0x7F130595;

    public static final int designstandard_new_pin = 0x7F130596;

    public static final int designstandard_new_version = 0x7F130597;

    public static final int designstandard_next = 0x7F130598;

    public static final int designstandard_no = 0x7F130599;

    public static final int designstandard_no_give_up = 0x7F13059A;

    public static final int designstandard_no_sd_card = 0x7F13059B;

    public static final int designstandard_notification = 0x7F13059C;

    public static final int designstandard_ok = 0x7F13059D;

    public static final int designstandard_open_share_app_successfully = 0x7F13059E;

    public static final int designstandard_order_amount = 0x7F13059F;

    public static final int designstandard_other_amount = 0x7F1305A0;

    public static final int designstandard_pay = 0x7F1305A1;

    public static final int designstandard_payment = 0x7F1305A3;

    public static final int designstandard_payment_method = 0x7F1305A4;

    public static final int designstandard_payment_successful = 0x7F1305A5;

    public static final int designstandard_phone_number = 0x7F1305A6;

    public static final int designstandard_please_allow_permission_for_update = 0x7F1305A7;

    public static final int designstandard_please_choose_pay_method = 0x7F1305A8;

    public static final int designstandard_please_enter_phone_number = 0x7F1305A9;

    public static final int designstandard_please_input_amount = 0x7F1305AA;

    public static final int designstandard_please_input_friends_phone_number = 0x7F1305AC;

    public static final int designstandard_please_input_id_number = 0x7F1305AD;

    public static final int designstandard_please_input_phone_number = 0x7F1305AE;

    public static final int designstandard_please_login = 0x7F1305AF;

    public static final int designstandard_please_show_this_qr_code_to_agent_or = 0x7F1305B0;

    public static final int designstandard_please_upload_the_back_id_picture = 0x7F1305B1;

    public static final int designstandard_please_upload_the_front_id_picture = 0x7F1305B2;

    public static final int designstandard_promotion_news = 0x7F1305B4;

    public static final int designstandard_receive = 0x7F1305B6;

    public static final int designstandard_receive_payment = 0x7F1305B7;

    public static final int designstandard_register_pleasechoose = 0x7F1305B9;

    public static final int designstandard_reset = 0x7F1305BA;

    public static final int designstandard_retake = 0x7F1305BC;

    public static final int designstandard_save = 0x7F1305BD;

    public static final int designstandard_scan = 0x7F1305BE;

    public static final int designstandard_scan_to_pay = 0x7F1305BF;

    public static final int designstandard_scan_to_transfer = 0x7F1305C0;

    public static final int designstandard_send_money = 0x7F1305C1;

    public static final int designstandard_set_amount = 0x7F1305C3;

    public static final int designstandard_set_photo = 0x7F1305C4;

    public static final int designstandard_set_pin = 0x7F1305C5;

    public static final int designstandard_setting = 0x7F1305C6;

    public static final int designstandard_settings = 0x7F1305C7;

    public static final int designstandard_share = 0x7F1305C8;

    public static final int designstandard_share_app = 0x7F1305C9;

    public static final int designstandard_skip = 0x7F1305CA;

    public static final int designstandard_skip_this_version = 0x7F1305CB;

    public static final int designstandard_social_network = 0x7F1305CC;

    public static final int designstandard_sorry_you_cannot_send_money_to_your = 0x7F1305CD;

    public static final int designstandard_start = 0x7F1305CE;

    public static final int designstandard_submit = 0x7F1305CF;

    /**
     * designstandard_success has no initializer here; it gets 0x7F1305D0 in the static block. As a
     * blank final it is not a constant variable, so other classes read it at runtime instead of
     * inlining it, and it cannot be used as a case label in a switch. Its value still falls in
     * name order, between designstandard_submit 0x7F1305CF and designstandard_system_information
     * 0x7F1305D1.
     */
    public static final int designstandard_success;

    public static final int designstandard_system_information = 0x7F1305D1;

    public static final int designstandard_take_photo = 0x7F1305D2;

    public static final int designstandard_terms_of_service = 0x7F1305D3;

    public static final int designstandard_the_devices_has_rooted = 0x7F1305D5;

    public static final int designstandard_the_devices_is_running_in_emulator = 0x7F1305D6;

    public static final int designstandard_the_download_link_will_send_by_sms = 0x7F1305D7;

    public static final int designstandard_the_shared_application_component_could_not_be_found = 0x7F1305D8;

    public static final int designstandard_this_is_the_latest_version = 0x7F1305D9;

    public static final int designstandard_today = 0x7F1305DA;

    public static final int designstandard_total_fee = 0x7F1305DC;

    public static final int designstandard_transaction_message = 0x7F1305DE;

    public static final int designstandard_transaction_time = 0x7F1305DF;

    public static final int designstandard_transaction_type = 0x7F1305E0;

    public static final int designstandard_transfer = 0x7F1305E1;

    public static final int designstandard_transfer_all = 0x7F1305E2;

    public static final int designstandard_transfer_fail = 0x7F1305E3;

    public static final int designstandard_try_again = 0x7F1305E5;

    public static final int designstandard_unknown_error = 0x7F1305E6;

    public static final int designstandard_update = 0x7F1305E7;

    public static final int designstandard_update_after_1_minute = 0x7F1305E8;

    /**
     * designstandard_update_after_d_minute (0x7F1305E9) and designstandard_update_after_d_second
     * (0x7F1305EA) sort by their last word, so minute precedes second only because m sorts before
     * s.
     */
    public static final int designstandard_update_after_d_minute = 0x7F1305E9;

    public static final int designstandard_update_after_d_second = 0x7F1305EA;

    public static final int designstandard_update_minute_secend = 0x7F1305EB;

    public static final int designstandard_update_now = 0x7F1305EC;

    public static final int designstandard_upgrade = 0x7F1305ED;

    public static final int designstandard_upload_success = 0x7F1305EE;

    public static final int designstandard_use_telebirr_scan_to_pay_me = 0x7F1305F0;

    public static final int designstandard_user_agreement = 0x7F1305F1;

    public static final int designstandard_warning = 0x7F1305F8;

    public static final int designstandard_withdraw = 0x7F1305F9;

    public static final int designstandard_write_permission_required_to_save_qr_code = 0x7F1305FA;

    public static final int designstandard_yes_still_transfer = 0x7F1305FC;

    public static final int designstandard_yesterday = 0x7F1305FD;

    public static final int designstandard_you_declined_to_install_an_app_from_an = 0x7F1305FE;

    public static final int designstandard_you_have_10_chances_to_share_everyday = 0x7F1305FF;

    public static final int designstandard_your_phone_number = 0x7F130600;

    public static final int details = 0x7F13060A;

    public static final int detect_face_success = 0x7F13060B;

    public static final int detect_failed = 0x7F13060C;

    public static final int detect_success = 0x7F13060D;

    public static final int detect_wink_success = 0x7F13060E;

    public static final int detection_result_info = 0x7F13060F;

    public static final int device_unavailable_reset_pin = 0x7F130611;

    public static final int devices_has_root = 0x7F130612;

    public static final int dialog_upgrade_app_button_skip = 0x7F130613;

    public static final int dialog_upgrade_app_button_upgrade = 0x7F130614;

    public static final int did_you_want_delete_the_message = 0x7F130615;

    public static final int disappointed_ok = 0x7F130619;

    public static final int discount_amount = 0x7F13061A;

    public static final int discount_type = 0x7F13061B;

    public static final int do_not_have_permission = 0x7F13061C;

    public static final int dob = 0x7F130625;

    public static final int done = 0x7F130626;

    public static final int dont_have_account = 0x7F130627;

    public static final int dont_have_camera_error = 0x7F130628;

    public static final int dont_show = 0x7F13062A;

    public static final int download_failed = 0x7F13062D;

    public static final int download_in_background = 0x7F13062E;

    public static final int download_link_send_by_sms = 0x7F13062F;

    public static final int download_notice_title = 0x7F130630;

    public static final int download_start = 0x7F130631;

    public static final int download_tips = 0x7F130634;

    public static final int downloading = 0x7F130635;

    public static final int downloading_notice = 0x7F130636;

    public static final int draw_pattern = 0x7F130638;

    public static final int draw_your_new_pattern = 0x7F130639;

    public static final int draw_your_old_pattern = 0x7F13063A;

    public static final int draw_your_pattern = 0x7F13063B;

    public static final int draw_your_pattern_again = 0x7F13063C;

    public static final int drop_down_list_passport = 0x7F13063D;

    public static final int e_mail_optional = 0x7F13063F;

    public static final int edit = 0x7F130641;

    public static final int electricity_bill = 0x7F13064C;

    public static final int electricity_bill_Info = 0x7F13064D;

    public static final int email = 0x7F13064E;

    public static final int email_us = 0x7F130650;

    public static final int emoji = 0x7F130651;

    public static final int employment = 0x7F130653;

    public static final int empty = 0x7F130654;

    public static final int empty_tel_num = 0x7F130656;

    public static final int end_time = 0x7F13065B;

    public static final int english = 0x7F130660;

    public static final int enjoy = 0x7F130661;

    public static final int ensure_safety_account = 0x7F130662;

    public static final int enter_agent_merchant = 0x7F130665;

    public static final int enter_agent_number = 0x7F130666;

    public static final int enter_agent_short_code_desc = 0x7F130667;

    public static final int enter_amount = 0x7F130668;

    public static final int enter_bank_card_number = 0x7F130669;

    public static final int enter_code = 0x7F13066A;

    public static final int enter_friends_phone = 0x7F13066D;

    public static final int enter_keyword_to_search = 0x7F13066E;

    public static final int enter_merchant_name = 0x7F130672;

    public static final int enter_msisdn = 0x7F130675;

    public static final int enter_new_pin = 0x7F130678;

    public static final int enter_number_hint = 0x7F13067A;

    public static final int enter_old_pin = 0x7F13067B;

    public static final int enter_password_lb = 0x7F13067E;

    public static final int enter_payment_password = 0x7F13067F;

    public static final int enter_phone_number = 0x7F130680;

    public static final int enter_pin = 0x7F130682;

    public static final int enter_pin_for_payment = 0x7F130683;

    public static final int enter_random_pin = 0x7F130685;

    public static final int enter_the_pin = 0x7F13068C;

    public static final int enter_the_short_code_agent = 0x7F13068D;

    public static final int enter_valid_card_number = 0x7F13068F;

    public static final int enter_verification_code = 0x7F130690;

    public static final int enter_your_opt = 0x7F130692;

    public static final int enter_your_pin = 0x7F130693;

    public static final int enter_your_sms = 0x7F130695;

    public static final int environment_too_dark = 0x7F130698;

    public static final int error_amount_remind = 0x7F13069B;

    public static final int error_icon_content_description = 0x7F1306A1;

    public static final int error_invalid = 0x7F1306A2;

    public static final int ethiopia_finish = 0x7F1306AC;

    public static final int ethiopia_ok = 0x7F1306AD;

    public static final int ethiopia_pay = 0x7F1306AE;

    public static final int ethiopia_transfer = 0x7F1306AF;

    public static final int example = 0x7F1306B2;

    public static final int exceed_max_amount_limit = 0x7F1306B5;

    public static final int exchange_rate = 0x7F1306B8;

    public static final int exit_app = 0x7F1306BC;

    public static final int export = 0x7F1306C2;

    public static final int export_dialog_text = 0x7F1306C3;

    public static final int exposed_dropdown_menu_content_description = 0x7F1306CA;

    public static final int extra_type = 0x7F1306CB;

    public static final int fab_transformation_scrim_behavior = 0x7F1306CC;

    public static final int fab_transformation_sheet_behavior = 0x7F1306CD;

    public static final int face_camera = 0x7F1306CE;

    public static final int face_capture_error = 0x7F1306CF;

    public static final int face_capture_toast = 0x7F1306D0;

    public static final int face_recognition_area = 0x7F1306D2;

    public static final int face_verification = 0x7F1306D3;

    public static final int face_verification_failed = 0x7F1306D4;

    public static final int face_verification_successful = 0x7F1306D5;

    public static final int face_verify_tips = 0x7F1306D6;

    public static final int facebook = 0x7F1306D7;

    public static final int facial_recognition = 0x7F1306D8;

    public static final int facial_verification_successful = 0x7F1306D9;

    public static final int facial_verify_failed = 0x7F1306DA;

    public static final int facial_verify_guide = 0x7F1306DB;

    public static final int facial_verify_guide_change = 0x7F1306DC;

    public static final int facial_verify_guide_delete_account = 0x7F1306DD;

    public static final int facial_verify_guide_gray = 0x7F1306DE;

    public static final int facial_verify_guide_normal = 0x7F1306DF;

    public static final int facial_verify_hint = 0x7F1306E0;

    public static final int fail_to_album = 0x7F1306E3;

    public static final int failed_get_bankcard_balance = 0x7F1306E6;

    public static final int fake = 0x7F1306E7;

    public static final int faq = 0x7F1306E8;

    /**
     * The faq_item names sort as text, not as numbers: faq_item_1 is 0x7F1306E9, faq_item_10
     * through faq_item_19 fill 0x7F1306EA to 0x7F1306F3, and faq_item_2 only comes at 0x7F1306F4.
     * The nth item therefore cannot be computed as faq_item_1 plus n minus 1; for n = 2 that gives
     * 0x7F1306EA, which is faq_item_10.
     */
    public static final int faq_item_1 = 0x7F1306E9;

    public static final int faq_item_10 = 0x7F1306EA;

    public static final int faq_item_11 = 0x7F1306EB;

    public static final int faq_item_12 = 0x7F1306EC;

    public static final int faq_item_13 = 0x7F1306ED;

    public static final int faq_item_14 = 0x7F1306EE;

    public static final int faq_item_15 = 0x7F1306EF;

    public static final int faq_item_16 = 0x7F1306F0;

    public static final int faq_item_17 = 0x7F1306F1;

    public static final int faq_item_18 = 0x7F1306F2;

    public static final int faq_item_19 = 0x7F1306F3;

    public static final int faq_item_2 = 0x7F1306F4;

    public static final int faq_item_20 = 0x7F1306F5;

    public static final int faq_item_3 = 0x7F1306F6;

    public static final int faq_item_4 = 0x7F1306F7;

    public static final int faq_item_5 = 0x7F1306F8;

    public static final int faq_item_6 = 0x7F1306F9;

    public static final int faq_item_7 = 0x7F1306FA;

    public static final int faq_item_8 = 0x7F1306FB;

    public static final int faq_item_9 = 0x7F1306FC;

    /**
     * faq_title follows the same text order as faq_item. faq_title_1 is 0x7F1306FD, faq_title_2 is
     * 0x7F130708 and faq_title_20 is 0x7F130709. A caller that pairs titles with items must map
     * each number to its field explicitly.
     */
    public static final int faq_title_1 = 0x7F1306FD;

    public static final int faq_title_10 = 0x7F1306FE;

    public static final int faq_title_11 = 0x7F1306FF;

    public static final int faq_title_12 = 0x7F130700;

    public static final int faq_title_13 = 0x7F130701;

    public static final int faq_title_14 = 0x7F130702;

    public static final int faq_title_15 = 0x7F130703;

    public static final int faq_title_16 = 0x7F130704;

    public static final int faq_title_17 = 0x7F130705;

    public static final int faq_title_18 = 0x7F130706;

    public static final int faq_title_19 = 0x7F130707;

    public static final int faq_title_2 = 0x7F130708;

    public static final int faq_title_20 = 0x7F130709;

    public static final int faq_title_3 = 0x7F13070A;

    public static final int faq_title_4 = 0x7F13070B;

    public static final int faq_title_5 = 0x7F13070C;

    public static final int faq_title_6 = 0x7F13070D;

    public static final int faq_title_7 = 0x7F13070E;

    public static final int faq_title_8 = 0x7F13070F;

    public static final int faq_title_9 = 0x7F130710;

    public static final int fcm_fallback_notification_channel_label = 0x7F130713;

    public static final int feature_will_open = 0x7F130714;

    public static final int fee = 0x7F130715;

    public static final int fee_charged_transfer = 0x7F130716;

    public static final int feed_back = 0x7F130717;

    public static final int feedback = 0x7F130718;

    public static final int female = 0x7F130719;

    public static final int field_required = 0x7F13071A;

    public static final int file_link = 0x7F130721;

    public static final int fill_basic_complete_register = 0x7F130724;

    public static final int find_nearby_agents_cash_in = 0x7F13072E;

    public static final int find_newest_version = 0x7F13072F;

    public static final int find_us = 0x7F130730;

    public static final int fingerprint = 0x7F130731;

    public static final int fingerprint_dialog_touch_sensor = 0x7F130732;

    public static final int fingerprint_error_hw_not_available = 0x7F130733;

    public static final int fingerprint_error_hw_not_present = 0x7F130734;

    public static final int fingerprint_error_lockout = 0x7F130735;

    public static final int fingerprint_error_no_fingerprints = 0x7F130736;

    public static final int fingerprint_error_user_canceled = 0x7F130737;

    public static final int fingerprint_failed = 0x7F130738;

    public static final int fingerprint_not_recognized = 0x7F130739;

    public static final int finish = 0x7F13073A;

    public static final int first_guide = 0x7F13073C;

    public static final int follow_map = 0x7F130740;

    public static final int forbid_dial_tel = 0x7F130749;

    public static final int forget_pattern = 0x7F130755;

    public static final int forget_peyment_password = 0x7F130756;

    public static final int forget_pin = 0x7F130757;

    public static final int friend_check_out = 0x7F13075D;

    public static final int from = 0x7F130761;

    public static final int from_bank_account = 0x7F130763;

    public static final int from_delete_account = 0x7F130764;

    public static final int from_reset_pin = 0x7F130765;

    public static final int from_time = 0x7F130766;

    public static final int front = 0x7F130767;

    public static final int front_id_upload = 0x7F13076A;

    public static final int full_name = 0x7F130770;

    public static final int fun_is_add = 0x7F130771;

    public static final int function_coming_soon = 0x7F130772;

    public static final int function_is_under_dev = 0x7F130773;

    public static final int gender = 0x7F130775;

    public static final int generic_error_no_device_credential = 0x7F130776;

    public static final int generic_error_no_keyguard = 0x7F130777;

    public static final int generic_error_user_canceled = 0x7F130778;

    public static final int get_code = 0x7F13077B;

    public static final int get_it = 0x7F13077D;

    public static final int get_permissions_info = 0x7F13077E;

    public static final int get_started = 0x7F13077F;

    public static final int get_verification_code = 0x7F130780;

    public static final int gift_card = 0x7F130781;

    public static final int go_agent_upgrade = 0x7F130783;

    public static final int go_agent_upgrade_for_bank_account = 0x7F130784;

    public static final int go_upgrade_level = 0x7F130785;

    public static final int google_maps_key = 0x7F130789;

    public static final int grant_allow = 0x7F13078B;

    public static final int grant_change_confirm = 0x7F13078C;

    public static final int grant_dialog_info = 0x7F13078D;

    public static final int grant_permission = 0x7F13078E;

    public static final int grant_reject = 0x7F13078F;

    public static final int guest_guide = 0x7F13079C;

    public static final int guest_login = 0x7F13079D;

    public static final int guide_chat_title = 0x7F1307A0;

    public static final int guide_connect_title = 0x7F1307A1;

    public static final int guide_login = 0x7F1307A2;

    public static final int guide_my_service_des = 0x7F1307A3;

    public static final int guide_new_friend = 0x7F1307A4;

    public static final int guide_updates_title = 0x7F1307A5;

    public static final int have_kbz_bank_account = 0x7F1307A9;

    public static final int head_failed_load = 0x7F1307AA;

    public static final int head_last_update = 0x7F1307AB;

    public static final int head_loading = 0x7F1307AC;

    public static final int head_loading_completed = 0x7F1307AD;

    public static final int head_refreshing = 0x7F1307AE;

    public static final int head_release = 0x7F1307AF;

    public static final int help = 0x7F1307B2;

    public static final int help_feedback = 0x7F1307B3;

    public static final int here = 0x7F1307B4;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7F1307B5;

    /**
     * hint_NRC_no (0x7F1307B6) precedes hint_after_send (0x7F1307B7) because uppercase N sorts
     * before lowercase a.
     */
    public static final int hint_NRC_no = 0x7F1307B6;

    public static final int hint_after_send = 0x7F1307B7;

    public static final int hint_passport_no = 0x7F1307B8;

    public static final int hint_set_pin = 0x7F1307B9;

    public static final int hint_set_pin_again = 0x7F1307BA;

    /**
     * history at 0x7F1307BB opens the history run. The next field, history_1s_to_2s, sorts right
     * after it because the digit 1 (0x31) comes before every letter.
     */
    public static final int history = 0x7F1307BB;

    /**
     * history_1s_to_2s is a blank final assigned 0x7F1307BC in the static block, which is one more
     * than history. Because it is not a compile-time constant, a switch over resource IDs cannot
     * use it as a case label; a chain of equality checks can.
     */
    public static final int history_1s_to_2s;

    /**
     * history_all gets 0x7F1307BD in the static block, directly after history_1s_to_2s. Like the
     * other static-block fields, referencing classes load it from this class at runtime, so its
     * value is not frozen into them at compile time.
     */
    public static final int history_all;

    /**
     * history_details gets 0x7F1307BF in the static block, so 0x7F1307BE, between it and
     * history_all, belongs to no field here.
     */
    public static final int history_details;

    /**
     * history_end_time keeps an inline constant (0x7F1307C0) even though its neighbours are
     * assigned in the static block. Whether a field is inline or blank affects only how
     * referencing classes read it, not its value or position.
     */
    public static final int history_end_time = 0x7F1307C0;

    public static final int history_failed_to_save_to_system_album = 0x7F1307C1;

    public static final int history_from_time = 0x7F1307C2;

    /**
     * history_history is assigned 0x7F1307C3 in the static block. It fits between
     * history_from_time at 0x7F1307C2 and history_module_brackets_currency at 0x7F1307C4.
     */
    public static final int history_history;

    public static final int history_module_brackets_currency = 0x7F1307C4;

    public static final int history_pin_management = 0x7F1307C5;

    public static final int history_receipt = 0x7F1307C6;

    public static final int history_refund = 0x7F1307C7;

    public static final int history_saved_to_system_album_successfully = 0x7F1307C8;

    public static final int history_sbin_money_ereceipt = 0x7F1307C9;

    public static final int history_success = 0x7F1307CA;

    public static final int history_thanks = 0x7F1307CB;

    /**
     * history_the_start_time_must_be_less_than_the_end_time is assigned 0x7F1307CC in the static
     * block, one above history_thanks at 0x7F1307CB. history_transaction_type then follows at
     * 0x7F1307CE, skipping 0x7F1307CD.
     */
    public static final int history_the_start_time_must_be_less_than_the_end_time;

    public static final int history_transaction_type = 0x7F1307CE;

    public static final int history_view_all_records = 0x7F1307CF;

    public static final int home = 0x7F1307D1;

    public static final int home_pay = 0x7F1307D2;

    public static final int home_receive = 0x7F1307D3;

    /**
     * how_to_ATM_cash_out jumps to 0x7F1307FD from home_receive at 0x7F1307D3. Within the how_
     * names, ATM sorts first because uppercase A precedes lowercase c.
     */
    public static final int how_to_ATM_cash_out = 0x7F1307FD;

    public static final int how_to_cash_in_KBZPay = 0x7F1307FE;

    public static final int how_to_cash_out_from_kbz = 0x7F1307FF;

    public static final int how_to_cash_out_kbz_pay = 0x7F130800;

    public static final int how_to_transfer_to_unregistered = 0x7F130801;

    public static final int how_to_upgrade = 0x7F130802;

    public static final int how_transfer2unregister = 0x7F130803;

    public static final int i_agree_with = 0x7F130805;

    public static final int i_am_agent_merchant = 0x7F130806;

    public static final int i_forgot = 0x7F130807;

    public static final int i_understand_and_agree = 0x7F130810;

    public static final int icon_content_description = 0x7F130813;

    public static final int id_information = 0x7F130814;

    public static final int id_photo_upload = 0x7F130816;

    public static final int id_type = 0x7F130817;

    public static final int identity_information = 0x7F130819;

    public static final int identity_verification_successful = 0x7F13081A;

    public static final int illegal_url = 0x7F13081E;

    public static final int image = 0x7F13081F;

    public static final int income = 0x7F130822;

    public static final int incorrect_id_number_format = 0x7F130823;

    public static final int incorrect_name_format = 0x7F130824;

    public static final int incorrect_password = 0x7F130825;

    public static final int incorrect_pin = 0x7F130827;

    public static final int incorrect_pin_last_try = 0x7F130828;

    public static final int incorrect_short_code_format = 0x7F130829;

    public static final int indicative = 0x7F13082C;

    public static final int indicative_rate = 0x7F13082D;

    public static final int information_of_register = 0x7F13082F;

    public static final int input_agent_mobile = 0x7F130830;

    public static final int input_amount = 0x7F130831;

    public static final int input_bank_account = 0x7F130832;

    public static final int input_bank_card_number = 0x7F130833;

    public static final int input_bank_card_number_hint = 0x7F130834;

    public static final int input_char_error = 0x7F130835;

    public static final int input_empty_error = 0x7F130836;

    public static final int input_full_name = 0x7F130837;

    public static final int input_invalid = 0x7F130838;

    public static final int input_mobile = 0x7F130839;

    public static final int input_no = 0x7F13083A;

    public static final int input_reference = 0x7F13083C;

    public static final int input_state = 0x7F13083D;

    public static final int input_subscription = 0x7F13083E;

    public static final int input_township = 0x7F13083F;

    public static final int input_verify_code = 0x7F130840;

    public static final int input_your_question = 0x7F130841;

    public static final int insufficient_balance = 0x7F130842;

    public static final int insufficient_data_input = 0x7F130843;

    public static final int inter_bank_withdraw = 0x7F130844;

    public static final int inter_bank_withdraw_des = 0x7F130845;

    public static final int intro_text_1 = 0x7F130847;

    public static final int intro_text_2 = 0x7F130848;

    public static final int intro_text_3 = 0x7F130849;

    public static final int intro_text_4 = 0x7F13084A;

    public static final int intro_text_5 = 0x7F13084B;

    public static final int intro_title_1 = 0x7F13084C;

    public static final int intro_title_2 = 0x7F13084D;

    public static final int intro_title_3 = 0x7F13084E;

    public static final int intro_title_4 = 0x7F13084F;

    public static final int intro_title_5 = 0x7F130850;

    public static final int invaild_qr_code = 0x7F130851;

    public static final int invalid_account_or_card_number = 0x7F130853;

    public static final int invalid_amount = 0x7F130854;

    public static final int invalid_fullname = 0x7F130855;

    public static final int invalid_mobile = 0x7F130856;

    public static final int invalid_nrc = 0x7F130857;

    public static final int invalid_nrc_no = 0x7F130858;

    public static final int invalid_number_try_again = 0x7F130859;

    public static final int invalid_old_nrc = 0x7F13085A;

    public static final int invalid_old_nrc_no = 0x7F13085B;

    public static final int invalid_passport = 0x7F13085C;

    public static final int invalid_pattern_password = 0x7F13085D;

    public static final int invalid_phone_number = 0x7F13085E;

    public static final int invalid_town_code = 0x7F130860;

    public static final int invalid_url = 0x7F130861;

    public static final int is_not_registered = 0x7F130865;

    public static final int is_payroll = 0x7F130866;

    public static final int is_registered = 0x7F130867;

    public static final int item_view_role_description = 0x7F13086D;

    public static final int kbz_bank = 0x7F130875;

    public static final int kbz_bank_account = 0x7F130876;

    public static final int kbz_bank_mpu = 0x7F130877;

    public static final int kbz_pay_url = 0x7F130878;

    public static final int kbz_phone_number = 0x7F130879;

    public static final int kbzpay = 0x7F13087A;

    public static final int kbzpay_center = 0x7F13087B;

    public static final int kindly_link_bank = 0x7F130881;

    public static final int ks = 0x7F130883;

    public static final int kyc_verification = 0x7F130884;

    public static final int l1 = 0x7F130885;

    public static final int l2 = 0x7F130886;

    public static final int label = 0x7F130887;

    public static final int language = 0x7F130888;

    public static final int large_amount_send_sms = 0x7F130889;

    public static final int last_no = 0x7F13088C;

    public static final int last_transaction = 0x7F13088E;

    public static final int last_week = 0x7F13088F;

    public static final int later = 0x7F130890;

    public static final int latest_version = 0x7F130891;

    public static final int level = 0x7F130897;

    /**
     * level1 (0x7F130898) precedes level1_5 (0x7F130899), level1_intro (0x7F13089A) and
     * level1_plus (0x7F13089B): a name that is a prefix of another always sorts first, and after
     * the underscore the digit 5 sorts before any letter.
     */
    public static final int level1 = 0x7F130898;

    public static final int level1_5 = 0x7F130899;

    public static final int level1_intro = 0x7F13089A;

    public static final int level1_plus = 0x7F13089B;

    public static final int level1_upgrade = 0x7F13089C;

    /**
     * level2 at 0x7F13089D follows level1_upgrade at 0x7F13089C. All level1 variants come before
     * level2 because comparison stops at the first differing character, 1 versus 2.
     */
    public static final int level2 = 0x7F13089D;

    public static final int level2_intro = 0x7F13089E;

    public static final int level_1_tips = 0x7F13089F;

    public static final int level_2_tips = 0x7F1308A0;

    public static final int life = 0x7F1308B3;

    public static final int life_guide = 0x7F1308B4;

    public static final int life_guide_title = 0x7F1308B5;

    public static final int light = 0x7F1308B6;

    public static final int light_error = 0x7F1308B7;

    public static final int like = 0x7F1308B8;

    public static final int limit_verification = 0x7F1308B9;

    public static final int limits_fee = 0x7F1308BA;

    public static final int link_bank = 0x7F1308BB;

    public static final int link_bank_account = 0x7F1308BC;

    public static final int link_bank_account_tips_desc = 0x7F1308BD;

    public static final int link_bank_account_tips_title = 0x7F1308BE;

    public static final int link_bank_card_tips = 0x7F1308BF;

    public static final int link_bank_card_tips_front = 0x7F1308C0;

    public static final int link_button = 0x7F1308C1;

    public static final int link_with_your_bank = 0x7F1308C2;

    public static final int link_with_your_bank_account = 0x7F1308C3;

    public static final int liveness_confirm_info = 0x7F1308C5;

    public static final int liveness_detection = 0x7F1308C6;

    public static final int liveness_guide_info = 0x7F1308C7;

    public static final int load_fail_click_to_retry = 0x7F1308C8;

    public static final int load_failed = 0x7F1308C9;

    public static final int load_plugin = 0x7F1308CA;

    public static final int loading = 0x7F1308CC;

    public static final int loading_fail = 0x7F1308CD;

    public static final int log_in_now = 0x7F1308D5;

    public static final int log_out = 0x7F1308D6;

    public static final int login = 0x7F1308D7;

    public static final int login_day = 0x7F1308F8;

    public static final int login_guide = 0x7F130914;

    public static final int login_guide_des = 0x7F130915;

    public static final int login_invalid = 0x7F130923;

    public static final int login_month = 0x7F13092D;

    public static final int login_need_update = 0x7F13092F;

    public static final int login_start = 0x7F13097E;

    public static final int login_verification_code = 0x7F130991;

    public static final int login_welcome = 0x7F130996;

    public static final int login_with_pin = 0x7F13099B;

    public static final int login_with_sms_code = 0x7F13099C;

    public static final int login_year = 0x7F13099E;

    public static final int logout = 0x7F1309A4;

    public static final int loss_phone_number = 0x7F1309A5;

    public static final int low_storage_error = 0x7F1309A6;

    public static final int lv_1 = 0x7F1309A9;

    public static final int lv_2 = 0x7F1309AA;

    public static final int m3_ref_typeface_brand_medium = 0x7F1309AB;

    public static final int m3_ref_typeface_brand_regular = 0x7F1309AC;

    public static final int m3_ref_typeface_plain_medium = 0x7F1309AD;

    public static final int m3_ref_typeface_plain_regular = 0x7F1309AE;

    public static final int m3_sys_motion_easing_emphasized = 0x7F1309AF;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7F1309B0;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7F1309B1;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7F1309B2;

    public static final int m3_sys_motion_easing_legacy = 0x7F1309B3;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7F1309B4;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7F1309B5;

    public static final int m3_sys_motion_easing_linear = 0x7F1309B6;

    public static final int m3_sys_motion_easing_standard = 0x7F1309B7;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7F1309B8;

    public static final int m3_sys_motion_easing_standard_decelerate = 0x7F1309B9;

    public static final int male = 0x7F1309D4;

    public static final int manage_my_services = 0x7F1309D8;

    public static final int manual = 0x7F1309D9;

    public static final int manually_fill_in = 0x7F1309DA;

    public static final int map_navigation = 0x7F1309DD;

    public static final int material_clock_display_divider = 0x7F1309E3;

    public static final int material_clock_toggle_content_description = 0x7F1309E4;

    public static final int material_hour_selection = 0x7F1309E5;

    public static final int material_hour_suffix = 0x7F1309E6;

    public static final int material_minute_selection = 0x7F1309E7;

    public static final int material_minute_suffix = 0x7F1309E8;

    public static final int material_motion_easing_accelerated = 0x7F1309E9;

    public static final int material_motion_easing_decelerated = 0x7F1309EA;

    public static final int material_motion_easing_emphasized = 0x7F1309EB;

    public static final int material_motion_easing_linear = 0x7F1309EC;

    public static final int material_motion_easing_standard = 0x7F1309ED;

    public static final int material_slider_range_end = 0x7F1309EE;

    public static final int material_slider_range_start = 0x7F1309EF;

    public static final int material_timepicker_am = 0x7F1309F0;

    public static final int material_timepicker_clock_mode_description = 0x7F1309F1;

    public static final int material_timepicker_hour = 0x7F1309F2;

    public static final int material_timepicker_minute = 0x7F1309F3;

    public static final int material_timepicker_pm = 0x7F1309F4;

    public static final int material_timepicker_select_time = 0x7F1309F5;

    public static final int material_timepicker_text_input_mode_description = 0x7F1309F6;

    public static final int max = 0x7F1309F8;

    public static final int max_input_emoji = 0x7F1309FB;

    public static final int merchant = 0x7F130A13;

    public static final int merchant_msisdn = 0x7F130A15;

    public static final int merchant_name = 0x7F130A16;

    public static final int merchant_short_code = 0x7F130A17;

    public static final int mergency = 0x7F130A18;

    public static final int message = 0x7F130A19;

    public static final int message_from_offciail_account = 0x7F130A1B;

    public static final int message_guide = 0x7F130A1C;

    public static final int message_guide_title = 0x7F130A1D;

    public static final int mi_register_success = 0x7F130A1F;

    public static final int min = 0x7F130A23;

    public static final int mini_app_guide_des = 0x7F130A26;

    public static final int mini_app_rating = 0x7F130A28;

    public static final int mini_app_search_cancel = 0x7F130A2A;

    public static final int mini_app_search_history = 0x7F130A2B;

    public static final int mini_apps = 0x7F130A2D;

    /**
     * mmk (0x7F130A31) and mmk2 (0x7F130A32) are adjacent but independent. Code must pick one by
     * name; neither is derived from the other.
     */
    public static final int mmk = 0x7F130A31;

    public static final int mmk2 = 0x7F130A32;

    public static final int money_example = 0x7F130A3B;

    public static final int more = 0x7F130A40;

    public static final int more_promotion = 0x7F130A43;

    public static final int more_share = 0x7F130A44;

    public static final int more_than_99 = 0x7F130A45;

    public static final int mpu_card = 0x7F130A46;

    public static final int msisdn = 0x7F130A4B;

    public static final int msisdn_example = 0x7F130A4C;

    public static final int msisdn_not_registered = 0x7F130A4D;

    /**
     * The mtrl_picker_ names form an unbroken run from 0x7F130A52 to 0x7F130A70 followed by
     * mtrl_timepicker_confirm at 0x7F130A71. Inside such a run consecutive values happen to be one
     * apart, but that holds only for this stretch.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7F130A4E;

    public static final int mtrl_chip_close_icon_content_description = 0x7F130A4F;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7F130A50;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7F130A51;

    public static final int mtrl_picker_a11y_next_month = 0x7F130A52;

    public static final int mtrl_picker_a11y_prev_month = 0x7F130A53;

    public static final int mtrl_picker_announce_current_selection = 0x7F130A54;

    public static final int mtrl_picker_cancel = 0x7F130A55;

    public static final int mtrl_picker_confirm = 0x7F130A56;

    public static final int mtrl_picker_date_header_selected = 0x7F130A57;

    public static final int mtrl_picker_date_header_title = 0x7F130A58;

    public static final int mtrl_picker_date_header_unselected = 0x7F130A59;

    public static final int mtrl_picker_day_of_week_column_header = 0x7F130A5A;

    public static final int mtrl_picker_invalid_format = 0x7F130A5B;

    public static final int mtrl_picker_invalid_format_example = 0x7F130A5C;

    public static final int mtrl_picker_invalid_format_use = 0x7F130A5D;

    public static final int mtrl_picker_invalid_range = 0x7F130A5E;

    public static final int mtrl_picker_navigate_to_year_description = 0x7F130A5F;

    public static final int mtrl_picker_out_of_range = 0x7F130A60;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7F130A61;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7F130A62;

    public static final int mtrl_picker_range_header_selected = 0x7F130A63;

    public static final int mtrl_picker_range_header_title = 0x7F130A64;

    public static final int mtrl_picker_range_header_unselected = 0x7F130A65;

    public static final int mtrl_picker_save = 0x7F130A66;

    public static final int mtrl_picker_text_input_date_hint = 0x7F130A67;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F130A68;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F130A69;

    public static final int mtrl_picker_text_input_day_abbr = 0x7F130A6A;

    public static final int mtrl_picker_text_input_month_abbr = 0x7F130A6B;

    public static final int mtrl_picker_text_input_year_abbr = 0x7F130A6C;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F130A6D;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7F130A6E;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F130A6F;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7F130A70;

    public static final int mtrl_timepicker_confirm = 0x7F130A71;

    public static final int must_upgrade = 0x7F130A73;

    public static final int my = 0x7F130A77;

    public static final int my_address = 0x7F130A78;

    public static final int my_balance = 0x7F130A7B;

    public static final int my_balance_format = 0x7F130A7C;

    public static final int my_employment = 0x7F130A7F;

    public static final int my_favorites = 0x7F130A81;

    public static final int my_guide = 0x7F130A83;

    public static final int my_guide_title = 0x7F130A84;

    public static final int my_mini_apps = 0x7F130A87;

    public static final int my_profile = 0x7F130A89;

    public static final int my_qr = 0x7F130A8A;

    public static final int my_receive_qrcode = 0x7F130A8F;

    public static final int my_services = 0x7F130A91;

    public static final int myanmar = 0x7F130A98;

    public static final int myanmar_bank_name = 0x7F130A99;

    public static final int mylocation = 0x7F130A9A;

    public static final int mysterious_amount_by_free = 0x7F130A9B;

    public static final int mysterious_pocket_money = 0x7F130A9C;

    public static final int name = 0x7F130A9D;

    public static final int nationality = 0x7F130AA0;

    public static final int nav_app_bar_navigate_up_description = 0x7F130AA1;

    public static final int nav_app_bar_open_drawer_description = 0x7F130AA2;

    public static final int navigation = 0x7F130AA5;

    public static final int near_by_agent_merchant = 0x7F130AA7;

    public static final int nearby = 0x7F130AA8;

    public static final int nearby_agent = 0x7F130AA9;

    public static final int nearby_atm = 0x7F130AAA;

    public static final int nearby_intro1 = 0x7F130AAB;

    public static final int nearby_intro2 = 0x7F130AAC;

    public static final int nearby_intro3 = 0x7F130AAD;

    public static final int nearby_map_type = 0x7F130AAE;

    public static final int network_exception = 0x7F130AB1;

    public static final int new_device_request = 0x7F130AB2;

    public static final int new_function = 0x7F130AB5;

    public static final int new_notices = 0x7F130AB7;

    public static final int new_phone_number = 0x7F130AB8;

    public static final int new_pin = 0x7F130AB9;

    public static final int new_pwd_twice_inconsistent = 0x7F130ABA;

    public static final int new_version = 0x7F130ABB;

    public static final int next = 0x7F130ABC;

    public static final int next_if_no_nrc = 0x7F130ABD;

    public static final int next_upper = 0x7F130ABE;

    public static final int no = 0x7F130AC1;

    public static final int no_camera_permission = 0x7F130AC7;

    public static final int no_coupons = 0x7F130AC9;

    public static final int no_face = 0x7F130ACB;

    public static final int no_found_qr = 0x7F130ACD;

    public static final int no_give_up = 0x7F130ACF;

    public static final int no_google_service = 0x7F130AD0;

    public static final int no_later = 0x7F130AD1;

    public static final int no_link_bank_account = 0x7F130AD2;

    public static final int no_longer_display = 0x7F130AD3;

    public static final int no_more_data = 0x7F130AD6;

    public static final int no_more_display = 0x7F130AD7;

    public static final int no_record_found = 0x7F130ADA;

    public static final int no_record_yet = 0x7F130ADB;

    public static final int no_result = 0x7F130ADE;

    public static final int no_result_found = 0x7F130ADF;

    public static final int no_sd_card = 0x7F130AE0;

    public static final int no_sdcard = 0x7F130AE1;

    public static final int no_search_for_nearby_agent = 0x7F130AE2;

    public static final int no_thank = 0x7F130AE5;

    public static final int no_transaction_history = 0x7F130AE6;

    /**
     * non_MPT_customers (0x7F130AE9) and MPT_customers (0x7F130008) sit far apart because one
     * starts with lowercase n and the other with uppercase M.
     */
    public static final int non_MPT_customers = 0x7F130AE9;

    public static final int not_all_feature = 0x7F130AFB;

    public static final int not_enough_free_pocket = 0x7F130AFE;

    public static final int not_found_google_map = 0x7F130AFF;

    public static final int not_look = 0x7F130B02;

    public static final int not_only_face = 0x7F130B03;

    public static final int not_open_eye = 0x7F130B04;

    public static final int not_reset_pin = 0x7F130B05;

    public static final int not_still = 0x7F130B07;

    public static final int not_tv_call_us_MPT_customers_number = 0x7F130B08;

    public static final int notes = 0x7F130B0A;

    public static final int notices = 0x7F130B0B;

    public static final int notification = 0x7F130B0C;

    public static final int now = 0x7F130B0E;

    public static final int nrc = 0x7F130B0F;

    public static final int nrc_finish_identity_verification = 0x7F130B10;

    public static final int nrc_first = 0x7F130B11;

    public static final int nrc_no = 0x7F130B12;

    public static final int nrc_no_or_nrc = 0x7F130B13;

    public static final int nrc_number = 0x7F130B14;

    public static final int nrc_photo = 0x7F130B15;

    public static final int nrc_second = 0x7F130B16;

    public static final int nrc_third = 0x7F130B17;

    public static final int nrc_verify = 0x7F130B18;

    public static final int null_input = 0x7F130B1A;

    public static final int null_select = 0x7F130B1B;

    public static final int occupation = 0x7F130B1E;

    public static final int october = 0x7F130B1F;

    public static final int od_confirmation_no = 0x7F130B21;

    public static final int od_confirmation_ok = 0x7F130B22;

    public static final int ok = 0x7F130B27;

    public static final int ok_only_en = 0x7F130B28;

    public static final int old_and_new_pin_not_same = 0x7F130B29;

    public static final int old_nrc = 0x7F130B2A;

    public static final int old_nrc_number = 0x7F130B2B;

    public static final int old_phone_info = 0x7F130B2C;

    public static final int old_phone_number = 0x7F130B2D;

    public static final int old_pwd_equals_new = 0x7F130B2E;

    public static final int online_payment = 0x7F130B34;

    public static final int online_payment_enter_password_lb = 0x7F130B35;

    public static final int online_payment_enter_sms_code_lb = 0x7F130B36;

    public static final int online_payment_pay_to_lb = 0x7F130B37;

    public static final int online_payment_success_lb = 0x7F130B38;

    public static final int online_payment_title = 0x7F130B39;

    public static final int only_for_this = 0x7F130B3A;

    public static final int open_with_browser = 0x7F130B3C;

    public static final int opening_time_label = 0x7F130B3E;

    /**
     * operatorNumberSegment (0x7F130B42) comes before operator_example (0x7F130B43) because
     * uppercase N (0x4E) sorts before the underscore (0x5F).
     */
    public static final int operatorNumberSegment = 0x7F130B42;

    public static final int operator_example = 0x7F130B43;

    /**
     * operatorsList (0x7F130B46) and operatorslist (0x7F130B47) differ only in the case of one
     * letter. Java names are case sensitive, so a wrongly cased reference compiles against the
     * other field and reads its entry.
     */
    public static final int operatorsList = 0x7F130B46;

    public static final int operatorslist = 0x7F130B47;

    public static final int opt_will_sent_this_phone = 0x7F130B49;

    public static final int organization_name = 0x7F130B4D;

    public static final int organization_name_example = 0x7F130B4E;

    public static final int other_amount = 0x7F130B50;

    public static final int other_bank_card = 0x7F130B52;

    public static final int other_bank_min_amount = 0x7F130B53;

    public static final int other_bank_transfer = 0x7F130B54;

    public static final int other_bank_transfer_upgrade_1_5 = 0x7F130B55;

    public static final int other_banks = 0x7F130B56;

    public static final int other_id_type = 0x7F130B57;

    public static final int otp_wrong = 0x7F130B5C;

    public static final int outcome = 0x7F130B5F;

    public static final int passport = 0x7F130B6B;

    public static final int passport_finish_identity_verification = 0x7F130B6C;

    public static final int passport_no = 0x7F130B6D;

    public static final int passport_number = 0x7F130B6E;

    public static final int password = 0x7F130B6F;

    public static final int password_toggle_content_description = 0x7F130B70;

    public static final int path_password_eye = 0x7F130B71;

    public static final int path_password_eye_mask_strike_through = 0x7F130B72;

    public static final int path_password_eye_mask_visible = 0x7F130B73;

    public static final int path_password_strike_through = 0x7F130B74;

    public static final int pattern = 0x7F130B75;

    public static final int pattern_account_lock = 0x7F130B76;

    public static final int pattern_cancel = 0x7F130B77;

    public static final int pattern_management = 0x7F130B78;

    public static final int pattern_no_match = 0x7F130B79;

    public static final int pattern_password_left_time = 0x7F130B7A;

    public static final int pattern_successful = 0x7F130B7B;

    public static final int pattern_yes = 0x7F130B7C;

    public static final int pay = 0x7F130B7E;

    public static final int pay_bill = 0x7F130B80;

    public static final int pay_now = 0x7F130B84;

    public static final int pay_sdk_use_pin = 0x7F130B85;

    public static final int pay_to = 0x7F130B86;

    public static final int pay_to_merchant = 0x7F130B87;

    public static final int pay_to_pocket_money = 0x7F130B88;

    public static final int payer_name = 0x7F130B8B;

    public static final int payment = 0x7F130B8D;

    public static final int payment_amount = 0x7F130B8E;

    public static final int payment_gateway_title = 0x7F130B90;

    public static final int payment_info = 0x7F130B91;

    public static final int payment_method = 0x7F130B92;

    public static final int payment_processing = 0x7F130B94;

    public static final int payment_success = 0x7F130B97;

    public static final int payment_successful = 0x7F130B98;

    public static final int pending_remittance = 0x7F130B9F;

    public static final int period_of_validity = 0x7F130BA0;

    public static final int permanent_address = 0x7F130BA1;

    public static final int permission_camera_rationale = 0x7F130BAF;

    public static final int permission_fail = 0x7F130BB2;

    public static final int personal_profile = 0x7F130BB8;

    public static final int phone_number = 0x7F130BBA;

    public static final int phone_prefix = 0x7F130BBD;

    public static final int photo = 0x7F130BBE;

    public static final int pick = 0x7F130BC0;

    public static final int pin = 0x7F130BC1;

    public static final int pin_different = 0x7F130BC2;

    public static final int pin_different_2 = 0x7F130BC3;

    public static final int pin_easy = 0x7F130BC4;

    public static final int pin_easy_2 = 0x7F130BC5;

    public static final int pin_management = 0x7F130BC6;

    public static final int pirture = 0x7F130BC8;

    public static final int places_autocomplete_clear_button = 0x7F130BC9;

    public static final int places_autocomplete_label = 0x7F130BCA;

    public static final int places_autocomplete_no_results_for_query = 0x7F130BCB;

    public static final int places_autocomplete_search_hint = 0x7F130BCC;

    public static final int places_cancel = 0x7F130BCD;

    public static final int places_powered_by_google = 0x7F130BCE;

    public static final int places_search_error = 0x7F130BCF;

    public static final int places_try_again = 0x7F130BD0;

    public static final int please_allow_sdcard = 0x7F130BD4;

    public static final int please_check_your_network = 0x7F130BD6;

    public static final int please_checked_agreement = 0x7F130BD7;

    public static final int please_choose_id_type = 0x7F130BDB;

    public static final int please_choose_language = 0x7F130BDC;

    public static final int please_choose_type = 0x7F130BDE;

    public static final int please_confirm_new_pin = 0x7F130BDF;

    public static final int please_enter_address = 0x7F130BE6;

    public static final int please_enter_amount = 0x7F130BE7;

    public static final int please_enter_bank_account_or_card_num = 0x7F130BE9;

    public static final int please_enter_correct_mobile_number = 0x7F130BEA;

    public static final int please_enter_date_of_birth = 0x7F130BEB;

    public static final int please_enter_e_mail = 0x7F130BEC;

    public static final int please_enter_email = 0x7F130BED;

    public static final int please_enter_employment = 0x7F130BEE;

    public static final int please_enter_full_name = 0x7F130BEF;

    public static final int please_enter_gender = 0x7F130BF0;

    public static final int please_enter_id_number = 0x7F130BF1;

    public static final int please_enter_key_word = 0x7F130BF2;

    public static final int please_enter_msisdn = 0x7F130BF4;

    public static final int please_enter_name = 0x7F130BF5;

    public static final int please_enter_nationality = 0x7F130BF6;

    public static final int please_enter_new_pin = 0x7F130BF7;

    public static final int please_enter_no = 0x7F130BF8;

    public static final int please_enter_nrc_number = 0x7F130BF9;

    public static final int please_enter_old_pin = 0x7F130BFA;

    public static final int please_enter_operator_phone_number = 0x7F130BFB;

    public static final int please_enter_passport_number = 0x7F130BFC;

    public static final int please_enter_permanent_address = 0x7F130BFD;

    public static final int please_enter_phone_number = 0x7F130BFE;

    public static final int please_enter_referral_phone_number = 0x7F130BFF;

    public static final int please_enter_shortcode = 0x7F130C00;

    public static final int please_enter_state = 0x7F130C01;

    public static final int please_enter_temporary_pin = 0x7F130C02;

    public static final int please_enter_town = 0x7F130C04;

    public static final int please_enter_township = 0x7F130C05;

    public static final int please_enter_verification_code = 0x7F130C06;

    public static final int please_enter_your_pin = 0x7F130C07;

    public static final int please_enter_your_sms_code = 0x7F130C08;

    public static final int please_give_permission = 0x7F130C09;

    public static final int please_grant_permission = 0x7F130C0A;

    public static final int please_input_amount = 0x7F130C0B;

    public static final int please_input_bank_acccount_number = 0x7F130C0C;

    public static final int please_input_short_code = 0x7F130C0E;

    public static final int please_login = 0x7F130C10;

    public static final int please_open_camera = 0x7F130C11;

    public static final int please_re_enter_pin = 0x7F130C12;

    public static final int please_register_to_get_qr_code = 0x7F130C13;

    public static final int please_select = 0x7F130C14;

    public static final int please_set_digit_pin = 0x7F130C18;

    public static final int please_set_new_pin = 0x7F130C19;

    public static final int please_set_the_pin = 0x7F130C1A;

    public static final int please_take_nrc = 0x7F130C1D;

    public static final int please_take_photo = 0x7F130C1E;

    public static final int pls_login = 0x7F130C1F;

    public static final int pocket_money = 0x7F130C20;

    public static final int pocket_money_claimed = 0x7F130C24;

    public static final int pocket_money_reversal = 0x7F130C2A;

    public static final int pocket_money_success = 0x7F130C2C;

    public static final int pocket_money_warning = 0x7F130C2E;

    public static final int position_error = 0x7F130C2F;

    public static final int position_grant = 0x7F130C30;

    public static final int position_grant_confirm = 0x7F130C31;

    public static final int position_grant_title = 0x7F130C32;

    public static final int position_not_allow = 0x7F130C33;

    public static final int position_up_down = 0x7F130C34;

    public static final int prevent_potential_fraud = 0x7F130C38;

    public static final int price = 0x7F130C39;

    public static final int privacy_policy = 0x7F130C3A;

    public static final int processing = 0x7F130C40;

    public static final int profile_my_profile = 0x7F130C46;

    public static final int profile_photo = 0x7F130C48;

    public static final int promotion = 0x7F130C4D;

    public static final int promotion_news = 0x7F130C4F;

    public static final int qr_error = 0x7F130C55;

    public static final int qr_pay = 0x7F130C56;

    public static final int query_kbzpay_com = 0x7F130C65;

    public static final int quick_pay = 0x7F130C66;

    public static final int quick_pay_reversal = 0x7F130C67;

    public static final int quickpay_ereceipt = 0x7F130C68;

    public static final int quickpay_info = 0x7F130C69;

    public static final int quit = 0x7F130C6A;

    public static final int quit_set_pattern = 0x7F130C6C;

    public static final int re_enter_pin = 0x7F130C73;

    public static final int read_digits = 0x7F130C76;

    public static final int read_user_agreement = 0x7F130C77;

    public static final int receive = 0x7F130C7C;

    public static final int received_payment = 0x7F130C82;

    public static final int received_success = 0x7F130C84;

    public static final int receiver_msisdn = 0x7F130C87;

    public static final int receiver_nrc_no = 0x7F130C89;

    public static final int recent = 0x7F130C8C;

    public static final int recent_payment = 0x7F130C8D;

    public static final int recent_seach = 0x7F130C8E;

    public static final int recent_transfers = 0x7F130C8F;

    public static final int recently_used = 0x7F130C90;

    public static final int recharge = 0x7F130C91;

    public static final int recharge_discount = 0x7F130C92;

    public static final int recharge_number = 0x7F130C93;

    public static final int recipient_account = 0x7F130C94;

    public static final int recipient_info = 0x7F130C95;

    public static final int recipient_nrc = 0x7F130C96;

    public static final int record_video_failed = 0x7F130C98;

    public static final int recv_passthrough_message = 0x7F130C99;

    public static final int reference_no = 0x7F130C9E;

    public static final int reference_number = 0x7F130C9F;

    public static final int referrer_phone_number = 0x7F130CA0;

    public static final int referrer_phone_number_title = 0x7F130CA1;

    public static final int refresh = 0x7F130CA2;

    public static final int refuse_photo_grant = 0x7F130CA4;

    public static final int register = 0x7F130CA8;

    public static final int register_fail = 0x7F130CA9;

    public static final int register_info = 0x7F130CAA;

    public static final int register_name = 0x7F130CAB;

    public static final int register_now = 0x7F130CAC;

    public static final int register_success = 0x7F130CAD;

    public static final int register_to_view = 0x7F130CAE;

    public static final int registration_failed_id_registered = 0x7F130CB0;

    public static final int remove = 0x7F130CBB;

    public static final int remove_one_of_the_services_before_adding_another_one = 0x7F130CBE;

    public static final int remove_service_des = 0x7F130CBF;

    public static final int repeat = 0x7F130CC6;

    public static final int request_amount = 0x7F130CCD;

    public static final int request_code = 0x7F130CCF;

    public static final int request_location_permission_node = 0x7F130CD3;

    public static final int request_success = 0x7F130CDA;

    public static final int request_tel_permission_note = 0x7F130CDB;

    public static final int resend = 0x7F130CE0;

    public static final int resend_verification_code = 0x7F130CE1;

    public static final int reserved_phone_number = 0x7F130CE2;

    public static final int reset = 0x7F130CE3;

    public static final int reset_now = 0x7F130CE4;

    public static final int reset_pin = 0x7F130CE5;

    public static final int reset_pin_lock = 0x7F130CE6;

    public static final int reset_pin_send_sms = 0x7F130CE7;

    public static final int reset_pin_tips = 0x7F130CE8;

    public static final int reset_pin_warning_tips = 0x7F130CE9;

    public static final int reset_success = 0x7F130CEA;

    public static final int reset_text = 0x7F130CEB;

    public static final int reset_text_1 = 0x7F130CEC;

    public static final int reset_text_2 = 0x7F130CED;

    public static final int retake = 0x7F130CEE;

    public static final int retrieve_code = 0x7F130CEF;

    public static final int retry = 0x7F130CF0;

    public static final int risk_code_error = 0x7F130CF3;

    public static final int risk_code_error_limit = 0x7F130CF4;

    public static final int risk_code_expired = 0x7F130CF5;

    public static final int risk_info = 0x7F130CF6;

    public static final int safe_input = 0x7F130CF9;

    public static final int salary = 0x7F130CFA;

    public static final int save = 0x7F130CFE;

    public static final int save_album_success = 0x7F130D02;

    public static final int save_before_edit = 0x7F130D03;

    public static final int save_change = 0x7F130D04;

    public static final int save_image = 0x7F130D05;

    public static final int save_receipt = 0x7F130D06;

    public static final int save_to_album = 0x7F130D08;

    public static final int scan = 0x7F130D0E;

    public static final int scan_add_friend = 0x7F130D10;

    public static final int scan_and_pay = 0x7F130D11;

    public static final int scan_code = 0x7F130D12;

    public static final int scan_enter_phone_number = 0x7F130D13;

    public static final int scan_enter_phone_text = 0x7F130D14;

    public static final int scan_friends_qr = 0x7F130D16;

    public static final int scan_notice = 0x7F130D18;

    public static final int scan_qr = 0x7F130D19;

    public static final int scan_qr_pay = 0x7F130D1C;

    public static final int scan_to_pay_me = 0x7F130D1D;

    public static final int scan_to_pay_me_img = 0x7F130D1E;

    public static final int search_again = 0x7F130D22;

    public static final int search_by_merchant_name = 0x7F130D23;

    /**
     * search_for_nearby_ATM (0x7F130D25) precedes search_for_nearby_Agent (0x7F130D26). Both start
     * with A; the next characters are uppercase T (0x54) and lowercase g (0x67), and T is lower.
     */
    public static final int search_for_nearby_ATM = 0x7F130D25;

    public static final int search_for_nearby_Agent = 0x7F130D26;

    public static final int search_history = 0x7F130D28;

    public static final int search_menu_title = 0x7F130D29;

    public static final int search_mini_apps = 0x7F130D2A;

    public static final int search_nearby = 0x7F130D2B;

    public static final int select_address = 0x7F130D32;

    public static final int select_browser = 0x7F130D35;

    public static final int select_coupon = 0x7F130D38;

    public static final int select_payment_method = 0x7F130D3E;

    public static final int selected_bank_account = 0x7F130D45;

    public static final int self_number_error_message = 0x7F130D46;

    public static final int selfie = 0x7F130D48;

    public static final int selfie_id_photo = 0x7F130D49;

    public static final int selfie_update = 0x7F130D4A;

    public static final int sell = 0x7F130D4B;

    public static final int send = 0x7F130D4C;

    public static final int send_again = 0x7F130D4D;

    public static final int send_by_phone_number = 0x7F130D4E;

    public static final int send_money_to_individual = 0x7F130D52;

    public static final int send_sms_again_hint = 0x7F130D59;

    public static final int send_sms_success = 0x7F130D5A;

    public static final int send_to_friends = 0x7F130D5D;

    public static final int send_verification_code = 0x7F130D5E;

    public static final int sender_id_type1 = 0x7F130D5F;

    public static final int sender_msisdn = 0x7F130D60;

    public static final int sender_name = 0x7F130D61;

    public static final int sender_nrc_no = 0x7F130D62;

    public static final int service_and_privacy = 0x7F130D6A;

    public static final int service_and_privacy_2 = 0x7F130D6B;

    public static final int service_fee = 0x7F130D6D;

    /**
     * service_fee_mmk (0x7F130D6E) and service_fee_mmk2 (0x7F130D6F) follow the same pattern as
     * mmk and mmk2. Each suffix is a separate field, and both sort after service_fee at
     * 0x7F130D6D.
     */
    public static final int service_fee_mmk = 0x7F130D6E;

    public static final int service_fee_mmk2 = 0x7F130D6F;

    public static final int service_number = 0x7F130D70;

    public static final int set_accept_time_fail = 0x7F130D71;

    public static final int set_accept_time_success = 0x7F130D72;

    public static final int set_account_fail = 0x7F130D73;

    public static final int set_account_success = 0x7F130D74;

    public static final int set_alias_fail = 0x7F130D75;

    public static final int set_alias_success = 0x7F130D76;

    public static final int set_amount = 0x7F130D78;

    public static final int set_amount_from_balance = 0x7F130D79;

    public static final int set_amount_min = 0x7F130D7A;

    public static final int set_digits_pin = 0x7F130D7D;

    public static final int set_new_pin = 0x7F130D80;

    public static final int set_pattern = 0x7F130D82;

    public static final int set_photo = 0x7F130D83;

    public static final int set_pin = 0x7F130D84;

    /**
     * set_pin (0x7F130D84), set_pin_2 (0x7F130D85) and set_pin_again (0x7F130D86) show the digit 2
     * after the underscore sorting before the letter a.
     */
    public static final int set_pin_2 = 0x7F130D85;

    public static final int set_pin_again = 0x7F130D86;

    public static final int set_pin_again_tips = 0x7F130D87;

    public static final int set_pin_failed_two_pin_different = 0x7F130D88;

    public static final int set_pin_note = 0x7F130D89;

    public static final int set_pin_now = 0x7F130D8A;

    public static final int set_pin_remind = 0x7F130D8B;

    public static final int set_successful = 0x7F130D8E;

    public static final int set_transaction_pin = 0x7F130D8F;

    public static final int set_your_pin = 0x7F130D90;

    public static final int settings = 0x7F130D92;

    public static final int share = 0x7F130D95;

    public static final int share_app = 0x7F130D96;

    public static final int share_facebook = 0x7F130D97;

    public static final int share_failed_no_app = 0x7F130D98;

    public static final int share_failed_no_permission = 0x7F130D99;

    public static final int share_messenger = 0x7F130D9B;

    public static final int share_open = 0x7F130D9C;

    public static final int share_sms_content = 0x7F130D9D;

    public static final int share_successful = 0x7F130D9F;

    public static final int share_times_limit = 0x7F130DA0;

    public static final int share_title = 0x7F130DA1;

    public static final int share_via_social_network = 0x7F130DA3;

    public static final int share_viber = 0x7F130DA4;

    public static final int share_wechat = 0x7F130DA5;

    public static final int share_whatsapp = 0x7F130DA6;

    public static final int share_workplace = 0x7F130DA7;

    public static final int ship_status_error = 0x7F130DA8;

    public static final int short_code = 0x7F130DA9;

    public static final int short_code_link = 0x7F130DAA;

    public static final int short_code_link1 = 0x7F130DAB;

    public static final int show_again = 0x7F130DAF;

    public static final int show_this_code = 0x7F130DB1;

    public static final int sign_in = 0x7F130DB2;

    public static final int sign_up = 0x7F130DB3;

    public static final int sign_up_now = 0x7F130DB4;

    public static final int size_error = 0x7F130DBA;

    public static final int skip = 0x7F130DBB;

    public static final int skip_this_for_now = 0x7F130DBC;

    public static final int skip_uppercase = 0x7F130DBD;

    public static final int sms_with_verification = 0x7F130DBE;

    public static final int social_network = 0x7F130DBF;

    public static final int sorry_your_telebirr_balance_is_insufficient_do_you_want_to_activate_telebirr_endekise_service = 0x7F130DC4;

    public static final int sorry_your_telebirr_balance_is_insufficient_do_you_want_to_complete_the_transaction_using_telebirr_endekise = 0x7F130DC5;

    public static final int sound = 0x7F130DC6;

    public static final int srl_component_falsify = 0x7F130DCA;

    public static final int srl_content_empty = 0x7F130DCB;

    public static final int srl_footer_failed = 0x7F130DCC;

    public static final int srl_footer_finish = 0x7F130DCD;

    public static final int srl_footer_loading = 0x7F130DCE;

    public static final int srl_footer_nothing = 0x7F130DCF;

    public static final int srl_footer_pulling = 0x7F130DD0;

    public static final int srl_footer_refreshing = 0x7F130DD1;

    public static final int srl_footer_release = 0x7F130DD2;

    public static final int srl_header_failed = 0x7F130DD3;

    public static final int srl_header_finish = 0x7F130DD4;

    public static final int srl_header_loading = 0x7F130DD5;

    public static final int srl_header_pulling = 0x7F130DD6;

    public static final int srl_header_refreshing = 0x7F130DD7;

    public static final int srl_header_release = 0x7F130DD8;

    public static final int srl_header_secondary = 0x7F130DD9;

    public static final int srl_header_update = 0x7F130DDA;

    public static final int start = 0x7F130DDC;

    public static final int start_less_deadline = 0x7F130DE2;

    public static final int start_shoot = 0x7F130DE3;

    public static final int start_shoot_tips = 0x7F130DE4;

    public static final int start_time = 0x7F130DE5;

    public static final int state_division = 0x7F130DE8;

    public static final int statistic = 0x7F130DE9;

    public static final int status_bar_notification_info_overflow = 0x7F130DEB;

    public static final int step1 = 0x7F130DEC;

    public static final int step1_intro = 0x7F130DED;

    public static final int step2 = 0x7F130DEE;

    public static final int step2_intro = 0x7F130DEF;

    public static final int step3 = 0x7F130DF0;

    public static final int step3_intro = 0x7F130DF1;

    public static final int step_gaze = 0x7F130DF2;

    public static final int str_none = 0x7F130DF4;

    public static final int string_version = 0x7F130DF6;

    public static final int submit = 0x7F130DF8;

    public static final int submit_success = 0x7F130DFA;

    public static final int submit_success_info = 0x7F130DFB;

    public static final int subscribe_topic_fail = 0x7F130DFC;

    public static final int subscribe_topic_success = 0x7F130DFD;

    public static final int subscription_id = 0x7F130DFE;

    /**
     * subscruption_id (0x7F130DFF) and subscription_id (0x7F130DFE) are distinct fields. Which
     * text is shown depends on the spelling used at the call site.
     */
    public static final int subscruption_id = 0x7F130DFF;

    public static final int success = 0x7F130E02;

    public static final int success_2 = 0x7F130E03;

    public static final int success_create_level1 = 0x7F130E04;

    public static final int supply = 0x7F130E0A;

    public static final int switch_account = 0x7F130E0D;

    public static final int switch_account_confirm = 0x7F130E0E;

    public static final int system_information = 0x7F130E0F;

    public static final int system_server_error = 0x7F130E10;

    public static final int take_photo = 0x7F130E14;

    public static final int take_secondary_id = 0x7F130E16;

    public static final int take_secondary_id_msg = 0x7F130E17;

    public static final int take_video = 0x7F130E18;

    public static final int tap_to_view_payment_code = 0x7F130E1A;

    public static final int telecom_operator = 0x7F130E26;

    public static final int telephone = 0x7F130E28;

    public static final int telephone_lable = 0x7F130E29;

    public static final int temporary_pin = 0x7F130E2C;

    public static final int temporary_pin_sent = 0x7F130E2D;

    public static final int temporary_pin_tips = 0x7F130E2E;

    public static final int terms_and_conditions = 0x7F130E30;

    public static final int terms_and_conditions_bank_transfer = 0x7F130E31;

    public static final int test = 0x7F130E33;

    public static final int tf_not_register_msg = 0x7F130E36;

    public static final int thanks_for_using_kbz_pay = 0x7F130E39;

    public static final int the_bank_account_bond_success = 0x7F130E3B;

    public static final int the_otp_is_sent = 0x7F130E42;

    public static final int the_sms_code_is_sent = 0x7F130E49;

    public static final int this_number_is_not_registered = 0x7F130E4C;

    public static final int time = 0x7F130E4E;

    public static final int time_interval_format = 0x7F130E4F;

    public static final int time_out = 0x7F130E50;

    public static final int tips = 0x7F130E52;

    public static final int to = 0x7F130E54;

    public static final int to_b = 0x7F130E55;

    public static final int to_bank_account = 0x7F130E56;

    public static final int to_my_contact = 0x7F130E57;

    public static final int to_new_account = 0x7F130E58;

    public static final int to_upgrade_kbz_pay_normally = 0x7F130E59;

    public static final int today = 0x7F130E5B;

    public static final int too_many_attempts = 0x7F130E5C;

    public static final int top_services = 0x7F130E60;

    public static final int top_up = 0x7F130E61;

    public static final int top_up_2 = 0x7F130E62;

    public static final int top_up_amount = 0x7F130E63;

    public static final int top_up_history = 0x7F130E64;

    public static final int top_up_input_mobile = 0x7F130E65;

    public static final int total_amount = 0x7F130E76;

    public static final int total_obtained = 0x7F130E82;

    public static final int total_payment_amount = 0x7F130E85;

    public static final int town = 0x7F130E86;

    public static final int township = 0x7F130E87;

    /**
     * The transacation_ fields (0x7F130E88 to 0x7F130E8D) sort ahead of the transaction_ fields
     * because the letter a sorts before t at the eighth character. Inside that run,
     * transacation_Processing comes before transacation_cancelled because uppercase P precedes
     * lowercase c.
     */
    public static final int transacation_Processing = 0x7F130E88;

    public static final int transacation_cancelled = 0x7F130E89;

    public static final int transacation_info = 0x7F130E8A;

    public static final int transacation_success = 0x7F130E8B;

    public static final int transacation_time = 0x7F130E8C;

    public static final int transacation_to = 0x7F130E8D;

    public static final int transaction_account = 0x7F130E8F;

    public static final int transaction_amount = 0x7F130E90;

    public static final int transaction_detail = 0x7F130E92;

    public static final int transaction_from = 0x7F130E95;

    public static final int transaction_history = 0x7F130E96;

    public static final int transaction_message = 0x7F130E97;

    public static final int transaction_no = 0x7F130E98;

    public static final int transaction_to = 0x7F130E9D;

    public static final int transaction_type = 0x7F130E9E;

    /**
     * transcation_no (0x7F130E9F) and transaction_no (0x7F130E98) are separate fields with
     * separate values. Mixing them up compiles without error and reads a different entry.
     */
    public static final int transcation_no = 0x7F130E9F;

    public static final int transcation_type = 0x7F130EA0;

    public static final int transfer = 0x7F130EA1;

    public static final int transfer_ac2balance = 0x7F130EA2;

    public static final int transfer_all = 0x7F130EA3;

    public static final int transfer_balance2ac = 0x7F130EA6;

    public static final int transfer_by_phone = 0x7F130EA7;

    public static final int transfer_by_phone_number = 0x7F130EA8;

    public static final int transfer_from_bank_ac = 0x7F130EAA;

    public static final int transfer_from_bank_account = 0x7F130EAB;

    public static final int transfer_from_bank_account_up = 0x7F130EAC;

    public static final int transfer_incorrect_phone_number_format = 0x7F130EAD;

    public static final int transfer_info = 0x7F130EAE;

    public static final int transfer_intro1 = 0x7F130EAF;

    public static final int transfer_intro1_title = 0x7F130EB0;

    public static final int transfer_intro2 = 0x7F130EB1;

    public static final int transfer_intro2_title = 0x7F130EB2;

    public static final int transfer_intro3 = 0x7F130EB3;

    public static final int transfer_intro3_title = 0x7F130EB4;

    public static final int transfer_money_self = 0x7F130EB5;

    public static final int transfer_now = 0x7F130EB6;

    public static final int transfer_this_phone_number_havent_registered_yet_do_you = 0x7F130EB9;

    public static final int transfer_title = 0x7F130EBA;

    public static final int transfer_to = 0x7F130EBB;

    public static final int transfer_to_bank_ac = 0x7F130EBD;

    public static final int transfer_to_bank_account = 0x7F130EBE;

    public static final int transfer_to_bank_account_up = 0x7F130EBF;

    public static final int transfer_to_my_wallet = 0x7F130EC1;

    public static final int transfer_to_my_wallet_msg = 0x7F130EC2;

    public static final int transfer_to_other_bank_tips = 0x7F130EC3;

    public static final int transfer_to_person = 0x7F130EC5;

    public static final int transfer_to_phone_number = 0x7F130EC6;

    public static final int transfer_to_wallet = 0x7F130EC7;

    public static final int transfer_unregister = 0x7F130EC8;

    public static final int transfer_yourself = 0x7F130EC9;

    public static final int try_again = 0x7F130ECE;

    public static final int try_now = 0x7F130ECF;

    public static final int turn = 0x7F130ED0;

    public static final int turn_on_location = 0x7F130ED1;

    public static final int tv_call_us_MPT_customers_number = 0x7F130ED2;

    public static final int tv_call_us_MPT_customers_number_content = 0x7F130ED3;

    public static final int two_password_incorrect = 0x7F130ED4;

    /**
     * The ucrop_ names run from 0x7F130ED8 to 0x7F130EDE after two_password_incorrect at
     * 0x7F130ED4, another gap of several values.
     */
    public static final int ucrop_crop = 0x7F130ED8;

    public static final int ucrop_error_input_data = 0x7F130ED9;

    public static final int ucrop_exception_hint = 0x7F130EDA;

    public static final int ucrop_label_edit_photo = 0x7F130EDB;

    public static final int ucrop_label_original = 0x7F130EDC;

    public static final int ucrop_rotate = 0x7F130EDD;

    public static final int ucrop_scale = 0x7F130EDE;

    public static final int unbind = 0x7F130EE1;

    public static final int unbind_success = 0x7F130EE2;

    public static final int united_amara_bank = 0x7F130EEC;

    public static final int unlink = 0x7F130EEE;

    public static final int unset_account_fail = 0x7F130EF5;

    public static final int unset_account_success = 0x7F130EF6;

    public static final int unset_alias_fail = 0x7F130EF7;

    public static final int unset_alias_success = 0x7F130EF8;

    public static final int unsubscribe_topic_fail = 0x7F130EF9;

    public static final int unsubscribe_topic_success = 0x7F130EFA;

    public static final int unverified = 0x7F130EFB;

    public static final int update = 0x7F130EFD;

    public static final int update_after_one_minute = 0x7F130EFE;

    public static final int update_at = 0x7F130EFF;

    public static final int update_back_image = 0x7F130F00;

    public static final int update_content_title = 0x7F130F01;

    public static final int update_freq_limit = 0x7F130F03;

    public static final int update_front_image = 0x7F130F04;

    public static final int update_level_prompt_balance_is_insufficient = 0x7F130F06;

    public static final int update_level_prompt_uses_financial_services = 0x7F130F07;

    public static final int update_now = 0x7F130F08;

    public static final int update_photo_success = 0x7F130F09;

    public static final int update_successful = 0x7F130F0A;

    public static final int upgrade = 0x7F130F0B;

    public static final int upgrade_account = 0x7F130F0C;

    public static final int upgrade_account_level = 0x7F130F0D;

    public static final int upgrade_benefits = 0x7F130F0E;

    public static final int upgrade_benefits_limit = 0x7F130F0F;

    public static final int upgrade_benefits_limit_value = 0x7F130F10;

    public static final int upgrade_benefits_service = 0x7F130F11;

    public static final int upgrade_benefits_service_value = 0x7F130F12;

    public static final int upgrade_continue = 0x7F130F13;

    public static final int upgrade_l2 = 0x7F130F14;

    public static final int upgrade_now = 0x7F130F16;

    public static final int upgrade_success_info = 0x7F130F17;

    public static final int upgrade_successful = 0x7F130F18;

    public static final int upgrade_to_level1_plus = 0x7F130F19;

    public static final int upgrade_to_level2 = 0x7F130F1A;

    public static final int upgrade_your_account = 0x7F130F1B;

    public static final int upload_personal_info = 0x7F130F1C;

    public static final int upload_step = 0x7F130F1F;

    public static final int upload_video = 0x7F130F20;

    public static final int usage_amount = 0x7F130F26;

    public static final int usd = 0x7F130F27;

    public static final int user_agree = 0x7F130F29;

    public static final int user_agreement = 0x7F130F2A;

    public static final int user_authorization = 0x7F130F2B;

    public static final int using_help = 0x7F130F2E;

    public static final int valid_time = 0x7F130F32;

    public static final int valid_until = 0x7F130F33;

    public static final int value = 0x7F130F34;

    public static final int verfication = 0x7F130F37;

    public static final int verification = 0x7F130F38;

    public static final int verification_code = 0x7F130F39;

    public static final int verification_code_sent = 0x7F130F3A;

    public static final int verification_code_sent_to = 0x7F130F3B;

    public static final int verified = 0x7F130F3C;

    public static final int verify_failed = 0x7F130F3D;

    public static final int verify_failed_msg = 0x7F130F3E;

    public static final int verify_new_device = 0x7F130F3F;

    public static final int verifying = 0x7F130F42;

    public static final int version = 0x7F130F43;

    public static final int version_history = 0x7F130F44;

    public static final int version_update = 0x7F130F45;

    public static final int vibrate = 0x7F130F48;

    public static final int video = 0x7F130F49;

    public static final int video_instruction = 0x7F130F4D;

    public static final int view_all = 0x7F130F50;

    public static final int view_big_pic = 0x7F130F52;

    public static final int view_in_history = 0x7F130F54;

    public static final int voice = 0x7F130F64;

    public static final int voucher_code = 0x7F130F65;

    public static final int voucher_code_success = 0x7F130F66;

    public static final int voucher_code_success_new = 0x7F130F67;

    public static final int voucher_info = 0x7F130F68;

    public static final int wait_approval = 0x7F130F69;

    public static final int wallet_balance_usd = 0x7F130F6C;

    public static final int wallet_guide = 0x7F130F6D;

    public static final int wallet_guide_title = 0x7F130F6E;

    public static final int warning = 0x7F130F70;

    public static final int welcome = 0x7F130F76;

    public static final int welcome_home = 0x7F130F77;

    public static final int welcome_to_kbz_pay = 0x7F130F78;

    public static final int what_your_mobile_number = 0x7F130F7B;

    public static final int why_upgrade_l2 = 0x7F130F7D;

    public static final int will_expire_in_a_hour = 0x7F130F7E;

    public static final int wink = 0x7F130F7F;

    public static final int wish = 0x7F130F80;

    public static final int withdraw = 0x7F130F81;

    public static final int wrong_date_of_birth = 0x7F130F88;

    public static final int wrong_email = 0x7F130F89;

    public static final int wrong_happend = 0x7F130F8A;

    public static final int wrong_input = 0x7F130F8B;

    public static final int wrong_number = 0x7F130F8C;

    public static final int wrong_sms_code_again = 0x7F130F8D;

    public static final int wrong_verification_code_check_again = 0x7F130F8E;

    public static final int year_month_day = 0x7F130F91;

    public static final int yes = 0x7F130F92;

    public static final int yes_go_now = 0x7F130F93;

    public static final int yes_i_am_at_an_Agent = 0x7F130F94;

    public static final int yes_still_transfer = 0x7F130F95;

    public static final int yoma_bank = 0x7F130F96;

    public static final int you_are_level1_now = 0x7F130F9E;

    public static final int you_can_manage_your_services_with_your_favourite_features_from_the_below_feature_list = 0x7F130FA3;

    public static final int you_donot_have_enough_balance = 0x7F130FA5;

    public static final int your_balance_is_insufficient_please_choose_other_pay_method = 0x7F130FB8;

    public static final int your_balance_is_insufficient_would_you_try_via_endekise = 0x7F130FB9;

    /**
     * your_phone_number at 0x7F130FBB is the highest value in the class. It is last because no
     * other name here sorts after it.
     */
    public static final int your_phone_number = 0x7F130FBB;

    static {
        // Runs once when the class is initialized, before any of the six blank finals can be read.
        // The compiler requires each of them to be assigned exactly once here, so dropping or
        // duplicating one of these statements stops the class from compiling.
        // designstandard_success gets 0x7F1305D0, which places it by name order between
        // designstandard_submit and designstandard_system_information.
        designstandard_success = 0x7F1305D0;
        // history_1s_to_2s is set to 0x7F1307BC, one above history's 0x7F1307BB, matching its
        // place right after history in name order.
        history_1s_to_2s = 0x7F1307BC;
        // history_all is set to 0x7F1307BD, directly following history_1s_to_2s.
        history_all = 0x7F1307BD;
        // history_details is set to 0x7F1307BF, so 0x7F1307BE between it and history_all belongs
        // to no field in this class.
        history_details = 0x7F1307BF;
        // history_history is set to 0x7F1307C3, between history_from_time (0x7F1307C2) and
        // history_module_brackets_currency (0x7F1307C4).
        history_history = 0x7F1307C3;
        // The longest history name is set to 0x7F1307CC, after history_thanks (0x7F1307CB).
        // history_transaction_type then follows at 0x7F1307CE.
        history_the_start_time_must_be_less_than_the_end_time = 0x7F1307CC;
    }

    /**
     * The private constructor takes no arguments and does nothing. Since it is the only
     * constructor, no code outside this class can create an instance, and the final modifier
     * prevents subclassing.
     */
    private R$string() {
    }
}
