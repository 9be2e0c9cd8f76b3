/*
 * Dagger factory for MapIcons. One shared factory hands out a new MapIcons on every get, so the
 * icon caches are per instance.
 */
package com.cytezo.android.utils.helper.view;

import dagger.internal.Factory;

public final class MapIcons_Factory implements Factory<MapIcons> {
  @Override
  public MapIcons get() {
    return newInstance();
  }

  public static MapIcons_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapIcons newInstance() {
    return new MapIcons();
  }

  private static final class InstanceHolder {
    private static final MapIcons_Factory INSTANCE = new MapIcons_Factory();
  }
}
