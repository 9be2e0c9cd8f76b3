package com.cytezo.valuation;

/**
 * Implemented by the activity's component. The base activity casts its component to this type in
 * order to inject.
 */
public interface ValuationActivity_GeneratedInjector {
  void injectValuationActivity(ValuationActivity valuationActivity);
}
