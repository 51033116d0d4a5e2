/*
 * Maps each mipmap image name to its integer resource identifier as a public static final int, so
 * callers pass a named constant wherever a resource ID is expected. Every value shares the high
 * bytes 0x7F0F and differs only in its low 16-bit entry index. The indices rise in the same
 * alphabetical order as the field names. Because the fields are compile-time constants, javac
 * copies each value into any class that reads it, so a changed value here only takes effect in
 * callers that are recompiled with it.
 */
package com.huawei.ethiopia.finance;

/**
 * Final with a private constructor, so the class is only a namespace for its constants and is
 * never instantiated or subclassed.
 */
public final class R$mipmap {
    /**
     * Worked example: 2131689510 is 0x7F0F0026, which splits into package byte 0x7F, type byte
     * 0x0F shared by every field in this class, and entry index 0x0026, that is 38.
     */
    public static final int base_ic_drop_down = 2131689510;
    public static final int base_ic_input_error = 2131689511;
    public static final int base_ic_loading = 2131689512;
    public static final int base_ic_logo = 2131689513;
    public static final int base_ic_pwd_close = 2131689514;
    public static final int base_ic_pwd_open = 2131689515;
    public static final int base_ui_selected_language = 2131689516;
    /**
     * Indices are not contiguous: the previous field is entry 0x2C and this one is 0x32, so an
     * identifier cannot be derived from a neighbour by adding one.
     */
    public static final int bg_app_update = 2131689522;
    public static final int bg_pic_splash = 2131689531;
    /**
     * The gray and white variants are separate resources with separate IDs, so switching between
     * them means passing the other constant.
     */
    public static final int biometric_icon_face_recognition_gray = 2131689535;
    public static final int biometric_icon_face_recognition_white = 2131689536;
    public static final int capture_rectangle_corner = 2131689541;
    public static final int cashin_mpu = 2131689544;
    /**
     * The checkout and checkstand fields keep their own prefixes, and similarly named icons
     * elsewhere, such as the success icons, are distinct resources with different values.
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
     * The common_ group holds paired states such as eye_close and eye_open, and each state is its
     * own entry, so a view that shows either state needs both IDs.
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
    /**
     * common_keyboard_icon_delete, ethiopia_keyboard_icon_delete and icon_delete are three
     * separate entries despite their similar names, so replacing one image leaves the others
     * unchanged.
     */
    public static final int common_keyboard_icon_delete = 2131689636;
    public static final int common_pin_eye_close = 2131689637;
    public static final int common_pin_eye_open = 2131689638;
    public static final int common_spinner = 2131689639;
    public static final int copy = 2131689642;
    public static final int coupon_selected = 2131689643;
    public static final int coupon_unselected = 2131689644;
    public static final int drawer_menu_bg = 2131689646;
    public static final int ethiopia_icon_back = 2131689647;
    public static final int ethiopia_icon_hide_key_broad = 2131689648;
    public static final int ethiopia_keyboard_icon_delete = 2131689649;
    /**
     * The finance_ block runs without gaps from entry 0xB4 here to 0xE4 at finance_warning, 49
     * consecutive entries.
     */
    public static final int finance_all_bank = 2131689652;
    public static final int finance_arrow_down_gray = 2131689653;
    public static final int finance_bankaccount_icon_default_bank_logo = 2131689654;
    /**
     * The _am and _en pairs are separate entries, and nothing in this class picks one from the
     * other, so the caller chooses which constant to use.
     */
    public static final int finance_cbe_enderas_am = 2131689655;
    public static final int finance_cbe_enderas_en = 2131689656;
    public static final int finance_cbe_saving_am = 2131689657;
    public static final int finance_cbe_saving_en = 2131689658;
    public static final int finance_ic_figure_left_bottom = 2131689659;
    public static final int finance_ic_figure_right_top = 2131689660;
    public static final int finance_ic_finance_menu = 2131689661;
    public static final int finance_ic_insurance = 2131689662;
    public static final int finance_ic_interest_bearing = 2131689663;
    public static final int finance_ic_interest_free = 2131689664;
    public static final int finance_ic_load_failed = 2131689665;
    public static final int finance_ic_loan_market = 2131689666;
    public static final int finance_ic_more = 2131689667;
    public static final int finance_ic_my_loans = 2131689668;
    public static final int finance_ic_result_no_data = 2131689669;
    public static final int finance_icon_arrow_right = 2131689670;
    public static final int finance_icon_bank_logo = 2131689671;
    public static final int finance_icon_cbc_bank = 2131689672;
    public static final int finance_icon_closed = 2131689673;
    public static final int finance_icon_common_success = 2131689674;
    public static final int finance_icon_dashen_bank = 2131689675;
    public static final int finance_icon_endekise = 2131689676;
    public static final int finance_icon_endekise_logo = 2131689677;
    public static final int finance_icon_endekise_logo2 = 2131689678;
    /**
     * Each select/unselect pair gives two independent IDs, one for each visual state.
     */
    public static final int finance_icon_finance_apply_loan_select = 2131689679;
    public static final int finance_icon_finance_apply_loan_unselect = 2131689680;
    public static final int finance_icon_finance_my_telebirr_mela_select = 2131689681;
    public static final int finance_icon_finance_my_telebirr_mela_unselect = 2131689682;
    public static final int finance_icon_mela = 2131689683;
    public static final int finance_icon_mela_logo = 2131689684;
    public static final int finance_icon_mela_logo2 = 2131689685;
    public static final int finance_icon_my_telebirr_mela = 2131689686;
    public static final int finance_icon_sanduq = 2131689687;
    public static final int finance_icon_sanduq_logo = 2131689688;
    public static final int finance_icon_sanduq_logo2 = 2131689689;
    public static final int finance_icon_saving_can_active = 2131689690;
    public static final int finance_icon_search = 2131689691;
    public static final int finance_market_guide_bank = 2131689692;
    /**
     * These five background variants differ only in their two-letter suffix and occupy entries
     * 0xDD to 0xE1, so each must be referenced by its own constant.
     */
    public static final int finance_market_guide_bg_am = 2131689693;
    public static final int finance_market_guide_bg_en = 2131689694;
    public static final int finance_market_guide_bg_om = 2131689695;
    public static final int finance_market_guide_bg_so = 2131689696;
    public static final int finance_market_guide_bg_ti = 2131689697;
    public static final int finance_my_lona_bg = 2131689698;
    public static final int finance_term_and_condition = 2131689699;
    public static final int finance_warning = 2131689700;
    public static final int home_financial_dashen_en = 2131689711;
    public static final int home_icon_balance_arrow = 2131689712;
    /**
     * homev6_icon_eyes_close and homev6_icon_eyes_open are a third eye pair beside
     * common_icon_eye_* and standard_icon_eyes_*, and all six are separate entries, so changing
     * one pair leaves the others untouched.
     */
    public static final int homev6_icon_eyes_close = 2131689782;
    public static final int homev6_icon_eyes_open = 2131689783;
    public static final int ic_back = 2131689791;
    public static final int ic_checkbox_checked = 2131689798;
    public static final int ic_checkbox_unchecked = 2131689799;
    public static final int ic_clear = 2131689800;
    /**
     * ic_launcher and ic_launcher_round are distinct entries, 0x14F and 0x150, one directly after
     * the other.
     */
    public static final int ic_launcher = 2131689807;
    public static final int ic_launcher_round = 2131689808;
    public static final int ic_pay_choose_arrow = 2131689812;
    public static final int ic_pay_dialog_back = 2131689813;
    public static final int ic_pay_dialog_close = 2131689814;
    public static final int ic_pay_select = 2131689815;
    public static final int ic_pin_input_back = 2131689817;
    /**
     * From here the icon_ fields are sparse: icon_add_contact is entry 0x167, while the next
     * field, icon_agent, is 0x16C.
     */
    public static final int icon_add_contact = 2131689831;
    public static final int icon_agent = 2131689836;
    public static final int icon_arrow_left_enter_pin = 2131689837;
    public static final int icon_arrow_right = 2131689838;
    public static final int icon_arrow_right_enter_pin = 2131689839;
    public static final int icon_atm = 2131689840;
    public static final int icon_big_head = 2131689843;
    public static final int icon_cashin_unselect = 2131689848;
    public static final int icon_close_black = 2131689855;
    public static final int icon_close_gray = 2131689857;
    public static final int icon_coupon = 2131689864;
    public static final int icon_coupon_logo = 2131689865;
    public static final int icon_default_coupon = 2131689866;
    public static final int icon_delete = 2131689867;
    public static final int icon_delete_digital = 2131689868;
    public static final int icon_delkey_black = 2131689870;
    public static final int icon_disable = 2131689876;
    public static final int icon_drawer_head = 2131689879;
    /**
     * The three flag icons sit in consecutive entries, 0x19E to 0x1A0.
     */
    public static final int icon_flag_burmese = 2131689886;
    public static final int icon_flag_chinese = 2131689887;
    public static final int icon_flag_english = 2131689888;
    public static final int icon_gift_card_coupon = 2131689898;
    public static final int icon_home_tips = 2131689908;
    public static final int icon_kbz_s = 2131689909;
    public static final int icon_keyboard_down_gray = 2131689910;
    public static final int icon_life_feature_default = 2131689914;
    public static final int icon_loan_cancel = 2131689915;
    public static final int icon_logo = 2131689919;
    public static final int icon_no_record_yet = 2131689938;
    public static final int icon_no_wifi = 2131689939;
    public static final int icon_over_draft = 2131689945;
    /**
     * Selected, unable and unselect are three separate pay-method states at entries 0x1DE to
     * 0x1E0, so a view that shows all three needs each constant.
     */
    public static final int icon_pay_method_selected = 2131689950;
    public static final int icon_pay_method_unable_selector = 2131689951;
    public static final int icon_pay_method_unselect = 2131689952;
    public static final int icon_pwd_more = 2131689957;
    public static final int icon_rectangle = 2131689970;
    public static final int icon_reward_wallet = 2131689975;
    public static final int icon_right_black = 2131689977;
    public static final int icon_right_gray = 2131689978;
    public static final int icon_selected = 2131689987;
    public static final int icon_selected_2 = 2131689988;
    public static final int icon_selected_language = 2131689989;
    public static final int icon_send_money_drawer_head = 2131689990;
    public static final int icon_serrate_bg = 2131689991;
    public static final int icon_start_search = 2131689995;
    /**
     * The three successful variants are consecutive entries, 0x210 to 0x212.
     */
    public static final int icon_successful = 2131690000;
    public static final int icon_successful_new = 2131690001;
    public static final int icon_successful_white = 2131690002;
    public static final int icon_system_server_error = 2131690005;
    public static final int icon_tips = 2131690006;
    public static final int icon_trans_bank = 2131690017;
    public static final int icon_transfer_from_bank = 2131690018;
    public static final int icon_transfer_to_bank = 2131690019;
    public static final int icon_unselected = 2131690022;
    public static final int icon_wallet = 2131690027;
    public static final int icon_warning = 2131690028;
    public static final int icon_xiala = 2131690030;
    public static final int inputselect_down = 2131690034;
    public static final int iv_search_back = 2131690035;
    public static final int kbz_bank_account = 2131690036;
    public static final int miniprogram_icon = 2131690109;
    public static final int my_icon_share_app = 2131690113;
    public static final int my_sink = 2131690114;
    public static final int open_with_browser = 2131690143;
    /**
     * refresh and refresh_icon are two distinct consecutive entries, 0x2BA and 0x2BB, not aliases
     * of one image.
     */
    public static final int refresh = 2131690170;
    public static final int refresh_icon = 2131690171;
    public static final int share = 2131690193;
    public static final int share_to_friends = 2131690194;
    public static final int spinner = 2131690196;
    /**
     * The five splash_ entries are consecutive, 0x2D6 to 0x2DA.
     */
    public static final int splash_bottom = 2131690198;
    public static final int splash_bottom_left = 2131690199;
    public static final int splash_bottom_right = 2131690200;
    public static final int splash_logo = 2131690201;
    public static final int splash_text = 2131690202;
    /**
     * The standard_ block runs without gaps from entry 0x2DB here to 0x2F2 at
     * standard_switch_enable, 24 entries in all.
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
    /**
     * There are four result states, fail, success, wait and warning, each with its own entry, and
     * standard_icon_warning below is yet another separate resource.
     */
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
     * This is the last and highest identifier in the class: 2131690259 is 0x7F0F0313, entry 787.
     */
    public static final int wallet_big = 2131690259;

    /**
     * Private so that no instance can be created; the static constants need none.
     */
    private R$mipmap() {
    }
}
