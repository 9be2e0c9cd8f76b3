/*
 * Builds SavedPropertiesMapDomainMapper objects for Dagger. The factory keeps a provider rather
 * than a resolver, and it pulls a StringResolver from that provider on every get call before
 * passing it to the constructor.
 */
package com.cytezo.map.multipin.domain.mapper;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedPropertiesMapDomainMapper_Factory implements Factory<SavedPropertiesMapDomainMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private SavedPropertiesMapDomainMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SavedPropertiesMapDomainMapper get() {
    // The provider is asked on each call, so whether mappers share one resolver depends on how
    // that provider is scoped.
    return newInstance(stringResolverProvider.get());
  }

  public static SavedPropertiesMapDomainMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new SavedPropertiesMapDomainMapper_Factory(stringResolverProvider);
  }

  // Can be called directly with a hand-built resolver, bypassing the provider entirely.
  public static SavedPropertiesMapDomainMapper newInstance(StringResolver stringResolver) {
    return new SavedPropertiesMapDomainMapper(stringResolver);
  }
}
