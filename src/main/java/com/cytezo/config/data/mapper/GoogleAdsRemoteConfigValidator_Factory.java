/*
 * Supplies GoogleAdsRemoteConfigValidator objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.cytezo.config.data.mapper;

import dagger.internal.Factory;

public final class GoogleAdsRemoteConfigValidator_Factory implements Factory<GoogleAdsRemoteConfigValidator> {
  @Override
  public GoogleAdsRemoteConfigValidator get() {
    return newInstance();
  }

  public static GoogleAdsRemoteConfigValidator_Factory create() {
    // The holder class initialises only on first access, so the stateless factory is created
    // lazily and thread-safely; get() still returns a new validator each time.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAdsRemoteConfigValidator newInstance() {
    return new GoogleAdsRemoteConfigValidator();
  }

  private static final class InstanceHolder {
    static final GoogleAdsRemoteConfigValidator_Factory INSTANCE = new GoogleAdsRemoteConfigValidator_Factory();
  }
}
