/*
 * Supplies EnquiriesCategoryUiMapper objects to Dagger by combining an EnquiriesUiMapper with a
 * StringResolver. create() stores both providers, and each get() resolves them and delegates to
 * newInstance.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesCategoryUiMapper_Factory implements Factory<EnquiriesCategoryUiMapper> {
  private final Provider<EnquiriesUiMapper> mapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private EnquiriesCategoryUiMapper_Factory(Provider<EnquiriesUiMapper> mapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.mapperProvider = mapperProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public EnquiriesCategoryUiMapper get() {
    // The EnquiriesUiMapper is resolved before the StringResolver, matching the constructor's
    // parameter order. Both are fetched anew on each call.
    return newInstance(mapperProvider.get(), stringResolverProvider.get());
  }

  public static EnquiriesCategoryUiMapper_Factory create(Provider<EnquiriesUiMapper> mapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new EnquiriesCategoryUiMapper_Factory(mapperProvider, stringResolverProvider);
  }

  /**
   * Builds the category mapper directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static EnquiriesCategoryUiMapper newInstance(EnquiriesUiMapper mapper,
      StringResolver stringResolver) {
    return new EnquiriesCategoryUiMapper(mapper, stringResolver);
  }
}
