/*
 * Supplies FloorplanUiMapper instances for Dagger. create stores a StringResolver provider. Each
 * get resolves a resolver from it and passes it to newInstance, which calls the mapper
 * constructor, so a new mapper is built on every call. newInstance can also be used directly when
 * a resolver is already at hand.
 */
package com.cytezo.android.modules.property.presentation.uimodel.floorplan;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorplanUiMapper_Factory implements Factory<FloorplanUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private FloorplanUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public FloorplanUiMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static FloorplanUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new FloorplanUiMapper_Factory(stringResolverProvider);
  }

  public static FloorplanUiMapper newInstance(StringResolver stringResolver) {
    return new FloorplanUiMapper(stringResolver);
  }
}
