/*
 * Builds PropertySearchFiltersLocalRepository objects for Dagger by combining the sold filters
 * local repository with the property search filters repository. create stores both providers. get
 * asks each for a value and passes the pair to newInstance, which hands them to the constructor
 * with the sold repository first.
 */
package com.cytezo.filter.filter.data.residential;

import com.cytezo.filter.filter.data.PropertySearchFiltersRepository;
import com.cytezo.filter.filter.data.sold.SoldFiltersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertySearchFiltersLocalRepository_Factory implements Factory<PropertySearchFiltersLocalRepository> {
  private final Provider<SoldFiltersLocalRepository> soldRepoProvider;

  private final Provider<PropertySearchFiltersRepository> searchFiltersRepoProvider;

  private PropertySearchFiltersLocalRepository_Factory(
      Provider<SoldFiltersLocalRepository> soldRepoProvider,
      Provider<PropertySearchFiltersRepository> searchFiltersRepoProvider) {
    this.soldRepoProvider = soldRepoProvider;
    this.searchFiltersRepoProvider = searchFiltersRepoProvider;
  }

  @Override
  public PropertySearchFiltersLocalRepository get() {
    // Both dependencies are fetched on every call, so each new local repository wraps whatever
    // instances the two providers return at that moment.
    return newInstance(soldRepoProvider.get(), searchFiltersRepoProvider.get());
  }

  public static PropertySearchFiltersLocalRepository_Factory create(
      Provider<SoldFiltersLocalRepository> soldRepoProvider,
      Provider<PropertySearchFiltersRepository> searchFiltersRepoProvider) {
    return new PropertySearchFiltersLocalRepository_Factory(soldRepoProvider, searchFiltersRepoProvider);
  }

  public static PropertySearchFiltersLocalRepository newInstance(
      SoldFiltersLocalRepository soldRepo, PropertySearchFiltersRepository searchFiltersRepo) {
    return new PropertySearchFiltersLocalRepository(soldRepo, searchFiltersRepo);
  }
}
