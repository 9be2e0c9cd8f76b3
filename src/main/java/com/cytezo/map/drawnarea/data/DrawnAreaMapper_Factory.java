/*
 * create hands out one shared factory, while each get or newInstance call builds a new
 * DrawnAreaMapper with no arguments.
 */
package com.cytezo.map.drawnarea.data;

import dagger.internal.Factory;

public final class DrawnAreaMapper_Factory implements Factory<DrawnAreaMapper> {
  @Override
  public DrawnAreaMapper get() {
    return newInstance();
  }

  public static DrawnAreaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawnAreaMapper newInstance() {
    return new DrawnAreaMapper();
  }

  /**
   * The holder class delays making that shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final DrawnAreaMapper_Factory INSTANCE = new DrawnAreaMapper_Factory();
  }
}
