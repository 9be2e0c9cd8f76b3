/*
 * Supplies MyPlaceForm objects: every get builds a new form through newInstance, so forms are not
 * shared unless a caller keeps one. create returns a single lazily created factory.
 */
package com.cytezo.myplaces.detail.presentation.validation;

import dagger.internal.Factory;

public final class MyPlaceForm_Factory implements Factory<MyPlaceForm> {
  @Override
  public MyPlaceForm get() {
    return newInstance();
  }

  public static MyPlaceForm_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPlaceForm newInstance() {
    return new MyPlaceForm();
  }

  private static final class InstanceHolder {
    static final MyPlaceForm_Factory INSTANCE = new MyPlaceForm_Factory();
  }
}
