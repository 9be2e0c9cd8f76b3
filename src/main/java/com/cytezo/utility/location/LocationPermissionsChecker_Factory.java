/*
 * Creates LocationPermissionsChecker instances from a Context provider. The Context is resolved
 * inside get(), not in create(), so each call to get() pulls the current binding and returns a
 * separately constructed checker.
 */
package com.cytezo.utility.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionsChecker_Factory implements Factory<LocationPermissionsChecker> {
  private final Provider<Context> contextProvider;

  private LocationPermissionsChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionsChecker get() {
    return newInstance(contextProvider.get());
  }

  public static LocationPermissionsChecker_Factory create(
      Provider<Context> contextProvider) {
    return new LocationPermissionsChecker_Factory(contextProvider);
  }

  public static LocationPermissionsChecker newInstance(Context context) {
    return new LocationPermissionsChecker(context);
  }
}
