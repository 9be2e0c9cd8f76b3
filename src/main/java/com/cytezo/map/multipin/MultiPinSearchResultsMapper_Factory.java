/*
 * Supplies MultiPinSearchResultsMapper instances to Dagger from two providers, a results count
 * formatter and a string resolver. create() stores them, get() resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.cytezo.map.multipin;

import com.cytezo.map.multipin.domain.MapResultsCountFormatter;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinSearchResultsMapper_Factory implements Factory<MultiPinSearchResultsMapper> {
  private final Provider<MapResultsCountFormatter> formatterProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private MultiPinSearchResultsMapper_Factory(Provider<MapResultsCountFormatter> formatterProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.formatterProvider = formatterProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Each call resolves both providers and returns a new mapper.
   */
  @Override
  public MultiPinSearchResultsMapper get() {
    return newInstance(formatterProvider.get(), stringResolverProvider.get());
  }

  public static MultiPinSearchResultsMapper_Factory create(
      Provider<MapResultsCountFormatter> formatterProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new MultiPinSearchResultsMapper_Factory(formatterProvider, stringResolverProvider);
  }

  /**
   * Takes the formatter before the string resolver, the same order the mapper constructor expects.
   */
  public static MultiPinSearchResultsMapper newInstance(MapResultsCountFormatter formatter,
      StringResolver stringResolver) {
    return new MultiPinSearchResultsMapper(formatter, stringResolver);
  }
}
