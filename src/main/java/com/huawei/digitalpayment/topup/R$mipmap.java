/*
 * Maps each image asset name to a fixed integer resource ID, one public static final int per
 * asset, so callers refer to an asset by field instead of by number. Nothing here loads or checks
 * an asset; a caller reads a field and passes the number to its own lookup. The class is only a
 * namespace: it is final and cannot be constructed. Each field is a compile-time constant, so its
 * literal is copied into callers when they compile, and a changed value reaches a caller only
 * after that caller is rebuilt.
 */
package com.huawei.digitalpayment.topup;

/**
 * 资源ID
 *
 */
public final class R$mipmap {
    /**
     * Values rise strictly down the class in the same order the names sort, e.g. base_ic_drop_down
     * 2131689510 then base_ic_input_error 2131689511. No two fields share a value, so each ID
     * names exactly one asset and can serve as a switch case label without clashing.
     */
    public static final int base_ic_drop_down = 2131689510;

    public static final int base_ic_input_error = 2131689511;

    public static final int base_ic_loading = 2131689512;

    public static final int base_ic_logo = 2131689513;

    public static final int base_ic_pwd_close = 2131689514;

    public static final int base_ic_pwd_open = 2131689515;

    public static final int base_ui_selected_language = 2131689516;

    /**
     * bg_app_update 2131689522 follows base_ui_selected_language 2131689516, a jump of six, so the
     * numbering has holes; never derive one asset's ID by adding an offset to another's.
     */
    public static final int bg_app_update = 2131689522;

    public static final int bg_pic_splash = 2131689531;

    public static final int bill_icon_arrow_blue = 2131689534;

    public static final int biometric_icon_face_recognition_gray = 2131689535;

    public static final int biometric_icon_face_recognition_white = 2131689536;

    public static final int capture_rectangle_corner = 2131689541;

    public static final int cashin_mpu = 2131689544;

    /**
     * Another hole: cashin_mpu stops at 2131689544 and this starts at 2131689611, 67 higher, so
     * the distance between neighbouring fields says nothing about how the assets relate.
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

    public static final int common_icon_arrow_right = 2131689627;

    public static final int common_icon_back = 2131689628;

    public static final int common_icon_eye_close = 2131689629;

    /**
     * common_icon_eye_close 2131689629 and this 2131689630 are one apart only because no name
     * sorts between them; code that computed open as close plus one would pick the wrong asset as
     * soon as such a name is added.
     */
    public static final int common_icon_eye_open = 2131689630;

    public static final int common_icon_hide_key_broad = 2131689631;

    public static final int common_icon_input_clear = 2131689632;

    public static final int common_icon_input_error = 2131689633;

    public static final int common_icon_input_select = 2131689634;

    public static final int common_icon_loading_button_loading = 2131689635;

    public static final int common_keyboard_icon_delete = 2131689636;

    public static final int common_pin_eye_close = 2131689637;

    public static final int common_pin_eye_open = 2131689638;

    /**
     * Several names recur under different prefixes, such as common_spinner 2131689639 and spinner
     * 2131690196; each prefix has its own ID, so reading the wrong field yields a different asset,
     * not an error.
     */
    public static final int common_spinner = 2131689639;

    public static final int copy = 2131689642;

    public static final int coupon_selected = 2131689643;

    public static final int coupon_unselected = 2131689644;

    public static final int drawer_menu_bg = 2131689646;

    public static final int ethiopia_icon_back = 2131689647;

    public static final int ethiopia_icon_hide_key_broad = 2131689648;

    public static final int ethiopia_keyboard_icon_delete = 2131689649;

    public static final int home_icon_balance_arrow = 2131689712;

    public static final int home_v5_icon_send_money = 2131689747;

    /**
     * homev6_search_delete 2131689790 sorts after home_v5_icon_send_money 2131689747 because '_'
     * comes before 'v'; the same rule puts every ic_ name ahead of every icon_ name.
     */
    public static final int homev6_search_delete = 2131689790;

    public static final int ic_back = 2131689791;

    public static final int ic_checkbox_checked = 2131689798;

    public static final int ic_checkbox_unchecked = 2131689799;

    public static final int ic_clear = 2131689800;

    public static final int ic_fuel_payment_qr_code_container = 2131689805;

    /**
     * ic_launcher 2131689807 and ic_launcher_round 2131689808 are two separate constants; nothing
     * here ties one to the other.
     */
    public static final int ic_launcher = 2131689807;

