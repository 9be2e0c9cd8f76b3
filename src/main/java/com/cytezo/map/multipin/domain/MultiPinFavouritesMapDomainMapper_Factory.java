/*
 * Gives Dagger a MultiPinFavouritesMapDomainMapper built around a StringResolver. get reads the
 * resolver provider on each call and hands the result to newInstance.
 */
package com.cytezo.map.multipin.domain;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinFavouritesMapDomainMapper_Factory implements Factory<MultiPinFavouritesMapDomainMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private MultiPinFavouritesMapDomainMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MultiPinFavouritesMapDomainMapper get() {
    // Builds a new mapper per call; whether mappers share one resolver depends on that provider's
    // scope.
    return newInstance(stringResolverProvider.get());
  }

  public static MultiPinFavouritesMapDomainMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    // The only way to build this factory, since the constructor is private.
    return new MultiPinFavouritesMapDomainMapper_Factory(stringResolverProvider);
  }

  public static MultiPinFavouritesMapDomainMapper newInstance(StringResolver stringResolver) {
    return new MultiPinFavouritesMapDomainMapper(stringResolver);
  }
}
