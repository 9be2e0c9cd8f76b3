/*
 * Creates SearchHereManager objects from a multi-pin map type passed in at call time rather than
 * read from a provider. The factory holds no state, so the single instance from create serves
 * every caller.
 */
package com.cytezo.map.multipin.presentation.map;

import com.cytezo.map.MapType;

public final class SearchHereManager_Factory {
  /**
   * Takes mapType as an argument because no provider supplies it.
   */
  public SearchHereManager get(MapType.MultiPin mapType) {
    return newInstance(mapType);
  }

  public static SearchHereManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHereManager newInstance(MapType.MultiPin mapType) {
    return new SearchHereManager(mapType);
  }

  private static final class InstanceHolder {
    static final SearchHereManager_Factory INSTANCE = new SearchHereManager_Factory();
  }
}
