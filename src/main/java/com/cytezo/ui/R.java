package com.cytezo.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771998;
        public static int fade_out = 2130771999;
        public static int modal_enter = 2130772013;
        public static int modal_exit = 2130772014;
        public static int slide_in_from_left = 2130772023;
        public static int slide_in_from_right = 2130772024;
        public static int slide_out_from_left = 2130772028;
        public static int slide_out_from_right = 2130772029;

        private anim() {
        }
    }

    public static final class attr {
        public static int LozengeStyle = 2130968576;
        public static int active_text = 2130968617;
        public static int form_text_input_layout_label = 2130969135;
        public static int form_text_input_max_characters = 2130969136;
        public static int inactive_text = 2130969198;
        public static int is_filters_applied = 2130969214;
        public static int is_finishing_on_back_press = 2130969215;
        public static int itemIcon = 2130969221;

        private attr() {
        }
    }

    public static final class color {
        public static int accent_active = 2131099673;
        public static int accent_highlight = 2131099674;
        public static int background_white = 2131099685;
        public static int black_40_percent = 2131099690;
        public static int content_primary = 2131099759;
        public static int content_secondary = 2131099760;
        public static int content_tertiary = 2131099761;
        public static int divider_dark = 2131099807;
        public static int divider_light = 2131099808;
        public static int featured_listing_blue = 2131099811;
        public static int featured_listing_blue_accent = 2131099812;
        public static int heart_tint = 2131099819;
        public static int kanso_background_berry = 2131099822;
        public static int kanso_background_dark_grey = 2131099823;
        public static int kanso_background_grey = 2131099824;
        public static int kanso_background_light = 2131099825;
        public static int kanso_background_light_grey = 2131099826;
        public static int kanso_background_off_white = 2131099827;
        public static int kanso_background_pale = 2131099828;
        public static int kanso_background_red = 2131099829;
        public static int kanso_background_white = 2131099830;
        public static int kanso_background_yellow = 2131099831;
        public static int kanso_berry = 2131099832;
        public static int kanso_blue = 2131099833;
        public static int kanso_dark_grey = 2131099834;
        public static int kanso_font_berry = 2131099835;
        public static int kanso_font_blue = 2131099836;
        public static int kanso_font_green = 2131099837;
        public static int kanso_font_light_grey_text = 2131099838;
        public static int kanso_font_plum = 2131099839;
        public static int kanso_font_red = 2131099840;
        public static int kanso_font_white = 2131099841;
        public static int kanso_green = 2131099842;
        public static int kanso_grey = 2131099843;
        public static int kanso_light_grey = 2131099844;
        public static int kanso_new_dark_grey = 2131099845;
        public static int kanso_new_light_grey = 2131099846;
        public static int kanso_ocean = 2131099847;
        public static int kanso_off_white = 2131099848;
        public static int kanso_plum = 2131099849;
        public static int kanso_product_premium_dark_green = 2131099850;
        public static int kanso_product_premium_green = 2131099851;
        public static int kanso_red = 2131099852;
        public static int kanso_success = 2131099853;
        public static int kanso_teal = 2131099854;
        public static int kanso_text_links = 2131099855;
        public static int kanso_text_quaternary = 2131099856;
        public static int kanso_white = 2131099857;
        public static int keyword_chip_background = 2131099858;
        public static int keyword_chip_foreground = 2131099859;
        public static int mortgage_calculator = 2131100462;
        public static int muted_grey_100 = 2131100518;
        public static int muted_grey_200 = 2131100519;
        public static int muted_grey_300 = 2131100520;
        public static int muted_grey_400 = 2131100521;
        public static int muted_grey_50 = 2131100522;
        public static int muted_grey_500 = 2131100523;
        public static int muted_grey_600 = 2131100524;
        public static int muted_grey_700 = 2131100525;
        public static int muted_grey_800 = 2131100526;
        public static int muted_grey_900 = 2131100527;
        public static int muted_grey_950 = 2131100528;
        public static int muted_teal_100 = 2131100529;
        public static int muted_teal_200 = 2131100530;
        public static int muted_teal_300 = 2131100531;
        public static int muted_teal_400 = 2131100532;
        public static int muted_teal_50 = 2131100533;
        public static int muted_teal_500 = 2131100534;
        public static int muted_teal_600 = 2131100535;
        public static int muted_teal_700 = 2131100536;
        public static int muted_teal_800 = 2131100537;
        public static int muted_teal_900 = 2131100538;
        public static int muted_teal_950 = 2131100539;
        public static int primary_alt_pill_bg = 2131100546;
        public static int primary_alt_pill_fg = 2131100547;
        public static int primary_supporting_button_bg = 2131100552;
        public static int primary_supporting_button_fg = 2131100553;
        public static int product_featured_dark = 2131100558;
        public static int product_featured_light = 2131100559;
        public static int product_premium_dark = 2131100560;
        public static int product_premium_light = 2131100561;
        public static int property_search_results_header_bg = 2131100562;
        public static int secondary_pill_bg = 2131100566;
        public static int secondary_pill_fg = 2131100567;
        public static int sold_by_me_agent_card_fg = 2131100572;
        public static int surface_default_primary = 2131100573;
        public static int surface_primary = 2131100574;
        public static int surface_secondary = 2131100575;
        public static int surface_tertiary = 2131100576;
        public static int text_links = 2131100583;
        public static int transparent = 2131100588;
        public static int transparent_berry_90_percent = 2131100589;
        public static int transparent_dark_berry_10_percent = 2131100590;
        public static int transparent_dark_berry_50_percent = 2131100591;
        public static int vibrant_blueberry_100 = 2131100595;
        public static int vibrant_blueberry_200 = 2131100596;
        public static int vibrant_blueberry_300 = 2131100597;
        public static int vibrant_blueberry_400 = 2131100598;
        public static int vibrant_blueberry_50 = 2131100599;
        public static int vibrant_blueberry_500 = 2131100600;
        public static int vibrant_blueberry_600 = 2131100601;
        public static int vibrant_blueberry_700 = 2131100602;
        public static int vibrant_blueberry_800 = 2131100603;
        public static int vibrant_blueberry_900 = 2131100604;
        public static int vibrant_blueberry_950 = 2131100605;
        public static int vibrant_forest_100 = 2131100606;
        public static int vibrant_forest_200 = 2131100607;
        public static int vibrant_forest_300 = 2131100608;
        public static int vibrant_forest_400 = 2131100609;
        public static int vibrant_forest_50 = 2131100610;
        public static int vibrant_forest_500 = 2131100611;
        public static int vibrant_forest_600 = 2131100612;
        public static int vibrant_forest_700 = 2131100613;
        public static int vibrant_forest_800 = 2131100614;
        public static int vibrant_forest_900 = 2131100615;
        public static int vibrant_forest_950 = 2131100616;
        public static int vibrant_moss_100 = 2131100617;
        public static int vibrant_moss_200 = 2131100618;
        public static int vibrant_moss_300 = 2131100619;
        public static int vibrant_moss_400 = 2131100620;
        public static int vibrant_moss_50 = 2131100621;
        public static int vibrant_moss_500 = 2131100622;
        public static int vibrant_moss_600 = 2131100623;
        public static int vibrant_moss_700 = 2131100624;
        public static int vibrant_moss_800 = 2131100625;
        public static int vibrant_moss_900 = 2131100626;
        public static int vibrant_moss_950 = 2131100627;
        public static int vibrant_ocean_100 = 2131100628;
        public static int vibrant_ocean_200 = 2131100629;
        public static int vibrant_ocean_300 = 2131100630;
        public static int vibrant_ocean_400 = 2131100631;
        public static int vibrant_ocean_50 = 2131100632;
        public static int vibrant_ocean_500 = 2131100633;
        public static int vibrant_ocean_600 = 2131100634;
        public static int vibrant_ocean_700 = 2131100635;
        public static int vibrant_ocean_800 = 2131100636;
        public static int vibrant_ocean_900 = 2131100637;
        public static int vibrant_ocean_950 = 2131100638;
        public static int vibrant_ruby_100 = 2131100639;
        public static int vibrant_ruby_200 = 2131100640;
        public static int vibrant_ruby_300 = 2131100641;
        public static int vibrant_ruby_400 = 2131100642;
        public static int vibrant_ruby_50 = 2131100643;
        public static int vibrant_ruby_500 = 2131100644;
        public static int vibrant_ruby_600 = 2131100645;
        public static int vibrant_ruby_700 = 2131100646;
        public static int vibrant_ruby_800 = 2131100647;
        public static int vibrant_ruby_900 = 2131100648;
        public static int vibrant_ruby_950 = 2131100649;
        public static int vibrant_sky_200 = 2131100650;
        public static int vibrant_sky_200_with_transparency = 2131100651;
        public static int vibrant_sky_300 = 2131100652;
        public static int vibrant_sky_500 = 2131100653;
        public static int vibrant_sky_500_with_transparency = 2131100654;
        public static int vibrant_teal_100 = 2131100655;
        public static int vibrant_teal_200 = 2131100656;
        public static int vibrant_teal_300 = 2131100657;
        public static int vibrant_teal_400 = 2131100658;
        public static int vibrant_teal_50 = 2131100659;
        public static int vibrant_teal_500 = 2131100660;
        public static int vibrant_teal_600 = 2131100661;
        public static int vibrant_teal_700 = 2131100662;
        public static int vibrant_teal_800 = 2131100663;
        public static int vibrant_teal_900 = 2131100664;
        public static int vibrant_teal_950 = 2131100665;

        private color() {
        }
    }

    public static final class dimen {
        public static int brand_plus_gallery_view_max_height = 2131165267;
        public static int brand_plus_gallery_view_max_width = 2131165268;
        public static int card_view_layout_padding = 2131165271;
        public static int default_padding = 2131165319;
        public static int divider_height = 2131165371;
        public static int dropdown_offset = 2131165372;
        public static int extra_extra_large_padding = 2131165373;
        public static int extra_large_padding = 2131165374;
        public static int featured_agent_web_view_height = 2131165378;
        public static int kanso_heading3 = 2131165393;
        public static int kanso_heading4 = 2131165394;
        public static int kanso_heading5 = 2131165395;
        public static int kanso_heading6 = 2131165396;
        public static int kanso_line_spacing_heading5 = 2131165397;
        public static int kanso_line_spacing_small_paragraph = 2131165398;
        public static int kanso_paragraph = 2131165399;
        public static int kanso_small_paragraph = 2131165400;
        public static int kanso_spacing1 = 2131165401;
        public static int kanso_spacing1_5 = 2131165402;
        public static int kanso_spacing2 = 2131165403;
        public static int kanso_spacing3 = 2131165404;
        public static int kanso_spacing4 = 2131165405;
        public static int kanso_spacing5 = 2131165406;
        public static int kanso_spacing6 = 2131165407;
        public static int kanso_spacing8 = 2131165408;
        public static int kanso_spacing_0_5 = 2131165409;
        public static int large_padding = 2131165410;
        public static int large_panel_height = 2131165411;
        public static int medium_large_padding = 2131165837;
        public static int min_accessible_height = 2131165838;
        public static int small_padding = 2131166193;
        public static int text_size_extra_large = 2131166209;
        public static int text_size_large = 2131166210;
        public static int text_size_medium = 2131166211;
        public static int text_size_medium_large = 2131166212;
        public static int text_size_normal = 2131166213;
        public static int text_size_normal_standard = 2131166214;
        public static int text_size_small = 2131166215;
        public static int text_size_very_small = 2131166216;
        public static int touch_target_min = 2131166226;
        public static int very_small_padding = 2131166228;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bell_m3 = 2131230852;
        public static int bg_rounded_top_corners = 2131230854;
        public static int calendarregular = 2131230869;
        public static int check_m3 = 2131230870;
        public static int clockdotted = 2131230882;
        public static int clockregular = 2131230884;
        public static int current_location_active = 2131230928;
        public static int email_m3 = 2131230938;
        public static int gallery_navigation_button_selector = 2131230941;
        public static int ic_account = 2131230952;
        public static int ic_add_note = 2131230953;
        public static int ic_anonymous_avatar = 2131230955;
        public static int ic_arrow_back = 2131230956;
        public static int ic_baseline_keyboard_arrow_down_24 = 2131230958;
        public static int ic_baseline_keyboard_arrow_up_24 = 2131230959;
        public static int ic_bath_regular = 2131230960;
        public static int ic_bedrooms = 2131230961;
        public static int ic_bell = 2131230962;
        public static int ic_bell_off = 2131230964;
        public static int ic_bell_on = 2131230965;
        public static int ic_bin_20 = 2131230967;
        public static int ic_checklist = 2131230981;
        public static int ic_chevron_down = 2131230982;
        public static int ic_chevron_down_20 = 2131230983;
        public static int ic_chevron_right = 2131230984;
        public static int ic_chevron_right_medium = 2131230985;
        public static int ic_chevron_up = 2131230986;
        public static int ic_circle_exclamation_medium = 2131230988;
        public static int ic_circle_plus_medium = 2131230989;
        public static int ic_circle_tick_medium = 2131230990;
        public static int ic_circle_tick_regular = 2131230991;
        public static int ic_close = 2131230994;
        public static int ic_closed_email_20 = 2131230997;
        public static int ic_coins_stacked = 2131230998;
        public static int ic_cross_regular = 2131230999;
        public static int ic_drawn_area = 2131231004;
        public static int ic_edit_collaborators = 2131231006;
        public static int ic_edit_note = 2131231008;
        public static int ic_estimate_arrow_decrease = 2131231011;
        public static int ic_estimate_arrow_increase = 2131231012;
        public static int ic_estimate_dash_no_change = 2131231013;
        public static int ic_estimate_decrease = 2131231014;
        public static int ic_estimate_increase = 2131231015;
        public static int ic_estimate_no_change = 2131231016;
        public static int ic_external_link = 2131231018;
        public static int ic_external_link_bold = 2131231019;
        public static int ic_external_window_medium = 2131231020;
        public static int ic_filters = 2131231021;
        public static int ic_flag_regular = 2131231022;
        public static int ic_floorplan = 2131231024;
        public static int ic_floorplan_medium = 2131231025;
        public static int ic_four_boxes_medium = 2131231026;
        public static int ic_heart_filled = 2131231030;
        public static int ic_heart_outline_20 = 2131231033;
        public static int ic_hide = 2131231034;
        public static int ic_home_bungalow = 2131231036;
        public static int ic_home_detached = 2131231037;
        public static int ic_home_flats = 2131231038;
        public static int ic_home_semi_detatched = 2131231039;
        public static int ic_home_terraced = 2131231040;
        public static int ic_house = 2131231041;
        public static int ic_house_pound_regular = 2131231042;
        public static int ic_house_tick = 2131231043;
        public static int ic_house_with_tick_in_circle = 2131231044;
        public static int ic_image_loading = 2131231045;
        public static int ic_info = 2131231046;
        public static int ic_info_medium = 2131231047;
        public static int ic_laptop_house = 2131231052;
        public static int ic_location_pin_medium = 2131231058;
        public static int ic_lock_new = 2131231060;
        public static int ic_magnifying_glass_medium = 2131231064;
        public static int ic_map_pin_active_no_padding = 2131231067;
        public static int ic_my_place = 2131231077;
        public static int ic_no_photo = 2131231078;
        public static int ic_note = 2131231079;
        public static int ic_phone = 2131231083;
        public static int ic_phone_house = 2131231084;
        public static int ic_plus = 2131231088;
        public static int ic_properties = 2131231090;
        public static int ic_property_tick = 2131231091;
        public static int ic_question_mark = 2131231093;
        public static int ic_question_mark_medium = 2131231094;
        public static int ic_share_medium = 2131231108;
        public static int ic_show = 2131231109;
        public static int ic_street_view_medium = 2131231116;
        public static int ic_tap_bold = 2131231119;
        public static int ic_tenure_key = 2131231122;
        public static int ic_tick = 2131231125;
        public static int ic_transport_car = 2131231127;
        public static int ic_transport_cycle = 2131231128;
        public static int ic_transport_public = 2131231129;
        public static int ic_transport_walk = 2131231130;
        public static int ic_triangle_exclamation_medium = 2131231131;
        public static int ic_user = 2131231132;
        public static int ic_video = 2131231136;
        public static int ic_video_medium = 2131231137;
        public static int ic_wheel = 2131231140;
        public static int illustration_caught_up = 2131231144;
        public static int illustration_house_puzzle = 2131231145;
        public static int illustration_household_mal = 2131231147;
        public static int illustration_isolation_mode = 2131231148;
        public static int illustration_location_pin = 2131231149;
        public static int illustration_myplaces_emptystate = 2131231150;
        public static int illustration_no_connection = 2131231151;
        public static int illustration_saved_jar_and_ball = 2131231152;
        public static int illustration_sofa = 2131231155;
        public static int illustration_something_gone_wrong = 2131231156;
        public static int illustration_three_planes = 2131231157;
        public static int illustration_window = 2131231158;
        public static int image_map_placeholder = 2131231161;
        public static int lock_m3 = 2131231172;
        public static int logout_m3 = 2131231174;
        public static int mobilephoneregular = 2131231198;
        public static int more_vert_m3 = 2131231199;
        public static int navigation_next_item = 2131231239;
        public static int navigation_previous_item = 2131231240;
        public static int papersregular = 2131231294;
        public static int people_outline_m3 = 2131231297;
        public static int percent_24 = 2131231298;
        public static int phone_m3 = 2131231301;
        public static int plus_m3 = 2131231308;
        public static int rounded_button_border = 2131231313;
        public static int rounded_button_primary = 2131231314;
        public static int settings_m3 = 2131231315;
        public static int signal_lined_regular = 2131231316;
        public static int splash = 2131231319;
        public static int star_unfilled_m3 = 2131231320;
        public static int tune_m3 = 2131231327;

        private drawable() {
        }
    }

    public static final class font {
        public static int effra = 2131296256;
        public static int effra_medium = 2131296257;
        public static int effra_regular = 2131296258;

        private font() {
        }
    }

    public static final class integer {
        public static int modal_transition_duration = 2131427382;

        private integer() {
        }
    }

    public static final class plurals {
        public static int bathrooms_content_description = 2131820544;
        public static int bedrooms_content_description = 2131820545;
        public static int floorplans_button_text = 2131820558;

        private plurals() {
        }
    }

    public static final class raw {
        public static int collapse_toolbar = 2131886081;

        private raw() {
        }
    }

    public static final class string {
        public static int accessibility_back = 2131951659;
        public static int accessibility_close = 2131951660;
        public static int accessibility_disabled = 2131951661;
        public static int accessibility_selected = 2131951662;
        public static int accessibility_unselected = 2131951663;
        public static int add_note = 2131951735;
        public static int all_done_title = 2131951773;
        public static int approximate_location = 2131951789;
        public static int cancel = 2131951871;
        public static int changes_could_not_be_saved = 2131951887;
        public static int click_label_sort_value = 2131951902;
        public static int compose_generic_sign_in = 2131951966;
        public static int compose_sign_in_create_account_link = 2131951967;
        public static int confirm = 2131951968;
        public static int content_description_sort_value = 2131951984;
        public static int date_picker_title = 2131952027;
        public static int edit_note = 2131952068;
        public static int empty = 2131952099;
        public static int expandable_item_collapsed = 2131952230;
        public static int expandable_item_expanded = 2131952231;
        public static int floor_plan_content_description = 2131952589;
        public static int floor_plan_label = 2131952590;
        public static int floorplans_disabled_button_text = 2131952592;
        public static int generic_back = 2131952607;
        public static int generic_clear = 2131952609;
        public static int generic_hide = 2131952617;
        public static int generic_save = 2131952622;
        public static int generic_show = 2131952623;
        public static int go = 2131952629;
        public static int hidden_property_show_less = 2131952639;
        public static int hidden_property_show_more = 2131952640;
        public static int hide_password_content_description = 2131952642;
        public static int mip_bullet_list_item = 2131953036;
        public static int modal_something_gone_wrong_text = 2131953037;
        public static int mortgage_in_principle_footer = 2131953054;
        public static int my_places = 2131953125;
        public static int navigator = 2131953150;
        public static int next_item = 2131953156;
        public static int no_connection_text = 2131953158;
        public static int no_connection_title = 2131953159;
        public static int ok = 2131953182;
        public static int open_website_error = 2131953190;
        public static int previous_item = 2131953334;
        public static int privacy_policy = 2131953335;
        public static int progress_bar_steps = 2131953339;
        public static int property_info_image_count = 2131953410;
        public static int property_info_image_count_content_description = 2131953411;
        public static int property_info_photo_content_description = 2131953412;
        public static int property_info_placeholder_image = 2131953413;
        public static int save_action_add_to_list = 2131953472;
        public static int save_action_add_to_list_success = 2131953473;
        public static int save_action_generic_error = 2131953474;
        public static int save_action_save_content_description = 2131953475;
        public static int save_action_save_error = 2131953476;
        public static int save_action_save_success = 2131953477;
        public static int save_action_unsave_content_description = 2131953478;
        public static int save_action_unsave_success = 2131953479;
        public static int saved_action_create_list_share_link_error = 2131953483;
        public static int show_password_content_description = 2131953651;
        public static int something_gone_wrong_text = 2131953772;
        public static int something_gone_wrong_title = 2131953773;
        public static int something_went_wrong = 2131953774;
        public static int street_view = 2131953829;
        public static int total_showing_message = 2131953857;
        public static int try_again = 2131953941;
        public static int view_all_properties = 2131954044;
        public static int view_details = 2131954046;
        public static int view_full_description = 2131954048;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogKanso = 2132017154;
        public static int AppBottomSheetDialogTheme = 2132017164;
        public static int AppModalStyle = 2132017165;
        public static int AppTheme = 2132017166;
        public static int CircularProgressBarText = 2132017612;
        public static int KansoToolbar = 2132017617;
        public static int MortgageCalculatorLabel = 2132017638;
        public static int MortgageCalculatorSymbol = 2132017639;
        public static int MortgageCalculatorText = 2132017640;
        public static int SnackbarButtonStyle = 2132017744;
        public static int SnackbarStyle = 2132017745;
        public static int SnackbarTextViewStyle = 2132017746;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017780;
        public static int Theme = 2132017873;
        public static int Theme_Actionbar = 2132017874;
        public static int Theme_Actionbar_Fullscreen = 2132017875;
        public static int Theme_Actionbar_NoActionbar = 2132017876;
        public static int Theme_AppBarOverlay = 2132017877;
        public static int Theme_DarkWebView = 2132017900;
        public static int Theme_Dialog_Alert = 2132017907;
        public static int Theme_TextField = 2132017992;
        public static int Theme_TextField_Error = 2132017993;
        public static int Theme_TextField_Error_WithoutText = 2132017994;
        public static int Theme_TextField_Hint = 2132017995;
        public static int Theme_TextField_Label = 2132017996;
        public static int border_button = 2132018499;
        public static int button = 2132018500;
        public static int caption = 2132018501;
        public static int checkbox = 2132018502;
        public static int content_layout = 2132018503;
        public static int copy = 2132018504;
        public static int copyMedium = 2132018505;
        public static int dropdown_spinner = 2132018506;
        public static int form_panel = 2132018507;
        public static int form_panel_label = 2132018508;
        public static int form_selectable_panel = 2132018509;
        public static int form_selectable_panel_selection = 2132018510;
        public static int form_selection = 2132018511;
        public static int form_spinner_row = 2132018512;
        public static int gallery_navigation_button = 2132018513;
        public static int gallery_navigation_button_next = 2132018514;
        public static int gallery_navigation_button_previous = 2132018515;
        public static int kanso_heading_5_style = 2132018516;
        public static int kanso_small_paragraph_style = 2132018517;
        public static int loading_spinner = 2132018518;
        public static int material_button_unelevated = 2132018519;
        public static int message_component_error_style = 2132018520;
        public static int message_component_salutation_style = 2132018521;
        public static int moreMenuTextAppearance = 2132018522;
        public static int native_search_ads_description = 2132018523;
        public static int primary_button = 2132018524;
        public static int property_card_brand_plus_image = 2132018525;
        public static int property_card_image = 2132018526;
        public static int property_card_layout = 2132018527;
        public static int property_card_list_action_view = 2132018528;
        public static int property_card_list_brand_plus_image = 2132018529;
        public static int property_card_list_left_section_layout = 2132018530;
        public static int property_card_list_property_address = 2132018531;
        public static int property_card_list_property_call_button = 2132018532;
        public static int property_card_list_property_email_button = 2132018533;
        public static int property_card_list_property_status = 2132018534;
        public static int property_card_list_property_type = 2132018535;
        public static int property_card_list_right_section_layout = 2132018536;
        public static int property_card_list_saved_property_indicator = 2132018537;
        public static int property_card_list_section_layout = 2132018538;
        public static int property_feedback_reason = 2132018539;
        public static int property_feedback_show_less = 2132018540;
        public static int property_feedback_show_more = 2132018541;
        public static int property_feedback_text = 2132018542;
        public static int property_hidden_action = 2132018543;
        public static int property_hidden_title_text = 2132018544;
        public static int property_list_card_image = 2132018545;
        public static int rightmove_lozenge = 2132018546;
        public static int rightmove_lozenge_group = 2132018547;
        public static int roboto_button = 2132018548;
        public static int roboto_text_view = 2132018549;
        public static int smallCopy = 2132018550;
        public static int summary_card_additional_photo = 2132018551;
        public static int summary_card_product_property_price = 2132018552;
        public static int summary_card_product_property_price_bar = 2132018553;
        public static int summary_card_product_property_price_qualifier = 2132018554;
        public static int summary_card_product_property_product_label = 2132018555;
        public static int summary_gallery_card_brand_plus_image = 2132018556;
        public static int summary_listing_product_label = 2132018557;
        public static int summary_listing_property_price = 2132018558;
        public static int summary_listing_property_price_qualifier = 2132018559;
        public static int table_column_left = 2132018560;
        public static int table_column_right = 2132018561;
        public static int tertiary_button = 2132018562;
        public static int text_disclaimer = 2132018563;
        public static int text_disclaimer_header = 2132018564;
        public static int text_field = 2132018565;
        public static int text_header = 2132018566;
        public static int toggle_switch = 2132018567;

        private style() {
        }
    }

    public static final class styleable {
        public static int StatefulNavigationButton_active_text = 0;
        public static int StatefulNavigationButton_inactive_text = 1;
        public static int StatefulNavigationButton_itemIcon = 2;
        public static int TextField_android_imeOptions = 1;
        public static int TextField_android_inputType = 0;
        public static int TextField_form_text_input_layout_label = 2;
        public static int TextField_form_text_input_max_characters = 3;
        public static int com_cytezo_android_utils_RelativeKeyboardLayout_is_finishing_on_back_press = 0;
        public static int com_cytezo_android_utils_view_FiltersAppliedTextView_is_filters_applied = 0;
        public static int[] StatefulNavigationButton = new int[]{2130968617, 2130969198, 2130969221};
        public static int[] TextField = new int[]{16843296, 16843364, 2130969135, 2130969136};
        public static int[] com_cytezo_android_utils_RelativeKeyboardLayout = new int[]{2130969215};
        public static int[] com_cytezo_android_utils_view_FiltersAppliedTextView = new int[]{2130969214};

        private styleable() {
        }
    }
}
