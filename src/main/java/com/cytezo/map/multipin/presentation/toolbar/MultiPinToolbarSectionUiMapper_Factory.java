/*
 * Builds MultiPinToolbarSectionUiMapper objects for Dagger from a map type provider and a string
 * resolver provider. create stores the two providers. get reads one value from each, in
 * constructor order, and passes both to newInstance, which calls the constructor.
 */
package com.cytezo.map.multipin.presentation.toolbar;

import com.cytezo.map.MapType;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinToolbarSectionUiMapper_Factory implements Factory<MultiPinToolbarSectionUiMapper> {
  private final Provider<MapType.MultiPin> mapTypeProvider;

  private final Provider<StringResolver> stringResProvider;

  private MultiPinToolbarSectionUiMapper_Factory(Provider<MapType.MultiPin> mapTypeProvider,
      Provider<StringResolver> stringResProvider) {
    this.mapTypeProvider = mapTypeProvider;
    this.stringResProvider = stringResProvider;
  }

  @Override
  public MultiPinToolbarSectionUiMapper get() {
    // Both providers are queried on every call, so no mapper is cached here.
    return newInstance(mapTypeProvider.get(), stringResProvider.get());
  }

  public static MultiPinToolbarSectionUiMapper_Factory create(
      Provider<MapType.MultiPin> mapTypeProvider, Provider<StringResolver> stringResProvider) {
    return new MultiPinToolbarSectionUiMapper_Factory(mapTypeProvider, stringResProvider);
  }

  /**
   * Lets callers that already hold both values build a mapper without providers.
   */
  public static MultiPinToolbarSectionUiMapper newInstance(MapType.MultiPin mapType,
      StringResolver stringRes) {
    return new MultiPinToolbarSectionUiMapper(mapType, stringRes);
  }
}
