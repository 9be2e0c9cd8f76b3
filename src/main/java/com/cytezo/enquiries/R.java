package com.cytezo.enquiries;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static int boxarchive=2131230856;
        public static int boxarchiveregular=2131230857;
        public static int checklisttickedregular=2131230871;
        public static int circleexclamationmedium=2131230874;
        public static int circleexclamationregular=2131230875;
        public static int circlepercentageregular=2131230876;
        public static int circleplusregular=2131230877;
        public static int circlequestionmedium=2131230878;
        public static int circlequestionregular=2131230879;
        public static int graduationcapregular=2131230945;
        public static int homecardchecklist=2131230947;
        public static int house=2131230949;
        public static int houseregular=2131230950;
        public static int laptopmissinghouse=2131231169;
        public static int paperplaneregular=2131231293;
        public static int phoneregular=2131231303;

        private drawable() {
        }
    }

    public static final class plurals {

        public static int checklists_header=2131820546;
        public static int properties_added_to_your_enquiries=2131820563;
        public static int properties_selected=2131820564;

        private plurals() {
        }
    }

    public static final class string {
        public static int add=2131951720;
        public static int add_a_property=2131951734;
        public static int add_property=2131951736;
        public static int add_success_message=2131951737;
        public static int add_to_enquiries=2131951739;
        public static int add_your_saved_properties=2131951740;
        public static int add_your_saved_properties_to_enquiries=2131951741;
        public static int added_to_your_enquiries=2131951742;
        public static int all_done_for_now=2131951772;
        public static int all_saved_properties=2131951774;
        public static int archive=2131951790;
        public static int archived_today=2131951792;
        public static int are_you_sure_you_want_to_delete_your_checklist=2131951793;
        public static int checklist_deleted_message=2131951892;
        public static int checklist_successfully_created=2131951893;
        public static int congratulations=2131951972;
        public static int congratulations_buy_bottom_content=2131951973;
        public static int congratulations_rent_bottom_content=2131951974;
        public static int congratulations_top_content=2131951975;
        public static int create_checklist=2131951998;
        public static int create_checklist_information_modal_paragraph_1=2131951999;
        public static int create_checklist_information_modal_paragraph_2=2131952000;
        public static int create_checklist_information_modal_paragraph_3=2131952001;
        public static int create_your_checklist=2131952002;
        public static int delete=2131952035;
        public static int delete_checklist=2131952044;
        public static int delete_dialog_message=2131952046;
        public static int don_t_add=2131952060;
        public static int done=2131952062;
        public static int dont_add_success_message=2131952063;
        public static int enquiries=2131952143;
        public static int error_archiving=2131952222;
        public static int error_unarchiving=2131952227;
        public static int explore_resources=2131952233;
        public static int failed_to_delete_the_checklist=2131952237;
        public static int frequently_asked_questions=2131952604;
        public static int go_to_property=2131952631;
        public static int list_empty_state_body=2131952816;
        public static int list_empty_state_info=2131952817;
        public static int move_properties_here=2131953059;
        public static int new_badge=2131953151;
        public static int no_properties_in_this_section=2131953163;
        public static int nothing_sent_yet=2131953170;
        public static int optional=2131953191;
        public static int phone_leads_empty_state_disclaimer=2131953254;
        public static int powered_by=2131953258;
        public static int properties=2131953341;
        public static int properties_that_you_save_can_be_added_into_enquiries=2131953342;
        public static int renter_checklist_active=2131953447;
        public static int renter_checklists=2131953448;
        public static int renter_checklists_empty_action=2131953449;
        public static int renter_checklists_empty_body=2131953450;
        public static int renter_checklists_empty_title=2131953451;
        public static int renter_checklists_modal_body=2131953452;
        public static int renter_checklists_modal_title=2131953453;
        public static int renter_checklists_value_proposition_1=2131953455;
        public static int renter_checklists_value_proposition_2=2131953456;
        public static int saved_properties_empty_state_body=2131953503;
        public static int saved_properties_empty_state_title=2131953504;
        public static int see_more=2131953620;
        public static int sign_in_message=2131953662;
        public static int something_went_wrong_please_try_again=2131953775;
        public static int start_your_checklist=2131953797;
        public static int status_updated=2131953802;
        public static int stay_on_top_of_the_rental_process_with_our_step_by_step_checklist=2131953803;
        public static int success_archiving=2131953831;
        public static int success_unarchiving=2131953832;
        public static int tasks_completed=2131953838;
        public static int there_are_no_properties_in_your_archive=2131953850;
        public static int to_do=2131953851;
        public static int unarchive_property=2131953946;
        public static int undo=2131953947;
        public static int updated_today=2131953953;
        public static int view_checklist=2131954045;
        public static int view_enquiries=2131954047;
        public static int we_couldn_t_load_your_checklists=2131954059;
        public static int we_couldn_t_load_your_properties=2131954060;
        public static int we_were_unable_to_create_your_checklist=2131954063;
        public static int whats_next=2131954070;
        public static int your_archive_is_empty=2131954074;
        public static int your_checklist=2131954075;
        public static int your_checklist_has_been_created=2131954076;

        private string() {
        }
    }
}
