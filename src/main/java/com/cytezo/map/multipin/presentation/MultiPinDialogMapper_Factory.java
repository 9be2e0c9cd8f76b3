/*
 * Supplies MultiPinDialogMapper instances, each built from a single StringResolver dependency.
 */
package com.cytezo.map.multipin.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiPinDialogMapper_Factory implements Factory<MultiPinDialogMapper> {
  private final Provider<StringResolver> stringResProvider;

  private MultiPinDialogMapper_Factory(Provider<StringResolver> stringResProvider) {
    this.stringResProvider = stringResProvider;
  }

  // Reads the resolver from its provider on each call and builds a new mapper with it, so whether
  // mappers share a resolver follows how the StringResolver binding is scoped.
  @Override
  public MultiPinDialogMapper get() {
    return newInstance(stringResProvider.get());
  }

  public static MultiPinDialogMapper_Factory create(Provider<StringResolver> stringResProvider) {
    return new MultiPinDialogMapper_Factory(stringResProvider);
  }

  public static MultiPinDialogMapper newInstance(StringResolver stringRes) {
    return new MultiPinDialogMapper(stringRes);
  }
}
