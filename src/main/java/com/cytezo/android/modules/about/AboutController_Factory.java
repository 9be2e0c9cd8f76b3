/*
 * Dagger factory that builds an AboutController from five providers, one per constructor argument.
 * create() only stores the providers; nothing is resolved until get(), which asks every provider
 * for a value and constructs a new controller on each call.
 */
package com.cytezo.android.modules.about;

import com.cytezo.android.modules.search.service.EmailHelper;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.user.WebViewHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutController_Factory implements Factory<AboutController> {
  /**
   * Each provider field maps one-to-one, in order, to an AboutController constructor parameter.
   */
  private final Provider<EmailHelper> emailHelperProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public AboutController_Factory(Provider<EmailHelper> emailHelperProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.emailHelperProvider = emailHelperProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public AboutController get() {  
    // get() never caches: every call resolves all five providers and returns a new controller.
    return new AboutController(emailHelperProvider.get(), webViewHelperProvider.get(), shareHelperProvider.get(), navigationHelperProvider.get(), viewHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory on each call.
   */
  public static AboutController_Factory create(Provider<EmailHelper> emailHelperProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new AboutController_Factory(emailHelperProvider, webViewHelperProvider, shareHelperProvider, navigationHelperProvider, viewHelperProvider);
  }
}
