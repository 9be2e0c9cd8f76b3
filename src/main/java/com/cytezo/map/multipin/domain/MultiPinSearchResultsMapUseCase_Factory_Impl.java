/*
 * Adapts MultiPinSearchResultsMapUseCase_Factory to MultiPinSearchResultsMapUseCase.Factory, so
 * callers supply only the five per-instance values and the delegate adds the twelve injected
 * services. The adapter holds no state beyond its delegate. Both static methods wrap a fresh
 * adapter in InstanceFactory, which returns that one adapter on every get.
 */
package com.cytezo.map.multipin.domain;

import com.cytezo.domain.propertysearch.PropertySearchCriteria;
import com.cytezo.domain.propertysearch.SortType;
import com.cytezo.domain.savesearch.entity.SavedSearchParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MultiPinSearchResultsMapUseCase_Factory_Impl implements MultiPinSearchResultsMapUseCase.Factory {
  private final MultiPinSearchResultsMapUseCase_Factory delegateFactory;

  MultiPinSearchResultsMapUseCase_Factory_Impl(
      MultiPinSearchResultsMapUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiPinSearchResultsMapUseCase create(PropertySearchCriteria initialCriteria,
      SortType initialSortType, String listId, SavedSearchParams savedSearchParams,
      MultiPinSearchResultsMapTracker tracker) {
    // Forwards arguments in the same order, so create's parameter list must stay in step with the
    // delegate's get.
    return delegateFactory.get(initialCriteria, initialSortType, listId, savedSearchParams, tracker);
  }

  public static Provider<MultiPinSearchResultsMapUseCase.Factory> create(
      MultiPinSearchResultsMapUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new MultiPinSearchResultsMapUseCase_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MultiPinSearchResultsMapUseCase.Factory> createFactoryProvider(
      MultiPinSearchResultsMapUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new MultiPinSearchResultsMapUseCase_Factory_Impl(delegateFactory));
  }
}
