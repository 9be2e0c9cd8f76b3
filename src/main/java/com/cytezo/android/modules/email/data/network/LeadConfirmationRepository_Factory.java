/*
 * Builds LeadConfirmationRepository instances from a mapper provider and a client provider. get
 * resolves both on every call and passes them to newInstance in the order the repository
 * constructor expects.
 */
package com.cytezo.android.modules.email.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeadConfirmationRepository_Factory implements Factory<LeadConfirmationRepository> {
  private final Provider<LeadConfirmationMapper> mapperProvider;

  private final Provider<LeadConfirmationClient> clientProvider;

  private LeadConfirmationRepository_Factory(Provider<LeadConfirmationMapper> mapperProvider,
      Provider<LeadConfirmationClient> clientProvider) {
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public LeadConfirmationRepository get() {
    // The mapper comes before the client here, the reverse of the client-then-mapper order in
    // AddressRepository_Factory. Each factory follows its own constructor's parameter order.
    return newInstance(mapperProvider.get(), clientProvider.get());
  }

  public static LeadConfirmationRepository_Factory create(
      Provider<LeadConfirmationMapper> mapperProvider,
      Provider<LeadConfirmationClient> clientProvider) {
    return new LeadConfirmationRepository_Factory(mapperProvider, clientProvider);
  }

  public static LeadConfirmationRepository newInstance(LeadConfirmationMapper mapper,
      LeadConfirmationClient client) {
    return new LeadConfirmationRepository(mapper, client);
  }
}
