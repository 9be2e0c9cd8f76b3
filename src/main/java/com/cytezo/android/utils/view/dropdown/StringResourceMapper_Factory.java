/*
 * Supplies StringResourceMapper objects for injection. Each get call resolves a StringResolver
 * from the provider and builds a new mapper with it through newInstance.
 */
package com.cytezo.android.utils.view.dropdown;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringResourceMapper_Factory implements Factory<StringResourceMapper> {
  private final Provider<StringResolver> resolverProvider;

  public StringResourceMapper_Factory(Provider<StringResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public StringResourceMapper get() {
    return newInstance(resolverProvider.get());
  }

  public static StringResourceMapper_Factory create(Provider<StringResolver> resolverProvider) {
    return new StringResourceMapper_Factory(resolverProvider);
  }

  /**
   * Builds a mapper directly from an already resolved StringResolver.
   */
  public static StringResourceMapper newInstance(StringResolver resolver) {
    return new StringResourceMapper(resolver);
  }
}
