/*
 * Obtains an UrlToMobileApplicationClient from the urlToMobileApplicationClient function on
 * ApplicationPageModule's companion object, given an ApiServiceFactory taken from the provider.
 * Because the function lives on the companion, no module instance is held, unlike the
 * FormFieldModule factories.
 */
package com.cytezo.android.modules.applicationpage.di;

import com.cytezo.android.modules.applicationpage.data.network.UrlToMobileApplicationClient;
import com.cytezo.android.modules.client.ApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationPageModule_Companion_UrlToMobileApplicationClientFactory implements Factory<UrlToMobileApplicationClient> {
  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public ApplicationPageModule_Companion_UrlToMobileApplicationClientFactory(
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public UrlToMobileApplicationClient get() {
    // A fresh ApiServiceFactory is requested, and the companion function is called again, on every
    // get().
    return urlToMobileApplicationClient(apiServiceFactoryProvider.get());
  }

  public static ApplicationPageModule_Companion_UrlToMobileApplicationClientFactory create(
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new ApplicationPageModule_Companion_UrlToMobileApplicationClientFactory(apiServiceFactoryProvider);
  }

  public static UrlToMobileApplicationClient urlToMobileApplicationClient(
      ApiServiceFactory apiServiceFactory) {
    // A null return from the companion function raises an exception here instead of reaching
    // consumers such as UrlToMobileApplicationApiRepository.
    return Preconditions.checkNotNullFromProvides(ApplicationPageModule.Companion.urlToMobileApplicationClient(apiServiceFactory));
  }
}
