package com.cytezo.track;

public final class R {
    private R() {}

    public static final class string {
        public static int com_braze_api_key=2131951929;
        
        public static int com_braze_custom_endpoint=2131951930;
        
        private string() {}
    }
}
