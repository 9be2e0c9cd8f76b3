/*
 * Supplies a UrlToMobileApplicationClient to Dagger. It takes an ApiServiceFactory from its
 * provider and calls ApplicationPageModule.urlToMobileApplicationClient with it. Without caching,
 * each get call asks the factory for a new service.
 */
package com.cytezo.android.modules.applicationpage.di;

import com.cytezo.android.modules.applicationpage.data.network.UrlToMobileApplicationClient;
import com.cytezo.android.modules.client.ApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationPageModule_UrlToMobileApplicationClientFactory implements Factory<UrlToMobileApplicationClient> {
  private final ApplicationPageModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public ApplicationPageModule_UrlToMobileApplicationClientFactory(ApplicationPageModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public UrlToMobileApplicationClient get() {
    // Any exception from service creation reaches the caller of get as the module's
    // RuntimeException.
    return proxyUrlToMobileApplicationClient(module, apiServiceFactoryProvider.get());
  }

  public static ApplicationPageModule_UrlToMobileApplicationClientFactory create(
      ApplicationPageModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new ApplicationPageModule_UrlToMobileApplicationClientFactory(module, apiServiceFactoryProvider);
  }

  public static UrlToMobileApplicationClient proxyUrlToMobileApplicationClient(
      ApplicationPageModule instance, ApiServiceFactory apiServiceFactory) {
    // Static entry point used by get and usable directly; a null result from the module method is
    // rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.urlToMobileApplicationClient(apiServiceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
