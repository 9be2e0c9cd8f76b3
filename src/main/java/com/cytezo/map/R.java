package com.cytezo.map;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_draw_search = 2131231003;

    public static int ic_gallery = 2131231027;

    public static int ic_layers = 2131231054;

    public static int ic_list = 2131231055;

    public static int ic_location = 2131231056;

    public static int ic_my_drawn_areas = 2131231076;

    public static int ic_pin_selected = 2131231085;

    public static int ic_pin_unselected = 2131231086;

    public static int ic_redo = 2131231096;

    public static int ic_save_search_filled = 2131231100;

    public static int ic_save_search_outline = 2131231101;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int map_favourites_count_text = 2131820559;

    public static int map_filters_badge_content_description = 2131820560;

    public static int map_list_count_text = 2131820561;

    private plurals() {
    }
  }

  public static final class raw {
    public static int map_style_no_poi = 2131886084;

    private raw() {
    }
  }

  public static final class string {
    public static int map_accessibility_delete_drawn_area = 2131952913;

    public static int map_accessibility_draw_search = 2131952914;

    public static int map_accessibility_edit_drawn_area = 2131952915;

    public static int map_accessibility_my_drawn_areas = 2131952916;

    public static int map_accessibility_my_location = 2131952917;

    public static int map_accessibility_view_type = 2131952918;

    public static int map_approximate_location = 2131952919;

    public static int map_cannot_save_search_title = 2131952920;

    public static int map_clear_drawn_area_button = 2131952921;

    public static int map_confirm_clear_drawn_area_title = 2131952922;

    public static int map_confirm_delete_checkbox = 2131952923;

    public static int map_confirm_delete_search_message = 2131952924;

    public static int map_confirm_delete_search_title = 2131952925;

    public static int map_connection_error = 2131952926;

    public static int map_cta_change_filters = 2131952927;

    public static int map_draw_accessibility_close = 2131952928;

    public static int map_draw_accessibility_confirm = 2131952929;

    public static int map_draw_accessibility_redo = 2131952930;

    public static int map_draw_info_freehand = 2131952931;

    public static int map_draw_info_tap = 2131952932;

    public static int map_draw_tool_freehand = 2131952933;

    public static int map_draw_tool_tap = 2131952934;

    public static int map_drawn_areas_empty_action = 2131952935;

    public static int map_drawn_areas_empty_message = 2131952936;

    public static int map_drawn_areas_empty_title = 2131952937;

    public static int map_drawn_areas_sheet_title = 2131952938;

    public static int map_drawn_areas_sign_in_title = 2131952939;

    public static int map_error_title = 2131952940;

    public static int map_exceeded_filterable_limit_message = 2131952941;

    public static int map_exceeded_filterable_limit_title = 2131952942;

    public static int map_favourites_filter_action = 2131952943;

    public static int map_favourites_filter_any = 2131952944;

    public static int map_favourites_filter_channel_com = 2131952945;

    public static int map_favourites_filter_channel_res = 2131952946;

    public static int map_favourites_filter_channel_title = 2131952947;

    public static int map_favourites_filter_location_title = 2131952948;

    public static int map_favourites_filter_location_uk = 2131952949;

    public static int map_favourites_filter_modal_title = 2131952950;

    public static int map_favourites_filter_transaction_rent = 2131952951;

    public static int map_favourites_filter_transaction_sale = 2131952952;

    public static int map_favourites_filter_transaction_title = 2131952953;

    public static int map_favourites_max_supported_filter_error = 2131952954;

    public static int map_favourites_title = 2131952955;

    public static int map_filters = 2131952956;

    public static int map_filters_none_content_description = 2131952957;

    public static int map_load_more_properties = 2131952958;

    public static int map_location_error_snackbar_message = 2131952959;

    public static int map_location_outside_uk = 2131952960;

    public static int map_location_permissions_snackbar_action = 2131952961;

    public static int map_location_permissions_snackbar_message = 2131952962;

    public static int map_message_load_failure = 2131952966;

    public static int map_message_search_failed = 2131952967;

    public static int map_modal_option_map_view = 2131952968;

    public static int map_modal_option_satellite_view = 2131952969;

    public static int map_modal_option_street_view = 2131952970;

    public static int map_modal_title = 2131952971;

    public static int map_nav_gallery = 2131952972;

    public static int map_nav_list = 2131952973;

    public static int map_no_favourites = 2131952974;

    public static int map_no_list_properties = 2131952975;

    public static int map_no_properties = 2131952976;

    public static int map_pagination_error_message = 2131952978;

    public static int map_pagination_error_title = 2131952979;

    public static int map_save_search = 2131952980;

    public static int map_search_here = 2131952981;

    public static int map_search_outside_uk = 2131952982;

    public static int map_search_outside_uk_message = 2131952983;

    public static int map_search_outside_uk_title = 2131952984;

    public static int map_search_results = 2131952985;

    public static int map_search_saved = 2131952986;

    public static int map_search_saved_with_alerts = 2131952987;

    public static int map_search_unsaved = 2131952988;

    public static int map_search_unsaved_error_message = 2131952989;

    public static int map_search_unsaved_error_title = 2131952990;

    public static int map_single_pin_generic_title = 2131952991;

    public static int map_unauthorised_error_message = 2131952992;

    public static int map_unauthorised_error_title = 2131952993;

    public static int map_unsave_search = 2131952994;

    public static int property_alert_sign_in_label = 2131953347;

    private string() {
    }
  }
}
