/*
 * Builds FormMessageMapperUi objects for Dagger, each from the StringResolver its provider yields
 * at the time get is called. create only wraps the provider, and nothing is resolved until get,
 * which hands off to newInstance.
 */
package com.cytezo.android.modules.email.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormMessageMapperUi_Factory implements Factory<FormMessageMapperUi> {
  private final Provider<StringResolver> stringResolverProvider;

  private FormMessageMapperUi_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public FormMessageMapperUi get() {
    // Each call asks the provider again, so whether mappers share one resolver depends on how the
    // resolver is bound.
    return newInstance(stringResolverProvider.get());
  }

  public static FormMessageMapperUi_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new FormMessageMapperUi_Factory(stringResolverProvider);
  }

  public static FormMessageMapperUi newInstance(StringResolver stringResolver) {
    return new FormMessageMapperUi(stringResolver);
  }
}
