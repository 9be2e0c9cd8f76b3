/*
 * Dagger wiring for the search-filter, location and keyword features. The interface's @Binds
 * methods map domain use-case interfaces to their data-layer implementations.
 * RecentLocationsRepository alone backs seven of those interfaces. The companion object builds
 * Retrofit clients and three preference stores for sold, rent and buy filters. The rent and buy
 * stores are singletons told apart by the @Rent and @Buy qualifiers, and each runs a
 * keystore-based migration before first use. The sold store is unqualified and comes from a
 * Context property delegate.
 */
package com.cytezo.filter

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cytezo.domain.locationsearch.LocationUseCase
import com.cytezo.domain.locationsearch.RecentLocationsUseCase
import com.cytezo.domain.locationsearch.ReplaceRecentLocationUseCase
import com.cytezo.domain.locationsearch.TypeAheadDataSource
import com.cytezo.domain.sold.SaveSoldLocationUseCase
import com.cytezo.filter.filter.data.Buy
import com.cytezo.filter.filter.data.PersistedKeywordValidationRepository
import com.cytezo.filter.filter.data.Rent
import com.cytezo.filter.filter.data.migration.SearchFiltersStorageMigration
import com.cytezo.filter.filter.data.residential.PropertySearchFiltersLocalRepository
import com.cytezo.filter.filter.domain.FetchLatestSearchCriteriaUseCase
import com.cytezo.filter.filter.domain.LatestSearchCriteriaUseCase
import com.cytezo.filter.filter.domain.PropertySearchFiltersUseCase
import com.cytezo.filter.filter.domain.RemoveInvalidPersistedKeywordsUseCase
import com.cytezo.filter.filter.domain.SavePropertySearchFiltersUseCase
import com.cytezo.filter.keyword.data.KeywordClient
import com.cytezo.filter.keyword.data.KeywordOnboardingRepository
import com.cytezo.filter.keyword.data.KeywordSuggestionRepository
import com.cytezo.filter.keyword.domain.KeywordOnboardingSetterUseCase
import com.cytezo.filter.keyword.domain.KeywordOnboardingUseCase
import com.cytezo.filter.keyword.domain.KeywordSuggestionUseCase
import com.cytezo.filter.location.SearchCriteriaExtrasMapperImpl
import com.cytezo.filter.location.data.recent.RecentLocationsRepository
import com.cytezo.filter.location.data.typeahead.LosTypeAheadClient
import com.cytezo.filter.location.data.typeahead.TypeAheadClient
import com.cytezo.filter.location.data.typeahead.TypeAheadRepository
import com.cytezo.filter.location.domain.LocationUseCaseImpl
import com.cytezo.filter.location.domain.recent.LastLocationsUseCase
import com.cytezo.filter.location.domain.recent.PurgeCorruptStreetLocationsUseCase
import com.cytezo.filter.location.domain.recent.RemoveAllCurrentLocationsUseCase
import com.cytezo.filter.location.domain.recent.SaveLocationUseCase
import com.cytezo.network.NoAuth
import com.cytezo.network.Service
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper
import com.cytezo.utility.android.RMKeyStore
import com.cytezo.utility.android.RmDataStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Suppress("TooManyFunctions")
@Module
internal interface FilterModule {

    @Binds
    fun typeAheadDataSource(repository: TypeAheadRepository): TypeAheadDataSource

    @Binds
    fun locationUseCase(useCase: LocationUseCaseImpl): LocationUseCase

    /**
     * This binding and the next six all point to RecentLocationsRepository. Callers see narrow
     * use-case types, but any shared state is held by that one class.
     */
    @Binds
    fun lastLocationUseCase(repository: RecentLocationsRepository): LastLocationsUseCase

    @Binds
    fun replaceRecentLocationUseCase(repository: RecentLocationsRepository): ReplaceRecentLocationUseCase

    @Binds
    fun recentLocationsUseCase(repository: RecentLocationsRepository): RecentLocationsUseCase

    @Binds
    fun removeAllCurrentLocationsUseCase(repository: RecentLocationsRepository): RemoveAllCurrentLocationsUseCase

    @Binds
    fun savePropertySearchFiltersUseCase(repository: PropertySearchFiltersLocalRepository): SavePropertySearchFiltersUseCase

