/*
 * Builds KeywordUiMapper instances for assisted injection. The remote config comes from a Dagger
 * provider, while the criteria config and keyword flag are supplied on each call. Callers wrap the
 * provider with create, then call get once per mapper.
 */
package com.cytezo.filter.keyword.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.filter.CriteriaConfig;

import dagger.internal.Provider;

public final class KeywordUiMapper_Factory {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private KeywordUiMapper_Factory(Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Pulls RemoteConfigUseCase from the provider on every call, so the scope of that binding
   * decides whether mappers share one instance.
   */
  public KeywordUiMapper get(CriteriaConfig criteriaConfig, boolean propertyKeyword) {
    return newInstance(remoteConfigProvider.get(), criteriaConfig, propertyKeyword);
  }

  public static KeywordUiMapper_Factory create(Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new KeywordUiMapper_Factory(remoteConfigProvider);
  }

  public static KeywordUiMapper newInstance(RemoteConfigUseCase remoteConfig, CriteriaConfig criteriaConfig,
      boolean propertyKeyword) {
    return new KeywordUiMapper(remoteConfig, criteriaConfig, propertyKeyword);
  }
}
