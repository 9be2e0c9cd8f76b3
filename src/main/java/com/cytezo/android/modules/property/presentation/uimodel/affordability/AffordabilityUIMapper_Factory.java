/*
 * Supplies AffordabilityUIMapper instances, which need no dependencies, so one shared factory
 * object serves every caller.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability;

import dagger.internal.Factory;

public final class AffordabilityUIMapper_Factory implements Factory<AffordabilityUIMapper> {
  @Override
  public AffordabilityUIMapper get() {
    return newInstance();
  }

  public static AffordabilityUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AffordabilityUIMapper newInstance() {
    return new AffordabilityUIMapper();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it, and the JVM
   * makes that class initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final AffordabilityUIMapper_Factory INSTANCE = new AffordabilityUIMapper_Factory();
  }
}
