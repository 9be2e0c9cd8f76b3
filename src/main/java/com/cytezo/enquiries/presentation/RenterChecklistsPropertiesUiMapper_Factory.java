/*
 * Builds RenterChecklistsPropertiesUiMapper for dagger from a StringResolver provider. create
 * wraps the provider, and get asks it for a resolver and hands that to newInstance.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsPropertiesUiMapper_Factory implements Factory<RenterChecklistsPropertiesUiMapper> {
  /**
   * The provider is kept, not a resolver, so each get call resolves the dependency again.
   */
  private final Provider<StringResolver> stringResolverProvider;

  private RenterChecklistsPropertiesUiMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RenterChecklistsPropertiesUiMapper get() {
    // Each call constructs a new mapper; nothing is cached in this factory.
    return newInstance(stringResolverProvider.get());
  }

  public static RenterChecklistsPropertiesUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RenterChecklistsPropertiesUiMapper_Factory(stringResolverProvider);
  }

  /**
   * Builds a mapper straight from a resolver the caller already holds, skipping the provider.
   */
  public static RenterChecklistsPropertiesUiMapper newInstance(StringResolver stringResolver) {
    return new RenterChecklistsPropertiesUiMapper(stringResolver);
  }
}
