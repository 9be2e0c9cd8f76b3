/*
 * Builds RecentSearchFormatter objects from a property filter text mapper and a string resolver.
 * The providers are passed once to create. Each get call draws one value from each and passes them
 * to newInstance, which calls the constructor. No formatter is cached, so each get returns a new
 * one.
 */
package com.cytezo.filter.location.presentation;

import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentSearchFormatter_Factory implements Factory<RecentSearchFormatter> {
  private final Provider<PropertyFilterTextMapper> textMapperProvider;

  private final Provider<StringResolver> resolverProvider;

  private RecentSearchFormatter_Factory(Provider<PropertyFilterTextMapper> textMapperProvider,
      Provider<StringResolver> resolverProvider) {
    this.textMapperProvider = textMapperProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public RecentSearchFormatter get() {
    // Both providers are asked on each call; reuse of the text mapper or resolver depends on how
    // those providers are scoped.
    return newInstance(textMapperProvider.get(), resolverProvider.get());
  }

  public static RecentSearchFormatter_Factory create(
      Provider<PropertyFilterTextMapper> textMapperProvider,
      Provider<StringResolver> resolverProvider) {
    return new RecentSearchFormatter_Factory(textMapperProvider, resolverProvider);
  }

  // Shared by get and by callers that already hold both values, so the constructor call lives in
  // one place.
  public static RecentSearchFormatter newInstance(PropertyFilterTextMapper textMapper,
      StringResolver resolver) {
    return new RecentSearchFormatter(textMapper, resolver);
  }
}
