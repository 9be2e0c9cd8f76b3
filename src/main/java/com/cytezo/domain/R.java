package com.cytezo.domain;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static int cable_car_station=2131230868;
        public static int light_railway_station=2131231170;
        public static int london_overground_station=2131231175;
        public static int london_underground_station=2131231176;
        public static int national_railway_station=2131231237;
        public static int private_railway_station=2131231310;
        public static int tram_station=2131231325;

        private drawable() {
        }
    }
}
