package com.cytezo.property;

@SuppressWarnings("unused")
public final class R {

    public static final class drawable {

        public static int clockdottedregular = 2131230883;

        public static int controllerregular = 2131230925;

        public static int dialstandard = 2131230935;

        public static int dialsuperfast = 2131230936;

        public static int dialultrafast = 2131230937;

        public static int housesmultipleregular = 2131230951;

        public static int lightningregular = 2131231171;

        public static int no_internet = 2131231241;

        public static int videocameraregular = 2131231330;

        public static int videoregular = 2131231331;

        private drawable() { }

    }

    public static final class id {

        public static int streetViewContainer = 2131362952;

        private id() { }

    }

    public static final class layout {

        public static int property_details_streetview = 2131558641;

        private layout() { }

    }

    public static final class string {

        public static int broadband_speed = 2131951835;

        public static int compare_broadband_deals = 2131951964;

        public static int floorplan = 2131952591;

        public static int for_new_builds_try_checking_with_the_property_developer = 2131952593;

        public static int gallery = 2131952605;

        public static int image_viewer_caption = 2131952790;

        public static int image_viewer_caption_additional = 2131952791;

        public static int media_gallery = 2131953021;

        public static int no_speed_found_at_this_address = 2131953167;

        public static int should_work_well_for = 2131953650;

        public static int video = 2131954042;

        public static int video_tour = 2131954043;

        public static int view_gallery = 2131954049;

        public static int virtual_tour = 2131954053;

        private string() { }

    }

    private R() { }

}
