/*
 * Supplies LastSearchRepository instances by handing the LocalStore from its provider to
 * PropertySearchModule.lastSearchRepository. The static create method and the constructor build
 * the same factory. get() goes through the static proxy method, so both the injected path and
 * direct proxy calls share the null check.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.propertysearch.domain.repository.LastSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LastSearchRepositoryFactory
    implements Factory<LastSearchRepository> {
  private final PropertySearchModule module;

  private final Provider<LocalStore> storeProvider;

  public PropertySearchModule_LastSearchRepositoryFactory(PropertySearchModule module,
      Provider<LocalStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public LastSearchRepository get() {
    return proxyLastSearchRepository(module, storeProvider.get());
  }

  public static PropertySearchModule_LastSearchRepositoryFactory create(
      PropertySearchModule module, Provider<LocalStore> storeProvider) {
    return new PropertySearchModule_LastSearchRepositoryFactory(module, storeProvider);
  }

  public static LastSearchRepository proxyLastSearchRepository(PropertySearchModule instance,
      LocalStore store) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.lastSearchRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
