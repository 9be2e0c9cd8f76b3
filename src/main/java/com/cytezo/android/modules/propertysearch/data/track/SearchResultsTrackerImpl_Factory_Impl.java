/*
 * Exposes SearchResultsTrackerImpl_Factory as the SearchResultsTrackerImpl.Factory interface,
 * turning create(type) into a call to the delegate's get(type).
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchResultsTrackerImpl_Factory_Impl implements SearchResultsTrackerImpl.Factory {
  private final SearchResultsTrackerImpl_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the adapter only through the static create, which
   * returns it as a Provider that always yields this one instance.
   */
  SearchResultsTrackerImpl_Factory_Impl(SearchResultsTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchResultsTrackerImpl create(SearchResultsTrackerType assistedParam) {
    return delegateFactory.get(assistedParam);
  }

  public static Provider<SearchResultsTrackerImpl.Factory> create(
      SearchResultsTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultsTrackerImpl_Factory_Impl(delegateFactory));
  }
}
