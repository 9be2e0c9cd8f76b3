/*
 * Builds PersistedKeywordValidationRepository objects for Dagger from five providers: one
 * RmDataStore for rent filters, one RmDataStore for buy filters, remote config, a keyword
 * validation version source and a recent search keyword pruner. create stores the providers. Each
 * get call reads all five and passes them to newInstance, which calls the constructor in the same
 * argument order. The two data stores share a type, so only their position tells them apart.
 * Swapping the first two arguments still compiles but gives each store the other's role.
 */
package com.cytezo.filter.filter.data;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.filter.filter.domain.KeywordValidationVersionDataSource;
import com.cytezo.filter.filter.domain.RecentSearchKeywordPruner;
import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersistedKeywordValidationRepository_Factory implements Factory<PersistedKeywordValidationRepository> {
  /**
   * This provider and the next have the same type, so their order in the constructor, create and
   * newInstance must stay aligned.
   */
  private final Provider<RmDataStore> rentFiltersDataStoreProvider;

  private final Provider<RmDataStore> buyFiltersDataStoreProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<KeywordValidationVersionDataSource> keywordValidationVersionProvider;

  private final Provider<RecentSearchKeywordPruner> recentSearchKeywordPrunerProvider;

  private PersistedKeywordValidationRepository_Factory(
      Provider<RmDataStore> rentFiltersDataStoreProvider,
      Provider<RmDataStore> buyFiltersDataStoreProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<KeywordValidationVersionDataSource> keywordValidationVersionProvider,
      Provider<RecentSearchKeywordPruner> recentSearchKeywordPrunerProvider) {
    this.rentFiltersDataStoreProvider = rentFiltersDataStoreProvider;
    this.buyFiltersDataStoreProvider = buyFiltersDataStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.keywordValidationVersionProvider = keywordValidationVersionProvider;
    this.recentSearchKeywordPrunerProvider = recentSearchKeywordPrunerProvider;
  }

  @Override
  public PersistedKeywordValidationRepository get() {
    // Nothing is cached here. Every get builds a new repository and asks each provider again, so
    // any reuse of a single repository has to come from whatever holds this factory. The providers
    // are read left to right.
    return newInstance(rentFiltersDataStoreProvider.get(), buyFiltersDataStoreProvider.get(), remoteConfigProvider.get(), keywordValidationVersionProvider.get(), recentSearchKeywordPrunerProvider.get());
  }

  public static PersistedKeywordValidationRepository_Factory create(
      Provider<RmDataStore> rentFiltersDataStoreProvider,
      Provider<RmDataStore> buyFiltersDataStoreProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<KeywordValidationVersionDataSource> keywordValidationVersionProvider,
      Provider<RecentSearchKeywordPruner> recentSearchKeywordPrunerProvider) {
    return new PersistedKeywordValidationRepository_Factory(rentFiltersDataStoreProvider, buyFiltersDataStoreProvider, remoteConfigProvider, keywordValidationVersionProvider, recentSearchKeywordPrunerProvider);
  }

  /**
   * Static, so a caller that already holds the five values can build a repository without
   * providers.
   */
  public static PersistedKeywordValidationRepository newInstance(
      RmDataStore rentFiltersDataStore, RmDataStore buyFiltersDataStore,
      RemoteConfigUseCase remoteConfig,
      KeywordValidationVersionDataSource keywordValidationVersion,
      RecentSearchKeywordPruner recentSearchKeywordPruner) {
    return new PersistedKeywordValidationRepository(rentFiltersDataStore, buyFiltersDataStore, remoteConfig, keywordValidationVersion, recentSearchKeywordPruner);
  }
}
