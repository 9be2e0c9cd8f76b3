/*
 * Assembles FilterViewModel instances by combining eight injected dependencies, each held as a
 * Dagger Provider, with three values the caller supplies at creation time: a CriteriaConfig, a
 * search type string and a SoldSearchCriteria. create stores the providers, get resolves each one
 * and merges the results with the call-time values, and newInstance forwards all eleven arguments
 * to the view model's constructor in a fixed order. FilterViewModel_Factory_Impl wraps this class
 * so that callers reach get through the FilterViewModel.Factory interface.
 */
package com.cytezo.filter.filter.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.filter.criteria.CriteriaConfigMapper;
import com.cytezo.filter.filter.domain.FilterTracker;
import com.cytezo.filter.filter.domain.PropertySearchFiltersUseCase;
import com.cytezo.filter.keyword.domain.KeywordsStateHolder;
import com.cytezo.filter.location.domain.LocationsStateHolder;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

/**
 * Does not implement Dagger's Factory interface, because its get takes three arguments, which a
 * no-argument Factory.get cannot carry.
 */
public final class FilterViewModel_Factory {
  private final Provider<LocationsStateHolder> locationStateHolderProvider;

  private final Provider<KeywordsStateHolder> keywordsStateHolderProvider;

  private final Provider<PropertySearchFiltersUseCase> filtersStorageUseCaseProvider;

  private final Provider<FilterUiMapper> mapperProvider;

  private final Provider<CriteriaConfigMapper> configMapperProvider;

  private final Provider<FilterTracker.Factory> trackerFactoryProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FilterViewModel_Factory(Provider<LocationsStateHolder> locationStateHolderProvider,
      Provider<KeywordsStateHolder> keywordsStateHolderProvider,
      Provider<PropertySearchFiltersUseCase> filtersStorageUseCaseProvider,
      Provider<FilterUiMapper> mapperProvider, Provider<CriteriaConfigMapper> configMapperProvider,
      Provider<FilterTracker.Factory> trackerFactoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.locationStateHolderProvider = locationStateHolderProvider;
    this.keywordsStateHolderProvider = keywordsStateHolderProvider;
    this.filtersStorageUseCaseProvider = filtersStorageUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.configMapperProvider = configMapperProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public FilterViewModel get(CriteriaConfig config, String searchType,
      SoldSearchCriteria soldCriteria) {
    // The call-time values sit between the injected ones: config, searchType and soldCriteria go
    // in sixth to eighth, after configMapper and before trackerFactory, matching newInstance's
    // parameter order. Every provider is resolved again on each call, so two view models share a
    // dependency only if its provider hands back the same instance.
    return newInstance(locationStateHolderProvider.get(), keywordsStateHolderProvider.get(), filtersStorageUseCaseProvider.get(), mapperProvider.get(), configMapperProvider.get(), config, searchType, soldCriteria, trackerFactoryProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<LocationsStateHolder> locationStateHolderProvider,
      Provider<KeywordsStateHolder> keywordsStateHolderProvider,
      Provider<PropertySearchFiltersUseCase> filtersStorageUseCaseProvider,
      Provider<FilterUiMapper> mapperProvider,
      Provider<CriteriaConfigMapper> configMapperProvider,
      Provider<FilterTracker.Factory> trackerFactoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // The providers are stored unresolved; nothing is fetched until get runs.
    return new FilterViewModel_Factory(locationStateHolderProvider, keywordsStateHolderProvider, filtersStorageUseCaseProvider, mapperProvider, configMapperProvider, trackerFactoryProvider, remoteConfigProvider, dispatchersProvider);
  }

  public static FilterViewModel newInstance(LocationsStateHolder locationStateHolder,
      KeywordsStateHolder keywordsStateHolder,
      PropertySearchFiltersUseCase filtersStorageUseCase, FilterUiMapper mapper,
      CriteriaConfigMapper configMapper, CriteriaConfig config, String searchType,
      SoldSearchCriteria soldCriteria, FilterTracker.Factory trackerFactory,
      RemoteConfigUseCase remoteConfig, CoroutineDispatchers dispatchers) {
    // Null call-time values are passed through unchecked, so what happens with them is decided by
    // FilterViewModel's constructor.
    return new FilterViewModel(locationStateHolder, keywordsStateHolder, filtersStorageUseCase, mapper, configMapper, config, searchType, soldCriteria, trackerFactory, remoteConfig, dispatchers);
  }
}
