/*
 * Adapts the argument-taking SearchResultsMapInteractor_Factory to the
 * SearchResultsMapInteractor.Factory interface, so callers holding that interface can create
 * interactors without seeing any providers. create only forwards its four arguments to the
 * delegate's get.
 */
package com.cytezo.map.multipin.domain.usecase;

import com.cytezo.domain.propertysearch.PropertySearchCriteria;
import com.cytezo.domain.propertysearch.SortType;
import com.cytezo.domain.savesearch.entity.SavedSearchParams;
import com.cytezo.map.multipin.domain.tracking.SearchResultsMapTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchResultsMapInteractor_Factory_Impl implements SearchResultsMapInteractor.Factory {
  private final SearchResultsMapInteractor_Factory delegateFactory;

  public SearchResultsMapInteractor_Factory_Impl(SearchResultsMapInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchResultsMapInteractor create(PropertySearchCriteria criteria, SortType sortType,
      SavedSearchParams savedParams, SearchResultsMapTracker tracker) {
    return delegateFactory.get(criteria, sortType, savedParams, tracker);
  }

  // Wraps a new adapter in InstanceFactory, whose get returns that same adapter every time. This
  // variant returns the javax.inject Provider type, and createFactoryProvider below does the same
  // for Dagger's own Provider type.
  public static Provider<SearchResultsMapInteractor.Factory> create(
      SearchResultsMapInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultsMapInteractor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchResultsMapInteractor.Factory> createFactoryProvider(
      SearchResultsMapInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultsMapInteractor_Factory_Impl(delegateFactory));
  }
}
