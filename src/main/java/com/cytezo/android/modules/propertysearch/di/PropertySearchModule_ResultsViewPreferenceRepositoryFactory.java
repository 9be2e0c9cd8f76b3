/*
 * Supplies a ResultsViewPreferenceRepository by taking a KeyValueStore from its provider and
 * passing it to PropertySearchModule.resultsViewPreferenceRepository, then refusing a null result.
 * Each get() call repeats the provider lookup and the module call and keeps nothing, so whether
 * callers share one instance depends on the module method or on scoping outside this factory.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_ResultsViewPreferenceRepositoryFactory implements Factory<ResultsViewPreferenceRepository> {
  private final PropertySearchModule module;

  /**
   * The store is only requested inside get(), never at construction time.
   */
  private final Provider<KeyValueStore> keyValueStoreProvider;

  public PropertySearchModule_ResultsViewPreferenceRepositoryFactory(PropertySearchModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public ResultsViewPreferenceRepository get() {
    return proxyResultsViewPreferenceRepository(module, keyValueStoreProvider.get());
  }

  public static PropertySearchModule_ResultsViewPreferenceRepositoryFactory create(
      PropertySearchModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    return new PropertySearchModule_ResultsViewPreferenceRepositoryFactory(module, keyValueStoreProvider);
  }

  public static ResultsViewPreferenceRepository proxyResultsViewPreferenceRepository(
      PropertySearchModule instance, KeyValueStore keyValueStore) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.resultsViewPreferenceRepository(keyValueStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
