/*
 * Builds PropertyListFacade instances from a mix of sources: the repository and sort preferences
 * come from providers, while the tracking entry point id is supplied on each call. Unlike the
 * other factories here it implements no Factory interface, since its get needs that extra String
 * argument.
 */
package com.cytezo.android.modules.saved.hub.data;

import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource;

import dagger.internal.Provider;

public final class PropertyListFacade_Factory {
  private final Provider<PropertyListRepository> listRepositoryProvider;

  private final Provider<SavedPropertySortDataSource> preferencesProvider;

  private PropertyListFacade_Factory(Provider<PropertyListRepository> listRepositoryProvider,
      Provider<SavedPropertySortDataSource> preferencesProvider) {
    this.listRepositoryProvider = listRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The caller's id is passed first, followed by one fresh value from each provider, and a new
   * facade is returned on every call.
   */
  public PropertyListFacade get(String trackingEntryPointId) {
    return newInstance(trackingEntryPointId, listRepositoryProvider.get(), preferencesProvider.get());
  }

  public static PropertyListFacade_Factory create(
      Provider<PropertyListRepository> listRepositoryProvider,
      Provider<SavedPropertySortDataSource> preferencesProvider) {
    return new PropertyListFacade_Factory(listRepositoryProvider, preferencesProvider);
  }

  public static PropertyListFacade newInstance(String trackingEntryPointId,
      PropertyListRepository listRepository, SavedPropertySortDataSource preferences) {
    return new PropertyListFacade(trackingEntryPointId, listRepository, preferences);
  }
}
