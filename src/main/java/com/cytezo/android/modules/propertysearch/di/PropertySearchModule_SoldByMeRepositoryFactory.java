/*
 * Produces a SoldByMeRepository by handing a SoldByMeClient, fetched from clientProvider on each
 * get(), to PropertySearchModule.soldByMeRepository. The client type is the output of
 * PropertySearchModule_SoldByMeClientFactory, and the factory keeps no instance between calls.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.product.soldbyme.data.SoldByMeClient;
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SoldByMeRepositoryFactory implements Factory<SoldByMeRepository> {
  private final PropertySearchModule module;

  private final Provider<SoldByMeClient> clientProvider;

  public PropertySearchModule_SoldByMeRepositoryFactory(PropertySearchModule module,
      Provider<SoldByMeClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SoldByMeRepository get() {
    return proxySoldByMeRepository(module, clientProvider.get());
  }

  public static PropertySearchModule_SoldByMeRepositoryFactory create(PropertySearchModule module,
      Provider<SoldByMeClient> clientProvider) {
    return new PropertySearchModule_SoldByMeRepositoryFactory(module, clientProvider);
  }

  public static SoldByMeRepository proxySoldByMeRepository(PropertySearchModule instance,
      SoldByMeClient client) {
    // A null from soldByMeRepository throws NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(instance.soldByMeRepository(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
