/*
 * Dagger factory for the dependency-free GoogleMapsService. One shared factory instance hands out
 * a new service on every get.
 */
package com.cytezo.android.utils.helper.view;

import dagger.internal.Factory;

public final class GoogleMapsService_Factory implements Factory<GoogleMapsService> {
  @Override
  public GoogleMapsService get() {
    return newInstance();
  }

  public static GoogleMapsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMapsService newInstance() {
    return new GoogleMapsService();
  }

  /**
   * The holder class delays building the shared factory until create first runs, relying on JVM
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final GoogleMapsService_Factory INSTANCE = new GoogleMapsService_Factory();
  }
}
