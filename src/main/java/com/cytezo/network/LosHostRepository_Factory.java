/*
 * Supplies LosHostRepository objects through one shared factory, and each get() or newInstance()
 * call constructs a new repository.
 */
package com.cytezo.network;

import dagger.internal.Factory;

public final class LosHostRepository_Factory implements Factory<LosHostRepository> {
  @Override
  public LosHostRepository get() {
    return newInstance();
  }

  public static LosHostRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LosHostRepository newInstance() {
    return new LosHostRepository();
  }

  /**
   * The nested holder defers building the single factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final LosHostRepository_Factory INSTANCE = new LosHostRepository_Factory();
  }
}
