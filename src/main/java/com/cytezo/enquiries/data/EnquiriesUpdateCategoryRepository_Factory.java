/*
 * Builds EnquiriesUpdateCategoryRepository, whose only dependency is the EnquiriesClient. Its
 * output is one of the inputs that EnquiriesCategoryRepository_Factory_Factory requests.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesUpdateCategoryRepository_Factory implements Factory<EnquiriesUpdateCategoryRepository> {
  private final Provider<EnquiriesClient> clientProvider;

  private EnquiriesUpdateCategoryRepository_Factory(Provider<EnquiriesClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EnquiriesUpdateCategoryRepository get() {
    // The client is fetched on each call, so each get returns a new repository.
    return newInstance(clientProvider.get());
  }

  public static EnquiriesUpdateCategoryRepository_Factory create(
      Provider<EnquiriesClient> clientProvider) {
    return new EnquiriesUpdateCategoryRepository_Factory(clientProvider);
  }

  public static EnquiriesUpdateCategoryRepository newInstance(EnquiriesClient client) {
    return new EnquiriesUpdateCategoryRepository(client);
  }
}
