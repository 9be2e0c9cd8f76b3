/*
 * Dagger factory that builds the controller from three providers. The providers are stored at
 * construction and read only when get runs, so dependencies are resolved lazily and afresh on each
 * call.
 */
package com.cytezo.android.modules.myrightmove.service;

import com.cytezo.android.modules.user.service.task.user.SignOutTaskFactory;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.user.WebViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRightmoveController_Factory implements Factory<MyRightmoveController> {
  private final Provider<SignOutTaskFactory> signOutTaskFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  public MyRightmoveController_Factory(
      Provider<SignOutTaskFactory> signOutTaskFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<WebViewHelper> webViewHelperProvider) {
    this.signOutTaskFactoryProvider = signOutTaskFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  /**
   * Each call constructs a new controller; any per-activity sharing must come from whatever holds
   * this factory, since none happens here.
   */
  @Override
  public MyRightmoveController get() {
    return new MyRightmoveController(
        signOutTaskFactoryProvider.get(), navigationHelperProvider.get(), webViewHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, passing the three providers through
   * unchanged and in the same order.
   */
  public static MyRightmoveController_Factory create(
      Provider<SignOutTaskFactory> signOutTaskFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<WebViewHelper> webViewHelperProvider) {
    return new MyRightmoveController_Factory(
        signOutTaskFactoryProvider, navigationHelperProvider, webViewHelperProvider);
  }
}
