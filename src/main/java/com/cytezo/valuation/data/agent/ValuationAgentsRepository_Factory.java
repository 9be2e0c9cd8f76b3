/*
 * Builds a ValuationAgentsRepository for Dagger from a mapper and a client. create stores the two
 * providers, and each get pulls a value from both, mapper first and client second. get then passes
 * them to newInstance, which calls the repository constructor directly.
 */
package com.cytezo.valuation.data.agent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValuationAgentsRepository_Factory implements Factory<ValuationAgentsRepository> {
  private final Provider<ValuationAgentsDataMapper> mapperProvider;

  private final Provider<ValuationAgentsClient> clientProvider;

  private ValuationAgentsRepository_Factory(Provider<ValuationAgentsDataMapper> mapperProvider,
      Provider<ValuationAgentsClient> clientProvider) {
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ValuationAgentsRepository get() {
    // The providers are queried on every call, so whether the mapper and client are reused depends
    // on how those providers are scoped, not on this factory.
    return newInstance(mapperProvider.get(), clientProvider.get());
  }

  public static ValuationAgentsRepository_Factory create(
      Provider<ValuationAgentsDataMapper> mapperProvider,
      Provider<ValuationAgentsClient> clientProvider) {
    return new ValuationAgentsRepository_Factory(mapperProvider, clientProvider);
  }

  public static ValuationAgentsRepository newInstance(ValuationAgentsDataMapper mapper,
      ValuationAgentsClient client) {
    return new ValuationAgentsRepository(mapper, client);
  }
}
