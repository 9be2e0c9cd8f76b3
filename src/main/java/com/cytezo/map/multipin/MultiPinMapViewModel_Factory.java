/*
 * Supplies MultiPinMapViewModel instances to Dagger from ten providers. They cover the map type,
 * factories for the tracker and the use case, device info, a navigator, current location and
 * location permission use cases, a string resolver, a UUID creator and coroutine dispatchers.
 * create() stores the providers through the private constructor without resolving anything. get()
 * resolves all ten in a fixed order and passes them to newInstance, which calls the view model
 * constructor with the same order. The holder and key classes for this view model in the same
 * package support Hilt's view model map and do not call this class.
 */
package com.cytezo.map.multipin;

import com.cytezo.map.MapType;
import com.cytezo.map.common.MapNavigator;
import com.cytezo.map.multipin.domain.MultiPinMapTrackerFactory;
import com.cytezo.map.multipin.domain.MultiPinMapUseCaseFactory;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.location.CurrentLocationUseCase;
import com.cytezo.utility.location.LocationPermissionsUseCase;
import com.cytezo.utility.uuid.UuidCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinMapViewModel_Factory implements Factory<MultiPinMapViewModel> {
  /**
   * Provides the MultiPin variant of MapType, so only that nested type can be injected here.
   */
  private final Provider<MapType.MultiPin> mapTypeProvider;

  /**
   * The view model receives factories for its tracker and use case, not the objects themselves, so
   * it can build those later.
   */
  private final Provider<MultiPinMapTrackerFactory> trackerFactoryProvider;

  private final Provider<MultiPinMapUseCaseFactory> useCaseFactoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MapNavigator> navigatorProvider;

  private final Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Gives the view model a source of UUIDs, which keeps ID creation replaceable by whatever the
   * provider binds.
   */
  private final Provider<UuidCreator> uuidCreatorProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only from create(); each argument is stored unchanged in the field
   * of the same name.
   */
  private MultiPinMapViewModel_Factory(Provider<MapType.MultiPin> mapTypeProvider,
      Provider<MultiPinMapTrackerFactory> trackerFactoryProvider,
      Provider<MultiPinMapUseCaseFactory> useCaseFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MapNavigator> navigatorProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider,
      Provider<StringResolver> stringResolverProvider, Provider<UuidCreator> uuidCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapTypeProvider = mapTypeProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.navigatorProvider = navigatorProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.locationPermissionsUseCaseProvider = locationPermissionsUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.uuidCreatorProvider = uuidCreatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves every provider on each call, so each call returns a new view model.
   */
  @Override
  public MultiPinMapViewModel get() {
    return newInstance(mapTypeProvider.get(), trackerFactoryProvider.get(), useCaseFactoryProvider.get(), deviceInfoProvider.get(), navigatorProvider.get(), currentLocationUseCaseProvider.get(), locationPermissionsUseCaseProvider.get(), stringResolverProvider.get(), uuidCreatorProvider.get(), dispatchersProvider.get());
  }

  /**
   * Takes the providers in the same order as newInstance takes the resolved values, keeping the
   * positions aligned across create, the constructor, get and newInstance.
   */
  public static MultiPinMapViewModel_Factory create(Provider<MapType.MultiPin> mapTypeProvider,
      Provider<MultiPinMapTrackerFactory> trackerFactoryProvider,
      Provider<MultiPinMapUseCaseFactory> useCaseFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MapNavigator> navigatorProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider,
      Provider<StringResolver> stringResolverProvider, Provider<UuidCreator> uuidCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MultiPinMapViewModel_Factory(mapTypeProvider, trackerFactoryProvider, useCaseFactoryProvider, deviceInfoProvider, navigatorProvider, currentLocationUseCaseProvider, locationPermissionsUseCaseProvider, stringResolverProvider, uuidCreatorProvider, dispatchersProvider);
  }

  /**
   * Ten positional arguments, several of unrelated types; a reordering in the MultiPinMapViewModel
   * constructor must be mirrored here or the call will not compile.
   */
  public static MultiPinMapViewModel newInstance(MapType.MultiPin mapType,
      MultiPinMapTrackerFactory trackerFactory, MultiPinMapUseCaseFactory useCaseFactory,
      DeviceInfo deviceInfo, MapNavigator navigator,
      CurrentLocationUseCase currentLocationUseCase,
      LocationPermissionsUseCase locationPermissionsUseCase, StringResolver stringResolver,
      UuidCreator uuidCreator, CoroutineDispatchers dispatchers) {
    return new MultiPinMapViewModel(mapType, trackerFactory, useCaseFactory, deviceInfo, navigator, currentLocationUseCase, locationPermissionsUseCase, stringResolver, uuidCreator, dispatchers);
  }
}
