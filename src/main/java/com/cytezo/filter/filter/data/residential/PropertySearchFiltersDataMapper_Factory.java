/*
 * Supplies PropertySearchFiltersDataMapper objects for injection. Each get call resolves a
 * RemoteConfigUseCase and passes it to newInstance, which constructs a new mapper.
 */
package com.cytezo.filter.filter.data.residential;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySearchFiltersDataMapper_Factory implements Factory<PropertySearchFiltersDataMapper> {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  public PropertySearchFiltersDataMapper_Factory(Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertySearchFiltersDataMapper get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static PropertySearchFiltersDataMapper_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new PropertySearchFiltersDataMapper_Factory(remoteConfigProvider);
  }

  /**
   * Builds the mapper directly from an already resolved RemoteConfigUseCase.
   */
  public static PropertySearchFiltersDataMapper newInstance(RemoteConfigUseCase remoteConfig) {
    return new PropertySearchFiltersDataMapper(remoteConfig);
  }
}
