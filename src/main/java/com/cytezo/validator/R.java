package com.cytezo.validator;

public final class R {
    private R() {}
    
    public static final class string {
        private string() {}
        public static int validator_error_only_letters = 2131953963;
        public static int validator_error_email_too_short = 2131953957;
        public static int validator_error_postcode_too_short = 2131953969;
        public static int validator_error_too_many_characters = 2131953970;
        public static int validator_error_password_too_short = 2131953964;
        public static int validator_error_phone_too_long = 2131953966;
        public static int validator_error_valid_postcode_required = 2131953972;
        public static int validator_error_no_html_links_emails = 2131953962;
        public static int validator_error_phone_too_short = 2131953967;
        public static int validator_error_valid_email_required = 2131953971;
        public static int validator_error_field_too_long = 2131953959;
        public static int validator_error_empty_field = 2131953958;
        public static int validator_error_phone_includes_plus = 2131953965;
        public static int validator_error_phone_valid_number_required = 2131953968;
    }
}
