/*
 * Dagger factory that builds the consumer-details repository on top of a key-value store, calling
 * the module's method each time get runs. The store comes from its provider at that moment, and a
 * null returned by the module raises a NullPointerException instead of reaching the caller.
 */
package com.cytezo.android.modules.permissions.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentOptionsModule_ConsumerDetailsRepositoryFactory implements Factory<ConsumerDetailsRepository> {
  private final ConsentOptionsModule module;

  private final Provider<KeyValueStore> keyStoreProvider;

  public ConsentOptionsModule_ConsumerDetailsRepositoryFactory(ConsentOptionsModule module,
      Provider<KeyValueStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public ConsumerDetailsRepository get() {
    return Preconditions.checkNotNull(module.consumerDetailsRepository(keyStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsentOptionsModule_ConsumerDetailsRepositoryFactory create(ConsentOptionsModule module,
      Provider<KeyValueStore> keyStoreProvider) {
    return new ConsentOptionsModule_ConsumerDetailsRepositoryFactory(module, keyStoreProvider);
  }

  /**
   * Static route for callers already holding a store; it skips the provider but keeps the null
   * check.
   */
  public static ConsumerDetailsRepository proxyConsumerDetailsRepository(
      ConsentOptionsModule instance, KeyValueStore keyStore) {
    return Preconditions.checkNotNull(instance.consumerDetailsRepository(keyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
