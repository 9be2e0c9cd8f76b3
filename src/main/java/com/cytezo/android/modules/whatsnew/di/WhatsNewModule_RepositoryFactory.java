/*
 * Adapts WhatsNewModule.repository to Dagger's Factory interface: get takes a KeyValueStore from
 * its provider and asks the module for a WhatsNewRepository, throwing if it comes back null.
 * create only stores the module and provider, and proxyRepository runs the module call with a
 * store the caller supplies.
 */
package com.cytezo.android.modules.whatsnew.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatsNewModule_RepositoryFactory implements Factory<WhatsNewRepository> {
  private final WhatsNewModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public WhatsNewModule_RepositoryFactory(WhatsNewModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public WhatsNewRepository get() {
    // Because the module builds a new WhatsNewLocalRepository each call, every get returns a
    // distinct repository over whatever store the provider yields.
    return Preconditions.checkNotNull(module.repository(keyValueStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WhatsNewModule_RepositoryFactory create(WhatsNewModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new WhatsNewModule_RepositoryFactory(module, keyValueStoreProvider);
  }

  public static WhatsNewRepository proxyRepository(WhatsNewModule instance,
      KeyValueStore keyValueStore) {
    return Preconditions.checkNotNull(instance.repository(keyValueStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
