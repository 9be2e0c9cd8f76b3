/*
 * Supplies CountriesRepository instances. Each one combines a CountriesClient and a
 * LocalCountryProvider, both drawn from providers only when get() is called. create just stores
 * the two providers.
 */
package com.cytezo.android.modules.user.data.network;

import com.cytezo.android.modules.email.domain.providers.LocalCountryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountriesRepository_Factory implements Factory<CountriesRepository> {
  private final Provider<CountriesClient> clientProvider;

  private final Provider<LocalCountryProvider> localCountryProvider;

  private CountriesRepository_Factory(Provider<CountriesClient> clientProvider,
      Provider<LocalCountryProvider> localCountryProvider) {
    this.clientProvider = clientProvider;
    this.localCountryProvider = localCountryProvider;
  }

  @Override
  public CountriesRepository get() {
    // Both dependencies are resolved on every call and passed in constructor order: the client
    // first, then the local country provider. Each call yields a new repository.
    return newInstance(clientProvider.get(), localCountryProvider.get());
  }

  public static CountriesRepository_Factory create(Provider<CountriesClient> clientProvider,
      Provider<LocalCountryProvider> localCountryProvider) {
    return new CountriesRepository_Factory(clientProvider, localCountryProvider);
  }

  /**
   * A direct construction path for callers that already hold both dependencies, skipping the
   * providers entirely.
   */
  public static CountriesRepository newInstance(CountriesClient client,
      LocalCountryProvider localCountryProvider) {
    return new CountriesRepository(client, localCountryProvider);
  }
}
