/*
 * Produces SearchPropertiesUseCaseImpl objects from seven Dagger providers covering recent
 * searches, locations, search filters, listings, local home pages and saved searches. create()
 * stores the providers without resolving them. Each get() resolves all seven in field order and
 * passes them to newInstance, which calls the constructor in that same order. No value is cached
 * here, so whether objects are shared depends entirely on what each provider returns.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase;

import com.cytezo.android.modules.localhomepage.domain.usecase.UpdateLocalHomePagesUseCase;
import com.cytezo.android.modules.propertysearch.domain.repository.PropertyListingsRepository;
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase;
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository;
import com.cytezo.domain.search.recent.SaveRecentSearchUseCase;
import com.cytezo.filter.filter.domain.SavePropertySearchFiltersUseCase;
import com.cytezo.filter.location.domain.recent.SaveLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchPropertiesUseCaseImpl_Factory implements Factory<SearchPropertiesUseCaseImpl> {
  private final Provider<SaveRecentSearchUseCase> recentSearchUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  /**
   * This provider supplies the SavePropertySearchFiltersUseCase, which reaches the constructor as
   * its third argument, named spsfuc in newInstance.
   */
  private final Provider<SavePropertySearchFiltersUseCase> filtersRepositoryProvider;

  private final Provider<PropertyListingsRepository> listingsRepositoryProvider;

  private final Provider<UpdateLocalHomePagesUseCase> updateLocalHomePagesProvider;

  private final Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider;

  private final Provider<SavedSearchStorageRepository> savedSearchStorageRepositoryProvider;

  /**
   * The constructor is private, so the factory can only be obtained through create().
   */
  private SearchPropertiesUseCaseImpl_Factory(
      Provider<SaveRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<SavePropertySearchFiltersUseCase> filtersRepositoryProvider,
      Provider<PropertyListingsRepository> listingsRepositoryProvider,
      Provider<UpdateLocalHomePagesUseCase> updateLocalHomePagesProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<SavedSearchStorageRepository> savedSearchStorageRepositoryProvider) {
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.updateLocalHomePagesProvider = updateLocalHomePagesProvider;
    this.loadSavedSearchUseCaseProvider = loadSavedSearchUseCaseProvider;
    this.savedSearchStorageRepositoryProvider = savedSearchStorageRepositoryProvider;
  }

  @Override
  public SearchPropertiesUseCaseImpl get() {
    // Providers are resolved left to right, matching the constructor's parameters. If one throws,
    // construction is aborted and the later providers are never asked. The filters use case goes
    // third and the listings repository fourth.
    return newInstance(recentSearchUseCaseProvider.get(), saveLocationUseCaseProvider.get(), filtersRepositoryProvider.get(), listingsRepositoryProvider.get(), updateLocalHomePagesProvider.get(), loadSavedSearchUseCaseProvider.get(), savedSearchStorageRepositoryProvider.get());
  }

  public static SearchPropertiesUseCaseImpl_Factory create(
      Provider<SaveRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<SavePropertySearchFiltersUseCase> filtersRepositoryProvider,
      Provider<PropertyListingsRepository> listingsRepositoryProvider,
      Provider<UpdateLocalHomePagesUseCase> updateLocalHomePagesProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<SavedSearchStorageRepository> savedSearchStorageRepositoryProvider) {
    return new SearchPropertiesUseCaseImpl_Factory(recentSearchUseCaseProvider, saveLocationUseCaseProvider, filtersRepositoryProvider, listingsRepositoryProvider, updateLocalHomePagesProvider, loadSavedSearchUseCaseProvider, savedSearchStorageRepositoryProvider);
  }

  /**
   * Parameters arrive already resolved and are passed by position. Their order must therefore stay
   * in step with the SearchPropertiesUseCaseImpl constructor whenever either side changes.
   */
  public static SearchPropertiesUseCaseImpl newInstance(
      SaveRecentSearchUseCase searchUseCase, SaveLocationUseCase saveLocationUseCase,
      SavePropertySearchFiltersUseCase spsfuc, PropertyListingsRepository listingsRepository,
      UpdateLocalHomePagesUseCase updateLocalHomePagesUseCase,
      LoadSavedSearchUseCase loadSavedSearchUseCase,
      SavedSearchStorageRepository savedSearchStorageRepository) {
    return new SearchPropertiesUseCaseImpl(searchUseCase, saveLocationUseCase, spsfuc, listingsRepository, updateLocalHomePagesUseCase, loadSavedSearchUseCase, savedSearchStorageRepository);
  }
}
