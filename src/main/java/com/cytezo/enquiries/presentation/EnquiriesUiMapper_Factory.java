/*
 * Builds EnquiriesUiMapper from a single StringResolver provider. create keeps the provider, and
 * each get() resolves it and passes the result to newInstance, which constructs a new mapper.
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
public final class EnquiriesUiMapper_Factory implements Factory<EnquiriesUiMapper> {
  // Held as a provider, so the resolver is fetched on each get() call rather than once when the
  // factory is created.
  private final Provider<StringResolver> stringResolverProvider;

  private EnquiriesUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public EnquiriesUiMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static EnquiriesUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new EnquiriesUiMapper_Factory(stringResolverProvider);
  }

  public static EnquiriesUiMapper newInstance(StringResolver stringResolver) {
    return new EnquiriesUiMapper(stringResolver);
  }
}
