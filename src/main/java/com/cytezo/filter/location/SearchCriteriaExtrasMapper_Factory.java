/*
 * Builds SearchCriteriaExtrasMapper objects for Dagger by taking a StringResolver from the stored
 * provider on every get() call and passing it to the mapper constructor. newInstance lets a caller
 * build a mapper straight from a StringResolver it already holds.
 */
package com.cytezo.filter.location;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchCriteriaExtrasMapper_Factory implements Factory<SearchCriteriaExtrasMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public SearchCriteriaExtrasMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SearchCriteriaExtrasMapper get() {
    // The provider is asked again on each call, so whether two mappers share one resolver depends
    // on how that provider is scoped.
    return newInstance(stringResolverProvider.get());
  }

  public static SearchCriteriaExtrasMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new SearchCriteriaExtrasMapper_Factory(stringResolverProvider);
  }

  public static SearchCriteriaExtrasMapper newInstance(StringResolver stringResolver) {
    return new SearchCriteriaExtrasMapper(stringResolver);
  }
}
