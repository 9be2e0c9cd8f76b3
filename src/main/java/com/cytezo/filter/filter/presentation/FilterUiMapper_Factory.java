/*
 * Builds FilterUiMapper instances for Dagger: get pulls a StringResolver and a RemoteConfigUseCase
 * from the two held providers and passes them to newInstance, which calls the mapper's
 * constructor.
 */
package com.cytezo.filter.filter.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterUiMapper_Factory implements Factory<FilterUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private FilterUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FilterUiMapper get() {
    // Both providers are resolved again on every call and this factory caches nothing, so each
    // call returns a new mapper, and its dependencies are shared only if those providers return
    // shared instances.
    return newInstance(stringResolverProvider.get(), remoteConfigProvider.get());
  }

  public static FilterUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new FilterUiMapper_Factory(stringResolverProvider, remoteConfigProvider);
  }

  public static FilterUiMapper newInstance(StringResolver stringResolver,
      RemoteConfigUseCase remoteConfig) {
    return new FilterUiMapper(stringResolver, remoteConfig);
  }
}
