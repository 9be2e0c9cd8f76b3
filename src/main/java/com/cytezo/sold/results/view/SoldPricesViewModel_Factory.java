/*
 * Builds SoldPricesViewModel objects from a mix of per-call values and injected ones. get takes
 * the search criteria, filters, location name and flag from the caller. It adds a LocationUseCase
 * and CoroutineDispatchers read from the stored providers at that moment, then passes all six to
 * newInstance, which calls the constructor. The class does not implement Dagger's Factory because
 * its get needs arguments; SoldPricesViewModel_Factory_Impl adapts it to
 * SoldPricesViewModel.Factory.
 */
package com.cytezo.sold.results.view;

import com.cytezo.domain.locationsearch.LocationUseCase;
import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.domain.sold.SoldSearchFilters;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SoldPricesViewModel_Factory {
  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SoldPricesViewModel_Factory(Provider<LocationUseCase> locationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public SoldPricesViewModel get(SoldSearchCriteria searchCriteria, SoldSearchFilters filters,
      String locationName, boolean fromFeatureFlag) {
    // Both providers are read on every call, so each view model receives whatever instances they
    // return at that point.
    return newInstance(searchCriteria, filters, locationName, fromFeatureFlag, locationUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static SoldPricesViewModel_Factory create(
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SoldPricesViewModel_Factory(locationUseCaseProvider, dispatchersProvider);
  }

  public static SoldPricesViewModel newInstance(SoldSearchCriteria searchCriteria,
      SoldSearchFilters filters, String locationName, boolean fromFeatureFlag,
      LocationUseCase locationUseCase, CoroutineDispatchers dispatchers) {
    return new SoldPricesViewModel(searchCriteria, filters, locationName, fromFeatureFlag, locationUseCase, dispatchers);
  }
}
