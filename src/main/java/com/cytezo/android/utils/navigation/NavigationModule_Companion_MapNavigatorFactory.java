/*
 * Dagger factory for MapNavigator: create() always returns the one instance held in
 * InstanceHolder, and each get() builds the navigator through the companion, uncached.
 */
package com.cytezo.android.utils.navigation;

import com.cytezo.map.common.MapNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's MapNavigator, from NavigationModule's companion.
 */
public final class NavigationModule_Companion_MapNavigatorFactory implements Factory<MapNavigator> {
  @Override
  public MapNavigator get() {
    return mapNavigator();
  }

  public static NavigationModule_Companion_MapNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapNavigator mapNavigator() {
    // Null from the companion method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.mapNavigator());
  }

  private static final class InstanceHolder {
    static final NavigationModule_Companion_MapNavigatorFactory INSTANCE = new NavigationModule_Companion_MapNavigatorFactory();
  }
}
