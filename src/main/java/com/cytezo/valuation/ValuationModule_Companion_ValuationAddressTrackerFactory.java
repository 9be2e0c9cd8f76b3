/*
 * Supplies ValuationAddressTracker as a Dagger Factory by passing the ValuationTracker.Factory
 * from its provider to ValuationModule.Companion.valuationAddressTracker. get() fetches the
 * factory and delegates to the static valuationAddressTracker method. That static method also
 * serves callers that already hold a factory. create does nothing but store the provider.
 */
package com.cytezo.valuation;

import com.cytezo.valuation.domain.address.ValuationAddressTracker;
import com.cytezo.valuation.data.track.ValuationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the address screen tracker from the shared ValuationTracker.Factory. Not cached: every
 * get() asks the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValuationModule_Companion_ValuationAddressTrackerFactory implements Factory<ValuationAddressTracker> {
  private final Provider<ValuationTracker.Factory> factoryProvider;

  private ValuationModule_Companion_ValuationAddressTrackerFactory(Provider<ValuationTracker.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ValuationAddressTracker get() {
    return valuationAddressTracker(factoryProvider.get());
  }

  public static ValuationModule_Companion_ValuationAddressTrackerFactory create(Provider<ValuationTracker.Factory> factoryProvider) {
    return new ValuationModule_Companion_ValuationAddressTrackerFactory(factoryProvider);
  }

  public static ValuationAddressTracker valuationAddressTracker(ValuationTracker.Factory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the code that depends on the tracker.
    return Preconditions.checkNotNullFromProvides(ValuationModule.Companion.valuationAddressTracker(factory));
  }
}
