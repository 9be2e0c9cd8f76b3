/*
 * Dagger provider for BranchSearchFilterFactory. create returns one shared instance of this
 * provider, and each get builds a new factory with the no-arg constructor.
 */
package com.cytezo.android.modules.search.domain.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchSearchFilterFactory_Factory implements Factory<BranchSearchFilterFactory> {
  private static final BranchSearchFilterFactory_Factory INSTANCE = new BranchSearchFilterFactory_Factory();

  @Override
  public BranchSearchFilterFactory get() {
    return new BranchSearchFilterFactory();
  }

  public static BranchSearchFilterFactory_Factory create() {
    return INSTANCE;
  }
}
