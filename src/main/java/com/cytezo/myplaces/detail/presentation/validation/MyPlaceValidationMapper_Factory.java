/*
 * Builds MyPlaceValidationMapper objects from a StringResolver obtained through the stored
 * provider. create stores the provider, and each get asks it for a resolver and passes that to
 * newInstance, which calls the constructor. Unlike the no-argument factories in this package,
 * every create call returns a new factory.
 */
package com.cytezo.myplaces.detail.presentation.validation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPlaceValidationMapper_Factory implements Factory<MyPlaceValidationMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private MyPlaceValidationMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MyPlaceValidationMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static MyPlaceValidationMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new MyPlaceValidationMapper_Factory(stringResolverProvider);
  }

  public static MyPlaceValidationMapper newInstance(StringResolver stringResolver) {
    return new MyPlaceValidationMapper(stringResolver);
  }
}
