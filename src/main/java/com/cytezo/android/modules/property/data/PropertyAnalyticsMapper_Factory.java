/*
 * Supplies PropertyAnalyticsMapper objects through Dagger's Factory interface. The mapper takes no
 * dependencies, so one shared factory from create serves every caller, and each get call builds a
 * new mapper.
 */
package com.cytezo.android.modules.property.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyAnalyticsMapper_Factory implements Factory<PropertyAnalyticsMapper> {
  @Override
  public PropertyAnalyticsMapper get() {
    return newInstance();
  }

  public static PropertyAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyAnalyticsMapper newInstance() {
    return new PropertyAnalyticsMapper();
  }

  // The holder class is initialised by the JVM only once, on first use from create, so every
  // caller gets the same factory instance.
  private static final class InstanceHolder {
    static final PropertyAnalyticsMapper_Factory INSTANCE = new PropertyAnalyticsMapper_Factory();
  }
}
