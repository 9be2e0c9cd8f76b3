/*
 * Supplies PropertyListMapperUi objects, each built around a StringResolver. get asks the stored
 * provider for a resolver and hands it to newInstance, so every call constructs a new mapper.
 */
package com.cytezo.android.modules.savedproperty.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyListMapperUi_Factory implements Factory<PropertyListMapperUi> {
  private final Provider<StringResolver> stringResolverProvider;

  private PropertyListMapperUi_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public PropertyListMapperUi get() {
    return newInstance(stringResolverProvider.get());
  }

  public static PropertyListMapperUi_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new PropertyListMapperUi_Factory(stringResolverProvider);
  }

  /**
   * Static entry point for building the mapper when a resolver is already available, without going
   * through a provider.
   */
  public static PropertyListMapperUi newInstance(StringResolver stringResolver) {
    return new PropertyListMapperUi(stringResolver);
  }
}