    @Binds
    fun saveLocationUseCase(repository: RecentLocationsRepository): SaveLocationUseCase

    @Binds
    fun saveSoldLocationUseCase(repository: RecentLocationsRepository): SaveSoldLocationUseCase

    @Binds
    fun purgeCorruptStreetLocationsUseCase(
        repository: RecentLocationsRepository,
    ): PurgeCorruptStreetLocationsUseCase

    @Binds
    fun propertySearchFiltersUseCase(repository: PropertySearchFiltersLocalRepository): PropertySearchFiltersUseCase

    @Binds
    fun removeInvalidPersistedKeywordsUseCase(
        repository: PersistedKeywordValidationRepository,
    ): RemoveInvalidPersistedKeywordsUseCase

    @Binds
    fun latestSearchCriteriaUseCase(
        useCase: FetchLatestSearchCriteriaUseCase,
    ): LatestSearchCriteriaUseCase

    @Binds
    fun searchCriteriaMapper(
        mapper: SearchCriteriaExtrasMapperImpl,
    ): SearchCriteriaExtrasMapper

    @Binds
    fun keywordOnboardingUseCase(repo: KeywordOnboardingRepository): KeywordOnboardingUseCase

    /**
     * The binding maps a factory type rather than a use case. Consumers inject
     * KeywordSuggestionUseCase.Factory and build instances through it.
     */
    @Binds
    fun keywordSuggestionUseCaseFactory(
        factory: KeywordSuggestionRepository.Factory,
    ): KeywordSuggestionUseCase.Factory

    @Binds
    fun keywordOnboardingSetterUseCase(repo: KeywordOnboardingRepository): KeywordOnboardingSetterUseCase

    @Module
    @Suppress("TooManyFunctions")
    companion object {

        @Provides
        fun typeAheadClient(@NoAuth retrofit: Retrofit) = retrofit.create<TypeAheadClient>()

        @Provides
        fun losTypeAheadClient(
            @NoAuth(Service.LOS) retrofit: Retrofit,
        ): LosTypeAheadClient = retrofit.create<LosTypeAheadClient>()

        @Provides
        fun keywordClient(@NoAuth retrofit: Retrofit) = retrofit.create<KeywordClient>()

        /**
         * This binding has no qualifier, so any plain RmDataStore injection receives the
         * sold-filters store. A new wrapper is made per injection, but the underlying DataStore
         * comes from the top-level delegate, which keeps one instance per process.
         */
        @Provides
        fun soldFiltersPreferences(application: Application): RmDataStore =
            RmDataStore(application.soldFiltersDataStore)

        @Provides
        @Singleton
        @Rent
        fun rentFiltersPreferences(
            application: Application,
            keyStore: RMKeyStore,
        ): RmDataStore {
            // Migrations run before the first read or write completes, so stored rent filters
            // reach callers only after SearchFiltersStorageMigration has handled them with the
            // keystore. preferencesDataStoreFile places the file in the app's datastore directory
            // with the preferences_pb extension.
            val dataStore = PreferenceDataStoreFactory.create(
                migrations = listOf(SearchFiltersStorageMigration(keyStore, "RENT_FILTERS")),
                produceFile = {
                    application.preferencesDataStoreFile("rentFilters")
                },
            )
            return RmDataStore(dataStore)
        }

        @Provides
        @Singleton
        @Buy
        fun buyFiltersPreferences(
            application: Application,
            keyStore: RMKeyStore,
        ): RmDataStore {
            // Same pattern as the rent store. The file name must stay different from rentFilters
            // and soldFilters so the stores never share a file.
            val dataStore = PreferenceDataStoreFactory.create(
                migrations = listOf(SearchFiltersStorageMigration(keyStore, "BUY_FILTERS")),
                produceFile = {
                    application.preferencesDataStoreFile("buyFilters")
                },
            )
            return RmDataStore(dataStore)
        }
    }
}

/**
 * The delegate is declared at top level so every Context access shares one DataStore for the
 * soldFilters file. Declaring it inside a class would risk creating duplicate instances on that
 * file.
 */
internal val Context.soldFiltersDataStore by preferencesDataStore(name = "soldFilters")
