/*
 * Builds KeywordOnboardingRepository instances from a KeywordOnboardingDataSource and a
 * RemoteConfigUseCase. create stores the two providers, get resolves both on every call, and
 * newInstance passes them to the repository's constructor, data source first and config second.
 */
package com.cytezo.filter.keyword.data;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.filter.keyword.domain.KeywordOnboardingDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeywordOnboardingRepository_Factory implements Factory<KeywordOnboardingRepository> {
  private final Provider<KeywordOnboardingDataSource> dataSourceProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private KeywordOnboardingRepository_Factory(
      Provider<KeywordOnboardingDataSource> dataSourceProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public KeywordOnboardingRepository get() {
    // Each call yields a new repository, and the two dependencies are shared across repositories
    // only if their providers return the same instances.
    return newInstance(dataSourceProvider.get(), remoteConfigProvider.get());
  }

  public static KeywordOnboardingRepository_Factory create(
      Provider<KeywordOnboardingDataSource> dataSourceProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    // Nothing is resolved here; the providers are only kept for later get calls.
    return new KeywordOnboardingRepository_Factory(dataSourceProvider, remoteConfigProvider);
  }

  public static KeywordOnboardingRepository newInstance(KeywordOnboardingDataSource dataSource,
      RemoteConfigUseCase remoteConfig) {
    return new KeywordOnboardingRepository(dataSource, remoteConfig);
  }
}
