/*
 * Builds EnquiryDetailsRepository by pairing the enquiries client with EnquiryDetailsMapper, not
 * with the EnquiriesMapper used by the list and archive repositories. get resolves both providers
 * and delegates to newInstance.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiryDetailsRepository_Factory implements Factory<EnquiryDetailsRepository> {
  private final Provider<EnquiriesClient> clientProvider;

  private final Provider<EnquiryDetailsMapper> mapperProvider;

  private EnquiryDetailsRepository_Factory(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiryDetailsMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EnquiryDetailsRepository get() {
    // Each get yields a new repository. Whether the mapper is shared depends on the provider
    // passed to create.
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static EnquiryDetailsRepository_Factory create(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiryDetailsMapper> mapperProvider) {
    return new EnquiryDetailsRepository_Factory(clientProvider, mapperProvider);
  }

  public static EnquiryDetailsRepository newInstance(EnquiriesClient client,
      EnquiryDetailsMapper mapper) {
    return new EnquiryDetailsRepository(client, mapper);
  }
}
