/*
 * Builds a new DeviceIdProvider on every get through the no-argument newInstance. create hands out
 * one shared factory that is built on first use in InstanceHolder, as the factory needs no inputs.
 */
package com.cytezo.ads.data;

import dagger.internal.Factory;

public final class DeviceIdProvider_Factory implements Factory<DeviceIdProvider> {
  @Override
  public DeviceIdProvider get() {
    return newInstance();
  }

  public static DeviceIdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIdProvider newInstance() {
    return new DeviceIdProvider();
  }

  private static final class InstanceHolder {
    static final DeviceIdProvider_Factory INSTANCE = new DeviceIdProvider_Factory();
  }
}
