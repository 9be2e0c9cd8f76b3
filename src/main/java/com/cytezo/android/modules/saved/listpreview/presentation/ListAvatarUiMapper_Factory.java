/*
 * Builds ListAvatarUiMapper instances, which need no dependencies. create hands back one shared
 * factory held by a lazily initialized holder class, while get and newInstance each construct a
 * new mapper.
 */
package com.cytezo.android.modules.saved.listpreview.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListAvatarUiMapper_Factory implements Factory<ListAvatarUiMapper> {
  @Override
  public ListAvatarUiMapper get() {
    return newInstance();
  }

  public static ListAvatarUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListAvatarUiMapper newInstance() {
    return new ListAvatarUiMapper();
  }

  private static final class InstanceHolder {
    static final ListAvatarUiMapper_Factory INSTANCE = new ListAvatarUiMapper_Factory();
  }
}
