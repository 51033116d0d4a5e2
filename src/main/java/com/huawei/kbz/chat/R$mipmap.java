/*
 * Holds named integer identifiers, one per field, for code elsewhere to read as R$mipmap.name. The
 * fields come in two kinds. The first 59 are declared without values and assigned in the static
 * initializer. The rest get constant initializers right at their declarations. Both kinds draw
 * their values from one numeric band and interleave within it, so the kind of a field says nothing
 * about where its number falls. No field changes after class initialization.
 */
package com.huawei.kbz.chat;

/**
 * The class is final and its constructor private, so it cannot be subclassed or instantiated and
 * works only as a namespace of static ints. Adding an identifier means adding a field here.
 * Removing or renaming one breaks every reference to it at compile time.
 */
public final class R$mipmap {
    /**
     * This field and the next 58 are blank finals. They have no initializer, so they are not
     * compile-time constants. Referencing classes read them from this class at run time, after
     * class initialization has run the static block. They cannot serve as switch case labels.
     * Java's definite-assignment rule makes the static block assign each of them exactly once;
     * dropping or doubling an assignment there stops compilation.
     */
    public static final int album_icon;
    public static final int avatar_def;
    public static final int avatar_def_setting;
    public static final int camera_icon;
    public static final int camera_icon_video;
    public static final int chat_default_profile;
    /**
     * The chat_file_mp3 to chat_file_wav values run 2131689554 through 2131689558 with no step
     * skipped. chat_file_xlsx is 2131689560. The 2131689559 between them belongs to
     * chat_file_word, a constant-initialized field further down, so one naming family is split
     * across both kinds.
     */
    public static final int chat_file_mp3;
    public static final int chat_file_pdf;
    public static final int chat_file_ppt;
    public static final int chat_file_txt;
    public static final int chat_file_wav;
    public static final int chat_file_xlsx;
    public static final int chat_group_icon;
    public static final int chat_icon_add_group_user;
    public static final int chat_icon_buy_airtime;
    public static final int chat_icon_buy_airtime_white;
    public static final int chat_icon_buy_package;
    public static final int chat_icon_buy_package_white;
    public static final int chat_icon_delete_group_user;
    public static final int chat_icon_pocket_money;
    /**
     * chat_icon_readed_statues is 2131689585 and chat_icon_unread_statues is 2131689596. Their
     * values are not adjacent, so code must name each field rather than derive one from the other.
     */
    public static final int chat_icon_readed_statues;
    public static final int chat_icon_request_money;
    public static final int chat_icon_transfer;
    public static final int chat_icon_unread_statues;
    public static final int chat_icon_voice_pause;
    public static final int chat_icon_voice_pause_normal;
    public static final int chat_icon_voice_send_green;
    public static final int chat_icon_voice_send_normal;
    public static final int contact_card_icon;
    public static final int file_choose_icon;
    public static final int file_unknow;
    public static final int follow;
    public static final int ic_black_del;
    public static final int ic_cheat_emo;
    public static final int ic_cheat_keyboard;
    public static final int ic_microphone_container;
    public static final int ic_microphone_red_container;
    public static final int ic_sending;
    public static final int ic_voice;
    public static final int icon_chat_location;
    public static final int icon_failed_msg;
    /**
     * icon_left_play_3 gets 2131689913 in the static block. icon_left_play_1 and icon_left_play_2
     * are constants with 2131689911 and 2131689912. The three numbers are consecutive even though
     * the fields sit in different groups, so renumbering one group alone can break that run.
     */
    public static final int icon_left_play_3;
    public static final int icon_logo;
    public static final int icon_media_loading_black;
    public static final int icon_media_pause_play;
    public static final int icon_media_pause_play_black;
    public static final int icon_media_play;
    public static final int icon_media_play_black;
    public static final int icon_right_play_3;
    public static final int icon_vioce_cancel;
    public static final int negative_order;
    public static final int oa_icon_white;
    public static final int official_account_default_img;
    public static final int positive_order;
    public static final int sys_msg_placeholder;
    public static final int trun_on;
    public static final int turn_off;
    public static final int unfollow;
    public static final int white_more;
    /**
     * From here on every field has a constant initializer, which makes it a compile-time constant.
     * javac copies such values into the referencing classes' bytecode and allows them as switch
     * case labels. If a number here changes, any class compiled against the old value keeps the
     * old number until it is recompiled.
     */
    public static final int base_ic_drop_down = 2131689510;
    public static final int base_ic_input_error = 2131689511;
    public static final int base_ic_loading = 2131689512;
    public static final int base_ic_logo = 2131689513;
    public static final int base_ic_pwd_close = 2131689514;
    public static final int base_ic_pwd_open = 2131689515;
    public static final int base_ui_selected_language = 2131689516;
    /**
     * bg_app_update is 2131689522, six above base_ui_selected_language at 2131689516. Steps
     * between listed neighbours vary, so no identifier can be computed by adding one to the field
     * before it.
     */
    public static final int bg_app_update = 2131689522;
    public static final int bg_chat_message_receiver = 2131689524;
    public static final int bg_chat_message_sender = 2131689525;
    public static final int bg_chat_pocket_money_receiver = 2131689526;
    public static final int bg_chat_pocket_money_sender = 2131689527;
    public static final int bg_chat_request_money_message_sender = 2131689528;
    public static final int bg_pic_splash = 2131689531;
    public static final int bg_pocket_money = 2131689532;
    public static final int bg_request_money_message_receive = 2131689533;
    public static final int biometric_icon_face_recognition_gray = 2131689535;
    public static final int biometric_icon_face_recognition_white = 2131689536;
    public static final int black_toolbar_back = 2131689537;
    public static final int black_toolbar_more = 2131689538;
    public static final int capture_rectangle_corner = 2131689541;
    public static final int card_msg = 2131689542;
    public static final int cashin_mpu = 2131689544;
    public static final int cb_switch_off = 2131689549;
    public static final int cb_switch_on = 2131689550;
    public static final int chat_add_friend_qr = 2131689551;
    /**
     * chat_file_etc at 2131689553 sits just below the blank final chat_file_mp3 at 2131689554.
     * chat_file_word at 2131689559 falls between chat_file_wav (2131689558) and chat_file_xlsx
     * (2131689560). This shows how closely the two field groups interleave.
     */
    public static final int chat_file_etc = 2131689553;
    public static final int chat_file_word = 2131689559;
    public static final int chat_home_icon_menu = 2131689562;
    public static final int chat_ic_checkbox_checked = 2131689563;
    public static final int chat_icon1 = 2131689564;
    public static final int chat_icon2 = 2131689565;
    public static final int chat_icon_arrow_right = 2131689567;
    public static final int chat_icon_chatbot = 2131689572;
    public static final int chat_icon_clear = 2131689573;
    public static final int chat_icon_contact = 2131689574;
    public static final int chat_icon_copy = 2131689575;
    public static final int chat_icon_delete = 2131689576;
    public static final int chat_icon_download = 2131689578;
    public static final int chat_icon_edit = 2131689579;
    public static final int chat_icon_forward = 2131689580;
    public static final int chat_icon_info = 2131689581;
    public static final int chat_icon_message_transfer = 2131689582;
    public static final int chat_icon_mobile_contact = 2131689583;
    public static final int chat_icon_recall = 2131689586;
    public static final int chat_icon_replay = 2131689587;
    public static final int chat_icon_search = 2131689589;
    public static final int chat_icon_search_white = 2131689590;
    public static final int chat_icon_transfer_bg_receive = 2131689592;
    public static final int chat_icon_transfer_bg_send = 2131689593;
    public static final int chat_icon_transfer_logo = 2131689594;
    public static final int chat_icon_transfer_send_logo = 2131689595;
    public static final int chat_search = 2131689601;
    public static final int chat_welcome_add_friends = 2131689602;
    public static final int chat_welcome_friend = 2131689603;
    public static final int chat_welcome_logo = 2131689604;
    public static final int chat_welcome_logo_home = 2131689605;
    public static final int chat_welcome_qr_code = 2131689606;
    public static final int chat_welcome_scan = 2131689607;
    public static final int checkbox_checked = 2131689608;
    public static final int checkbox_checked_disable = 2131689609;
    public static final int checkbox_normal_black = 2131689610;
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
    public static final int clear = 2131689626;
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
    public static final int contact_search = 2131689641;
    public static final int copy = 2131689642;
    public static final int coupon_selected = 2131689643;
    public static final int coupon_unselected = 2131689644;
    public static final int dialog_close = 2131689645;
    public static final int drawer_menu_bg = 2131689646;
    public static final int ethiopia_icon_back = 2131689647;
    public static final int ethiopia_icon_hide_key_broad = 2131689648;
    public static final int ethiopia_keyboard_icon_delete = 2131689649;
    public static final int followed_arrow = 2131689702;
    public static final int home_icon_balance_arrow = 2131689712;
    public static final int ic_back = 2131689791;
    public static final int ic_cancel = 2131689793;
    public static final int ic_chat_search = 2131689794;
    public static final int ic_cheat_menu = 2131689797;
    public static final int ic_checkbox_checked = 2131689798;
    public static final int ic_checkbox_unchecked = 2131689799;
    public static final int ic_clear = 2131689800;
    public static final int ic_convert = 2131689801;
    public static final int ic_delete = 2131689802;
    public static final int ic_google_map_location = 2131689806;
    public static final int ic_launcher = 2131689807;
    public static final int ic_launcher_round = 2131689808;
    public static final int ic_microphone_wave = 2131689811;
    public static final int ic_pay_choose_arrow = 2131689812;
    public static final int ic_pay_dialog_back = 2131689813;
    public static final int ic_pay_dialog_close = 2131689814;
    public static final int ic_pay_select = 2131689815;
    public static final int ic_pin_input_back = 2131689817;
    public static final int ic_quote_delete = 2131689818;
    public static final int ic_search_back = 2131689819;
    public static final int ic_search_delete = 2131689820;
    public static final int ic_search_find = 2131689821;
    public static final int ic_take_photo = 2131689823;
    public static final int ic_video_play = 2131689824;
    public static final int ic_voive_left = 2131689826;
    public static final int ic_white_del = 2131689827;
    public static final int icon_add_contact = 2131689831;
    public static final int icon_add_contacts = 2131689832;
    public static final int icon_add_friend = 2131689833;
    public static final int icon_add_from_contact = 2131689834;
    public static final int icon_add_from_scan = 2131689835;
    public static final int icon_agent = 2131689836;
    public static final int icon_arrow_left_enter_pin = 2131689837;
    public static final int icon_arrow_right = 2131689838;
    public static final int icon_arrow_right_enter_pin = 2131689839;
    public static final int icon_atm = 2131689840;
    public static final int icon_big_head = 2131689843;
    public static final int icon_cashin_unselect = 2131689848;
    public static final int icon_chat_arrow = 2131689849;
    public static final int icon_chat_pocket_money = 2131689851;
    public static final int icon_chat_select = 2131689852;
    public static final int icon_close_black = 2131689855;
    public static final int icon_close_gray = 2131689857;
    public static final int icon_close_pocket_money = 2131689859;
    public static final int icon_coupon = 2131689864;
    public static final int icon_coupon_logo = 2131689865;
    public static final int icon_default_coupon = 2131689866;
    public static final int icon_delete = 2131689867;
    public static final int icon_delete_digital = 2131689868;
    public static final int icon_delkey_black = 2131689870;
    public static final int icon_disable = 2131689876;
    public static final int icon_download_my_qrcode = 2131689878;
    public static final int icon_drawer_head = 2131689879;
    public static final int icon_drop_down_black = 2131689881;
    public static final int icon_female = 2131689885;
    public static final int icon_flag_burmese = 2131689886;
    public static final int icon_flag_chinese = 2131689887;
    public static final int icon_flag_english = 2131689888;
    public static final int icon_gift_card_coupon = 2131689898;
    public static final int icon_group_chat = 2131689899;
    public static final int icon_home_tips = 2131689908;
    public static final int icon_kbz_s = 2131689909;
    public static final int icon_keyboard_down_gray = 2131689910;
    /**
     * icon_left_play_1 and icon_left_play_2 are 2131689911 and 2131689912, leading straight into
     * icon_left_play_3 at 2131689913 in the static block.
     */
    public static final int icon_left_play_1 = 2131689911;
    public static final int icon_left_play_2 = 2131689912;
    public static final int icon_life_feature_default = 2131689914;
    public static final int icon_login_turn_right = 2131689918;
    public static final int icon_male = 2131689921;
    public static final int icon_map_location = 2131689922;
    public static final int icon_media_close = 2131689923;
    public static final int icon_media_download = 2131689924;
    public static final int icon_media_share = 2131689930;
    public static final int icon_message_request_money = 2131689934;
    public static final int icon_mini_app_message = 2131689935;
    public static final int icon_mute = 2131689936;
    public static final int icon_my_qrcode = 2131689937;
    public static final int icon_no_record_yet = 2131689938;
    public static final int icon_no_wifi = 2131689939;
    public static final int icon_notification_file = 2131689940;
    public static final int icon_oa_set = 2131689942;
    public static final int icon_oa_set_white = 2131689943;
    public static final int icon_open_pocket_money = 2131689944;
    public static final int icon_over_draft = 2131689945;
    public static final int icon_pay_method_selected = 2131689950;
    public static final int icon_pay_method_unable_selector = 2131689951;
    public static final int icon_pay_method_unselect = 2131689952;
    public static final int icon_pop_arrow_down = 2131689954;
    public static final int icon_private_setting = 2131689955;
    public static final int icon_pwd_more = 2131689957;
    public static final int icon_qrcode_download = 2131689960;
    public static final int icon_qrcode_share = 2131689962;
    public static final int icon_question = 2131689963;
    public static final int icon_question_white = 2131689965;
    public static final int icon_rectangle = 2131689970;
    public static final int icon_reward_wallet = 2131689975;
    public static final int icon_right_black = 2131689977;
    public static final int icon_right_gray = 2131689978;
    /**
     * icon_right_play_1 and icon_right_play_2 are 2131689979 and 2131689980. Their third member,
     * icon_right_play_3, is the blank final set to 2131689981, the same split as the left-play
     * set.
     */
    public static final int icon_right_play_1 = 2131689979;
    public static final int icon_right_play_2 = 2131689980;
    public static final int icon_scanning = 2131689986;
    public static final int icon_selected = 2131689987;
    public static final int icon_selected_2 = 2131689988;
    public static final int icon_selected_language = 2131689989;
    public static final int icon_send_money_drawer_head = 2131689990;
    public static final int icon_serrate_bg = 2131689991;
    public static final int icon_start_search = 2131689995;
    public static final int icon_successful = 2131690000;
    public static final int icon_successful_new = 2131690001;
    public static final int icon_successful_white = 2131690002;
    public static final int icon_system_server_error = 2131690005;
    public static final int icon_tips = 2131690006;
    public static final int icon_trans_bank = 2131690017;
    public static final int icon_transfer_from_bank = 2131690018;
    public static final int icon_transfer_to_bank = 2131690019;
    public static final int icon_unselected = 2131690022;
    public static final int icon_user_add_white = 2131690024;
    public static final int icon_wallet = 2131690027;
    public static final int icon_warning = 2131690028;
    public static final int icon_xiala = 2131690030;
    public static final int img_error = 2131690031;
    public static final int inputselect_down = 2131690034;
    public static final int iv_search_back = 2131690035;
    public static final int kbz_bank_account = 2131690036;
    public static final int location_icon = 2131690069;
    public static final int login_bg_left_top = 2131690070;
    public static final int login_bg_right_bottom = 2131690071;
    public static final int login_icon_arrow = 2131690083;
    /**
     * The garsarex values, 2131690092 to 2131690096, lie between login_icon_arrow (2131690083) and
     * map_location (2131690097). This stretch is therefore laid out by value, not by name.
     */
    public static final int garsarex_app_search_dot = 2131690092;
    public static final int garsarex_icon_empty_result = 2131690093;
    public static final int garsarex_icon_star = 2131690094;
    public static final int garsarex_icon_start_search = 2131690095;
    public static final int garsarex_search_back = 2131690096;
    public static final int map_location = 2131690097;
    public static final int map_my_location = 2131690098;
    public static final int map_select_confirm = 2131690099;
    public static final int mcale_icon_search_clear = 2131690100;
    public static final int menu_arrow = 2131690101;
    public static final int menu_point = 2131690103;
    public static final int microphone_bottom = 2131690104;
    public static final int microphone_right = 2131690105;
    public static final int mini_app_loading_default_icon = 2131690106;
    public static final int mini_app_loading_inner = 2131690107;
    public static final int mini_program_icon = 2131690108;
    public static final int miniprogram_icon = 2131690109;
    public static final int mobile_contact_info = 2131690110;
    public static final int more = 2131690111;
    public static final int mute_icon = 2131690112;
    public static final int my_icon_share_app = 2131690113;
    public static final int no_friend_icon = 2131690127;
    public static final int no_message_icon = 2131690128;
    public static final int no_new_friends = 2131690129;
    public static final int oa_article_chat = 2131690132;
    public static final int oa_article_like = 2131690133;
    public static final int oa_article_liked = 2131690134;
    public static final int oa_article_mute = 2131690135;
    public static final int oa_article_share = 2131690136;
    public static final int oa_icon = 2131690137;
    public static final int oa_profile = 2131690139;
    public static final int official_account = 2131690140;
    public static final int official_entrance = 2131690142;
    public static final int open_with_browser = 2131690143;
    public static final int pocket_close = 2131690155;
    public static final int pocket_money = 2131690156;
    public static final int pocket_money_back_white = 2131690157;
    public static final int pocket_money_icon = 2131690158;
    public static final int pocket_money_receive = 2131690159;
    public static final int pocket_money_send = 2131690160;
    public static final int pocket_money_sender_top = 2131690161;
    public static final int product_send = 2131690163;
    public static final int qrcode_default_grid_scan_line = 2131690167;
    public static final int qrcode_default_scan_line = 2131690168;
    public static final int receipt = 2131690169;
    public static final int refresh = 2131690170;
    public static final int refresh_icon = 2131690171;
    public static final int search_friend = 2131690190;
    public static final int search_icon = 2131690191;
    public static final int select = 2131690192;
    public static final int share = 2131690193;
    public static final int share_to_friends = 2131690194;
    public static final int show_more_down = 2131690195;
    public static final int spinner = 2131690196;
    public static final int splash_bottom = 2131690198;
    public static final int splash_bottom_left = 2131690199;
    public static final int splash_bottom_right = 2131690200;
    public static final int splash_logo = 2131690201;
    public static final int splash_text = 2131690202;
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
    public static final int sub_menu_back = 2131690227;
    public static final int sys_msg_right = 2131690229;
    public static final int text_receive = 2131690230;
    public static final int text_send = 2131690231;
    public static final int transfer_delete = 2131690251;
    public static final int transfer_icon = 2131690252;
    public static final int update_setting = 2131690256;
    public static final int view_menu_item_arrow_right = 2131690257;
    public static final int view_menu_item_card_view_bg = 2131690258;
    public static final int wallet_big = 2131690259;
    /**
     * white_chat_search, at 2131690260, is the largest constant-initialized value. Only the blank
     * final white_more, at 2131690261, is higher.
     */
    public static final int white_chat_search = 2131690260;