    public static final int ic_launcher_round = 2131689808;

    public static final int ic_pay_choose_arrow = 2131689812;

    public static final int ic_pay_dialog_back = 2131689813;

    public static final int ic_pay_dialog_close = 2131689814;

    public static final int ic_pay_select = 2131689815;

    public static final int ic_pin_input_back = 2131689817;

    public static final int icon_add_contact = 2131689831;

    public static final int icon_agent = 2131689836;

    public static final int icon_arrow_left_enter_pin = 2131689837;

    public static final int icon_arrow_right = 2131689838;

    public static final int icon_arrow_right_enter_pin = 2131689839;

    public static final int icon_atm = 2131689840;

    public static final int icon_big_head = 2131689843;

    public static final int icon_bill_selected = 2131689844;

    public static final int icon_bill_selected_bg = 2131689845;

    public static final int icon_bill_unselected = 2131689846;

    public static final int icon_black_arrow_bottom = 2131689847;

    public static final int icon_cashin_unselect = 2131689848;

    public static final int icon_close_black = 2131689855;

    /**
     * icon_close_black 2131689855 and icon_close_gray 2131689857 differ by two, so even names that
     * differ only in their last word can have a gap between them.
     */
    public static final int icon_close_gray = 2131689857;

    public static final int icon_coupon = 2131689864;

    public static final int icon_coupon_logo = 2131689865;

    public static final int icon_default_coupon = 2131689866;

    public static final int icon_delete = 2131689867;

    public static final int icon_delete_digital = 2131689868;

    public static final int icon_delkey_black = 2131689870;

    public static final int icon_deposit_selected = 2131689871;

    public static final int icon_deposit_selected_bg = 2131689872;

    public static final int icon_deposit_unselected = 2131689873;

    public static final int icon_disable = 2131689876;

    public static final int icon_drawer_head = 2131689879;

    /**
     * The three icon_flag_ entries take the consecutive values 2131689886 to 2131689888, one each
     * for the burmese, chinese and english names.
     */
    public static final int icon_flag_burmese = 2131689886;

    public static final int icon_flag_chinese = 2131689887;

    public static final int icon_flag_english = 2131689888;

    /**
     * The seven icon_fuel_payment_ fields run from 2131689891 to 2131689897 without a hole;
     * 2131689889 and 2131689890 are not assigned in this class.
     */
    public static final int icon_fuel_payment_amount_vehicle = 2131689891;

    public static final int icon_fuel_payment_arrow_right = 2131689892;

    public static final int icon_fuel_payment_blus = 2131689893;

    public static final int icon_fuel_payment_delete = 2131689894;

    public static final int icon_fuel_payment_edit = 2131689895;

    public static final int icon_fuel_payment_empty = 2131689896;

    public static final int icon_fuel_payment_vehicle = 2131689897;

    public static final int icon_gift_card_coupon = 2131689898;

    public static final int icon_home_tips = 2131689908;

    public static final int icon_kbz_s = 2131689909;

    public static final int icon_keyboard_down_gray = 2131689910;

    public static final int icon_life_feature_default = 2131689914;

    public static final int icon_logo = 2131689919;

    /**
     * icon_no_record_yet 2131689938 comes 19 above icon_logo 2131689919, another hole in the
     * sequence.
     */
    public static final int icon_no_record_yet = 2131689938;

    public static final int icon_no_wifi = 2131689939;

    public static final int icon_over_draft = 2131689945;

    public static final int icon_pay_bill_left_bg = 2131689947;

    public static final int icon_pay_bill_right_bg = 2131689948;

    public static final int icon_pay_method_selected = 2131689950;

    public static final int icon_pay_method_unable_selector = 2131689951;

    public static final int icon_pay_method_unselect = 2131689952;

    public static final int icon_pwd_more = 2131689957;

    public static final int icon_rectangle = 2131689970;

    public static final int icon_reward_wallet = 2131689975;

    public static final int icon_right_black = 2131689977;

    public static final int icon_right_gray = 2131689978;

    public static final int icon_selected = 2131689987;

    /**
     * icon_selected_2 2131689988 sits between icon_selected 2131689987 and icon_selected_language
     * 2131689989: the shorter name sorts first, then '2' sorts before 'l'.
     */
    public static final int icon_selected_2 = 2131689988;

    public static final int icon_selected_language = 2131689989;

    public static final int icon_send_money_drawer_head = 2131689990;

    public static final int icon_serrate_bg = 2131689991;

    public static final int icon_start_search = 2131689995;

