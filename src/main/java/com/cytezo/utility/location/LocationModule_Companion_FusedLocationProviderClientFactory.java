/*
 * Provides a FusedLocationProviderClient by calling
 * LocationModule.Companion.fusedLocationProviderClient with the Application from its provider. No
 * module instance is held, because the method is reached through the static Companion field. Each
 * get() resolves the Application and calls the method again, and checkNotNullFromProvides throws
 * if the method returns null.
 */
package com.cytezo.utility.location;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationModule_Companion_FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Application> applicationProvider;

  private LocationModule_Companion_FusedLocationProviderClientFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return fusedLocationProviderClient(applicationProvider.get());
  }

  public static LocationModule_Companion_FusedLocationProviderClientFactory create(
      Provider<Application> applicationProvider) {
    return new LocationModule_Companion_FusedLocationProviderClientFactory(applicationProvider);
  }

  public static FusedLocationProviderClient fusedLocationProviderClient(Application application) {
    return Preconditions.checkNotNullFromProvides(LocationModule.Companion.fusedLocationProviderClient(application));
  }
}
