/*
 * Builds RenterChecklistUserProgressionUiMapper from one StringResolver provider. create stores
 * it, and every get() resolves the resolver and hands it to newInstance, which constructs a new
 * mapper on each call.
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
public final class RenterChecklistUserProgressionUiMapper_Factory implements Factory<RenterChecklistUserProgressionUiMapper> {
  // Not resolved at construction; the resolver is fetched on each get() call.
  private final Provider<StringResolver> stringResolverProvider;

  private RenterChecklistUserProgressionUiMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RenterChecklistUserProgressionUiMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static RenterChecklistUserProgressionUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RenterChecklistUserProgressionUiMapper_Factory(stringResolverProvider);
  }

  // Direct construction path with a ready resolver. It is also what get() delegates to, so both
  // paths build the mapper the same way.
  public static RenterChecklistUserProgressionUiMapper newInstance(
      StringResolver stringResolver) {
    return new RenterChecklistUserProgressionUiMapper(stringResolver);
  }
}
