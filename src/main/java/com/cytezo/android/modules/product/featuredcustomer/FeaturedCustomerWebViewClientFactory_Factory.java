/*
 * Dagger factory for FeaturedCustomerWebViewClientFactory, holding one Provider for each of its
 * five dependencies: the app command processor, the application page helper, LocalStore, the click
 * logging service and the presenter factory. create only stores the providers. get resolves all
 * five in constructor order and hands them to newInstance, which builds a new
 * FeaturedCustomerWebViewClientFactory on every call.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.web.http.AppCommandProcessor;
import com.cytezo.android.modules.product.featuredcustomer.ui.FeaturedCustomerPresenter;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCustomerWebViewClientFactory_Factory implements Factory<FeaturedCustomerWebViewClientFactory> {
  private final Provider<AppCommandProcessor> appCommandProcessorProvider;

  private final Provider<ApplicationPageHelper> applicationPageHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  /**
   * Resolved on each get and never cached in this class, so any sharing of the logging service
   * comes from how its provider is bound.
   */
  private final Provider<FeaturedCustomerMisLoggingService> featuredCustomerMisLoggingServiceProvider;

  private final Provider<FeaturedCustomerPresenter.Factory> featuredCustomerPresenterFactoryProvider;

  public FeaturedCustomerWebViewClientFactory_Factory(
      final Provider<AppCommandProcessor> appCommandProcessorProvider,
      final Provider<ApplicationPageHelper> applicationPageHelperProvider,
      final Provider<LocalStore> localStoreProvider,
      final Provider<FeaturedCustomerMisLoggingService> featuredCustomerMisLoggingServiceProvider,
      final Provider<FeaturedCustomerPresenter.Factory> featuredCustomerPresenterFactoryProvider) {
    this.appCommandProcessorProvider = appCommandProcessorProvider;
    this.applicationPageHelperProvider = applicationPageHelperProvider;
    this.localStoreProvider = localStoreProvider;
    this.featuredCustomerMisLoggingServiceProvider = featuredCustomerMisLoggingServiceProvider;
    this.featuredCustomerPresenterFactoryProvider = featuredCustomerPresenterFactoryProvider;
  }

  @Override
  public FeaturedCustomerWebViewClientFactory get() {
    // Each provider is asked for its value at this point, so a provider that creates new objects
    // yields fresh dependencies for every factory built.
    return newInstance(appCommandProcessorProvider.get(), applicationPageHelperProvider.get(),
        localStoreProvider.get(), featuredCustomerMisLoggingServiceProvider.get(), featuredCustomerPresenterFactoryProvider.get());
  }

  public static FeaturedCustomerWebViewClientFactory_Factory create(
      final Provider<AppCommandProcessor> appCommandProcessorProvider,
      final Provider<ApplicationPageHelper> applicationPageHelperProvider,
      final Provider<LocalStore> localStoreProvider,
      final Provider<FeaturedCustomerMisLoggingService> featuredCustomerMisLoggingServiceProvider,
      final Provider<FeaturedCustomerPresenter.Factory> featuredCustomerPresenterFactoryProvider) {
    return new FeaturedCustomerWebViewClientFactory_Factory(appCommandProcessorProvider, applicationPageHelperProvider, localStoreProvider, featuredCustomerMisLoggingServiceProvider, featuredCustomerPresenterFactoryProvider);
  }

  /**
   * Builds the factory from ready dependencies without touching any Provider; get routes through
   * here.
   */
  public static FeaturedCustomerWebViewClientFactory newInstance(
      final AppCommandProcessor appCommandProcessor,
      final ApplicationPageHelper applicationPageHelper, final LocalStore localStore,
      final FeaturedCustomerMisLoggingService featuredCustomerMisLoggingService, final FeaturedCustomerPresenter.Factory featuredCustomerPresenterFactory) {
    return new FeaturedCustomerWebViewClientFactory(appCommandProcessor, applicationPageHelper, localStore, featuredCustomerMisLoggingService, featuredCustomerPresenterFactory);
  }
}
