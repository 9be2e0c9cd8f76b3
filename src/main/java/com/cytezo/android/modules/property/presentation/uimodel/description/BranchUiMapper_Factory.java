/*
 * Supplies BranchUiMapper instances, which need no dependencies. create always returns the one
 * factory held in InstanceHolder, while get builds a new mapper on each call.
 */
package com.cytezo.android.modules.property.presentation.uimodel.description;

import dagger.internal.Factory;

public final class BranchUiMapper_Factory implements Factory<BranchUiMapper> {
  @Override
  public BranchUiMapper get() {
    return newInstance();
  }

  public static BranchUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchUiMapper newInstance() {
    return new BranchUiMapper();
  }

  /**
   * This holder is initialised only when INSTANCE is first read, so the single factory object is
   * made on demand.
   */
  private static final class InstanceHolder {
    static final BranchUiMapper_Factory INSTANCE = new BranchUiMapper_Factory();
  }
}
