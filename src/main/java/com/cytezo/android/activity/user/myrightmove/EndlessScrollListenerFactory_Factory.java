/*
 * Dagger provider for EndlessScrollListenerFactory. create always returns the one shared provider
 * instance, and each get call builds a new factory that needs no dependencies.
 */
package com.cytezo.android.activity.user.myrightmove;

import dagger.internal.Factory;

public final class EndlessScrollListenerFactory_Factory implements Factory<EndlessScrollListenerFactory> {
  private static final EndlessScrollListenerFactory_Factory INSTANCE = new EndlessScrollListenerFactory_Factory();

  @Override
  public EndlessScrollListenerFactory get() {
    return new EndlessScrollListenerFactory();
  }

  public static EndlessScrollListenerFactory_Factory create() {
    return INSTANCE;
  }
}
