/*
 * Supplies BroadbandSpeedMapper objects. The mapper takes no dependencies, so create() gives every
 * caller one shared, stateless factory instance.
 */
package com.cytezo.property.broadband.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadbandSpeedMapper_Factory implements Factory<BroadbandSpeedMapper> {
  @Override
  public BroadbandSpeedMapper get() {
    // Each call constructs a new mapper; only the factory itself is shared.
    return newInstance();
  }

  public static BroadbandSpeedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BroadbandSpeedMapper newInstance() {
    return new BroadbandSpeedMapper();
  }

  private static final class InstanceHolder {
    static final BroadbandSpeedMapper_Factory INSTANCE = new BroadbandSpeedMapper_Factory();
  }
}
