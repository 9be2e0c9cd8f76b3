package com.cytezo.dataconsent;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static int phone_lock = 0x7f080244;

        private drawable() {
        }
    }

    public static final class string {
        public static int accept_all = 0x7f13001c;

        public static int app_data_policy = 0x7f1300a4;

        public static int consent_banner_partners = 0x7f130169;

        public static int customise_preferences = 0x7f130192;

        public static int data_consent_no_connection = 0x7f130193;

        public static int no_internet_connection = 0x7f130608;

        public static int see_more_information = 0x7f1307d5;

        public static int strictly_necessary_only = 0x7f1308a6;

        public static int you_can_edit_choices_in_your_account = 0x7f130998;

        public static int your_privacy = 0x7f13099f;

        public static int your_privacy_body = 0x7f1309a0;

        public static int your_privacy_footer = 0x7f1309a1;

        private string() {
        }
    }
}
