/*
 * Supplies HousematesAvatarMapper instances, which need no dependencies; create returns one shared
 * factory and every get builds a new mapper.
 */
package com.cytezo.android.modules.email.prequal.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HousematesAvatarMapper_Factory implements Factory<HousematesAvatarMapper> {
  @Override
  public HousematesAvatarMapper get() {
    return newInstance();
  }

  public static HousematesAvatarMapper_Factory create() {
    // The holder class is loaded on first access, so the shared factory is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static HousematesAvatarMapper newInstance() {
    return new HousematesAvatarMapper();
  }

  private static final class InstanceHolder {
    static final HousematesAvatarMapper_Factory INSTANCE = new HousematesAvatarMapper_Factory();
  }
}
