/*
 * Declares one method that injects the dependencies of a SoldPricesActivity instance.
 */
package com.cytezo.sold;

public interface SoldPricesActivity_GeneratedInjector {
  void injectSoldPricesActivity(SoldPricesActivity soldPricesActivity);
}
