/*
 * Wires property search into Dagger. The @Binds methods link each concrete repository or use case
 * to the domain interface that callers inject. The @Provides methods in the companion build
 * Retrofit clients. RecentSearchLocalRepository backs five separate interfaces: ad targeting data,
 * load, save, location replacement and keyword pruning. Each client comes from the Retrofit
 * instance chosen by its auth qualifier, so that qualifier controls how the client's requests are
 * authenticated.
 */
package com.cytezo.android.modules.propertysearch.di

import com.cytezo.ads.domain.LoadRecentSearchAdTargetingDataUseCase
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeApiRepository
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeClient
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeLogClient
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeMisApiRepository
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeLogRepository
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeRepository
import com.cytezo.android.modules.propertysearch.data.network.AdsSessionIdRepository
import com.cytezo.android.modules.propertysearch.data.network.NativeAdsClient
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsApiRepository
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient
import com.cytezo.android.modules.propertysearch.data.network.SearchAdsRepository
import com.cytezo.android.modules.propertysearch.data.storage.ResultsViewPreferenceLocalRepository
import com.cytezo.android.modules.propertysearch.data.storage.SortPreferenceLocalRepository
import com.cytezo.android.modules.propertysearch.domain.repository.PropertyListingsRepository
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchAdsUseCase
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchPropertiesUseCaseImpl
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsFacade
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsUseCase
import com.cytezo.android.modules.recentsearch.data.RecentSearchLocalRepository
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchClient
import com.cytezo.domain.propertysearch.domain.repository.SortOptionRepository
import com.cytezo.domain.search.SearchPropertiesUseCase
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository
import com.cytezo.domain.search.recent.LoadRecentSearchUseCase
import com.cytezo.domain.search.recent.ReplaceRecentSearchLocationUseCase
import com.cytezo.domain.search.recent.SaveRecentSearchUseCase
import com.cytezo.domain.util.SessionIdProvider
import com.cytezo.filter.filter.domain.RecentSearchKeywordPruner
import com.cytezo.network.AuthMandatory
import com.cytezo.network.AuthOptional
import com.cytezo.network.NoAuth
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal interface PropertySearchModule {
    @Binds
    fun loadRecentSearchAdTargetingDataUseCase(repository: RecentSearchLocalRepository): LoadRecentSearchAdTargetingDataUseCase

    @Binds
    fun loadRecentSearchUseCase(repository: RecentSearchLocalRepository): LoadRecentSearchUseCase

    @Binds
    fun propertyListingsRepository(repository: PropertyListingsApiRepository): PropertyListingsRepository

    @Binds
    fun recentSearchKeywordPruner(repository: RecentSearchLocalRepository): RecentSearchKeywordPruner

    @Binds
    fun replaceRecentSearchLocationUseCase(repository: RecentSearchLocalRepository): ReplaceRecentSearchLocationUseCase

    @Binds
    fun resultsViewPreferenceRepository(repository: ResultsViewPreferenceLocalRepository): ResultsViewPreferenceRepository

    @Binds
    fun saveRecentSearchUseCase(repository: RecentSearchLocalRepository): SaveRecentSearchUseCase

    /**
     * A class named as a repository is bound here as the SearchAdsUseCase implementation.
     */
    @Binds
    fun searchAdsRepository(repository: SearchAdsRepository): SearchAdsUseCase

    @Binds
    fun searchPropertiesUseCase(useCase: SearchPropertiesUseCaseImpl): SearchPropertiesUseCase

    @Binds
    fun searchResultsUseCase(facade: SearchResultsFacade): SearchResultsUseCase

    /**
     * The ads session id repository answers every SessionIdProvider request in this graph.
     */
    @Binds
    fun sessionIdProvider(useCase: AdsSessionIdRepository): SessionIdProvider

    /**
     * The log repository is backed by SoldByMeMisApiRepository, not by SoldByMeApiRepository,
     * which backs SoldByMeRepository below.
     */
    @Binds
    fun soldByMeLogRepository(repository: SoldByMeMisApiRepository): SoldByMeLogRepository

    @Binds
    fun soldByMeRepository(repository: SoldByMeApiRepository): SoldByMeRepository

    /**
     * Sort choices injected through SortOptionRepository are read from and written to local
     * storage, not the network.
     */
    @Binds
    fun sortByRepository(repository: SortPreferenceLocalRepository): SortOptionRepository

    @Module
    companion object {

        @Provides
        fun propertyListingsClient(@AuthOptional retrofit: Retrofit): PropertyListingsClient =
            retrofit.create(PropertyListingsClient::class.java)

        @Provides
        fun soldByMeClient(@AuthOptional retrofit: Retrofit): SoldByMeClient = retrofit.create(SoldByMeClient::class.java)

        @Provides
        fun soldByMeLogClient(@AuthOptional retrofit: Retrofit): SoldByMeLogClient = retrofit.create(SoldByMeLogClient::class.java)

        @Provides
        fun nativeAdsClient(@NoAuth retrofit: Retrofit): NativeAdsClient = retrofit.create(NativeAdsClient::class.java)

        @Provides
        fun savedSearchClient(@AuthMandatory retrofit: Retrofit): SavedSearchClient =
            retrofit.create(SavedSearchClient::class.java)
    }
}
