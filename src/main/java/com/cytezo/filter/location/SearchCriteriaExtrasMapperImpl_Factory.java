/*
 * Creates SearchCriteriaExtrasMapperImpl for Dagger from a string resolver and a remote config,
 * both taken from providers. Unlike the keyword factories, it implements Factory and needs no
 * runtime arguments, so Dagger can call get directly.
 */
package com.cytezo.filter.location;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchCriteriaExtrasMapperImpl_Factory implements Factory<SearchCriteriaExtrasMapperImpl> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private SearchCriteriaExtrasMapperImpl_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Builds a new mapper on every call. Whether the two dependencies are shared depends on how
   * their providers are scoped.
   */
  @Override
  public SearchCriteriaExtrasMapperImpl get() {
    return newInstance(stringResolverProvider.get(), remoteConfigProvider.get());
  }

  public static SearchCriteriaExtrasMapperImpl_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new SearchCriteriaExtrasMapperImpl_Factory(stringResolverProvider, remoteConfigProvider);
  }

  /**
   * Static entry point that skips the providers, for when both dependencies are already resolved.
   */
  public static SearchCriteriaExtrasMapperImpl newInstance(StringResolver stringResolver,
      RemoteConfigUseCase remoteConfig) {
    return new SearchCriteriaExtrasMapperImpl(stringResolver, remoteConfig);
  }
}
