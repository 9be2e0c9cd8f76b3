/*
 * Builds MIPScreeningRepository instances for Dagger. create wraps a provider of
 * MIPScreeningConfigClient, and each get() pulls a client from it and hands it to newInstance,
 * which calls the repository constructor directly.
 */
package com.cytezo.mortgage.data.mipscreening;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MIPScreeningRepository_Factory implements Factory<MIPScreeningRepository> {
  private final Provider<MIPScreeningConfigClient> clientProvider;

  private MIPScreeningRepository_Factory(Provider<MIPScreeningConfigClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MIPScreeningRepository get() {
    // The provider is asked again on every call, so whether repositories share one client depends
    // on how that provider is scoped, not on this class.
    return newInstance(clientProvider.get());
  }

  public static MIPScreeningRepository_Factory create(
      Provider<MIPScreeningConfigClient> clientProvider) {
    return new MIPScreeningRepository_Factory(clientProvider);
  }

  public static MIPScreeningRepository newInstance(MIPScreeningConfigClient client) {
    return new MIPScreeningRepository(client);
  }
}
