/*
 * Feeds one saved list's properties to the multi-pin map: a list use case built from listId
 * supplies state, which is exposed both as mapped map state and as distinct dismissible errors.
 * Both flows are given this interactor so that their collectors can reach its mapper. Each
 * collection of either flow collects the underlying state separately. Loading totals go to the
 * tracker, and analytics lookups go through the same list use case.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.savedproperty.PropertyListUseCaseFactory
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.multipin.domain.mapper.SavedPropertiesMapDomainMapper
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.tracking.ListMapTracker
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ListMapInteractor(
    propertyListUseCaseFactory: PropertyListUseCaseFactory,
    internal val mapper: SavedPropertiesMapDomainMapper,
    private val dispatchers: CoroutineDispatchers,
    private val listTitle: String,
    private val listId: String,
    private val tracker: ListMapTracker,
) : MultiPinMapUseCase {

    interface Factory {
        fun create(listTitle: String, listId: String, tracker: ListMapTracker): ListMapInteractor
    }

    private val propertyListUseCase = propertyListUseCaseFactory.create(listId)

    override val title: String get() = listTitle

    // Each state update reports the list's total to the tracker before being mapped for the map.
    override val state: Flow<MultiPinMapState> = MappedStateFlow(
        propertyListUseCase.state.onEach {
            // Launched on the io dispatcher so the tracker call runs apart from the emission;
            // updates with a null total report nothing.
            it.total?.let { total -> scope.launch { tracker.successLoading(total) } }
        },
        interactor = this,
    )
    override val dismissibleErrors: Flow<MultiPinDismissibleError> = DismissibleErrorFlow(
        propertyListUseCase.state,
        interactor = this,
    ).distinctUntilChanged()

    private val scope get() = CoroutineScope(dispatchers.io)

    override suspend fun autoLoadMore() {}

    override fun getAnalytics(id: Long): MapAnalyticsInfo? =
        propertyListUseCase.getProperty(id)?.let { savedProperty ->
            mapper.mapAnalyticsInfo(savedProperty)
        }
}
