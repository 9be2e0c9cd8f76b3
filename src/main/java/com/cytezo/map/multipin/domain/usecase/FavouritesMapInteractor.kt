/*
 * Adapts a favourite-properties use case to the multi-pin map contract. Each state emission is
 * reported to the tracker with its total, then mapped into map state along with whether filters
 * are currently applied. A separate read of the same state produces deduplicated dismissible
 * errors. Filter changes and paging are forwarded to the use case, with filter choices tracked
 * before they are applied. Construction starts a one-off IO coroutine that records the first
 * total.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.drawnarea.domain.DrawnArea
import com.cytezo.map.multipin.domain.mapper.SavedPropertiesMapDomainMapper
import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.tracking.FavouritesMapTracker
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FavouritesMapInteractor constructor(
    private val tracker: FavouritesMapTracker,
    internal val favouritesUseCase: FavouritePropertiesUseCase,
    internal val mapper: SavedPropertiesMapDomainMapper,
    private val dispatchers: CoroutineDispatchers,
    stringResolver: StringResolver,
    remoteConfig: RemoteConfigUseCase,
) : MultiPinMapUseCase,
    MultiPinMapUseCase.FavouritesFilters {

    interface Factory {
        fun create(tracker: FavouritesMapTracker): FavouritesMapInteractor
    }

    /**
     * Resolved once at construction, so the title stays fixed for this instance's lifetime.
     */
    override val title: String =
        stringResolver.resolve(com.cytezo.map.R.string.map_favourites_title)

    /**
     * This class also implements FavouritesFilters, so the capability points back at the same
     * instance.
     */
    override val capabilities: MultiPinMapUseCase.Capabilities =
        MultiPinMapUseCase.Capabilities(favouritesFilters = this)

    /**
     * Read once at construction, so this instance does not see later config changes.
     */
    override val maxSupportedNumber = remoteConfig
        .getConfig(RemoteConfig.SavedPropertiesMaxSupportedNumber::class.java).value

    override val maxSupportedPropertiesExceed: Boolean
        get() = favouritesUseCase.maxSupportedPropertiesExceed

    /**
     * Each collector of this flow runs the tracking step, so successLoading fires once per
     * emission per collector. A null total skips tracking but still reaches the mapper.
     */
    override val state: Flow<MultiPinMapState> = favouritesUseCase.state
        .onEach { result ->
            result.total?.let { count -> tracker.successLoading(count.toInt()) }
        }.map {
            // isApplied is read from the use case at mapping time, not taken from the emitted
            // result.
            mapper.favouritesToMapDomain(
                it,
                favouritesUseCase.currentFilters.isApplied,
            )
        }

    /**
     * States that map to null are dropped. An error equal to the previous one is not re-emitted,
     * so the same error on two consecutive states surfaces only once.
     */
    override val dismissibleErrors: Flow<MultiPinDismissibleError> =
        favouritesUseCase
            .state
            .mapNotNull { mapper.toDismissibleError(it) }
            .distinctUntilChanged()

    /**
     * Rebuilt on every read from the use case's current filters, copying only transaction,
     * propertyType and location.
     */
    override val filterCriteria: MultiPinMapUseCase.MultiPinFilters.Favourites
        get() = favouritesUseCase.currentFilters
            .let { filters ->
                MultiPinMapUseCase.MultiPinFilters.Favourites(
                    transaction = filters.transaction,
                    propertyType = filters.propertyType,
                    location = filters.location,
                )
            }

    init {
        getScope().launch {
            // firstOrNull stops after one emission. If the flow ends empty or total is null,
            // updateCount is not called.
            favouritesUseCase.state.firstOrNull()?.total
                ?.let { count -> tracker.updateCount(count.toInt()) }
        }
    }

    override suspend fun autoLoadMore() = favouritesUseCase.getMoreProperties()

    /**
     * Returns null when the use case has no property for this id.
     */
    override fun getAnalytics(id: Long): MapAnalyticsInfo? = favouritesUseCase.getProperty(id)
        ?.let { mapper.mapAnalyticsInfo(it) }

    override suspend fun applyFilters(
        transaction: FavouriteTransaction,
        channel: FavouriteChannel,
        location: FavouriteLocation,
    ) {
        // Tracking runs before the use case call, so the selection is recorded even if applying
        // the filters throws.
        tracker.filtersSelected(
            transaction = transaction,
            channel = channel,
            location = location,
        )
        favouritesUseCase.applyFilters(
            transactionType = transaction.toTransactionType(),
            propertyType = channel.toPropertyType(),
            location = location.toLocationType(),
        )
    }

    /**
     * Creates a fresh scope on the IO dispatcher on every call.
     */
    private fun getScope() = CoroutineScope(dispatchers.io)
}
