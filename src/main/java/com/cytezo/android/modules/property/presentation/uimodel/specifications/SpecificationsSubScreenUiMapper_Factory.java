/*
 * Supplies SpecificationsSubScreenUiMapper instances, each built from a StringResolver read from
 * the stored provider when get runs. This is the type that SpecificationsUiMapper_Factory expects
 * from its second provider.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpecificationsSubScreenUiMapper_Factory implements Factory<SpecificationsSubScreenUiMapper> {
  private final Provider<StringResolver> stringResProvider;

  private SpecificationsSubScreenUiMapper_Factory(Provider<StringResolver> stringResProvider) {
    this.stringResProvider = stringResProvider;
  }

  @Override
  public SpecificationsSubScreenUiMapper get() {
    return newInstance(stringResProvider.get());
  }

  public static SpecificationsSubScreenUiMapper_Factory create(
      Provider<StringResolver> stringResProvider) {
    return new SpecificationsSubScreenUiMapper_Factory(stringResProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a StringResolver.
   */
  public static SpecificationsSubScreenUiMapper newInstance(StringResolver stringRes) {
    return new SpecificationsSubScreenUiMapper(stringRes);
  }
}
