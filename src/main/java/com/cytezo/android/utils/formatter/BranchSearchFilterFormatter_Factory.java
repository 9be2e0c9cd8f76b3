/*
 * Dagger factory for BranchSearchFilterFormatter. get builds a new formatter on every call, and
 * create always returns the same static factory instance, since the formatter takes no
 * dependencies.
 */
package com.cytezo.android.utils.formatter;

import dagger.internal.Factory;

public final class BranchSearchFilterFormatter_Factory implements Factory<BranchSearchFilterFormatter> {
  private static final BranchSearchFilterFormatter_Factory INSTANCE = new BranchSearchFilterFormatter_Factory();

  @Override
  public BranchSearchFilterFormatter get() {
    return new BranchSearchFilterFormatter();
  }

  public static BranchSearchFilterFormatter_Factory create() {
    return INSTANCE;
  }
}
