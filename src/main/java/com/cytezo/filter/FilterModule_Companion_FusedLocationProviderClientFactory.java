/*
 * Provides the Play services FusedLocationProviderClient for injection. Each get call resolves the
 * Application and passes it to FilterModule.Companion.fusedLocationProviderClient. That method is
 * called on the companion object, so no module instance is stored.
 */
package com.cytezo.filter;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_Companion_FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Application> applicationProvider;

  public FilterModule_Companion_FusedLocationProviderClientFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return fusedLocationProviderClient(applicationProvider.get());
  }

  public static FilterModule_Companion_FusedLocationProviderClientFactory create(
      Provider<Application> applicationProvider) {
    return new FilterModule_Companion_FusedLocationProviderClientFactory(applicationProvider);
  }

  public static FusedLocationProviderClient fusedLocationProviderClient(Application application) {
    // A null from the companion method becomes an exception here and is never injected.
    return Preconditions.checkNotNullFromProvides(FilterModule.Companion.fusedLocationProviderClient(application));
  }
}
