/*
 * Builds RecentSearchMapper for Dagger around a SearchableLocationDataMapper. create stores the
 * provider, and each get resolves it again and passes the result to newInstance, which calls the
 * constructor, so each call yields a new mapper.
 */
package com.cytezo.android.modules.recentsearch.data;

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocationDataMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentSearchMapper_Factory implements Factory<RecentSearchMapper> {
  private final Provider<SearchableLocationDataMapper> locationMapperProvider;

  private RecentSearchMapper_Factory(
      Provider<SearchableLocationDataMapper> locationMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public RecentSearchMapper get() {
    // Whether several mappers share one location mapper depends on how that provider is scoped.
    return newInstance(locationMapperProvider.get());
  }

  public static RecentSearchMapper_Factory create(
      Provider<SearchableLocationDataMapper> locationMapperProvider) {
    return new RecentSearchMapper_Factory(locationMapperProvider);
  }

  public static RecentSearchMapper newInstance(SearchableLocationDataMapper locationMapper) {
    return new RecentSearchMapper(locationMapper);
  }
}
