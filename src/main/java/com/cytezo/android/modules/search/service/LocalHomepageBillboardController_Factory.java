/*
 * Dagger factory for LocalHomepageBillboardController that holds one provider per constructor
 * dependency. Nothing is resolved when the factory is created; each get call asks every provider
 * for a value and builds a new controller from the results.
 */
package com.cytezo.android.modules.search.service;

import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHomepageBillboardController_Factory implements Factory<LocalHomepageBillboardController> {
  private final Provider<LocalHomepageHelper> localHomepageHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  public LocalHomepageBillboardController_Factory(
      Provider<LocalHomepageHelper> localHomepageHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.localHomepageHelperProvider = localHomepageHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public LocalHomepageBillboardController get() {
    // Values are passed in the constructor's parameter order: homepage helper, navigation helper,
    // MIS request service, image handler. Whether two controllers share a dependency depends on
    // what the providers return.
    return new LocalHomepageBillboardController(
        localHomepageHelperProvider.get(),
        navigationHelperProvider.get(),
        misRequestServiceProvider.get(),
        generalImageHandlerProvider.get());
  }

  /**
   * Static entry point that only stores the four providers, in the same order the constructor
   * expects.
   */
  public static LocalHomepageBillboardController_Factory create(
      Provider<LocalHomepageHelper> localHomepageHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new LocalHomepageBillboardController_Factory(
        localHomepageHelperProvider,
        navigationHelperProvider,
        misRequestServiceProvider,
        generalImageHandlerProvider);
  }
}
