/*
 * Groups two nested holders that cannot be instantiated: BindsModule declares an abstract method
 * exposing WebViewViewModel as a ViewModel, and KeyModule has a static provide that always returns
 * true.
 */
package com.cytezo.android.modules.webview;

import androidx.lifecycle.ViewModel;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
