/*
 * Builds MultiPinCarouselSectionUiMapper objects for Dagger from two providers, one for the
 * multi-pin map type and one for the string resolver. create stores the providers in a new
 * factory. Each get call then asks both providers for a value and passes them to newInstance,
 * which calls the constructor.
 */
package com.cytezo.map.multipin.presentation.carousel;

import com.cytezo.map.MapType;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinCarouselSectionUiMapper_Factory implements Factory<MultiPinCarouselSectionUiMapper> {
  private final Provider<MapType.MultiPin> mapTypeProvider;

  private final Provider<StringResolver> stringResProvider;

  private MultiPinCarouselSectionUiMapper_Factory(Provider<MapType.MultiPin> mapTypeProvider,
      Provider<StringResolver> stringResProvider) {
    this.mapTypeProvider = mapTypeProvider;
    this.stringResProvider = stringResProvider;
  }

  @Override
  public MultiPinCarouselSectionUiMapper get() {
    // Values are read in constructor order, map type first, on every call, so whether two mappers
    // share objects depends only on the providers.
    return newInstance(mapTypeProvider.get(), stringResProvider.get());
  }

  public static MultiPinCarouselSectionUiMapper_Factory create(
      Provider<MapType.MultiPin> mapTypeProvider, Provider<StringResolver> stringResProvider) {
    return new MultiPinCarouselSectionUiMapper_Factory(mapTypeProvider, stringResProvider);
  }

  /**
   * Skips providers for callers that already hold both values.
   */
  public static MultiPinCarouselSectionUiMapper newInstance(MapType.MultiPin mapType,
      StringResolver stringRes) {
    return new MultiPinCarouselSectionUiMapper(mapType, stringRes);
  }
}
