/*
 * Adapts SearchResultsTracker_Factory to the SearchResultsTracker.Factory interface: create(type)
 * forwards to the delegate's get(type). Both static methods wrap one adapter in an
 * InstanceFactory, returned as either a javax.inject or a dagger.internal Provider. That provider
 * hands out the same adapter object on every get().
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchResultsTracker_Factory_Impl implements SearchResultsTracker.Factory {
  private final SearchResultsTracker_Factory delegateFactory;

  public SearchResultsTracker_Factory_Impl(SearchResultsTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchResultsTracker create(SearchResultsTrackerType trackerType) {
    return delegateFactory.get(trackerType);
  }

  public static Provider<SearchResultsTracker.Factory> create(
      SearchResultsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultsTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchResultsTracker.Factory> createFactoryProvider(
      SearchResultsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultsTracker_Factory_Impl(delegateFactory));
  }
}
