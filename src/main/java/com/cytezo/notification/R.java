package com.cytezo.notification;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int notification_icon = 2131231249;

    private drawable() {
    }
  }

  public static final class string {
    public static int saved_search_notification_channel = 2131953555;

    public static int saved_search_notification_group = 2131953558;

    private string() {
    }
  }
}
