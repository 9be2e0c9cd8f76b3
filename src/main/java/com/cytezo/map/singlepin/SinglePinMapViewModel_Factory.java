/*
 * Supplies SinglePinMapViewModel instances through Dagger's Factory interface. create stores seven
 * providers, one for each constructor argument. Each get call pulls a value from every provider
 * and hands them all to newInstance, the only place where the constructor is called. The static
 * newInstance can also be called directly with dependencies that are already resolved.
 */
package com.cytezo.map.singlepin;

import com.cytezo.map.MapType;
import com.cytezo.map.common.MapNavigator;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.location.CurrentLocationUseCase;
import com.cytezo.utility.location.LocationPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SinglePinMapViewModel_Factory implements Factory<SinglePinMapViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get, so the factory holds
   * no other state.
   */
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<MapType.SinglePin> mapTypeProvider;

  private final Provider<SinglePinMapTracker> trackerProvider;

  private final Provider<MapNavigator> mapNavigatorProvider;

  private final Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so that instances come from create. Null providers are not checked here and would
   * only fail once get dereferences them.
   */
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
    // The argument order must line up with newInstance's parameters. Java evaluates these provider
    // calls left to right, so the string resolver is resolved first and the dispatchers last.
    return newInstance(stringResolverProvider.get(), mapTypeProvider.get(), trackerProvider.get(), mapNavigatorProvider.get(), currentLocationUseCaseProvider.get(), locationPermissionsUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a new factory on every call, and that factory keeps the same providers for its whole
   * life.
   */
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
   * Takes dependencies that are already resolved, so no provider is involved and nothing is cached
   * between calls.
   */
  public static SinglePinMapViewModel newInstance(StringResolver stringResolver, MapType.SinglePin mapType,
      SinglePinMapTracker tracker, MapNavigator mapNavigator,
      CurrentLocationUseCase currentLocationUseCase,
      LocationPermissionsUseCase locationPermissionsUseCase, CoroutineDispatchers dispatchers) {
    return new SinglePinMapViewModel(stringResolver, mapType, tracker, mapNavigator, currentLocationUseCase, locationPermissionsUseCase, dispatchers);
  }
}
