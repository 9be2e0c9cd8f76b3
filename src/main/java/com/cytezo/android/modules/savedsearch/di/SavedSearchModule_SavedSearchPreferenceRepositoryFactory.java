/*
 * Provides the SavedSearchLocalStoreRepository by passing a KeyValueStore from its Provider into
 * the SavedSearchModule's savedSearchPreferenceRepository. The resulting repository is the
 * dependency that both the get and set preference use case factories ask their Providers for.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchLocalStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_SavedSearchPreferenceRepositoryFactory implements Factory<SavedSearchLocalStoreRepository> {
  private final SavedSearchModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public SavedSearchModule_SavedSearchPreferenceRepositoryFactory(SavedSearchModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public SavedSearchLocalStoreRepository get() {
    // The KeyValueStore is fetched every time get() runs, and the module method is called again
    // each time, because this factory holds no instance.
    return proxySavedSearchPreferenceRepository(module, keyValueStoreProvider.get());
  }

  public static SavedSearchModule_SavedSearchPreferenceRepositoryFactory create(
      SavedSearchModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    return new SavedSearchModule_SavedSearchPreferenceRepositoryFactory(module, keyValueStoreProvider);
  }

  public static SavedSearchLocalStoreRepository proxySavedSearchPreferenceRepository(
      SavedSearchModule instance, KeyValueStore keyValueStore) {
    // If savedSearchPreferenceRepository returns null, this check throws a NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(instance.savedSearchPreferenceRepository(keyValueStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
