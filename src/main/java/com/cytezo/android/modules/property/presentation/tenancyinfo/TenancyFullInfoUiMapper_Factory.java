/*
 * Supplies TenancyFullInfoUiMapper instances to Dagger from a single StringResolver provider. That
 * provider is resolved at each get() and its value goes to the mapper constructor through
 * newInstance.
 */
package com.cytezo.android.modules.property.presentation.tenancyinfo;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TenancyFullInfoUiMapper_Factory implements Factory<TenancyFullInfoUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private TenancyFullInfoUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public TenancyFullInfoUiMapper get() {
    // Each call builds a new mapper, and this factory keeps no resolved resolver between calls.
    return newInstance(stringResolverProvider.get());
  }

  public static TenancyFullInfoUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new TenancyFullInfoUiMapper_Factory(stringResolverProvider);
  }

  public static TenancyFullInfoUiMapper newInstance(StringResolver stringResolver) {
    return new TenancyFullInfoUiMapper(stringResolver);
  }
}
