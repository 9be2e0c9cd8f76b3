/*
 * Provides EnquiriesWhatsNextRepository from the enquiries client and EnquiriesMapper. create
 * stores the two providers, get resolves them in constructor order, and newInstance does the
 * construction.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesWhatsNextRepository_Factory implements Factory<EnquiriesWhatsNextRepository> {
  private final Provider<EnquiriesClient> clientProvider;

  private final Provider<EnquiriesMapper> mapperProvider;

  private EnquiriesWhatsNextRepository_Factory(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EnquiriesWhatsNextRepository get() {
    // The client comes first and the mapper second. This matches newInstance and must be kept if
    // either signature changes.
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static EnquiriesWhatsNextRepository_Factory create(
      Provider<EnquiriesClient> clientProvider, Provider<EnquiriesMapper> mapperProvider) {
    return new EnquiriesWhatsNextRepository_Factory(clientProvider, mapperProvider);
  }

  public static EnquiriesWhatsNextRepository newInstance(EnquiriesClient client,
      EnquiriesMapper mapper) {
    return new EnquiriesWhatsNextRepository(client, mapper);
  }
}
