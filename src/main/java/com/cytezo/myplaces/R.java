package com.cytezo.myplaces;

public final class R {

    public static final class string {
        public static int add_a_place_button = 2131951722;
        public static int add_a_place_button_max_limit = 2131951723;
        public static int add_a_place_choose_mode = 2131951724;
        public static int add_a_place_enter_location = 2131951725;
        public static int add_a_place_enter_place_name = 2131951726;
        public static int add_a_place_enter_place_name_advice = 2131951727;
        public static int add_a_place_max_limit_error_description = 2131951728;
        public static int add_a_place_max_limit_error_title = 2131951729;
        public static int add_a_place_privacy_policy = 2131951730;
        public static int add_a_place_privacy_policy_link = 2131951731;
        public static int add_a_place_save = 2131951732;
        public static int add_a_place_title = 2131951733;
        public static int delete_dialog_delete = 2131952045;
        public static int delete_dialog_message = 2131952046;
        public static int delete_dialog_title = 2131952047;
        public static int edit_delete_place = 2131952067;
        public static int edit_place_title = 2131952069;
        public static int location_picker_dialog_message = 2131952819;
        public static int location_picker_dialog_select_another = 2131952820;
        public static int location_picker_dialog_title = 2131952821;
        public static int my_places_edit = 2131953126;
        public static int my_places_edit_place_accessibility = 2131953127;
        public static int my_places_empty_description = 2131953128;
        public static int my_places_empty_title = 2131953129;
        public static int my_places_enabled_transport_modes = 2131953130;
        public static int my_places_enabled_transport_modes_separator = 2131953131;
        public static int my_places_location_prompt = 2131953132;
        public static int my_places_pdp_subtitle = 2131953133;
        public static int my_places_pdp_title = 2131953134;
        public static int my_places_snackbar_place_added = 2131953135;
        public static int my_places_snackbar_place_deleted = 2131953136;
        public static int my_places_snackbar_place_updated = 2131953137;
        public static int my_places_snackbar_retry = 2131953138;
        public static int my_places_snackbar_something_went_wrong = 2131953139;
        public static int my_places_title = 2131953140;
        public static int my_places_transport_mode_cycling = 2131953141;
        public static int my_places_transport_mode_driving = 2131953142;
        public static int my_places_transport_mode_public_transport = 2131953143;
        public static int my_places_transport_mode_walking = 2131953144;
        public static int search_results_no_matches = 2131953604;
        public static int search_results_no_matches_description = 2131953605;
        public static int transport_mode_cycling = 2131953937;
        public static int transport_mode_driving = 2131953938;
        public static int transport_mode_public_transport = 2131953939;
        public static int transport_mode_walking = 2131953940;
        public static int validator_error_address_required = 2131953956;
        public static int validator_error_mode_of_transport_required = 2131953960;
        public static int validator_error_name_special_characters_or_numbers_not_allowed = 2131953961;

        private string() {
        }
    }

    private R() {
    }
}
