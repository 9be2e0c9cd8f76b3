/*
 * Builds CustomisePreferencesMapperUi objects for Dagger: get() pulls a StringResolver from the
 * stored provider and passes it to newInstance, which calls the constructor. The constructor is
 * private, so create is the only way to obtain this factory.
 */
package com.cytezo.account.commpreferences.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomisePreferencesMapperUi_Factory implements Factory<CustomisePreferencesMapperUi> {
  private final Provider<StringResolver> stringResolverProvider;

  private CustomisePreferencesMapperUi_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CustomisePreferencesMapperUi get() {
    // Each call builds a new mapper, and the resolver is fetched at this moment rather than when
    // the factory was made.
    return newInstance(stringResolverProvider.get());
  }

  public static CustomisePreferencesMapperUi_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CustomisePreferencesMapperUi_Factory(stringResolverProvider);
  }

  public static CustomisePreferencesMapperUi newInstance(StringResolver stringResolver) {
    return new CustomisePreferencesMapperUi(stringResolver);
  }
}
