/*
 * Supplies SoldPricesDisclaimerMapper objects through Dagger's Factory interface. It stores
 * providers for a StringResolver and a CurrentYear. Each get() reads both and passes them to
 * newInstance, which calls the mapper's constructor. The constructor is private, so create() is
 * the only way to build the factory.
 */
package com.cytezo.sold.details.presentation;

import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.time.CurrentYear;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoldPricesDisclaimerMapper_Factory implements Factory<SoldPricesDisclaimerMapper> {
  private final Provider<StringResolver> stringResProvider;

  private final Provider<CurrentYear> currentYearProvider;

  private SoldPricesDisclaimerMapper_Factory(Provider<StringResolver> stringResProvider,
      Provider<CurrentYear> currentYearProvider) {
    this.stringResProvider = stringResProvider;
    this.currentYearProvider = currentYearProvider;
  }

  @Override
  public SoldPricesDisclaimerMapper get() {
    // Arguments follow the mapper's constructor order: the string resolver first, then the year
    // source.
    return newInstance(stringResProvider.get(), currentYearProvider.get());
  }

  public static SoldPricesDisclaimerMapper_Factory create(
      Provider<StringResolver> stringResProvider, Provider<CurrentYear> currentYearProvider) {
    return new SoldPricesDisclaimerMapper_Factory(stringResProvider, currentYearProvider);
  }

  public static SoldPricesDisclaimerMapper newInstance(StringResolver stringRes,
      CurrentYear currentYear) {
    return new SoldPricesDisclaimerMapper(stringRes, currentYear);
  }
}
