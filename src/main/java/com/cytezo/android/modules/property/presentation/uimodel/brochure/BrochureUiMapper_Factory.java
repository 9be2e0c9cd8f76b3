/*
 * Builds BrochureUiMapper instances for Dagger. The private constructor means the factory is made
 * only through create, which stores a StringResolver provider. Each get call pulls a resolver from
 * that provider and hands it to newInstance, which calls the mapper constructor.
 */
package com.cytezo.android.modules.property.presentation.uimodel.brochure;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrochureUiMapper_Factory implements Factory<BrochureUiMapper> {
  private final Provider<StringResolver> stringResProvider;

  private BrochureUiMapper_Factory(Provider<StringResolver> stringResProvider) {
    this.stringResProvider = stringResProvider;
  }

  @Override
  public BrochureUiMapper get() {
    // The provider is asked again on each call, so whether mappers share one resolver depends on
    // how that provider is bound.
    return newInstance(stringResProvider.get());
  }

  public static BrochureUiMapper_Factory create(Provider<StringResolver> stringResProvider) {
    return new BrochureUiMapper_Factory(stringResProvider);
  }

  public static BrochureUiMapper newInstance(StringResolver stringRes) {
    return new BrochureUiMapper(stringRes);
  }
}
