/*
 * Turns typed queries into address suggestions. Each query is emitted into a shared flow and
 * debounced by a remotely configured delay. Only the latest query is searched, since mapLatest
 * cancels older searches, and the results are published to resultList.
 */
package com.cytezo.myplaces.detail.domain

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.locationaddress.LocationAddress
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AddressAutocompleteUseCase(
    private val addressAutocompleteDataSource: AddressAutocompleteDataSource,
    private val remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers) {
    /**
     * A replay of 1 gives a late subscriber the most recent suggestions immediately.
     */
    val resultList = MutableSharedFlow<List<LocationAddress>>(
        replay = 1,
    )
    /**
     * With no replay, queries emitted before the collector subscribes are dropped.
     */
    private val querySearch = MutableSharedFlow<String>()

    /**
     * Read once when the pipeline is built, and treated as milliseconds.
     */
    private val debounceDuration by lazy {
        remoteConfig
            .getConfig(RemoteConfig.TypeAheadDebounce::class.java)
            .duration
    }

    init {
        this.background {
            querySearch
                .debounce(debounceDuration.toDuration(DurationUnit.MILLISECONDS))
                .mapLatest {
                    addressAutocompleteDataSource.getAddressAutocomplete(it)
                }
                .catch { ErrorTracker.log(this@AddressAutocompleteUseCase, it) }
                .collect { resultList.emit(it) }
        }
    }

    fun addressAutocomplete(query: String) {
        background {
            querySearch.emit(query)
        }
    }
}
