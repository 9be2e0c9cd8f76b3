/*
 * Builds MultiPinMapSectionUiMapper objects for Dagger from three providers: map type, string
 * resolver and remote configuration. create stores the providers. Each get call reads one value
 * from each provider and hands the three to newInstance, which calls the constructor, so every
 * mapper gets whatever the providers return at that moment.
 */
package com.cytezo.map.multipin.presentation.map;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.map.MapType;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinMapSectionUiMapper_Factory implements Factory<MultiPinMapSectionUiMapper> {
  private final Provider<MapType.MultiPin> mapTypeProvider;

  private final Provider<StringResolver> stringResProvider;

  /**
   * Third dependency, which the carousel and toolbar mappers do not take.
   */
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private MultiPinMapSectionUiMapper_Factory(Provider<MapType.MultiPin> mapTypeProvider,
      Provider<StringResolver> stringResProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.mapTypeProvider = mapTypeProvider;
    this.stringResProvider = stringResProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MultiPinMapSectionUiMapper get() {
    // Reads providers in constructor order (map type, strings, remote config); a provider that
    // throws stops construction before the mapper exists.
    return newInstance(mapTypeProvider.get(), stringResProvider.get(), remoteConfigProvider.get());
  }

  public static MultiPinMapSectionUiMapper_Factory create(
      Provider<MapType.MultiPin> mapTypeProvider, Provider<StringResolver> stringResProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new MultiPinMapSectionUiMapper_Factory(mapTypeProvider, stringResProvider, remoteConfigProvider);
  }

  /**
   * Direct path for callers that already have all three values, with no provider lookups.
   */
  public static MultiPinMapSectionUiMapper newInstance(MapType.MultiPin mapType,
      StringResolver stringRes, RemoteConfigUseCase remoteConfig) {
    return new MultiPinMapSectionUiMapper(mapType, stringRes, remoteConfig);
  }
}
