package com.belrebex;

/** application resources identifier
 *
 */
public final class R {
	private R() { }

    public final static class color {
		private color() { }
        public static final int drarivo_c_gray3 = 2131100543;
        public static final int drarivo_c_dark = 2131100542;
        public static final int drarivo_c_gray4 = 2131100544;
        public static final int drarivo_c_white = 2131100545;
    }

	public final static class string {
		private string() { }

		public static final int customer_session_close =    2131952815;
		public static final int are_kicked_out_from_group_by =    2131952132;
		public static final int are_kicked_out_from_group_bys =    2131952133;

		public static final int member_deficient =    2131954185;
		public static final int you_are_kicked_out_from_group_by =    2131955613;



		public static final int the_one_are_already_member = 2131955265;

        public static final int add_member_deficient =    2131951738;
        public static final int group_is_not_exist = 2131953559;
		public static final int group_member_size_least =    2131953561;
		public static final int group_join_apply =    2131953560;
		public static final int members_cannot_be_none  =    2131954191;

		public static final int isnot_group_member_to_operate =    2131953769;
		public static final int isnot_group_creator_to_operate =    2131953768;

		public static final int operate_frequnce = 2131954497;

		public static final int none_group_admin =    2131954413;
		public static final int none_permission =    2131954414;

		public static final int become_group_lord =    2131952347;
		public static final int you_become_group_owner =    2131955616;



		public static final int operate_fail = 2131954495;
		public static final int server_error = 2131955049;

		public static final int invitation_expire =    2131953762;

		public static final int process_timeout_retry = 2131954751;

		public static final int created_group =    2131952792;

		public static final  int group_not_exist = 2131953563;
		public static final  int group_dismiss =    2131953558;
		public static final int operate_fail_retry = 2131954496;
		public static final int group_cannot_be_none = 2131953555;
		public static final int param_error = 2131954536;
		public static final int exist_cannot_launch    = 2131953339;
		public static final int msg_error    = 2131954247;
		public static final int your_msg_withdraw_by = 2131955642;
		public static final int file_upload_fail = 2131953443;
		public static final int sensitive_words    = 2131955045;
		public static final int choose_new_member    = 2131952676;
		public static final int group_admin_add  = 2131953552;
		public static final int group_admin_remove = 2131953553;
		public static final int etc_ = 2131953319;
		public static final int none_record = 2131954416;
		public static final int join_group_by_shared_qr_coide = 2131953775;
		public static final int file_not_exist =    2131953442;
		public static final int pic_not_exist = 2131954623;
		public static final int cannot_find_group =    2131952431;
		public static final int cannot_find_new_msg = 2131952434;
		public static final int not_in_unread_list = 2131954433;
		public static final int you =    2131955607;
		public static final int msg_withdraw_by = 2131954249;
		public static final int msg_withdraw_by_you = 2131954250;
		public static final int forbidden_join_group = 2131953487;
		public static final int you_kick_out_members = 2131955628;
		public static final int you_kick_out_member = 2131955627;
		public static final int you_are_kicked_out_from_group =    2131955612;
		public static final int you_are_already_member = 2131955610;
		public static final int you_become_group_lord =    2131955615;
		public static final int you_created_group =    2131955620;
		public static final int you_add_members_to_group = 2131955609;
        public static final int you_add_member_to_group = 2131955608;
        public static final int you_are_joined_to_group_by = 2131955611;
		public static final int are_joined_to_group_by = 2131952131;
		public static final int be_joined_to_group_by = 2131952346;
		public static final int group_baned =    2131953554;
		public static final int forbidden_in_blacklist = 2131953485;
		public static final int forbidden_create_group = 2131953483;
		public static final int forbidden_add_member = 2131953482;
		public static final int exceed_number_limit    = 2131953334;
		public static final int forbidden_frequence = 2131953484;
		public static final int forbidden_in_server = 2131953486;
		public static final int member_forbidden_by = 2131954186;

		public static final int member_forbidden_release_by = 2131954188;

		public static final int member_forbidden_bys = 2131954187;

		public static final int member_forbidden_release_bys = 2131954189;

		public static final int not_sender    = 2131954438;

		public static final int modify_group_bulletin = 2131954232;

		public static final int modified_group_name_to = 2131954231;

		public static final int not_in_list = 2131954432;

		public static final int one_invite_other = 2131954480;

		public static final int one_invite_other_ = 2131954481;

		public static final int other_msg_withdraw_by = 2131954520;

		public static final int other_msg_withdraw_by_you = 2131954521;

		public static final int out_of_withdraw_time = 2131954526;

		public static final int service_fail_retry = 2131955052;

		public static final int join_group =    2131953774;

        public static final int forbidden_speak = 2131953488;
        public static final int forbidden_speak_release = 2131953489;
        public static final int forbidden_speak_releases = 2131953490;
        public static final int forbidden_speaks = 2131953491;

		public static final int add_member_to_group = 2131951739;

		public static final int add_members_to_group = 2131951741;

		public static final int add_you_to_group = 2131951750;

		public static final int invite_you_to_group = 2131953763;

		public static final int isnot_group_member_to_reoperate = 2131953770;

		public static final int join_group_timeout = 2131953778;

		public static final int none_feedback = 2131954412;

		public static final int none_permission_to_add = 2131954415;

		public static final int quit_group = 2131954795;

		public static final int update_group_bulletin = 2131955461;

		public static final int withdraw_timeout = 2131955590;

		public static final int you_forbidden_by = 2131955623;

		public static final int you_forbidden_release_by = 2131955624;

		public static final int you_modified_group_name_to = 2131955630;

		public static final int you_modify_group_name = 2131955631;

		public static final int you_update_group_bulletin = 2131955635;
	}

}
