/*
 * Provides ValidatorReasonMapper objects for Dagger, each built with a StringResolver. The factory
 * stores only the resolver provider. Each get() fetches a resolver from it and passes it to
 * newInstance(), which constructs a new mapper.
 */
package com.cytezo.validator;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidatorReasonMapper_Factory implements Factory<ValidatorReasonMapper> {
  /**
   * Provider.get() is called again on every factory get(), so a fresh mapper never reuses a
   * resolver unless the provider itself returns the same one.
   */
  private final Provider<StringResolver> stringResolverProvider;

  private ValidatorReasonMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ValidatorReasonMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static ValidatorReasonMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ValidatorReasonMapper_Factory(stringResolverProvider);
  }

  public static ValidatorReasonMapper newInstance(StringResolver stringResolver) {
    return new ValidatorReasonMapper(stringResolver);
  }
}
