/*
 * Creates a new LeastRecentlyUsedAdUnitUseCase, whose constructor takes no arguments, on every
 * get. create returns the single factory kept in InstanceHolder, which the JVM builds the first
 * time the holder class is used, so repeated create calls share one stateless object.
 */
package com.cytezo.ads.domain;

import dagger.internal.Factory;

public final class LeastRecentlyUsedAdUnitUseCase_Factory implements Factory<LeastRecentlyUsedAdUnitUseCase> {
  @Override
  public LeastRecentlyUsedAdUnitUseCase get() {
    return newInstance();
  }

  public static LeastRecentlyUsedAdUnitUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeastRecentlyUsedAdUnitUseCase newInstance() {
    return new LeastRecentlyUsedAdUnitUseCase();
  }

  private static final class InstanceHolder {
    static final LeastRecentlyUsedAdUnitUseCase_Factory INSTANCE = new LeastRecentlyUsedAdUnitUseCase_Factory();
  }
}
