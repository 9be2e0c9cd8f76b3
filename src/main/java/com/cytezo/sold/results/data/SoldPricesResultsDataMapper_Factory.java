/*
 * Supplies SoldPricesResultsDataMapper instances through Dagger's Factory interface; the mapper
 * needs no arguments, so create() hands out one shared factory while each get() builds a new
 * mapper.
 */
package com.cytezo.sold.results.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesResultsDataMapper_Factory implements Factory<SoldPricesResultsDataMapper> {
  @Override
  public SoldPricesResultsDataMapper get() {
    return newInstance();
  }

  public static SoldPricesResultsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoldPricesResultsDataMapper newInstance() {
    return new SoldPricesResultsDataMapper();
  }

  // This holder is loaded only when create() first runs, so the shared factory is built lazily and
  // just once.
  private static final class InstanceHolder {
    static final SoldPricesResultsDataMapper_Factory INSTANCE = new SoldPricesResultsDataMapper_Factory();
  }
}
