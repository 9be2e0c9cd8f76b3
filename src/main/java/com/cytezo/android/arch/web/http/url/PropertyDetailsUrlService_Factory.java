/*
 * Dagger factory that hands out a new PropertyDetailsUrlService on each get(), since the service
 * takes no dependencies.
 */
package com.cytezo.android.arch.web.http.url;

import dagger.internal.Factory;

public final class PropertyDetailsUrlService_Factory implements Factory<PropertyDetailsUrlService> {
  /**
   * Holds no state, so this one shared instance serves every create() call.
   */
  private static final PropertyDetailsUrlService_Factory INSTANCE = new PropertyDetailsUrlService_Factory();

  @Override
  public PropertyDetailsUrlService get() {  
    return new PropertyDetailsUrlService();
  }

  public static PropertyDetailsUrlService_Factory create() {
    return INSTANCE;
  }
}
