package com.cytezo.utility;

public final class R {
    private R(){

    }

    public static final class string {
        private string() {
        }

        public static int browser_unavailable_message = 2131951859;
        public static int choose_an_application_to_share_with = 2131951896;
        public static int date_bucket_item_today_date_label = 2131952020;
        public static int date_bucket_item_yesterday_date_label = 2131952021;
        public static int date_bucket_section_last_14_days = 2131952022;
        public static int date_bucket_section_last_7_days = 2131952023;
        public static int date_bucket_section_older = 2131952024;
        public static int date_bucket_section_today = 2131952025;
        public static int date_bucket_section_yesterday = 2131952026;
        public static int share_property_text = 2131953644;
        public static int share_unavailable_message = 2131953645;
    }
}
