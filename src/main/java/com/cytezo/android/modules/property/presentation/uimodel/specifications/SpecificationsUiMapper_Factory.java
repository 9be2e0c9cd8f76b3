/*
 * Supplies SpecificationsUiMapper instances that combine a StringResolver with a
 * SpecificationsSubScreenUiMapper, both read from providers each time get runs.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpecificationsUiMapper_Factory implements Factory<SpecificationsUiMapper> {
  private final Provider<StringResolver> stringResProvider;

  private final Provider<SpecificationsSubScreenUiMapper> subScreenMapperProvider;

  private SpecificationsUiMapper_Factory(Provider<StringResolver> stringResProvider,
      Provider<SpecificationsSubScreenUiMapper> subScreenMapperProvider) {
    this.stringResProvider = stringResProvider;
    this.subScreenMapperProvider = subScreenMapperProvider;
  }

  /**
   * Resolves the string provider before the sub screen provider. A new mapper results on every
   * call, and the sub screen mapper it receives is also new unless that provider is scoped.
   */
  @Override
  public SpecificationsUiMapper get() {
    return newInstance(stringResProvider.get(), subScreenMapperProvider.get());
  }

  public static SpecificationsUiMapper_Factory create(
      Provider<StringResolver> stringResProvider,
      Provider<SpecificationsSubScreenUiMapper> subScreenMapperProvider) {
    return new SpecificationsUiMapper_Factory(stringResProvider, subScreenMapperProvider);
  }

  /**
   * Parameter order matches the constructor, and the two arguments differ in type, so a swap would
   * not compile.
   */
  public static SpecificationsUiMapper newInstance(StringResolver stringRes,
      SpecificationsSubScreenUiMapper subScreenMapper) {
    return new SpecificationsUiMapper(stringRes, subScreenMapper);
  }
}
