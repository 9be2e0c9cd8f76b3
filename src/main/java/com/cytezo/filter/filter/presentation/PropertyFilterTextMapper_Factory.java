/*
 * Creates PropertyFilterTextMapper instances: get resolves the StringResolver provider and hands
 * the result to newInstance, which calls the constructor.
 */
package com.cytezo.filter.filter.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyFilterTextMapper_Factory implements Factory<PropertyFilterTextMapper> {
  private final Provider<StringResolver> stringsProvider;

  private PropertyFilterTextMapper_Factory(Provider<StringResolver> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PropertyFilterTextMapper get() {
    // The provider is resolved again on each call, so two get calls return two separate mappers.
    return newInstance(stringsProvider.get());
  }

  public static PropertyFilterTextMapper_Factory create(
      Provider<StringResolver> stringsProvider) {
    return new PropertyFilterTextMapper_Factory(stringsProvider);
  }

  public static PropertyFilterTextMapper newInstance(StringResolver strings) {
    return new PropertyFilterTextMapper(strings);
  }
}
