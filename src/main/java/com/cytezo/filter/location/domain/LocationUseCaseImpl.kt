/*
 * Turns type-ahead queries into lists of locations, and also looks up a single postcode and clears
 * recent locations. Queries go into a private shared flow. A collector started at construction
 * drops repeats, debounces them and publishes each fetched list to resultList. Postcode lookup
 * calls the data source directly.
 */
package com.cytezo.filter.location.domain

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.LocationUseCase
import com.cytezo.domain.locationsearch.RecentLocationsUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.TypeAheadDataSource
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class LocationUseCaseImpl(
    private val typeAheadDataSource: TypeAheadDataSource,
    private val recentLocationsUseCase: RecentLocationsUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers), LocationUseCase {
    /**
     * A replay of one lets a late collector receive the latest result list at once.
     */
    override val resultList: MutableSharedFlow<List<SearchableLocation>> = MutableSharedFlow(1)

    /**
     * This flow has no replay or buffer, so each emit suspends until the collector started in init
     * accepts it.
     */
    private val typeAheadSearch = MutableSharedFlow<TypeAheadSearch>()

    /**
     * The value comes from remote config on first use, when the init pipeline is built.
     */
    private val debounceDuration by lazy {
        remoteConfig.getConfig(RemoteConfig.TypeAheadDebounce::class.java).duration
    }

    init {
        background {
            // Repeated query and config pairs in a row are dropped. A value reaches the data
            // source only after a quiet period of debounceDuration, so typing "lon" then "lond"
            // quickly fetches only "lond".
            typeAheadSearch
                .distinctUntilChanged()
                .debounce(debounceDuration)
                .collect {
                    typeAheadDataSource.getLocations(it.query, it.config, onLocationsRetrieved = { result ->
                        interact { resultList.emit(result) }
                    })
                }
        }
    }

    private data class TypeAheadSearch(
        val query: String,
        val config: CriteriaConfig
    )

    override fun typeAhead(query: String, config: CriteriaConfig) {
        /**
         * Results come back later through resultList, not from this call.
         */
        background { typeAheadSearch.emit(TypeAheadSearch(query, config)) }
    }

    override fun clearRecentLocations(config: CriteriaConfig) {
        background {
            recentLocationsUseCase.clearRecentLocationsByCriteriaConfig(config)
        }
    }

    /*
    Looks the postcode up through the sold prices type-ahead and returns
    the postcode result whose name matches, ignoring spaces and case.
     */
    override fun getSearchableByPostcode(
        postCode: String,
        onResult: (SearchableLocation?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // This call is not debounced. onResult gets null when no postcode result has a matching
        // name; for example, the query "ab12cd" matches a postcode named "AB1 2CD".
        typeAheadDataSource.getLocations(
            query = postCode,
            config = CriteriaConfig.SoldPrices,
            onLocationsRetrieved = {
                onResult(
                    it.firstOrNull { result ->
                        result.isPostcode
                                &&
                                result.name?.stripSpaceAndLowerCase() == postCode.stripSpaceAndLowerCase()
                    }
                )
            },
            onError = onError
        )
    }

    /**
     * Only plain spaces are removed, not tabs or other whitespace.
     */
    private fun String.stripSpaceAndLowerCase(): String =
        this.replace(" ", "").lowercase()
}
