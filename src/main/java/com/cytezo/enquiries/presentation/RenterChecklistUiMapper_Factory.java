/*
 * Builds RenterChecklistUiMapper from one StringResolver provider. create stores the provider, and
 * each get() resolves it and passes the resolver to newInstance, which constructs a new mapper
 * every time.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenterChecklistUiMapper_Factory implements Factory<RenterChecklistUiMapper> {
  // Resolved only inside get(), once per mapper built.
  private final Provider<StringResolver> stringResolverProvider;

  private RenterChecklistUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RenterChecklistUiMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static RenterChecklistUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RenterChecklistUiMapper_Factory(stringResolverProvider);
  }

  // Can be called directly with a resolver already in hand, which bypasses the provider.
  public static RenterChecklistUiMapper newInstance(StringResolver stringResolver) {
    return new RenterChecklistUiMapper(stringResolver);
  }
}
