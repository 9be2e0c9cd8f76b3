/*
 * Supplies Dagger with a MultiPinSearchResultsMapTracker built from a TrackingUseCase and two
 * mappers for search-criteria and property-info extras. The three providers are read on every get
 * call, in constructor order, and passed to newInstance. create only stores them, so nothing is
 * resolved until get runs.
 */
package com.cytezo.map.multipin.domain;

import com.cytezo.track.data.PropertyInfoExtrasMapper;
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Needs no call-time input, so unlike the use-case factories it implements Factory and can be
 * injected directly.
 */
public final class MultiPinSearchResultsMapTracker_Factory implements Factory<MultiPinSearchResultsMapTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<SearchCriteriaExtrasMapper> extrasMapperProvider;

  private final Provider<PropertyInfoExtrasMapper> propertyMapperProvider;

  private MultiPinSearchResultsMapTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<SearchCriteriaExtrasMapper> extrasMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.extrasMapperProvider = extrasMapperProvider;
    this.propertyMapperProvider = propertyMapperProvider;
  }

  @Override
  public MultiPinSearchResultsMapTracker get() {
    // Order matches the constructor: use case, criteria extras mapper, then property extras
    // mapper. The three types differ, so a swap would not compile.
    return newInstance(useCaseProvider.get(), extrasMapperProvider.get(), propertyMapperProvider.get());
  }

  public static MultiPinSearchResultsMapTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<SearchCriteriaExtrasMapper> extrasMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider) {
    return new MultiPinSearchResultsMapTracker_Factory(useCaseProvider, extrasMapperProvider, propertyMapperProvider);
  }

  public static MultiPinSearchResultsMapTracker newInstance(TrackingUseCase useCase,
      SearchCriteriaExtrasMapper extrasMapper, PropertyInfoExtrasMapper propertyMapper) {
    return new MultiPinSearchResultsMapTracker(useCase, extrasMapper, propertyMapper);
  }
}