    /**
     * icon_successful 2131690000, icon_successful_new 2131690001 and icon_successful_white
     * 2131690002 are separate assets; choosing among them is left wholly to the caller.
     */
    public static final int icon_successful = 2131690000;

    public static final int icon_successful_new = 2131690001;

    public static final int icon_successful_white = 2131690002;

    public static final int icon_system_server_error = 2131690005;

    public static final int icon_tips = 2131690006;

    /**
     * The nine icon_top_up_ fields fill 2131690008 to 2131690016 in one unbroken block.
     */
    public static final int icon_top_up_contact = 2131690008;

    public static final int icon_top_up_contact_blue = 2131690009;

    public static final int icon_top_up_data_gray = 2131690010;

    public static final int icon_top_up_data_white = 2131690011;

    public static final int icon_top_up_hot = 2131690012;

    public static final int icon_top_up_turn_bottom = 2131690013;

    public static final int icon_top_up_turn_top = 2131690014;

    public static final int icon_top_up_voice_gray = 2131690015;

    public static final int icon_top_up_voice_white = 2131690016;

    public static final int icon_trans_bank = 2131690017;

    public static final int icon_transfer_from_bank = 2131690018;

    public static final int icon_transfer_to_bank = 2131690019;

    public static final int icon_unselected = 2131690022;

    public static final int icon_wallet = 2131690027;

    public static final int icon_warning = 2131690028;

    public static final int icon_xiala = 2131690030;

    public static final int img_top_up_promotion = 2131690033;

    public static final int inputselect_down = 2131690034;

    public static final int iv_search_back = 2131690035;

    public static final int kbz_bank_account = 2131690036;

    /**
     * miniprogram_icon 2131690109 follows kbz_bank_account 2131690036, 73 higher, the widest hole
     * in the class.
     */
    public static final int miniprogram_icon = 2131690109;

    public static final int my_icon_share_app = 2131690113;

    public static final int open_with_browser = 2131690143;

    public static final int refresh = 2131690170;

    public static final int refresh_icon = 2131690171;

    public static final int share = 2131690193;

    public static final int share_to_friends = 2131690194;

    public static final int spinner = 2131690196;

    public static final int splash_bottom = 2131690198;

    public static final int splash_bottom_left = 2131690199;

    public static final int splash_bottom_right = 2131690200;

    public static final int splash_logo = 2131690201;

    public static final int splash_text = 2131690202;

    /**
     * From here to standard_switch_enable the 24 standard_ fields take every value from 2131690203
     * to 2131690226, but such unbroken runs hold only for the current set of names and must not be
     * relied on.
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

    /**
     * top_up_back_arrow and the topup_icon_ fields are distinct names; '_' sorts before 'u', so
     * this one takes 2131690232 and the 16 topup_icon_ entries then fill 2131690233 to 2131690248.
     */
    public static final int top_up_back_arrow = 2131690232;

    public static final int topup_icon_add_automatic_payment = 2131690233;

    public static final int topup_icon_address_book = 2131690234;

    public static final int topup_icon_apply_voucher = 2131690235;

    public static final int topup_icon_buy_airtime = 2131690236;

    public static final int topup_icon_buy_package = 2131690237;

    public static final int topup_icon_delete = 2131690238;

    public static final int topup_icon_delete_automatic_payment = 2131690239;

    public static final int topup_icon_merchant_logo = 2131690240;

    public static final int topup_icon_paybill = 2131690241;

    public static final int topup_icon_scan = 2131690242;

    public static final int topup_icon_search = 2131690243;

    public static final int topup_icon_select_contacts = 2131690244;

    public static final int topup_icon_selected = 2131690245;

    public static final int topup_icon_send_money = 2131690246;

    public static final int topup_icon_transfer_to_customer = 2131690247;

    public static final int topup_icon_unselected = 2131690248;

    public static final int topup_pay_bill_default_avatar = 2131690249;

    public static final int topup_select_down_gray = 2131690250;

    public static final int transfer_delete = 2131690251;

    public static final int view_menu_item_arrow_right = 2131690257;

    public static final int view_menu_item_card_view_bg = 2131690258;

    /**
     * wallet_big 2131690259 is the highest value, so every ID here lies between 2131689510 and
     * 2131690259.
     */
    public static final int wallet_big = 2131690259;

    /**
     * An empty private constructor in a final class means the fields are only ever read
     * statically; no instance or subclass can exist.
     */
    private R$mipmap() {
    }
}
