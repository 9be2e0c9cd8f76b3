/*
 * Builds a LocationSearchFacade.Factory from eight dependencies: type-ahead suggestions, location
 * lookup, a search name formatter, recent, current and last-location use cases, a location search
 * list tracker factory and coroutine dispatchers. The product is itself a factory, so this class
 * makes the object that later builds facades rather than a facade. Every dependency sits behind a
 * Provider and is resolved only inside get, which hands all eight to newInstance in the order the
 * LocationSearchFacade.Factory constructor declares. create and the public constructor both only
 * capture the providers.
 */
package com.cytezo.android.modules.locationsearch.domain.usecase;

import com.cytezo.android.activity.fragment.location.domain.RecentLocationUseCase;
import com.cytezo.android.modules.propertysearch.data.track.LocationSearchListTracker;
import com.cytezo.android.modules.propertysearch.domain.services.LoadLastLocationUseCase;
import com.cytezo.android.modules.search.domain.SearchNameFormatter;
import com.cytezo.android.modules.typeahead.domain.usecase.GetTypeAheadSuggestionsUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchFacade_Factory_Factory implements Factory<LocationSearchFacade.Factory> {
  private final Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider;

  /**
   * GetLocationsUseCase needs no import because it lives in this same package, as
   * CurrentLocationUseCase does.
   */
  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<SearchNameFormatter> searchNameFormatterProvider;

  private final Provider<RecentLocationUseCase> recentLocationUseCaseProvider;

  private final Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<LoadLastLocationUseCase> loadLastLocationUseCaseProvider;

  /**
   * Like the product, this dependency is a factory type, LocationSearchListTracker.Factory, rather
   * than a tracker instance.
   */
  private final Provider<LocationSearchListTracker.Factory> locationTrackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LocationSearchFacade_Factory_Factory(
      Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<RecentLocationUseCase> recentLocationUseCaseProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LoadLastLocationUseCase> loadLastLocationUseCaseProvider,
      Provider<LocationSearchListTracker.Factory> locationTrackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getTypeAheadSuggestionsUseCaseProvider = getTypeAheadSuggestionsUseCaseProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.searchNameFormatterProvider = searchNameFormatterProvider;
    this.recentLocationUseCaseProvider = recentLocationUseCaseProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.loadLastLocationUseCaseProvider = loadLastLocationUseCaseProvider;
    this.locationTrackerFactoryProvider = locationTrackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LocationSearchFacade.Factory get() {
    // Each call resolves all eight providers again and returns a new LocationSearchFacade.Factory;
    // whether its dependencies are shared across calls depends on how each provider is scoped.
    return newInstance(getTypeAheadSuggestionsUseCaseProvider.get(), getLocationsUseCaseProvider.get(), searchNameFormatterProvider.get(), recentLocationUseCaseProvider.get(), currentLocationUseCaseProvider.get(), loadLastLocationUseCaseProvider.get(), locationTrackerFactoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Does the same as the public constructor and adds no checks, so a null provider only shows up
   * as a failure when get calls it.
   */
  public static LocationSearchFacade_Factory_Factory create(
      Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<RecentLocationUseCase> recentLocationUseCaseProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LoadLastLocationUseCase> loadLastLocationUseCaseProvider,
      Provider<LocationSearchListTracker.Factory> locationTrackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocationSearchFacade_Factory_Factory(getTypeAheadSuggestionsUseCaseProvider, getLocationsUseCaseProvider, searchNameFormatterProvider, recentLocationUseCaseProvider, currentLocationUseCaseProvider, loadLastLocationUseCaseProvider, locationTrackerFactoryProvider, dispatchersProvider);
  }

  /**
   * Static, so code holding already built dependencies can create the facade factory without
   * wrapping them in providers; get goes through it too, keeping a single call to the constructor.
   */
  public static LocationSearchFacade.Factory newInstance(
      GetTypeAheadSuggestionsUseCase getTypeAheadSuggestionsUseCase,
      GetLocationsUseCase getLocationsUseCase, SearchNameFormatter searchNameFormatter,
      RecentLocationUseCase recentLocationUseCase, CurrentLocationUseCase currentLocationUseCase,
      LoadLastLocationUseCase loadLastLocationUseCase,
      LocationSearchListTracker.Factory locationTrackerFactory,
      CoroutineDispatchers dispatchers) {
    return new LocationSearchFacade.Factory(getTypeAheadSuggestionsUseCase, getLocationsUseCase, searchNameFormatter, recentLocationUseCase, currentLocationUseCase, loadLastLocationUseCase, locationTrackerFactory, dispatchers);
  }
}
