/*
 * Supplies CriteriaConfigMapper objects through Dagger's Factory interface. create always returns
 * one shared factory, while get and newInstance build a new mapper on every call.
 */
package com.cytezo.filter.criteria;

import dagger.internal.Factory;

public final class CriteriaConfigMapper_Factory implements Factory<CriteriaConfigMapper> {
  @Override
  public CriteriaConfigMapper get() {
    return newInstance();
  }

  public static CriteriaConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CriteriaConfigMapper newInstance() {
    return new CriteriaConfigMapper();
  }

  /**
   * The JVM initialises this holder once, on its first access from create, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final CriteriaConfigMapper_Factory INSTANCE = new CriteriaConfigMapper_Factory();
  }
}
