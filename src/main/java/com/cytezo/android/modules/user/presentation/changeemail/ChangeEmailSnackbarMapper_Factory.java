/*
 * Builds ChangeEmailSnackbarMapper objects for the Dagger graph from a StringResolver provider.
 * create wraps the provider once, and each get call pulls a resolver from it and hands it to
 * newInstance, so whether mappers share a resolver depends on how that provider is scoped.
 */
package com.cytezo.android.modules.user.presentation.changeemail;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeEmailSnackbarMapper_Factory implements Factory<ChangeEmailSnackbarMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private ChangeEmailSnackbarMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ChangeEmailSnackbarMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static ChangeEmailSnackbarMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ChangeEmailSnackbarMapper_Factory(stringResolverProvider);
  }

  /**
   * Takes a resolver directly and bypasses any provider.
   */
  public static ChangeEmailSnackbarMapper newInstance(StringResolver stringResolver) {
    return new ChangeEmailSnackbarMapper(stringResolver);
  }
}
