/*
 * Supplies ValuationProductsTracker as a Dagger Factory. get() pulls the shared
 * ValuationTracker.Factory from its provider and hands it to
 * ValuationModule.Companion.valuationProductsTracker through the static method of the same name.
 * Code that already holds the factory can call that static method directly. create keeps the
 * provider and nothing else.
 */
package com.cytezo.valuation;

import com.cytezo.valuation.domain.product.ValuationProductsTracker;
import com.cytezo.valuation.data.track.ValuationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the choice screen tracker from the shared ValuationTracker.Factory. Not cached: every
 * get() asks the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValuationModule_Companion_ValuationProductsTrackerFactory implements Factory<ValuationProductsTracker> {
  private final Provider<ValuationTracker.Factory> factoryProvider;

  private ValuationModule_Companion_ValuationProductsTrackerFactory(Provider<ValuationTracker.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ValuationProductsTracker get() {
    return valuationProductsTracker(factoryProvider.get());
  }

  public static ValuationModule_Companion_ValuationProductsTrackerFactory create(Provider<ValuationTracker.Factory> factoryProvider) {
    return new ValuationModule_Companion_ValuationProductsTrackerFactory(factoryProvider);
  }

  public static ValuationProductsTracker valuationProductsTracker(ValuationTracker.Factory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // tracker handed out is never null.
    return Preconditions.checkNotNullFromProvides(ValuationModule.Companion.valuationProductsTracker(factory));
  }
}
