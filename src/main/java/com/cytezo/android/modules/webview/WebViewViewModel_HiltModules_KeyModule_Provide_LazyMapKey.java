package com.cytezo.android.modules.webview;

public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key type so it is retained alongside its name.
  static WebViewViewModel keepFieldType;

  /**
   * Must stay equal to WebViewViewModel's fully qualified name if that class moves or is renamed.
   */
  public static String lazyClassKeyName =
      "com.cytezo.android.modules.webview.WebViewViewModel";
}
