/*
 * Supplies NewHomesBuyerProfileConfig objects. create() hands out one shared factory, and each
 * get() on it calls newInstance(), which builds a new config with no dependencies to resolve.
 */
package com.cytezo.android.modules.email.newhomes.domain.track;

import dagger.internal.Factory;

public final class NewHomesBuyerProfileConfig_Factory implements Factory<NewHomesBuyerProfileConfig> {
  @Override
  public NewHomesBuyerProfileConfig get() {
    return newInstance();
  }

  public static NewHomesBuyerProfileConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewHomesBuyerProfileConfig newInstance() {
    return new NewHomesBuyerProfileConfig();
  }

  /**
   * The JVM builds INSTANCE only when create() first reads this holder.
   */
  private static final class InstanceHolder {
    static final NewHomesBuyerProfileConfig_Factory INSTANCE = new NewHomesBuyerProfileConfig_Factory();
  }
}
