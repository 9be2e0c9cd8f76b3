/*
 * Adapts the saved-favourites use case to the multi-pin map contract. Its state flow passes each
 * favourites emission through the domain mapper and reports a successful load to the tracker
 * whenever that emission carries a total. The init block reports the count from the first emission
 * once. Paging and filter changes go to the favourites use case, with filter UI values converted
 * by the filters mapper first.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase
import com.cytezo.map.R
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MultiPinFavouritesListMapUseCase(
    private val favouritesUseCase: FavouritePropertiesUseCase,
    private val mapper: MultiPinFavouritesMapDomainMapper,
    private val filtersMapper: FavouriteFiltersMapper,
    private val dispatchers: CoroutineDispatchers,
    stringResolver: StringResolver,
    private val tracker: MultiPinFavouritesMapTracker,
) : MultiPinMapUseCase {

    override val title: String = stringResolver.resolve(R.string.map_favourites_title)

    override val loadMoreType = MultiPinMapUseCase.LoadMore.Header

    override val state =
        favouritesUseCase.state
            .onEach { state ->
                state.total?.let {
                    // Runs for each emission while the returned flow is collected; an emission
                    // with a null total is not reported.
                    scope.launch { tracker.successLoading(total = it) }
                }
            }
            .map(mapper::domainToMapDomain)

    init {
        scope.launch {
            // firstOrNull suspends until the first emission and yields null if the flow completes
            // empty, in which case nothing is tracked.
            favouritesUseCase.state.firstOrNull()?.let { state ->
                state.total?.let {
                    tracker.updateCount(count = it)
                }
            }
        }
    }

    override suspend fun getMoreProperties() {
        favouritesUseCase.getMoreProperties()
    }

    suspend fun applyFilters(
        transaction: FavouriteTransactionUi,
        channel: FavouriteChannelUi,
        location: FavouriteLocationUi,
    ) {
        // The tracking call is launched rather than awaited, so applying the filters does not wait
        // for it.
        scope.launch {
            tracker.filtersSelected(
                transaction = transaction,
                channel = channel,
                location = location,
            )
        }
        favouritesUseCase.applyFilters(
            transaction = filtersMapper.toTransactionDomain(transaction),
            channel = filtersMapper.toPropertyTypeDomain(channel),
            location = filtersMapper.toLocationDomain(location),
        )
    }

    /**
     * Declared as a getter, so each access builds a fresh scope on the IO dispatcher.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    interface Factory {
        fun create(tracker: MultiPinFavouritesMapTracker): MultiPinFavouritesListMapUseCase
    }
}
