package com.cytezo.useractivity;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int illustration_activity_centre=0x7f0801a7;

    private drawable() {
    }
  }

  public static final class string {
    public static int activity_centre_disclaimer_description=0x7f140052;

    public static int activity_centre_disclaimer_title=0x7f140053;

    public static int activity_centre_empty_screen_description=0x7f140054;

    public static int activity_centre_empty_screen_heading=0x7f140055;

    public static int activity_centre_filter_all=0x7f140056;

    public static int activity_centre_filter_unread=0x7f140057;

    public static int activity_centre_initial_screen_description=0x7f140058;

    public static int activity_centre_initial_screen_heading=0x7f140059;

    public static int activity_centre_initial_screen_step_filter=0x7f14005a;

    public static int activity_centre_initial_screen_step_notifications=0x7f14005b;

    public static int activity_centre_initial_screen_step_save=0x7f14005c;

    public static int activity_centre_initial_screen_title=0x7f14005d;

    public static int activity_centre_item_saved_search_type_new_label=0x7f14005e;

    public static int activity_centre_item_saved_search_type_reduction_label=0x7f14005f;

    public static int activity_centre_item_saved_search_type_size_changed_label=0x7f140060;

    public static int activity_centre_item_transaction_type_buy_label=0x7f140061;

    public static int activity_centre_item_transaction_type_rent_label=0x7f140062;

    public static int activity_centre_sign_in_message=0x7f140063;

    public static int activity_centre_toolbar_mark_all_as_read=0x7f140064;

    public static int activity_centre_toolbar_menu_content_description=0x7f140065;

    public static int activity_centre_toolbar_notification_settings=0x7f140066;

    public static int activity_centre_unread_activity_state_description=0x7f140067;

    private string() {
    }
  }
}
