/*
 * Dagger factory for the dependency-free MenuHelper. create returns one shared factory, and each
 * get constructs a new MenuHelper.
 */
package com.cytezo.android.utils.helper.view;

import dagger.internal.Factory;

public final class MenuHelper_Factory implements Factory<MenuHelper> {
  @Override
  public MenuHelper get() {
    return newInstance();
  }

  public static MenuHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuHelper newInstance() {
    return new MenuHelper();
  }

  /**
   * The holder delays building the shared factory until it is first used.
   */
  private static final class InstanceHolder {
    private static final MenuHelper_Factory INSTANCE = new MenuHelper_Factory();
  }
}
