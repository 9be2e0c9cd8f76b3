/*
 * Builds FetchLatestSearchCriteriaUseCase objects for Dagger from a property search filters use
 * case and a last locations use case. create stores the two providers. get resolves both on each
 * call and passes them to newInstance, which forwards them to the constructor with the filters use
 * case first. newInstance can also be called directly with ready values, bypassing the providers.
 */
package com.cytezo.filter.filter.domain;

import com.cytezo.filter.location.domain.recent.LastLocationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchLatestSearchCriteriaUseCase_Factory implements Factory<FetchLatestSearchCriteriaUseCase> {
  private final Provider<PropertySearchFiltersUseCase> propertySearchFiltersUseCaseProvider;

  private final Provider<LastLocationsUseCase> lastLocationsUseCaseProvider;

  private FetchLatestSearchCriteriaUseCase_Factory(
      Provider<PropertySearchFiltersUseCase> propertySearchFiltersUseCaseProvider,
      Provider<LastLocationsUseCase> lastLocationsUseCaseProvider) {
    this.propertySearchFiltersUseCaseProvider = propertySearchFiltersUseCaseProvider;
    this.lastLocationsUseCaseProvider = lastLocationsUseCaseProvider;
  }

  @Override
  public FetchLatestSearchCriteriaUseCase get() {
    // The filters use case is obtained before the last locations use case, so any work done by the
    // providers runs in that order.
    return newInstance(propertySearchFiltersUseCaseProvider.get(), lastLocationsUseCaseProvider.get());
  }

  public static FetchLatestSearchCriteriaUseCase_Factory create(
      Provider<PropertySearchFiltersUseCase> propertySearchFiltersUseCaseProvider,
      Provider<LastLocationsUseCase> lastLocationsUseCaseProvider) {
    return new FetchLatestSearchCriteriaUseCase_Factory(propertySearchFiltersUseCaseProvider, lastLocationsUseCaseProvider);
  }

  public static FetchLatestSearchCriteriaUseCase newInstance(
      PropertySearchFiltersUseCase propertySearchFiltersUseCase,
      LastLocationsUseCase lastLocationsUseCase) {
    return new FetchLatestSearchCriteriaUseCase(propertySearchFiltersUseCase, lastLocationsUseCase);
  }
}
