/*
 * Supplies MyPlacesMapper objects through one shared factory. create() returns the holder's
 * INSTANCE, and each get() calls newInstance, which builds a new mapper that needs no
 * dependencies.
 */
package com.cytezo.myplaces.common.data;

import dagger.internal.Factory;

public final class MyPlacesMapper_Factory implements Factory<MyPlacesMapper> {
  @Override
  public MyPlacesMapper get() {
    return newInstance();
  }

  public static MyPlacesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPlacesMapper newInstance() {
    return new MyPlacesMapper();
  }

  private static final class InstanceHolder {
    static final MyPlacesMapper_Factory INSTANCE = new MyPlacesMapper_Factory();
  }
}
