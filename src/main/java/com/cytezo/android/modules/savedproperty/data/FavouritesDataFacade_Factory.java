/*
 * Builds a FavouritesDataFacade from a FavouritePropertiesRepository and a
 * SavedPropertySortDataSource, both held as Providers. get() resolves the repository first and
 * then the sort data source. It passes both to newInstance, which calls the facade constructor.
 */
package com.cytezo.android.modules.savedproperty.data;

import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavouritesDataFacade_Factory implements Factory<FavouritesDataFacade> {
  private final Provider<FavouritePropertiesRepository> repoProvider;

  private final Provider<SavedPropertySortDataSource> preferencesProvider;

  private FavouritesDataFacade_Factory(Provider<FavouritePropertiesRepository> repoProvider,
      Provider<SavedPropertySortDataSource> preferencesProvider) {
    this.repoProvider = repoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FavouritesDataFacade get() {
    // Each call resolves both providers again and returns a new facade; if the repository provider
    // throws, the sort data source is never requested.
    return newInstance(repoProvider.get(), preferencesProvider.get());
  }

  public static FavouritesDataFacade_Factory create(
      Provider<FavouritePropertiesRepository> repoProvider,
      Provider<SavedPropertySortDataSource> preferencesProvider) {
    return new FavouritesDataFacade_Factory(repoProvider, preferencesProvider);
  }

  /**
   * The repository comes first and the sort data source second, matching the FavouritesDataFacade
   * constructor.
   */
  public static FavouritesDataFacade newInstance(FavouritePropertiesRepository repo,
      SavedPropertySortDataSource preferences) {
    return new FavouritesDataFacade(repo, preferences);
  }
}
