/*
 * Supplies the LocalValuationAlertClient by passing an ApiServiceFactory to the module's
 * requestValuationClient method. The ApiServiceFactory is taken from its provider once per get,
 * before the module is called.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.localvaluationalert.data.network.LocalValuationAlertClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_RequestValuationClientFactory implements Factory<LocalValuationAlertClient> {
  private final ServiceModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public ServiceModule_RequestValuationClientFactory(ServiceModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public LocalValuationAlertClient get() {
    return proxyRequestValuationClient(module, apiServiceFactoryProvider.get());
  }

  public static ServiceModule_RequestValuationClientFactory create(ServiceModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new ServiceModule_RequestValuationClientFactory(module, apiServiceFactoryProvider);
  }

  /**
   * Lets callers that already have an ApiServiceFactory obtain the client without a provider. A
   * null return throws NullPointerException with the message below.
   */
  public static LocalValuationAlertClient proxyRequestValuationClient(ServiceModule instance,
      ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(instance.requestValuationClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
