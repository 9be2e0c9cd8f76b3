/*
 * Assembles UpdateRecentsForSavedDrawnAreaUseCase from a ReplaceRecentSearchLocationUseCase and a
 * ReplaceRecentLocationUseCase. create stores a provider for each. get fetches them in that order
 * and passes them to newInstance, which constructs a new use case on every call.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase;

import com.cytezo.domain.locationsearch.ReplaceRecentLocationUseCase;
import com.cytezo.domain.search.recent.ReplaceRecentSearchLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateRecentsForSavedDrawnAreaUseCase_Factory implements Factory<UpdateRecentsForSavedDrawnAreaUseCase> {
  /**
   * The field names differ from the newInstance parameter names: recentSearchesProvider feeds
   * recentSearchesUseCase, and recentLocationsProvider feeds recentLocationsUseCase.
   */
  private final Provider<ReplaceRecentSearchLocationUseCase> recentSearchesProvider;

  private final Provider<ReplaceRecentLocationUseCase> recentLocationsProvider;

  private UpdateRecentsForSavedDrawnAreaUseCase_Factory(
      Provider<ReplaceRecentSearchLocationUseCase> recentSearchesProvider,
      Provider<ReplaceRecentLocationUseCase> recentLocationsProvider) {
    this.recentSearchesProvider = recentSearchesProvider;
    this.recentLocationsProvider = recentLocationsProvider;
  }

  @Override
  public UpdateRecentsForSavedDrawnAreaUseCase get() {
    // The search-location use case is fetched and passed first, then the recent-location one,
    // matching the constructor's parameter order.
    return newInstance(recentSearchesProvider.get(), recentLocationsProvider.get());
  }

  public static UpdateRecentsForSavedDrawnAreaUseCase_Factory create(
      Provider<ReplaceRecentSearchLocationUseCase> recentSearchesProvider,
      Provider<ReplaceRecentLocationUseCase> recentLocationsProvider) {
    return new UpdateRecentsForSavedDrawnAreaUseCase_Factory(recentSearchesProvider, recentLocationsProvider);
  }

  public static UpdateRecentsForSavedDrawnAreaUseCase newInstance(
      ReplaceRecentSearchLocationUseCase recentSearchesUseCase,
      ReplaceRecentLocationUseCase recentLocationsUseCase) {
    return new UpdateRecentsForSavedDrawnAreaUseCase(recentSearchesUseCase, recentLocationsUseCase);
  }
}
