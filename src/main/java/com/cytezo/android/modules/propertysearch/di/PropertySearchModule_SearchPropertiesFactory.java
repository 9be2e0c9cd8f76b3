/*
 * Assembles a SearchPropertiesUseCase from five collaborators: the last-search, last-location,
 * search-filters and listings repositories, plus an UpdateLocalHomePagesUseCase. The constructor
 * only stores the module and the five providers, and nothing is resolved until get(). get() asks
 * each provider for an instance and passes all five to PropertySearchModule.searchProperties
 * through the static proxy. The proxy's null check is the only validation the factory performs,
 * and every get() repeats all five lookups and the module call.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.localhomepage.domain.usecase.UpdateLocalHomePagesUseCase;
import com.cytezo.android.modules.propertysearch.domain.repository.LastLocationRepository;
import com.cytezo.android.modules.propertysearch.domain.repository.LastSearchRepository;
import com.cytezo.android.modules.propertysearch.domain.repository.PropertyListingsRepository;
import com.cytezo.android.modules.propertysearch.domain.repository.PropertySearchFiltersRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchPropertiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SearchPropertiesFactory implements Factory<SearchPropertiesUseCase> {
  private final PropertySearchModule module;

  private final Provider<LastSearchRepository> lastSearchRepositoryProvider;

  private final Provider<LastLocationRepository> locationRepositoryProvider;

  private final Provider<PropertySearchFiltersRepository> filtersRepositoryProvider;

  private final Provider<PropertyListingsRepository> listingsRepositoryProvider;

  /**
   * The only provider here whose type comes from the localhomepage package rather than from
   * propertysearch.
   */
  private final Provider<UpdateLocalHomePagesUseCase> updateLocalHomePagesProvider;

  public PropertySearchModule_SearchPropertiesFactory(PropertySearchModule module,
      Provider<LastSearchRepository> lastSearchRepositoryProvider,
      Provider<LastLocationRepository> locationRepositoryProvider,
      Provider<PropertySearchFiltersRepository> filtersRepositoryProvider,
      Provider<PropertyListingsRepository> listingsRepositoryProvider,
      Provider<UpdateLocalHomePagesUseCase> updateLocalHomePagesProvider) {
    this.module = module;
    this.lastSearchRepositoryProvider = lastSearchRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.updateLocalHomePagesProvider = updateLocalHomePagesProvider;
  }

  @Override
  public SearchPropertiesUseCase get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // written. If one of them throws, the providers after it are never asked and the module method
    // is not reached.
    return proxySearchProperties(module, lastSearchRepositoryProvider.get(), locationRepositoryProvider.get(), filtersRepositoryProvider.get(), listingsRepositoryProvider.get(), updateLocalHomePagesProvider.get());
  }

  public static PropertySearchModule_SearchPropertiesFactory create(PropertySearchModule module,
      Provider<LastSearchRepository> lastSearchRepositoryProvider,
      Provider<LastLocationRepository> locationRepositoryProvider,
      Provider<PropertySearchFiltersRepository> filtersRepositoryProvider,
      Provider<PropertyListingsRepository> listingsRepositoryProvider,
      Provider<UpdateLocalHomePagesUseCase> updateLocalHomePagesProvider) {
    // Equivalent to calling the constructor. The providers must be given in the order the
    // constructor declares them.
    return new PropertySearchModule_SearchPropertiesFactory(module, lastSearchRepositoryProvider, locationRepositoryProvider, filtersRepositoryProvider, listingsRepositoryProvider, updateLocalHomePagesProvider);
  }

  public static SearchPropertiesUseCase proxySearchProperties(PropertySearchModule instance,
      LastSearchRepository lastSearchRepository, LastLocationRepository locationRepository,
      PropertySearchFiltersRepository filtersRepository,
      PropertyListingsRepository listingsRepository,
      UpdateLocalHomePagesUseCase updateLocalHomePagesUseCase) {
    // A null from searchProperties throws NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(instance.searchProperties(lastSearchRepository, locationRepository, filtersRepository, listingsRepository, updateLocalHomePagesUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
