/*
 * Builds RenterChecklistsUiMapper for dagger from a StringResolver provider. create keeps the
 * provider, and get draws a resolver from it and passes it on to newInstance.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsUiMapper_Factory implements Factory<RenterChecklistsUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private RenterChecklistsUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RenterChecklistsUiMapper get() {
    // A new mapper is made on every call, with a resolver fetched at that moment.
    return newInstance(stringResolverProvider.get());
  }

  public static RenterChecklistsUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RenterChecklistsUiMapper_Factory(stringResolverProvider);
  }

  public static RenterChecklistsUiMapper newInstance(StringResolver stringResolver) {
    return new RenterChecklistsUiMapper(stringResolver);
  }
}
