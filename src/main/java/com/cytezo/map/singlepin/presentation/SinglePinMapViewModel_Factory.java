/*
 * Builds SinglePinMapViewModel objects for Dagger from seven providers covering strings, map type,
 * tracker, navigation, current location, location permissions and coroutine dispatchers. create
 * stores the providers in a new factory. Each get call reads one value from every provider and
 * passes all seven to newInstance, which calls the ViewModel constructor. The factory keeps only
 * the providers, so whether two ViewModels share a dependency depends on how that provider is
 * scoped.
 */
package com.cytezo.map.singlepin.presentation;

import com.cytezo.map.MapType;
import com.cytezo.map.common.MapNavigator;
import com.cytezo.map.singlepin.domain.SinglePinMapTracker;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.location.CurrentLocationUseCase;
import com.cytezo.utility.location.LocationPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds the provider for one constructor parameter, in constructor order.
 */
public final class SinglePinMapViewModel_Factory implements Factory<SinglePinMapViewModel> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<MapType.SinglePin> mapTypeProvider;

  /**
   * May be filled by SinglePinMapTracker_Factory.
   */
  private final Provider<SinglePinMapTracker> trackerProvider;

  private final Provider<MapNavigator> mapNavigatorProvider;

  private final Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SinglePinMapViewModel_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<MapType.SinglePin> mapTypeProvider, Provider<SinglePinMapTracker> trackerProvider,
      Provider<MapNavigator> mapNavigatorProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.mapTypeProvider = mapTypeProvider;
    this.trackerProvider = trackerProvider;
    this.mapNavigatorProvider = mapNavigatorProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.locationPermissionsUseCaseProvider = locationPermissionsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SinglePinMapViewModel get() {
    // Providers are read left to right in constructor order; if any get throws, the ones after it
    // are not read and no ViewModel is built.
    return newInstance(stringResolverProvider.get(), mapTypeProvider.get(), trackerProvider.get(), mapNavigatorProvider.get(), currentLocationUseCaseProvider.get(), locationPermissionsUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static SinglePinMapViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider, Provider<MapType.SinglePin> mapTypeProvider,
      Provider<SinglePinMapTracker> trackerProvider,
      Provider<MapNavigator> mapNavigatorProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SinglePinMapViewModel_Factory(stringResolverProvider, mapTypeProvider, trackerProvider, mapNavigatorProvider, currentLocationUseCaseProvider, locationPermissionsUseCaseProvider, dispatchersProvider);
  }

  /**
   * Direct construction path with no provider lookups, for callers holding all seven values.
   */
  public static SinglePinMapViewModel newInstance(StringResolver stringResolver,
      MapType.SinglePin mapType, SinglePinMapTracker tracker, MapNavigator mapNavigator,
      CurrentLocationUseCase currentLocationUseCase,
      LocationPermissionsUseCase locationPermissionsUseCase, CoroutineDispatchers dispatchers) {
    return new SinglePinMapViewModel(stringResolver, mapType, tracker, mapNavigator, currentLocationUseCase, locationPermissionsUseCase, dispatchers);
  }
}
