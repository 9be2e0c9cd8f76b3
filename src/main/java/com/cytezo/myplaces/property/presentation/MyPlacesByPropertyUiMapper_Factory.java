/*
 * Dagger factory that returns a fresh MyPlacesByPropertyUiMapper on each get, while create hands
 * back one shared factory instance.
 */
package com.cytezo.myplaces.property.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesByPropertyUiMapper_Factory implements Factory<MyPlacesByPropertyUiMapper> {
  @Override
  public MyPlacesByPropertyUiMapper get() {
    return newInstance();
  }

  public static MyPlacesByPropertyUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPlacesByPropertyUiMapper newInstance() {
    return new MyPlacesByPropertyUiMapper();
  }

  // The nested holder keeps the single factory uncreated until create first touches it; the JVM
  // initializes it once, even under concurrent calls.
  private static final class InstanceHolder {
    static final MyPlacesByPropertyUiMapper_Factory INSTANCE = new MyPlacesByPropertyUiMapper_Factory();
  }
}
