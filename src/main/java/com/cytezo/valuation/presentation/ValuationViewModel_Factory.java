/*
 * Supplies ValuationViewModel to Dagger through one lazily created shared factory; each get or
 * newInstance call constructs a new view model with no dependencies.
 */
package com.cytezo.valuation.presentation;

import dagger.internal.Factory;

public final class ValuationViewModel_Factory implements Factory<ValuationViewModel> {
  @Override
  public ValuationViewModel get() {
    return newInstance();
  }

  public static ValuationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValuationViewModel newInstance() {
    return new ValuationViewModel();
  }

  private static final class InstanceHolder {
    static final ValuationViewModel_Factory INSTANCE = new ValuationViewModel_Factory();
  }
}
