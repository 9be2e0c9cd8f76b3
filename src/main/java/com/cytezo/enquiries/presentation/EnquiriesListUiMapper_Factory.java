/*
 * Supplies EnquiriesListUiMapper objects to Dagger, built from an EnquiriesUiMapper and a
 * StringResolver. create() stores the two providers, and get() resolves them and delegates to
 * newInstance, which calls the constructor.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesListUiMapper_Factory implements Factory<EnquiriesListUiMapper> {
  private final Provider<EnquiriesUiMapper> enquiriesUiMapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private EnquiriesListUiMapper_Factory(Provider<EnquiriesUiMapper> enquiriesUiMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.enquiriesUiMapperProvider = enquiriesUiMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public EnquiriesListUiMapper get() {
    // Asks both providers on every call. Whether each list mapper gets shared or fresh instances
    // depends on how those providers are scoped.
    return newInstance(enquiriesUiMapperProvider.get(), stringResolverProvider.get());
  }

  public static EnquiriesListUiMapper_Factory create(
      Provider<EnquiriesUiMapper> enquiriesUiMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new EnquiriesListUiMapper_Factory(enquiriesUiMapperProvider, stringResolverProvider);
  }

  /**
   * Provides the direct construction path from resolved dependencies, in constructor order.
   */
  public static EnquiriesListUiMapper newInstance(EnquiriesUiMapper enquiriesUiMapper,
      StringResolver stringResolver) {
    return new EnquiriesListUiMapper(enquiriesUiMapper, stringResolver);
  }
}
