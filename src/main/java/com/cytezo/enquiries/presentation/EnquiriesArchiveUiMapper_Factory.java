/*
 * Supplies EnquiriesArchiveUiMapper objects to Dagger. create() stores a StringResolver provider,
 * and each get() asks that provider for a resolver and passes it to newInstance.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesArchiveUiMapper_Factory implements Factory<EnquiriesArchiveUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private EnquiriesArchiveUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public EnquiriesArchiveUiMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static EnquiriesArchiveUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new EnquiriesArchiveUiMapper_Factory(stringResolverProvider);
  }

  /**
   * Builds the mapper straight from a resolver, with no provider involved. get() takes this same
   * construction path after it has resolved its single dependency.
   */
  public static EnquiriesArchiveUiMapper newInstance(StringResolver stringResolver) {
    return new EnquiriesArchiveUiMapper(stringResolver);
  }
}
