/*
 * Builds a CurrentLocationRepository from a FusedLocationProviderClient and a
 * LocationPermissionsChecker. Both come from providers that are read in get(), so every call
 * yields a new repository with freshly resolved collaborators. These two types are the outputs of
 * LocationModule_Companion_FusedLocationProviderClientFactory and
 * LocationPermissionsChecker_Factory in this package.
 */
package com.cytezo.utility.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentLocationRepository_Factory implements Factory<CurrentLocationRepository> {
  /**
   * Despite its name, this field holds a Provider of the Google Play services location client, not
   * of locations themselves.
   */
  private final Provider<FusedLocationProviderClient> locationProvider;

  private final Provider<LocationPermissionsChecker> permissionsCheckerProvider;

  private CurrentLocationRepository_Factory(
      Provider<FusedLocationProviderClient> locationProvider,
      Provider<LocationPermissionsChecker> permissionsCheckerProvider) {
    this.locationProvider = locationProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public CurrentLocationRepository get() {
    return newInstance(locationProvider.get(), permissionsCheckerProvider.get());
  }

  public static CurrentLocationRepository_Factory create(
      Provider<FusedLocationProviderClient> locationProvider,
      Provider<LocationPermissionsChecker> permissionsCheckerProvider) {
    return new CurrentLocationRepository_Factory(locationProvider, permissionsCheckerProvider);
  }

  public static CurrentLocationRepository newInstance(FusedLocationProviderClient location,
      LocationPermissionsChecker permissionsChecker) {
    return new CurrentLocationRepository(location, permissionsChecker);
  }
}
