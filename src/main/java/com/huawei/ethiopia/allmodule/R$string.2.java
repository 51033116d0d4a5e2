/*
 * Maps a set of names to fixed int values through public static final fields of one final class,
 * so other code can name an entry instead of writing its number. There are no methods, instances
 * or mutable state. Each field is a compile-time constant, and the Java compiler copies its value
 * into every class that reads it, so a changed value only reaches callers after they are
 * recompiled. All values are distinct and lie between 2131954380 and 2131954800. They fall in four
 * runs that each climb by one per line, and listed order is not value order: the second run of
 * lines holds the lowest values.
 */
package com.huawei.ethiopia.allmodule;

// Generated class holding string resource IDs.
// It declares a run of public constant integers, each naming a string resource.
public final class R$string {
    /**
     * The first run of lines climbs by one per line from 2131954409 here to 2131954459 at
     * null_select, 51 constants in all. Each value is written out as a literal, so inserting a
     * name inside a run does not shift its neighbours. A new value has to be picked by hand, and
     * nothing in this class rejects a value that repeats another field's value.
     */
    public static final int non_MPT_customers = 2131954409;
    /**
     * none, noneAuthRecord and none_feedback are three separate fields. Java identifiers are
     * case-sensitive and an underscore is part of the name, so a reference must spell the name
     * exactly. Here they resolve to 2131954410, 2131954411 and 2131954412.
     */
    public static final int none = 2131954410;
    public static final int noneAuthRecord = 2131954411;
    public static final int none_feedback = 2131954412;
    public static final int none_group_admin = 2131954413;
    public static final int none_permission = 2131954414;
    public static final int none_permission_to_add = 2131954415;
    public static final int none_record = 2131954416;
    /**
     * notALocalPath (2131954417) and notLocalPath (2131954421) are distinct constants four apart.
     * Picking the wrong one still compiles and simply yields the other value.
     */
    public static final int notALocalPath = 2131954417;
    public static final int notASavedPath = 2131954418;
    public static final int notATempPath = 2131954419;
    public static final int notFoundKey = 2131954420;
    public static final int notLocalPath = 2131954421;
    /**
     * camelCase names such as this one sit among snake_case names in the same sequence. Values
     * follow the listed order, not a split by naming style.
     */
    public static final int notSupportDigestAlgorithm = 2131954422;
    public static final int notSupportFileCommand = 2131954423;
    public static final int notSupportFileType = 2131954424;
    public static final int notSupportStorageCommand = 2131954425;
    public static final int notTabBarPage = 2131954426;
    public static final int not_all_feature = 2131954427;
    public static final int not_allow_forward = 2131954428;
    public static final int not_allow_share_contact_card = 2131954429;
    public static final int not_enough_free_pocket = 2131954430;
    public static final int not_found_google_map = 2131954431;
    public static final int not_in_list = 2131954432;
    public static final int not_in_unread_list = 2131954433;
    public static final int not_look = 2131954434;
    public static final int not_only_face = 2131954435;
    public static final int not_open_eye = 2131954436;
    public static final int not_reset_pin = 2131954437;
    public static final int not_sender = 2131954438;
    public static final int not_still = 2131954439;
    public static final int not_tv_call_us_MPT_customers_number = 2131954440;
    public static final int note = 2131954441;
    public static final int notes = 2131954442;
    public static final int notices = 2131954443;
    public static final int notification = 2131954444;
    public static final int notification_receiving_mobile_number = 2131954445;
    public static final int now = 2131954446;
    /**
     * The nrc names from here to nrc_verify take 2131954447 through 2131954456, one per line in
     * listed order. So nrc_first, nrc_second and nrc_third are set apart only by where they fall
     * alphabetically: 2131954449, 2131954454 and 2131954455.
     */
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
    /**
     * nullCurrentPage, null_input and null_select close the first run at 2131954459. The next
     * value, 2131954460, belongs to number_of_transaction further down, after the no_ names.
     */
    public static final int nullCurrentPage = 2131954457;
    public static final int null_input = 2131954458;
    public static final int null_select = 2131954459;
    /**
     * The second run is listed after the first but is lower in value. It goes from 2131954380 here
     * up to 2131954408 at no_vehicles, 29 constants ending one below the first field of the class
     * at 2131954409. Together the two runs form one unbroken span of 80 values, 2131954380 through
     * 2131954459.
     */
    public static final int no_fingerprint_set_in_phone_please_set_fingerprint_to_your_phone_first = 2131954380;
    public static final int no_found_qr = 2131954381;
    public static final int no_friend_yet = 2131954382;
    public static final int no_give_up = 2131954383;
    public static final int no_google_service = 2131954384;
    public static final int no_later = 2131954385;
    public static final int no_link_bank_account = 2131954386;
    public static final int no_longer_display = 2131954387;
    /**
     * A Java identifier has no length limit, so a name this long is legal. Every reference to it
     * must repeat it character for character.
     */
    public static final int no_member_in_group_now_please_add_the_first_member_to_do_batch_send_money = 2131954388;
    public static final int no_message_yet = 2131954389;
    public static final int no_more_data = 2131954390;
    public static final int no_more_display = 2131954391;
    /**
     * no_permission (2131954392) and none_permission (2131954414) are unrelated fields 22 apart.
     * Nothing in the class places similar names at nearby values.
     */
    public static final int no_permission = 2131954392;
    public static final int no_pop_up_during_the_campaign = 2131954393;
    public static final int no_record_found = 2131954394;
    public static final int no_record_yet = 2131954395;
    public static final int no_relevant_data = 2131954396;
    public static final int no_request_yet = 2131954397;
    public static final int no_result = 2131954398;
    public static final int no_result_found = 2131954399;
    /**
     * no_sd_card (2131954400) and no_sdcard (2131954401) are separate fields with adjacent values.
     * profile_no_sd_card, at 2131954759, is a third field whose value is far from both.
     */
    public static final int no_sd_card = 2131954400;
    public static final int no_sdcard = 2131954401;
    public static final int no_search_for_nearby_agent = 2131954402;
    public static final int no_search_result = 2131954403;
    public static final int no_tc = 2131954404;
    public static final int no_thank = 2131954405;
    public static final int no_transaction_history = 2131954406;
    public static final int no_vehicle_tips = 2131954407;
    public static final int no_vehicles = 2131954408;
    /**
     * The third run starts here at 2131954460, carrying on from the top of the first run. It
     * climbs by one per line through profile_take_a_photo at 2131954763, 304 constants whose value
     * order matches their listed order.
     */
    public static final int number_of_transaction = 2131954460;
    public static final int obtainImageInfoError = 2131954461;
    public static final int occupation = 2131954462;
    public static final int october = 2131954463;
    public static final int od = 2131954464;
    public static final int od_confirmation_no = 2131954465;
    public static final int od_confirmation_ok = 2131954466;
    public static final int od_loan_repayment = 2131954467;
    public static final int official_account_list = 2131954468;
    public static final int official_account_you_follow = 2131954469;
    public static final int offline = 2131954470;
    public static final int ok = 2131954471;
    public static final int ok_only_en = 2131954472;
    public static final int old_and_new_pin_not_same = 2131954473;
    public static final int old_nrc = 2131954474;
    public static final int old_nrc_number = 2131954475;
    public static final int old_phone_info = 2131954476;
    public static final int old_phone_number = 2131954477;
    public static final int old_pwd_equals_new = 2131954478;
    public static final int on_time = 2131954479;
    public static final int one_invite_other = 2131954480;
    /**
     * one_invite_other_ differs from one_invite_other only by its trailing underscore, which Java
     * counts as part of the identifier. The two hold 2131954481 and 2131954480.
     */
    public static final int one_invite_other_ = 2131954481;
    public static final int one_time = 2131954482;
    public static final int online = 2131954483;
    public static final int online_payment = 2131954484;
    public static final int online_payment_enter_password_lb = 2131954485;
    public static final int online_payment_enter_sms_code_lb = 2131954486;
    public static final int online_payment_pay_to_lb = 2131954487;
    public static final int online_payment_success_lb = 2131954488;
    public static final int online_payment_title = 2131954489;
    public static final int only_for_this = 2131954490;
    public static final int open_pocket_money = 2131954491;
    public static final int open_with_browser = 2131954492;
    /**
     * Digits are allowed in a Java identifier after the first character, as in opened_0_1 and
     * other_bank_transfer_upgrade_1_5. They are only part of the name and do not affect the value,
     * which here is 2131954493.
     */
    public static final int opened_0_1 = 2131954493;
    public static final int opening_time_label = 2131954494;
    public static final int operate_fail = 2131954495;
    public static final int operate_fail_retry = 2131954496;
    public static final int operate_frequnce = 2131954497;
    public static final int operatorNumberSegment = 2131954498;
    public static final int operator_example = 2131954499;
    public static final int operator_id = 2131954500;
    public static final int operator_id_user_name = 2131954501;
    /**
     * operatorsList and operatorslist differ only in the case of one letter. Because Java names
     * are case-sensitive they are two constants, 2131954502 and 2131954503, and a slip in case
     * silently selects the other one.
     */
    public static final int operatorsList = 2131954502;
    public static final int operatorslist = 2131954503;
    public static final int opposite_party = 2131954504;
    public static final int opt_will_sent_this_phone = 2131954505;
    public static final int options = 2131954506;
    public static final int order_id = 2131954507;
    public static final int organization_fuel_payment = 2131954508;
    public static final int organization_name = 2131954509;
    public static final int organization_name_example = 2131954510;
    public static final int other = 2131954511;
    /**
     * other_amount and other_amounts are separate fields at 2131954512 and 2131954513. A missing
     * or extra final letter still compiles and selects the neighbouring value.
     */
    public static final int other_amount = 2131954512;
    public static final int other_amounts = 2131954513;
    public static final int other_bank_card = 2131954514;
    public static final int other_bank_min_amount = 2131954515;
    public static final int other_bank_transfer = 2131954516;
    public static final int other_bank_transfer_upgrade_1_5 = 2131954517;
    public static final int other_banks = 2131954518;
    public static final int other_id_type = 2131954519;
    /**
     * other_msg_withdraw_by and other_msg_withdraw_by_you are two fields, 2131954520 and
     * 2131954521. A longer name that starts with a shorter one has no link to it beyond sitting
     * next to it in alphabetical order.
     */
    public static final int other_msg_withdraw_by = 2131954520;
    public static final int other_msg_withdraw_by_you = 2131954521;
    public static final int other_recall_message = 2131954522;
    public static final int other_services = 2131954523;
    public static final int otp_wrong = 2131954524;
    public static final int outMimeTypeError = 2131954525;
    public static final int out_of_withdraw_time = 2131954526;
    public static final int outcome = 2131954527;
    public static final int outstanding_amount = 2131954528;
    public static final int overdraft = 2131954529;
    public static final int overdue = 2131954530;
    public static final int owner = 2131954531;
    public static final int pack_up = 2131954532;
    public static final int packages = 2131954533;
    public static final int paid = 2131954534;
    public static final int paid_amount = 2131954535;
    public static final int param_error = 2131954536;
    public static final int partial_amount = 2131954537;
    public static final int partial_repayment_set_amount = 2131954538;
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
    public static final int pattern = 2131954549;
    public static final int pattern_account_lock = 2131954550;
    public static final int pattern_cancel = 2131954551;
    public static final int pattern_management = 2131954552;
    public static final int pattern_no_match = 2131954553;
    public static final int pattern_password_left_time = 2131954554;
    public static final int pattern_successful = 2131954555;
    public static final int pattern_yes = 2131954556;
    public static final int pause = 2131954557;
    public static final int pay = 2131954558;
    public static final int pay_all = 2131954559;
    public static final int pay_bill = 2131954560;
    public static final int pay_ethio_telecom_bill = 2131954561;
    public static final int pay_for_me = 2131954562;
    public static final int pay_for_merchant = 2131954563;
    public static final int pay_now = 2131954564;
    public static final int pay_sdk_use_pin = 2131954565;
    public static final int pay_to = 2131954566;
    public static final int pay_to_merchant = 2131954567;
    public static final int pay_to_pocket_money = 2131954568;
    public static final int payee_msisdn = 2131954569;
    public static final int payer_confirmation = 2131954570;
    public static final int payer_name = 2131954571;
    public static final int paying = 2131954572;
    public static final int payment = 2131954573;
    public static final int payment_amount = 2131954574;
    public static final int payment_end_date = 2131954575;
    public static final int payment_gateway_title = 2131954576;
    public static final int payment_info = 2131954577;
    public static final int payment_method = 2131954578;
    public static final int payment_mode = 2131954579;
    public static final int payment_processing = 2131954580;
    public static final int payment_qr_code = 2131954581;
    public static final int payment_starting_date = 2131954582;
    /**
     * payment_success (2131954583) and payment_successful (2131954584) are distinct adjacent
     * constants. References must use the exact form.
     */
    public static final int payment_success = 2131954583;
    public static final int payment_successful = 2131954584;
    public static final int payment_timeout = 2131954585;
    public static final int payment_via_coupon = 2131954586;
    public static final int payment_voucher = 2131954587;
    public static final int pdf = 2131954588;
    public static final int penalty_fee = 2131954589;
    public static final int pending = 2131954590;
    public static final int pending_remittance = 2131954591;
    public static final int period_of_validity = 2131954592;
    public static final int permanent_address = 2131954593;
    public static final int permissionDenied = 2131954594;
    public static final int permissionDialogDescAlbum = 2131954595;
    public static final int permissionDialogDescCamera = 2131954596;
    public static final int permissionDialogDescContact = 2131954597;
    public static final int permissionDialogDescLocation = 2131954598;
    /**
     * The Desc and Title groups use the same five suffixes in the same order, so each Desc
     * constant is exactly 5 below its Title partner. For example, Album is 2131954595 and
     * 2131954600, and Record is 2131954599 and 2131954604. That spacing comes only from listing
     * order; nothing in this class depends on it.
     */
    public static final int permissionDialogDescRecord = 2131954599;
    public static final int permissionDialogTitleAlbum = 2131954600;
    public static final int permissionDialogTitleCamera = 2131954601;
    public static final int permissionDialogTitleContact = 2131954602;
    public static final int permissionDialogTitleLocation = 2131954603;
    public static final int permissionDialogTitleRecord = 2131954604;
    public static final int permissionSettingTip = 2131954605;
    public static final int permissionSettingTipDefault = 2131954606;
    public static final int permission_camera_rationale = 2131954607;
    public static final int permission_contacts = 2131954608;
    public static final int permission_dialog_title = 2131954609;
    public static final int permission_fail = 2131954610;
    public static final int permission_info = 2131954611;
    public static final int permission_scan = 2131954612;
    public static final int permission_search = 2131954613;
    public static final int permission_share_card = 2131954614;
    public static final int permission_title = 2131954615;
    public static final int personal_profile = 2131954616;
    /**
     * phonePermission is camelCase among snake_case neighbours. Its value, 2131954617, still sits
     * between personal_profile at 2131954616 and phone_number at 2131954618.
     */
    public static final int phonePermission = 2131954617;
    public static final int phone_number = 2131954618;
    public static final int phone_number_checking_failed = 2131954619;
    public static final int phone_number_or_short_code = 2131954620;
    public static final int phone_prefix = 2131954621;
    public static final int photo = 2131954622;
    public static final int pic_not_exist = 2131954623;
    public static final int pick = 2131954624;
    public static final int pin = 2131954625;
    public static final int pin_different = 2131954626;
    /**
     * pin_different and pin_different_2 are two fields, 2131954626 and 2131954627. The same
     * pattern gives pin_easy and pin_easy_2 2131954628 and 2131954629.
     */
    public static final int pin_different_2 = 2131954627;
    public static final int pin_easy = 2131954628;
    public static final int pin_easy_2 = 2131954629;
    public static final int pin_management = 2131954630;
    public static final int pin_successfully_changed = 2131954631;
    public static final int pirture = 2131954632;
    public static final int places_autocomplete_clear_button = 2131954633;
    public static final int places_autocomplete_label = 2131954634;
    public static final int places_autocomplete_no_results_for_query = 2131954635;
    public static final int places_autocomplete_search_hint = 2131954636;
    public static final int places_cancel = 2131954637;
    public static final int places_powered_by_google = 2131954638;
    public static final int places_search_error = 2131954639;
    public static final int places_try_again = 2131954640;
    public static final int plate_code = 2131954641;
    public static final int plate_number = 2131954642;
    public static final int plate_region = 2131954643;
    public static final int please_allow_sdcard = 2131954644;
    public static final int please_answer_your_security_question_to_reset_pin = 2131954645;
    public static final int please_check_your_network = 2131954646;
    public static final int please_checked_agreement = 2131954647;
    public static final int please_choose = 2131954648;
    public static final int please_choose_for_self_or_other = 2131954649;
    /**
     * please_choose_for_self_or_other (2131954649) and please_choose_forself_or_other (2131954650)
     * differ by one underscore. They are two constants with different values.
     */
    public static final int please_choose_forself_or_other = 2131954650;
    public static final int please_choose_id_type = 2131954651;
    public static final int please_choose_language = 2131954652;
    public static final int please_choose_payment_type = 2131954653;
    public static final int please_choose_type = 2131954654;
    public static final int please_confirm_new_pin = 2131954655;
    public static final int please_confirm_to_deactivate_telebirr_endekise_service = 2131954656;
    public static final int please_deposit_money_via_banks_or_telebirr_agents_to_your_telebirr_account_and_the_contract_will_be_repaid_automatically = 2131954657;
    public static final int please_download_and_then_open_it = 2131954658;
    public static final int please_enable_location_permission_in_settings = 2131954659;
    public static final int please_enter = 2131954660;
    public static final int please_enter_a_keyword = 2131954661;
    public static final int please_enter_address = 2131954662;
    public static final int please_enter_amount = 2131954663;
    public static final int please_enter_balance = 2131954664;
    public static final int please_enter_bank_account_or_card_num = 2131954665;
    public static final int please_enter_correct_mobile_number = 2131954666;
    public static final int please_enter_date_of_birth = 2131954667;
    /**
     * please_enter_e_mail (2131954668) and please_enter_email (2131954669) are separate fields.
     * The same holds for please_enter_a_keyword at 2131954661 and please_enter_key_word at
     * 2131954674.
     */
    public static final int please_enter_e_mail = 2131954668;
    public static final int please_enter_email = 2131954669;
    public static final int please_enter_employment = 2131954670;
    public static final int please_enter_full_name = 2131954671;
    public static final int please_enter_gender = 2131954672;
    public static final int please_enter_id_number = 2131954673;
    public static final int please_enter_key_word = 2131954674;
    public static final int please_enter_mobile_number = 2131954675;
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
    public static final int please_enter_the_reason = 2131954691;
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
    public static final int please_input_the_group_name = 2131954703;
    /**
     * please_login here is 2131954704, while pls_login further down is 2131954719. The two names
     * are unrelated in value and sit 15 apart because of alphabetical placement.
     */
    public static final int please_login = 2131954704;
    public static final int please_open_camera = 2131954705;
    public static final int please_re_enter_pin = 2131954706;
    public static final int please_register_to_get_qr_code = 2131954707;
    public static final int please_select = 2131954708;
    public static final int please_select_biller = 2131954709;
    public static final int please_select_reason = 2131954710;
    public static final int please_select_your_preferred_quick_registration_option = 2131954711;
    public static final int please_set_digit_pin = 2131954712;
    public static final int please_set_new_pin = 2131954713;
    public static final int please_set_the_pin = 2131954714;
    public static final int please_show_this_qr_code_to_agent_to_complete_deposit_cash = 2131954715;
    public static final int please_show_this_qr_code_to_customer_to_complete_fuel_payment = 2131954716;
    public static final int please_take_nrc = 2131954717;
    public static final int please_take_photo = 2131954718;
    public static final int pls_login = 2131954719;
    public static final int pocket_money = 2131954720;
    /**
     * The digit inside pocket_money_amount_0_wait_for_collection is part of the identifier only.
     * The field's value, 2131954721, is one above pocket_money at 2131954720.
     */
    public static final int pocket_money_amount_0_wait_for_collection = 2131954721;
    public static final int pocket_money_amount_exceed = 2131954722;
    public static final int pocket_money_bottom_text = 2131954723;
    public static final int pocket_money_claimed = 2131954724;
    public static final int pocket_money_detail = 2131954725;
    public static final int pocket_money_expired = 2131954726;
    public static final int pocket_money_expired_detail = 2131954727;
    public static final int pocket_money_has_expired = 2131954728;
    public static final int pocket_money_has_received = 2131954729;
    public static final int pocket_money_reversal = 2131954730;
    public static final int pocket_money_sender_name = 2131954731;
    public static final int pocket_money_success = 2131954732;
    public static final int pocket_money_wait_for_recv = 2131954733;
    public static final int pocket_money_warning = 2131954734;
    public static final int position_error = 2131954735;
    public static final int position_grant = 2131954736;
    public static final int position_grant_confirm = 2131954737;
    public static final int position_grant_title = 2131954738;
    public static final int position_not_allow = 2131954739;
    public static final int position_up_down = 2131954740;
    public static final int positive_order = 2131954741;
    public static final int postpaid_credit_limit_deposit = 2131954742;
    public static final int prepareFrameworkFailed = 2131954743;
    public static final int prevent_potential_fraud = 2131954744;
    public static final int price = 2131954745;
    public static final int privacy_policy = 2131954746;
    public static final int privacy_policy_info = 2131954747;
    public static final int privacy_policy_title = 2131954748;
    public static final int privacy_setting = 2131954749;
    public static final int private_setting = 2131954750;
    public static final int process_timeout_retry = 2131954751;
    public static final int processing = 2131954752;
    public static final int product_card = 2131954753;
    public static final int product_details = 2131954754;
    public static final int product_life = 2131954755;
    public static final int product_lifecycle = 2131954756;
    public static final int profile_choose_from_album = 2131954757;
    public static final int profile_my_profile = 2131954758;
    public static final int profile_no_sd_card = 2131954759;
    public static final int profile_photo = 2131954760;
    public static final int profile_profile_photo = 2131954761;
    public static final int profile_success = 2131954762;
    /**
     * profile_take_a_photo closes the third run at 2131954763.
     */
    public static final int profile_take_a_photo = 2131954763;
    /**
     * The fourth run starts with promotion at 2131954765, two above the previous line rather than
     * one. From here values again climb by one per line to rating_comment at 2131954800, 36
     * constants in all.
     */
    public static final int promotion = 2131954765;
    public static final int promotion_by = 2131954766;
    public static final int promotion_news = 2131954767;
    public static final int prompt = 2131954768;
    public static final int qr = 2131954769;
    /**
     * qr_code (2131954770) and qrcode (2131954775) are distinct fields five apart. The qrcode_
     * prefixed names that follow continue the run from 2131954776.
     */
    public static final int qr_code = 2131954770;
    public static final int qr_code_invalid_do_you_want_to_regenerate_it = 2131954771;
    public static final int qr_code_tips = 2131954772;
    public static final int qr_error = 2131954773;
    public static final int qr_pay = 2131954774;
    public static final int qrcode = 2131954775;
    public static final int qrcode_Invalid_qr_code_please_check_and_try_again = 2131954776;
    public static final int qrcode_align_qr_code_within_frame_to_sacn = 2131954777;
    public static final int qrcode_and_many_other_types_of_code = 2131954778;
    public static final int qrcode_instructions = 2131954779;
    public static final int qrcode_light = 2131954780;
    public static final int qrcode_payment_and_money_transfer = 2131954781;
    public static final int qrcode_point_the_camera_at_the_barcode = 2131954782;
    public static final int qrcode_qr_code_saved_successfully = 2131954783;
    public static final int qrcode_save_image = 2131954784;
    public static final int qrcode_saved_qr_code_fail = 2131954785;
    public static final int qrcode_telebirr_code_at = 2131954786;
    public static final int qrcode_type_of_code_supported = 2131954787;
    public static final int query = 2131954788;
    public static final int query_kbzpay_com = 2131954789;
    public static final int quick_pay = 2131954790;
    public static final int quick_pay_reversal = 2131954791;
    public static final int quickpay_ereceipt = 2131954792;
    public static final int quickpay_info = 2131954793;
    public static final int quit = 2131954794;
    public static final int quit_group = 2131954795;
    public static final int quit_set_pattern = 2131954796;
    public static final int quote = 2131954797;
    /**
     * Names are placed in alphabetical order of the full identifier. So random_pocket_money falls
     * under r at 2131954798 rather than beside pocket_money at 2131954720, and related names are
     * not grouped by value.
     */
    public static final int random_pocket_money = 2131954798;
    public static final int rating = 2131954799;
    /**
     * rating_comment holds the largest value in the class, 2131954800. The span from 2131954380 up
     * to here covers 421 values, and the class's 420 constants take all of them except 2131954764.
     */
    public static final int rating_comment = 2131954800;
}
