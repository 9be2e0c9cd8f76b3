/*
 * Dagger factory that makes a new MyPlacesUiMapper on every get through its no-argument
 * constructor, while the factory itself is one shared instance.
 */
package com.cytezo.myplaces.list.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesUiMapper_Factory implements Factory<MyPlacesUiMapper> {
  @Override
  public MyPlacesUiMapper get() {
    return newInstance();
  }

  public static MyPlacesUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPlacesUiMapper newInstance() {
    return new MyPlacesUiMapper();
  }

  // The holder class delays creating the shared factory until create first touches it, relying on
  // the JVM's lazy class initialization.
  private static final class InstanceHolder {
    static final MyPlacesUiMapper_Factory INSTANCE = new MyPlacesUiMapper_Factory();
  }
}
