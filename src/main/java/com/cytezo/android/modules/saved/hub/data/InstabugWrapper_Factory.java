/*
 * Supplies InstabugWrapper objects to Dagger through one stateless factory, held in a nested class
 * so it is built on first use of create; each get builds a fresh wrapper.
 */
package com.cytezo.android.modules.saved.hub.data;

import dagger.internal.Factory;

public final class InstabugWrapper_Factory implements Factory<InstabugWrapper> {
  @Override
  public InstabugWrapper get() {
    return newInstance();
  }

  public static InstabugWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstabugWrapper newInstance() {
    return new InstabugWrapper();
  }

  private static final class InstanceHolder {
    private static final InstabugWrapper_Factory INSTANCE = new InstabugWrapper_Factory();
  }
}
