/*
 * Dagger factory that builds a SearchFilterFormatter, passing it the PriceFormatter obtained from
 * its provider. Unlike the dependency-free factories, create builds a new factory on every call,
 * holding the given provider.
 */
package com.cytezo.android.utils.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterFormatter_Factory implements Factory<SearchFilterFormatter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public SearchFilterFormatter_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public SearchFilterFormatter get() {
    // The provider is queried on each get, so every new formatter receives whatever PriceFormatter
    // the provider returns at that moment.
    return new SearchFilterFormatter(priceFormatterProvider.get());
  }

  public static SearchFilterFormatter_Factory create(Provider<PriceFormatter> priceFormatterProvider) {
    return new SearchFilterFormatter_Factory(priceFormatterProvider);
  }
}
