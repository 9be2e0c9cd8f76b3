package com.cytezo.household;

public final class R {

    public static final class drawable {
        public static int illustration_household_invalid = 2131231146;

        private drawable() {
        }
    }

    public static final class string {
        public static int household_already_joined_body = 2131952668;
        public static int household_already_joined_manage_cta = 2131952669;
        public static int household_already_joined_title = 2131952670;
        public static int household_details_address = 2131952671;
        public static int household_details_answer_no = 2131952672;
        public static int household_details_answer_prefer_not_to_say = 2131952673;
        public static int household_details_answer_yes = 2131952674;
        public static int household_details_banner_action = 2131952675;
        public static int household_details_banner_description = 2131952676;
        public static int household_details_cant_find_address = 2131952677;
        public static int household_details_country = 2131952678;
        public static int household_details_edit = 2131952679;
        public static int household_details_email = 2131952680;
        public static int household_details_employment_full_time = 2131952681;
        public static int household_details_employment_part_time = 2131952682;
        public static int household_details_employment_prefer_not_to_say = 2131952683;
        public static int household_details_employment_retired = 2131952684;
        public static int household_details_employment_self_employed = 2131952685;
        public static int household_details_employment_student = 2131952686;
        public static int household_details_employment_unemployed = 2131952687;
        public static int household_details_error_invalid_email = 2131952688;
        public static int household_details_error_invalid_name = 2131952689;
        public static int household_details_error_invalid_phone = 2131952690;
        public static int household_details_error_invalid_postcode = 2131952691;
        public static int household_details_error_leave_group = 2131952692;
        public static int household_details_error_required = 2131952693;
        public static int household_details_error_select_answer = 2131952694;
        public static int household_details_first_name = 2131952695;
        public static int household_details_last_name = 2131952696;
        public static int household_details_next = 2131952697;
        public static int household_details_phone = 2131952698;
        public static int household_details_picker_address = 2131952699;
        public static int household_details_picker_country = 2131952700;
        public static int household_details_postcode = 2131952701;
        public static int household_details_question_adverse_credit = 2131952702;
        public static int household_details_question_employment_status = 2131952703;
        public static int household_details_question_first_time_renting = 2131952704;
        public static int household_details_question_guarantor = 2131952705;
        public static int household_details_section_situation = 2131952706;
        public static int household_details_section_your_details = 2131952707;
        public static int household_details_select_address_from_list = 2131952708;
        public static int household_details_snackbar_no_addresses = 2131952709;
        public static int household_details_step = 2131952710;
        public static int household_details_stored_address = 2131952711;
        public static int household_details_stored_email = 2131952712;
        public static int household_details_stored_name = 2131952713;
        public static int household_details_stored_phone = 2131952714;
        public static int household_details_title = 2131952715;
        public static int household_enquiries_agent_unavailable = 2131952716;
        public static int household_enquiries_before_contact = 2131952717;
        public static int household_enquiries_before_email = 2131952718;
        public static int household_enquiries_before_leave = 2131952719;
        public static int household_enquiries_before_privacy = 2131952720;
        public static int household_enquiries_before_send = 2131952721;
        public static int household_enquiries_before_title = 2131952722;
        public static int household_enquiries_description = 2131952723;
        public static int household_enquiries_group_count = 2131952724;
        public static int household_enquiries_group_label = 2131952725;
        public static int household_enquiries_heading = 2131952726;
        public static int household_enquiries_housemates_description = 2131952727;
        public static int household_enquiries_marketed_by = 2131952728;
        public static int household_enquiries_show_all = 2131952729;
        public static int household_enquiries_step = 2131952730;
        public static int household_enquiries_submit = 2131952731;
        public static int household_enquiries_submit_error = 2131952732;
        public static int household_enquiries_title = 2131952733;
        public static int household_landing_body = 2131952734;
        public static int household_landing_bullet_1 = 2131952735;
        public static int household_landing_bullet_2 = 2131952736;
        public static int household_landing_bullet_3 = 2131952737;
        public static int household_landing_cta = 2131952738;
        public static int household_landing_error_group_not_found_action = 2131952739;
        public static int household_landing_error_group_not_found_body = 2131952740;
        public static int household_landing_error_group_not_found_title = 2131952741;
        public static int household_landing_error_link_expired_action = 2131952742;
        public static int household_landing_error_link_expired_body = 2131952743;
        public static int household_landing_error_link_expired_title = 2131952744;
        public static int household_landing_snackbar_generic = 2131952745;
        public static int household_landing_snackbar_no_connection = 2131952746;
        public static int household_landing_title = 2131952747;
        public static int household_landing_title_fallback = 2131952748;
        public static int household_leave_and_delete_dialog_body = 2131952749;
        public static int household_leave_and_delete_dialog_confirm = 2131952750;
        public static int household_leave_and_delete_dialog_title = 2131952751;
        public static int household_leave_dialog_body = 2131952752;
        public static int household_leave_dialog_confirm = 2131952753;
        public static int household_leave_dialog_title = 2131952754;
        public static int household_manage_cant_open_action = 2131952755;
        public static int household_manage_cant_open_body = 2131952756;
        public static int household_manage_cant_open_title = 2131952757;
        public static int household_manage_current_user_name = 2131952758;
        public static int household_manage_deleted_toast = 2131952759;
        public static int household_manage_empty_body = 2131952760;
        public static int household_manage_empty_title = 2131952761;
        public static int household_manage_invite_cta = 2131952762;
        public static int household_manage_leave_cta = 2131952763;
        public static int household_manage_left_toast = 2131952764;
        public static int household_manage_member_removed_toast = 2131952765;
        public static int household_manage_members_count = 2131952766;
        public static int household_manage_members_subtitle = 2131952767;
        public static int household_manage_members_title = 2131952768;
        public static int household_manage_owner_label = 2131952769;
        public static int household_manage_remove_cta = 2131952770;
        public static int household_members_sheet_invite_cta = 2131952771;
        public static int household_members_sheet_leave_and_delete_cta = 2131952772;
        public static int household_members_sheet_leave_cta = 2131952773;
        public static int household_members_sheet_owner_label = 2131952774;
        public static int household_members_sheet_title = 2131952775;
        public static int household_members_sheet_you_label = 2131952776;
        public static int household_outcome_all_done_body = 2131952777;
        public static int household_outcome_all_done_title = 2131952778;
        public static int household_outcome_cta_close = 2131952779;
        public static int household_outcome_cta_done = 2131952780;
        public static int household_outcome_full_body = 2131952781;
        public static int household_outcome_full_title = 2131952782;
        public static int household_remove_dialog_body = 2131952783;
        public static int household_remove_dialog_confirm = 2131952784;
        public static int household_remove_dialog_title = 2131952785;
        public static int shared_household_title = 2131953646;

        private string() {
        }
    }

    private R() {
    }
}
