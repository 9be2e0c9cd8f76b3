/*
 * Turns typed location queries into location lists and clears recent locations by criteria config.
 * typeAhead feeds a private flow. A collector started in init filters and debounces that flow,
 * then passes each query to TypeAheadDataSource. Its callback publishes the results to resultList,
 * which replays the latest list to new collectors.
 */
package com.cytezo.filter.location.domain

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.RecentLocationsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class LocationUseCase(
    private val typeAheadDataSource: TypeAheadDataSource,
    private val recentLocationsUseCase: RecentLocationsUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers) {

    val resultList = MutableSharedFlow<List<SearchableLocation>>(replay = 1)
    private val typeAheadSearch = MutableSharedFlow<TypeAheadSearch>()

    /**
     * Read from remote config once, when the debounce operator is built in init, not for each
     * query.
     */
    private val debounceDuration: Long by lazy {
        remoteConfig.getConfig(RemoteConfig.TypeAheadDebounce::class.java)
            .duration
    }

    init {
        // Debounced type-ahead queries are resolved by the data source and published to resultList.
        background {
            // Repeated identical query and config pairs are dropped. Debounce then keeps only a
            // query that is followed by a pause: with 300 ms, typing l, lo, lon quickly searches
            // only lon.
            typeAheadSearch.distinctUntilChanged()
                .debounce(debounceDuration)
                .collect { (query, config) ->
                    typeAheadDataSource.getLocations(query, config) { locations ->
                        interact {
                            resultList.emit(locations)
                        }
                    }
                }
        }
    }

    fun typeAhead(query: String, config: CriteriaConfig) {
        background {
            typeAheadSearch.emit(TypeAheadSearch(query, config))
        }
    }

    fun clearRecentLocations(config: CriteriaConfig) {
        background {
            recentLocationsUseCase.clearRecentLocationsByCriteriaConfig(config)
        }
    }

    private data class TypeAheadSearch(
        val query: String,
        val config: CriteriaConfig
    )
}
