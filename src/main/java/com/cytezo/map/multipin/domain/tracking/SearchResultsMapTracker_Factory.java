/*
 * Supplies SearchResultsMapTracker objects to Dagger from four providers: the tracking use case, a
 * search-criteria extras mapper, a property-info extras mapper and coroutine dispatchers. The
 * favourites and list trackers come through their nested Factory classes, but this tracker is
 * built directly, so get returns a ready tracker. create stores the providers, and each get
 * resolves them and forwards them through newInstance.
 */
package com.cytezo.map.multipin.domain.tracking;

import com.cytezo.track.data.PropertyInfoExtrasMapper;
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsMapTracker_Factory implements Factory<SearchResultsMapTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  // Yields the SearchCriteriaExtrasMapper, which is passed second to the tracker.
  private final Provider<SearchCriteriaExtrasMapper> extrasMapperProvider;

  // Yields the PropertyInfoExtrasMapper, which is passed third. Its type differs from the criteria
  // mapper's, so swapping the two would not compile.
  private final Provider<PropertyInfoExtrasMapper> propertyMapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SearchResultsMapTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<SearchCriteriaExtrasMapper> extrasMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.extrasMapperProvider = extrasMapperProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SearchResultsMapTracker get() {
    // All four providers are queried on every call, in constructor order.
    return newInstance(useCaseProvider.get(), extrasMapperProvider.get(), propertyMapperProvider.get(), dispatchersProvider.get());
  }

  public static SearchResultsMapTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<SearchCriteriaExtrasMapper> extrasMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SearchResultsMapTracker_Factory(useCaseProvider, extrasMapperProvider, propertyMapperProvider, dispatchersProvider);
  }

  public static SearchResultsMapTracker newInstance(TrackingUseCase trackingUseCase,
      SearchCriteriaExtrasMapper searchCriteriaExtrasMapper,
      PropertyInfoExtrasMapper propertyInfoExtrasMapper, CoroutineDispatchers dispatchers) {
    return new SearchResultsMapTracker(trackingUseCase, searchCriteriaExtrasMapper, propertyInfoExtrasMapper, dispatchers);
  }
}
