/*
 * Builds a FeaturedCustomerWebViewClient for Dagger by keeping one Provider for each of the
 * client's six constructor dependencies. The graph gets the factory through create and then calls
 * get whenever it needs a client. Each get call resolves every provider and constructs a new
 * client, so the factory holds no client between calls. Whether the dependencies themselves are
 * shared between clients depends on the providers passed in.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.web.http.AppCommandProcessor;
import com.cytezo.android.modules.product.featuredcustomer.ui.FeaturedCustomerPresenter;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.helper.user.WebViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCustomerWebViewClient_Factory implements Factory<FeaturedCustomerWebViewClient> {
  /**
   * Providers are stored without being queried, so building this factory creates none of the
   * dependencies; each one is resolved only when get runs.
   */
  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AppCommandProcessor> appCommandProcessorProvider;

  private final Provider<ApplicationPageHelper> applicationPageHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<FeaturedCustomerMisLoggingService> featuredCustomerMisLoggingServiceProvider;

  private final Provider<FeaturedCustomerPresenter.Factory> featuredCustomerPresenterFactoryProvider;

  public FeaturedCustomerWebViewClient_Factory(
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<AppCommandProcessor> appCommandProcessorProvider,
      Provider<ApplicationPageHelper> applicationPageHelperProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<FeaturedCustomerMisLoggingService> featuredCustomerMisLoggingServiceProvider,
      Provider<FeaturedCustomerPresenter.Factory> featuredCustomerPresenterFactoryProvider) {
    this.webViewHelperProvider = webViewHelperProvider;
    this.appCommandProcessorProvider = appCommandProcessorProvider;
    this.applicationPageHelperProvider = applicationPageHelperProvider;
    this.localStoreProvider = localStoreProvider;
    this.featuredCustomerMisLoggingServiceProvider = featuredCustomerMisLoggingServiceProvider;
    this.featuredCustomerPresenterFactoryProvider = featuredCustomerPresenterFactoryProvider;
  }

  @Override
  public FeaturedCustomerWebViewClient get() {
    // Provider values are taken in the same order as the client constructor's parameters. If that
    // constructor's parameters are reordered, this argument list must be reordered the same way.
    return new FeaturedCustomerWebViewClient(
        webViewHelperProvider.get(),
        appCommandProcessorProvider.get(),
        applicationPageHelperProvider.get(),
        localStoreProvider.get(),
        featuredCustomerMisLoggingServiceProvider.get(),
        featuredCustomerPresenterFactoryProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a graph. It only wraps the six providers in
   * the constructor's order and performs no lookup.
   */
  public static FeaturedCustomerWebViewClient_Factory create(
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<AppCommandProcessor> appCommandProcessorProvider,
      Provider<ApplicationPageHelper> applicationPageHelperProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<FeaturedCustomerMisLoggingService> featuredCustomerMisLoggingServiceProvider,
      Provider<FeaturedCustomerPresenter.Factory> featuredCustomerPresenterFactoryProvider) {
    return new FeaturedCustomerWebViewClient_Factory(webViewHelperProvider, appCommandProcessorProvider, applicationPageHelperProvider, localStoreProvider, featuredCustomerMisLoggingServiceProvider, featuredCustomerPresenterFactoryProvider);
  }
}
