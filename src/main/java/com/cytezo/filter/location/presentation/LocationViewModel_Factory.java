/*
 * Builds LocationViewModel objects that need one value chosen at creation time, a CriteriaConfig,
 * plus eleven dependencies drawn from providers. The providers are captured once through create
 * and kept in final fields. Each get call passes the config first, then asks every provider for a
 * value in the constructor's order and hands all twelve to newInstance, the single place the
 * constructor is called. Nothing is cached, so each get returns a new view model. This class does
 * not implement the plain Factory interface, because get takes an argument;
 * LocationViewModel_Factory_Impl wraps it for callers that hold LocationViewModel.Factory.
 */
package com.cytezo.filter.location.presentation;

import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.domain.locationsearch.LocationUseCase;
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository;
import com.cytezo.domain.search.recent.LoadRecentSearchUseCase;
import com.cytezo.filter.location.domain.recent.LastLocationsUseCase;
import com.cytezo.filter.location.domain.recent.SaveLocationUseCase;
import com.cytezo.filter.location.domain.track.LocationTracker;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.location.CurrentLocationUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationViewModel_Factory {
  private final Provider<StringResolver> stringResProvider;

  // Supplies a tracker factory rather than a tracker, because a LocationTracker cannot be made
  // without a CriteriaConfig.
  private final Provider<LocationTracker.Factory> trackerFactoryProvider;

  // LocationUiMapper has no dependencies, so this provider may return a new mapper on each call.
  private final Provider<LocationUiMapper> mapperProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private final Provider<LastLocationsUseCase> lastLocationsUseCaseProvider;

  private final Provider<LoadRecentSearchUseCase> loadRecentSearchUseCaseProvider;

  // The formatter is built from a filter text mapper and a string resolver.
  private final Provider<RecentSearchFormatter> recentSearchFormatterProvider;

  private final Provider<ResultsViewPreferenceRepository> resultsViewPreferenceRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LocationViewModel_Factory(Provider<StringResolver> stringResProvider,
      Provider<LocationTracker.Factory> trackerFactoryProvider,
      Provider<LocationUiMapper> mapperProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<LastLocationsUseCase> lastLocationsUseCaseProvider,
      Provider<LoadRecentSearchUseCase> loadRecentSearchUseCaseProvider,
      Provider<RecentSearchFormatter> recentSearchFormatterProvider,
      Provider<ResultsViewPreferenceRepository> resultsViewPreferenceRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.stringResProvider = stringResProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.lastLocationsUseCaseProvider = lastLocationsUseCaseProvider;
    this.loadRecentSearchUseCaseProvider = loadRecentSearchUseCaseProvider;
    this.recentSearchFormatterProvider = recentSearchFormatterProvider;
    this.resultsViewPreferenceRepositoryProvider = resultsViewPreferenceRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The config must match the one the caller wants for this view model; it is not checked or
  // copied here. Every provider is called once per get, so, for example, two calls with the same
  // config still produce two view models, each with its own tracker factory value as returned by
  // that provider.
  public LocationViewModel get(CriteriaConfig config) {
    return newInstance(config, stringResProvider.get(), trackerFactoryProvider.get(), mapperProvider.get(), locationUseCaseProvider.get(), currentLocationUseCaseProvider.get(), saveLocationUseCaseProvider.get(), lastLocationsUseCaseProvider.get(), loadRecentSearchUseCaseProvider.get(), recentSearchFormatterProvider.get(), resultsViewPreferenceRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<StringResolver> stringResProvider,
      Provider<LocationTracker.Factory> trackerFactoryProvider,
      Provider<LocationUiMapper> mapperProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<LastLocationsUseCase> lastLocationsUseCaseProvider,
      Provider<LoadRecentSearchUseCase> loadRecentSearchUseCaseProvider,
      Provider<RecentSearchFormatter> recentSearchFormatterProvider,
      Provider<ResultsViewPreferenceRepository> resultsViewPreferenceRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Only stores the providers; none of them is called until get runs, so a provider that is not
    // ready yet can still be passed in.
    return new LocationViewModel_Factory(stringResProvider, trackerFactoryProvider, mapperProvider, locationUseCaseProvider, currentLocationUseCaseProvider, saveLocationUseCaseProvider, lastLocationsUseCaseProvider, loadRecentSearchUseCaseProvider, recentSearchFormatterProvider, resultsViewPreferenceRepositoryProvider, dispatchersProvider);
  }

  // Lets callers that already hold every value build a view model without providers; get relies on
  // it so both paths share one constructor call.
  public static LocationViewModel newInstance(CriteriaConfig config, StringResolver stringRes,
      LocationTracker.Factory trackerFactory, LocationUiMapper mapper,
      LocationUseCase locationUseCase, CurrentLocationUseCase currentLocationUseCase,
      SaveLocationUseCase saveLocationUseCase, LastLocationsUseCase lastLocationsUseCase,
      LoadRecentSearchUseCase loadRecentSearchUseCase,
      RecentSearchFormatter recentSearchFormatter,
      ResultsViewPreferenceRepository resultsViewPreferenceRepository,
      CoroutineDispatchers dispatchers) {
    return new LocationViewModel(config, stringRes, trackerFactory, mapper, locationUseCase, currentLocationUseCase, saveLocationUseCase, lastLocationsUseCase, loadRecentSearchUseCase, recentSearchFormatter, resultsViewPreferenceRepository, dispatchers);
  }
}