    /**
     * The private no-argument constructor is the class's only constructor, so nothing outside it
     * can create an instance.
     */
    private R$mipmap() {
    }

    static {
        // The static block runs once, when the class is first initialized, before any other class
        // can read these fields. No assignment reads another field, so their order does not
        // matter. album_icon's 2131689483 is the smallest value in the class, below the lowest
        // constant, base_ic_drop_down at 2131689510.
        album_icon = 2131689483;
        // avatar_def and avatar_def_setting take adjacent values, 2131689496 and 2131689497.
        avatar_def = 2131689496;
        avatar_def_setting = 2131689497;
        camera_icon = 2131689539;
        camera_icon_video = 2131689540;
        chat_default_profile = 2131689552;
        chat_file_mp3 = 2131689554;
        chat_file_pdf = 2131689555;
        chat_file_ppt = 2131689556;
        chat_file_txt = 2131689557;
        chat_file_wav = 2131689558;
        chat_file_xlsx = 2131689560;
        chat_group_icon = 2131689561;
        chat_icon_add_group_user = 2131689566;
        chat_icon_buy_airtime = 2131689568;
        chat_icon_buy_airtime_white = 2131689569;
        chat_icon_buy_package = 2131689570;
        chat_icon_buy_package_white = 2131689571;
        chat_icon_delete_group_user = 2131689577;
        chat_icon_pocket_money = 2131689584;
        chat_icon_readed_statues = 2131689585;
        chat_icon_request_money = 2131689588;
        chat_icon_transfer = 2131689591;
        chat_icon_unread_statues = 2131689596;
        chat_icon_voice_pause = 2131689597;
        chat_icon_voice_pause_normal = 2131689598;
        chat_icon_voice_send_green = 2131689599;
        chat_icon_voice_send_normal = 2131689600;
        contact_card_icon = 2131689640;
        file_choose_icon = 2131689650;
        file_unknow = 2131689651;
        follow = 2131689701;
        ic_black_del = 2131689792;
        ic_cheat_emo = 2131689795;
        ic_cheat_keyboard = 2131689796;
        ic_microphone_container = 2131689809;
        ic_microphone_red_container = 2131689810;
        ic_sending = 2131689822;
        ic_voice = 2131689825;
        icon_chat_location = 2131689850;
        icon_failed_msg = 2131689884;
        // The 2131689913 here completes the left-play run that starts with the constants at
        // 2131689911 and 2131689912.
        icon_left_play_3 = 2131689913;
        icon_logo = 2131689919;
        icon_media_loading_black = 2131689925;
        icon_media_pause_play = 2131689926;
        icon_media_pause_play_black = 2131689927;
        icon_media_play = 2131689928;
        icon_media_play_black = 2131689929;
        icon_right_play_3 = 2131689981;
        icon_vioce_cancel = 2131690026;
        negative_order = 2131690126;
        oa_icon_white = 2131690138;
        official_account_default_img = 2131690141;
        positive_order = 2131690162;
        sys_msg_placeholder = 2131690228;
        // trun_on and turn_off get adjacent values, 2131690253 and 2131690254. Each keeps its own
        // field name as written.
        trun_on = 2131690253;
        turn_off = 2131690254;
        unfollow = 2131690255;
        // white_more's 2131690261 is the highest value anywhere in this class.
        white_more = 2131690261;
    }
}
