/*
 * Dagger factory for PermissionHandler with no dependencies. create hands out one shared factory
 * held lazily by InstanceHolder, while get builds a new PermissionHandler each call.
 */
package com.cytezo.android.arch.permissions;

import dagger.internal.Factory;

public final class PermissionHandler_Factory implements Factory<PermissionHandler> {
  @Override
  public PermissionHandler get() {
    return newInstance();
  }

  public static PermissionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionHandler newInstance() {
    return new PermissionHandler();
  }

  private static final class InstanceHolder {
    private static final PermissionHandler_Factory INSTANCE = new PermissionHandler_Factory();
  }
}
