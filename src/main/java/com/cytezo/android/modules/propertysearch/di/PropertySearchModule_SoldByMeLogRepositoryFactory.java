/*
 * Produces a SoldByMeLogRepository by passing a SoldByMeLogClient to
 * PropertySearchModule.soldByMeLogRepository. The client type is the one
 * PropertySearchModule_SoldByMeLogClientFactory builds from an ApiServiceFactory, and it is
 * requested from clientProvider only when get() runs.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.product.soldbyme.data.SoldByMeLogClient;
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SoldByMeLogRepositoryFactory implements Factory<SoldByMeLogRepository> {
  private final PropertySearchModule module;

  private final Provider<SoldByMeLogClient> clientProvider;

  public PropertySearchModule_SoldByMeLogRepositoryFactory(PropertySearchModule module,
      Provider<SoldByMeLogClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SoldByMeLogRepository get() {
    return proxySoldByMeLogRepository(module, clientProvider.get());
  }

  public static PropertySearchModule_SoldByMeLogRepositoryFactory create(
      PropertySearchModule module, Provider<SoldByMeLogClient> clientProvider) {
    return new PropertySearchModule_SoldByMeLogRepositoryFactory(module, clientProvider);
  }

  public static SoldByMeLogRepository proxySoldByMeLogRepository(PropertySearchModule instance,
      SoldByMeLogClient client) {
    // checkNotNull throws NullPointerException with the message below when the module returns
    // null, rather than passing null on.
    return Preconditions.checkNotNull(instance.soldByMeLogRepository(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
