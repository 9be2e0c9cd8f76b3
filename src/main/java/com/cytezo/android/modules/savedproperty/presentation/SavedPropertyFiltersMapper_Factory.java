/*
 * Creates SavedPropertyFiltersMapper objects around a StringResolver. The resolver provider given
 * to create is stored and queried on each get call, and newInstance does the actual construction,
 * so repeated get calls return distinct mappers.
 */
package com.cytezo.android.modules.savedproperty.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedPropertyFiltersMapper_Factory implements Factory<SavedPropertyFiltersMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private SavedPropertyFiltersMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SavedPropertyFiltersMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static SavedPropertyFiltersMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new SavedPropertyFiltersMapper_Factory(stringResolverProvider);
  }

  /**
   * Also usable without a factory instance when the caller already holds a resolver.
   */
  public static SavedPropertyFiltersMapper newInstance(StringResolver stringResolver) {
    return new SavedPropertyFiltersMapper(stringResolver);
  }
}
