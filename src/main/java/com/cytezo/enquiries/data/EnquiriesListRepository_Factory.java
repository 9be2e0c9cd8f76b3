/*
 * Wires EnquiriesListRepository from an EnquiriesClient and an EnquiriesMapper. create captures
 * both providers, and get resolves them and constructs the repository through newInstance.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesListRepository_Factory implements Factory<EnquiriesListRepository> {
  private final Provider<EnquiriesClient> clientProvider;

  private final Provider<EnquiriesMapper> mapperProvider;

  private EnquiriesListRepository_Factory(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EnquiriesListRepository get() {
    // Providers are resolved at each get call rather than at create, so each call gives a new
    // repository.
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static EnquiriesListRepository_Factory create(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider) {
    return new EnquiriesListRepository_Factory(clientProvider, mapperProvider);
  }

  public static EnquiriesListRepository newInstance(EnquiriesClient client,
      EnquiriesMapper mapper) {
    return new EnquiriesListRepository(client, mapper);
  }
}
