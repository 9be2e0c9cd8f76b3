/*
 * Supplies EnquiriesSavedPropertiesUiMapper with no dependencies. create() returns one shared
 * factory, and every get() builds a new mapper through newInstance.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnquiriesSavedPropertiesUiMapper_Factory implements Factory<EnquiriesSavedPropertiesUiMapper> {
  @Override
  public EnquiriesSavedPropertiesUiMapper get() {
    return newInstance();
  }

  public static EnquiriesSavedPropertiesUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnquiriesSavedPropertiesUiMapper newInstance() {
    return new EnquiriesSavedPropertiesUiMapper();
  }

  // Built only on the first create(). JVM class initialization makes that one-time construction
  // thread-safe.
  private static final class InstanceHolder {
    static final EnquiriesSavedPropertiesUiMapper_Factory INSTANCE = new EnquiriesSavedPropertiesUiMapper_Factory();
  }
}
