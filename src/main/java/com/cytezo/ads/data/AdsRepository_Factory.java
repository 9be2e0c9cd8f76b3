/*
 * Supplies AdsRepository objects from the Application and a DeviceIdProvider. Each get resolves
 * both providers, application first and then device id, and calls newInstance, which invokes the
 * constructor with the same argument order. Any change to that constructor's parameters must be
 * copied into both newInstance and get. create only stores the two providers.
 */
package com.cytezo.ads.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdsRepository_Factory implements Factory<AdsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private AdsRepository_Factory(Provider<Application> applicationProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public AdsRepository get() {
    return newInstance(applicationProvider.get(), deviceIdProvider.get());
  }

  public static AdsRepository_Factory create(Provider<Application> applicationProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new AdsRepository_Factory(applicationProvider, deviceIdProvider);
  }

  public static AdsRepository newInstance(Application application,
      DeviceIdProvider deviceIdProvider) {
    return new AdsRepository(application, deviceIdProvider);
  }
}
