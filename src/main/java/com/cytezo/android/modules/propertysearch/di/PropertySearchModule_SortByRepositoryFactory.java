/*
 * Supplies a SortOptionRepository by passing a KeyValueStore to
 * PropertySearchModule.sortByRepository. The same KeyValueStore type feeds
 * PropertySearchModule_ResultsViewPreferenceRepositoryFactory, and the repository produced here is
 * the input type of PropertySearchModule_SaveSortByUseCaseFactory.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.propertysearch.domain.repository.SortOptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SortByRepositoryFactory implements Factory<SortOptionRepository> {
  private final PropertySearchModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public PropertySearchModule_SortByRepositoryFactory(PropertySearchModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public SortOptionRepository get() {
    // The store is fetched from its provider anew on each call, and the module method is invoked
    // again each time.
    return proxySortByRepository(module, keyValueStoreProvider.get());
  }

  public static PropertySearchModule_SortByRepositoryFactory create(PropertySearchModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new PropertySearchModule_SortByRepositoryFactory(module, keyValueStoreProvider);
  }

  public static SortOptionRepository proxySortByRepository(PropertySearchModule instance,
      KeyValueStore keyValueStore) {
    // checkNotNull throws NullPointerException with the message below if sortByRepository returns
    // null.
    return Preconditions.checkNotNull(instance.sortByRepository(keyValueStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
