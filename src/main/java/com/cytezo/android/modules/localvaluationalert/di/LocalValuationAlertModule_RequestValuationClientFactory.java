/*
 * Produces the LocalValuationAlertClient by passing an ApiServiceFactory to
 * LocalValuationAlertModule.requestValuationClient. get() resolves the Provider on each call and
 * goes through the static requestValuationClient. A caller that already has an ApiServiceFactory
 * can take that same path directly.
 */
package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.localvaluationalert.data.network.LocalValuationAlertClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalValuationAlertModule_RequestValuationClientFactory implements Factory<LocalValuationAlertClient> {
  private final LocalValuationAlertModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public LocalValuationAlertModule_RequestValuationClientFactory(
      LocalValuationAlertModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public LocalValuationAlertClient get() {
    return requestValuationClient(module, apiServiceFactoryProvider.get());
  }

  public static LocalValuationAlertModule_RequestValuationClientFactory create(
      LocalValuationAlertModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new LocalValuationAlertModule_RequestValuationClientFactory(module, apiServiceFactoryProvider);
  }

  public static LocalValuationAlertClient requestValuationClient(LocalValuationAlertModule instance,
      ApiServiceFactory apiServiceFactory) {
    // A null client from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.requestValuationClient(apiServiceFactory));
  }
}
