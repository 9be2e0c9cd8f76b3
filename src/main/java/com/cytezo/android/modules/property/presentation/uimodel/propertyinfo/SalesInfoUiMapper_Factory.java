/*
 * Supplies SalesInfoUiMapper instances, each built around a StringResolver taken from the stored
 * provider at the moment get is called.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesInfoUiMapper_Factory implements Factory<SalesInfoUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private SalesInfoUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Builds a new mapper on every call. Whether callers share one depends on how this factory is
   * scoped where it is bound.
   */
  @Override
  public SalesInfoUiMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static SalesInfoUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new SalesInfoUiMapper_Factory(stringResolverProvider);
  }

  public static SalesInfoUiMapper newInstance(StringResolver stringResolver) {
    return new SalesInfoUiMapper(stringResolver);
  }
}
