/*
 * Holds a fixed table of named int constants that other code uses as identifiers, with no
 * behaviour or mutable state. Each field is a public static final int with a literal initializer,
 * so the Java compiler copies its value into every class that reads it, and such a read neither
 * loads nor initializes this class. A changed value therefore reaches a caller only after that
 * caller is recompiled. Names appear in alphabetical order and their values rise strictly with
 * them, so no two constants share a value, though the numbering has gaps.
 */
package com.huawei.module_basic_ui;

/**
 * Declared final so it cannot be subclassed; with the private constructor at the end it serves
 * only as a namespace for the constants.
 */
public final class R$mipmap {
    /**
     * All values here are positive and lie between 2131689510 and 2131690259, well below
     * Integer.MAX_VALUE of 2147483647, so storing or comparing them as int never overflows.
     */
    public static final int base_ic_drop_down = 2131689510;
    public static final int base_ic_input_error = 2131689511;
    public static final int base_ic_loading = 2131689512;
    public static final int base_ic_logo = 2131689513;
    public static final int base_ic_pwd_close = 2131689514;
    public static final int base_ic_pwd_open = 2131689515;
    public static final int base_ui_selected_language = 2131689516;
    /**
     * These five run without gaps from 2131689517 to 2131689521, but the numbering is not
     * contiguous overall: bg_app_update + 1 gives 2131689523, which matches no constant, because
     * bg_pic_splash is 2131689531. Never derive one identifier from another by adding an offset;
     * refer to each by name.
     */
    public static final int basic_icon_close_circle = 2131689517;
    public static final int basic_icon_ethiopia_logo = 2131689518;
    public static final int basic_icon_result_fail = 2131689519;
    public static final int basic_icon_result_processing = 2131689520;
    public static final int basic_icon_result_success = 2131689521;
    public static final int bg_app_update = 2131689522;
    public static final int bg_pic_splash = 2131689531;
    /**
     * The gray and white variants are one apart (2131689535, 2131689536) only because their names
     * sort next to each other; that adjacency follows from the ordering and is not a rule the code
     * enforces.
     */
    public static final int biometric_icon_face_recognition_gray = 2131689535;
    public static final int biometric_icon_face_recognition_white = 2131689536;
    public static final int capture_rectangle_corner = 2131689541;
    public static final int cashin_mpu = 2131689544;
    /**
     * The checkout_ entries start after the widest gap so far, from 2131689544 to 2131689611, and
     * all fourteen fill 2131689611 through 2131689624 with no holes; a range test over them would
     * stop matching exactly these names if one were inserted or removed.
     */
    public static final int checkout_deposit_voucher = 2131689611;
    public static final int checkout_ic_agent = 2131689612;
    public static final int checkout_ic_apply_deposit_voucher = 2131689613;
    public static final int checkout_ic_arrow_gray = 2131689614;
    public static final int checkout_ic_atm = 2131689615;
    public static final int checkout_ic_bank_account = 2131689616;
    public static final int checkout_ic_hide_key_broad = 2131689617;
    public static final int checkout_ic_merchant_logo = 2131689618;
    public static final int checkout_ic_next = 2131689619;
    public static final int checkout_ic_no_transfer_history = 2131689620;
    public static final int checkout_icon_common_success = 2131689621;
    public static final int checkout_icon_qrcode_recevie_logo = 2131689622;
    public static final int checkout_icon_scan = 2131689623;
    public static final int checkout_select_contacts = 2131689624;
    public static final int checkstand_icon_reword_balance = 2131689625;
    /**
     * The thirteen common_ entries are contiguous from 2131689627 to 2131689639;
     * common_keyboard_icon_delete falls between the common_icon_ and common_pin_ names because
     * ordering compares whole names character by character, not prefix groups.
     */
    public static final int common_icon_arrow_right = 2131689627;
    public static final int common_icon_back = 2131689628;
    public static final int common_icon_eye_close = 2131689629;
    public static final int common_icon_eye_open = 2131689630;
    public static final int common_icon_hide_key_broad = 2131689631;
    public static final int common_icon_input_clear = 2131689632;
    public static final int common_icon_input_error = 2131689633;
    public static final int common_icon_input_select = 2131689634;
    public static final int common_icon_loading_button_loading = 2131689635;
    public static final int common_keyboard_icon_delete = 2131689636;
    public static final int common_pin_eye_close = 2131689637;
    public static final int common_pin_eye_open = 2131689638;
    public static final int common_spinner = 2131689639;
    /**
     * After common_spinner at 2131689639 the values skip three, so copy gets 2131689642.
     */
    public static final int copy = 2131689642;
    public static final int coupon_selected = 2131689643;
    public static final int coupon_unselected = 2131689644;
    public static final int drawer_menu_bg = 2131689646;
    /**
     * Three contiguous entries, 2131689647 to 2131689649; the next name, guide_head_logo_left,
     * jumps to 2131689703.
     */
    public static final int ethiopia_icon_back = 2131689647;
    public static final int ethiopia_icon_hide_key_broad = 2131689648;
    public static final int ethiopia_keyboard_icon_delete = 2131689649;
    public static final int guide_head_logo_left = 2131689703;
    public static final int guide_head_logo_right = 2131689704;
    public static final int guide_logo = 2131689705;
    public static final int guide_post = 2131689706;
    /**
     * The guide_post_ suffixes sort as four, one, third, two, because the order is alphabetical by
     * spelling, so their values 2131689707 to 2131689710 do not follow the meaning of the words.
     */
    public static final int guide_post_four = 2131689707;
    public static final int guide_post_one = 2131689708;
    public static final int guide_post_third = 2131689709;
    public static final int guide_post_two = 2131689710;
    public static final int home_icon_balance_arrow = 2131689712;
    /**
     * Entries beginning ic_ come before those beginning icon_ since the underscore character sorts
     * before the letter o.
     */
    public static final int ic_back = 2131689791;
    public static final int ic_checkbox_checked = 2131689798;
    public static final int ic_checkbox_unchecked = 2131689799;
    public static final int ic_clear = 2131689800;
    public static final int ic_launcher = 2131689807;
    public static final int ic_launcher_round = 2131689808;
    public static final int ic_pay_choose_arrow = 2131689812;
    public static final int ic_pay_dialog_back = 2131689813;
    public static final int ic_pay_dialog_close = 2131689814;
    public static final int ic_pay_select = 2131689815;
    public static final int ic_payment_time_out = 2131689816;
    public static final int ic_pin_input_back = 2131689817;
    /**
     * The icon_ block is the largest, running from 2131689828 to 2131690030 with many gaps, so its
     * entries cannot be enumerated by counting upward from the first value.
     */
    public static final int icon_ad_checked = 2131689828;
    public static final int icon_ad_unchecked = 2131689829;
    public static final int icon_add_contact = 2131689831;
    public static final int icon_agent = 2131689836;
    public static final int icon_arrow_left_enter_pin = 2131689837;
    public static final int icon_arrow_right = 2131689838;
    public static final int icon_arrow_right_enter_pin = 2131689839;
    public static final int icon_atm = 2131689840;
    public static final int icon_big_head = 2131689843;
    public static final int icon_cashin_unselect = 2131689848;
    public static final int icon_chinese = 2131689854;
    public static final int icon_close_black = 2131689855;
    public static final int icon_close_circle = 2131689856;
    public static final int icon_close_gray = 2131689857;
    public static final int icon_common_result_download = 2131689861;
    public static final int icon_common_result_qrcode = 2131689862;
    public static final int icon_common_result_share = 2131689863;
    public static final int icon_coupon = 2131689864;
    public static final int icon_coupon_logo = 2131689865;
    public static final int icon_default_coupon = 2131689866;
    public static final int icon_delete = 2131689867;
    public static final int icon_delete_digital = 2131689868;
    public static final int icon_delkey_black = 2131689870;
    public static final int icon_disable = 2131689876;
    public static final int icon_drawer_head = 2131689879;
    /**
     * Three flag entries occupy consecutive values 2131689886 to 2131689888.
     */
    public static final int icon_flag_burmese = 2131689886;
    public static final int icon_flag_chinese = 2131689887;
    public static final int icon_flag_english = 2131689888;
    public static final int icon_gift_card_coupon = 2131689898;
    public static final int icon_home_account_more = 2131689905;
    public static final int icon_home_asset_wallet = 2131689906;
    public static final int icon_home_tips = 2131689908;
    public static final int icon_kbz_s = 2131689909;
    public static final int icon_keyboard_down_gray = 2131689910;
    public static final int icon_life_feature_default = 2131689914;
    public static final int icon_logo = 2131689919;
    public static final int icon_lucky_scratch = 2131689920;
    public static final int icon_menu_message = 2131689931;
    public static final int icon_menu_promotion_news = 2131689932;
    public static final int icon_menu_system = 2131689933;
    public static final int icon_no_record_yet = 2131689938;
    public static final int icon_no_wifi = 2131689939;
    public static final int icon_notification_success = 2131689941;
    public static final int icon_over_draft = 2131689945;
    public static final int icon_pay_method_selected = 2131689950;
    public static final int icon_pay_method_unable_selector = 2131689951;
    public static final int icon_pay_method_unselect = 2131689952;
    public static final int icon_pwd_more = 2131689957;
    public static final int icon_qr_code_download = 2131689958;
    public static final int icon_qr_code_share = 2131689959;
    public static final int icon_rectangle = 2131689970;
    public static final int icon_reward_wallet = 2131689975;
    public static final int icon_right_black = 2131689977;
    public static final int icon_right_gray = 2131689978;
    public static final int icon_selected = 2131689987;
    /**
     * icon_selected_2 follows icon_selected because a name that is a prefix of another sorts
     * first; icon_selected_language comes after icon_selected_2 since the digit 2 sorts before the
     * letter l.
     */
    public static final int icon_selected_2 = 2131689988;
    public static final int icon_selected_language = 2131689989;
    public static final int icon_send_money_drawer_head = 2131689990;
    public static final int icon_serrate_bg = 2131689991;
    public static final int icon_share_message = 2131689992;
    public static final int icon_share_other_app = 2131689993;
    public static final int icon_start_search = 2131689995;
    /**
     * Value 2131690000 here is only the next number in sequence; nothing in the class gives round
     * values any special role.
     */
    public static final int icon_successful = 2131690000;
    public static final int icon_successful_new = 2131690001;
    public static final int icon_successful_white = 2131690002;
    public static final int icon_system_server_error = 2131690005;
    public static final int icon_tips = 2131690006;
    public static final int icon_tips_arrow = 2131690007;
    public static final int icon_trans_bank = 2131690017;
    public static final int icon_transfer_from_bank = 2131690018;
    public static final int icon_transfer_to_bank = 2131690019;
    public static final int icon_unselected = 2131690022;
    public static final int icon_usa = 2131690023;
    public static final int icon_wallet = 2131690027;
    public static final int icon_warning = 2131690028;
    public static final int icon_xiala = 2131690030;
    public static final int img_intro_skip_en = 2131690032;
    public static final int inputselect_down = 2131690034;
    public static final int iv_search_back = 2131690035;
    public static final int kbz_bank_account = 2131690036;
    /**
     * miniprogram_icon follows kbz_bank_account after a gap of 73 (2131690036 to 2131690109), the
     * widest gap above 2131690000.
     */
    public static final int miniprogram_icon = 2131690109;
    public static final int my_icon_share_app = 2131690113;
    public static final int notification_card_bg_1 = 2131690130;
    public static final int notification_card_bg_2 = 2131690131;
    public static final int open_with_browser = 2131690143;
    public static final int refresh = 2131690170;
    public static final int refresh_icon = 2131690171;
    public static final int share = 2131690193;
    public static final int share_to_friends = 2131690194;
    public static final int spinner = 2131690196;
    /**
     * The five splash_ entries are contiguous, 2131690198 to 2131690202.
     */
    public static final int splash_bottom = 2131690198;
    public static final int splash_bottom_left = 2131690199;
    public static final int splash_bottom_right = 2131690200;
    public static final int splash_logo = 2131690201;
    public static final int splash_text = 2131690202;
    /**
     * The twenty-four standard_ entries form one unbroken run from 2131690203 to 2131690226,
     * covering checkbox, icon, radio and switch names alike.
     */
    public static final int standard_checkbox_disable = 2131690203;
    public static final int standard_checkbox_selected = 2131690204;
    public static final int standard_checkbox_unselected = 2131690205;
    public static final int standard_ic_call = 2131690206;
    public static final int standard_ic_placeholder = 2131690207;
    public static final int standard_ic_tips = 2131690208;
    public static final int standard_icon_black_arrow_left = 2131690209;
    public static final int standard_icon_black_back = 2131690210;
    public static final int standard_icon_black_close = 2131690211;
    public static final int standard_icon_black_extend = 2131690212;
    public static final int standard_icon_eyes_close = 2131690213;
    public static final int standard_icon_eyes_open = 2131690214;
    public static final int standard_icon_grey_arrow_right = 2131690215;
    public static final int standard_icon_grey_extend = 2131690216;
    public static final int standard_icon_result_fail = 2131690217;
    public static final int standard_icon_result_success = 2131690218;
    public static final int standard_icon_result_wait = 2131690219;
    public static final int standard_icon_result_warning = 2131690220;
    public static final int standard_icon_warning = 2131690221;
    public static final int standard_radio_disable = 2131690222;
    public static final int standard_radio_selected = 2131690223;
    public static final int standard_radio_unselected = 2131690224;
    public static final int standard_switch_disable = 2131690225;
    public static final int standard_switch_enable = 2131690226;
    public static final int transfer_delete = 2131690251;
    public static final int view_menu_item_arrow_right = 2131690257;
    public static final int view_menu_item_card_view_bg = 2131690258;
    /**
     * wallet_big holds the largest value, 2131690259, as the alphabetically last name.
     */
    public static final int wallet_big = 2131690259;

    /**
     * Private and empty so no code outside the class can create an instance; everything is reached
     * through the static fields.
     */
    private R$mipmap() {
    }
}
