/*
 * Dagger factory that builds LocalHomepageBillboardController from three providers. The static
 * create method wraps the providers, get resolves each provider at call time and passes the
 * results to newInstance, and newInstance calls the constructor directly. Provider arguments
 * follow the constructor's own order: request service, page helper, image handler.
 */
package com.cytezo.android.modules.search.data;

import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHomepageBillboardController_Factory implements Factory<LocalHomepageBillboardController> {
  private final Provider<MISRequestService> misRequestServiceProvider;

  private final Provider<ApplicationPageHelper> applicationPageHelperProvider;

  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  public LocalHomepageBillboardController_Factory(
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ApplicationPageHelper> applicationPageHelperProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.applicationPageHelperProvider = applicationPageHelperProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public LocalHomepageBillboardController get() {
    // Each call asks every provider again and returns a new controller; whether the collaborators
    // are shared depends on how the providers are scoped.
    return newInstance(misRequestServiceProvider.get(), applicationPageHelperProvider.get(), generalImageHandlerProvider.get());
  }

  public static LocalHomepageBillboardController_Factory create(
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ApplicationPageHelper> applicationPageHelperProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new LocalHomepageBillboardController_Factory(misRequestServiceProvider, applicationPageHelperProvider, generalImageHandlerProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand; the argument order
   * must match the controller constructor.
   */
  public static LocalHomepageBillboardController newInstance(MISRequestService misRequestService,
      ApplicationPageHelper applicationPageHelper, GeneralImageHandler generalImageHandler) {
    return new LocalHomepageBillboardController(misRequestService, applicationPageHelper, generalImageHandler);
  }
}
