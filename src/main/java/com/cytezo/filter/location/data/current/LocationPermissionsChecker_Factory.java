/*
 * Creates LocationPermissionsChecker objects for Dagger by resolving an Android Context from the
 * stored provider on each get() and passing it to the checker constructor. newInstance builds a
 * checker from a Context the caller already holds.
 */
package com.cytezo.filter.location.data.current;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionsChecker_Factory implements Factory<LocationPermissionsChecker> {
  private final Provider<Context> contextProvider;

  public LocationPermissionsChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionsChecker get() {
    // Which Context arrives here is set by the provider's binding, not by this factory.
    return newInstance(contextProvider.get());
  }

  public static LocationPermissionsChecker_Factory create(Provider<Context> contextProvider) {
    return new LocationPermissionsChecker_Factory(contextProvider);
  }

  public static LocationPermissionsChecker newInstance(Context context) {
    return new LocationPermissionsChecker(context);
  }
}
