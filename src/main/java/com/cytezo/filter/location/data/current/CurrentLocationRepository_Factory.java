/*
 * Creates CurrentLocationRepository objects for Dagger from two providers: a Google Play services
 * FusedLocationProviderClient and a LocationPermissionsChecker. get() resolves both and hands them
 * to newInstance, which calls the repository constructor with them in a fixed order. create() only
 * wraps the providers and resolves neither of them.
 */
package com.cytezo.filter.location.data.current;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentLocationRepository_Factory implements Factory<CurrentLocationRepository> {
  private final Provider<FusedLocationProviderClient> locationProvider;

  private final Provider<LocationPermissionsChecker> permissionsCheckerProvider;

  public CurrentLocationRepository_Factory(Provider<FusedLocationProviderClient> locationProvider,
      Provider<LocationPermissionsChecker> permissionsCheckerProvider) {
    this.locationProvider = locationProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public CurrentLocationRepository get() {
    // The location client is resolved before the permissions checker, and each call asks both
    // providers again.
    return newInstance(locationProvider.get(), permissionsCheckerProvider.get());
  }

  public static CurrentLocationRepository_Factory create(
      Provider<FusedLocationProviderClient> locationProvider,
      Provider<LocationPermissionsChecker> permissionsCheckerProvider) {
    return new CurrentLocationRepository_Factory(locationProvider, permissionsCheckerProvider);
  }

  public static CurrentLocationRepository newInstance(
      FusedLocationProviderClient locationProvider,
      LocationPermissionsChecker permissionsChecker) {
    return new CurrentLocationRepository(locationProvider, permissionsChecker);
  }
}
