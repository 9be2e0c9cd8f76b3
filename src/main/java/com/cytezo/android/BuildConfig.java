package com.cytezo.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cytezo.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4600099;
  public static final String VERSION_NAME = "4.60.0";
  public static final String ARKOSE_KEY = "YOUR_ARKOSE_PUBLIC_KEY";
}
