/*
 * Dagger factory for the dependency-free AdapterDataObserverFactory: create() always returns one
 * shared instance, while each get() builds a new AdapterDataObserverFactory.
 */
package com.cytezo.android.arch.view.recyclerview;

import dagger.internal.Factory;

public final class AdapterDataObserverFactory_Factory implements Factory<AdapterDataObserverFactory> {
  private static final AdapterDataObserverFactory_Factory INSTANCE = new AdapterDataObserverFactory_Factory();

  @Override
  public AdapterDataObserverFactory get() {
    return new AdapterDataObserverFactory();
  }

  public static AdapterDataObserverFactory_Factory create() {
    return INSTANCE;
  }
}
