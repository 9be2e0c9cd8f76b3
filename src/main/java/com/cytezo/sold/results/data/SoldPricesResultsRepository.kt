/*
 * Loads paged sold-property results through the client, converts each response with the mapper and
 * publishes the outcome in one state flow, which starts as Loading with the LastSold sort.
 * getMoreProperties and sortProperties both run loads under the shared mutex. sortProperties
 * resets paging and state before loading, while getMoreProperties requests the next page. A
 * collector started at construction listens for tracking events and rewrites the matching
 * property's user profile in the same state. nextPage and state are the mutable state these paths
 * share.
 */
package com.cytezo.sold.results.data

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.network.isConnectivityError
import com.cytezo.sold.results.domain.SoldPricesResultsDataSource
import com.cytezo.sold.results.domain.SoldPricesSort
import com.cytezo.sold.results.domain.SoldProperties
import com.cytezo.sold.results.domain.SoldPropertiesError
import com.cytezo.sold.results.domain.SoldPropertySummary
import com.cytezo.sold.results.domain.TrackedPropertyEventSub
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SoldPricesResultsRepository(
    private val client: SoldPricesResultsClient,
    private val mapper: SoldPricesResultsDataMapper,
    private val eventSub: TrackedPropertyEventSub,
    private val mutex: Mutex,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers
) : SoldPricesResultsDataSource {
    /**
     * Read from remote config on every access, so a change applies from the next tracking event
     * onward.
     */
    val trackPropertiesEnabled: Boolean get() = remoteConfigUseCase.getConfig<RemoteConfig.TrackAProperty>().enabled

    /**
     * Page sent in the next request; it only moves forward after a successful response and is
     * reset to 1 by sortProperties.
     */
    private var nextPage = 1

    private val state: MutableStateFlow<SoldProperties> =
        MutableStateFlow(SoldProperties.Loading(SoldPricesSort.LastSold))

    init {
        // Collection runs on the io dispatcher for as long as the events flow keeps emitting.
        CoroutineScope(dispatchers.io).launch {
            eventSub.events.collect { event ->
                handleTrackingStateChange(event.id, event.userProfile)
            }
        }
    }

    override val soldProperties: Flow<SoldProperties>
        get() = state

    /**
     * The sort travels inside the state, so the Loading(sortCriteria) set by sortProperties
     * decides the sort of the following request.
     */
    override val currentSort: SoldPricesSort get() = state.value.sortValue

    override suspend fun getMoreProperties(
        criteria: SoldSearchCriteria
    ): Answer<Unit, SoldPropertiesError> {
        // A paging call made while a load holds the lock returns RequestOngoing instead of waiting
        // its turn.
        if (mutex.isLocked) return failure(SoldPropertiesError.RequestOngoing)

        mutex.lock()

        return try {
            getProperties(criteria)
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun sortProperties(
        criteria: SoldSearchCriteria,
        sortCriteria: SoldPricesSort
    ): Answer<Unit, SoldPropertiesError> {
        // This call suspends until any load in progress finishes, so a sort change is never
        // rejected.
        mutex.lock()

        return try {
            // Resetting before the load lets page 1 past the guard in getProperties, and because
            // Loading is not Data, the mapper receives an empty list.
            nextPage = 1
            state.value = SoldProperties.Loading(sortCriteria)
            getProperties(criteria)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Guard example: with nextPage 3 and a Data state whose hasNext is false, or a state that is
     * not Data, it returns Success without making a request.
     */
    private suspend fun getProperties(
        criteria: SoldSearchCriteria,
    ): Answer<Unit, SoldPropertiesError> {
        // Past the first page, only load when there is a further page to fetch
        nextPage.takeIf { it != 1 }
            ?.takeIf { (state.value as? SoldProperties.Data) == null || (state.value as? SoldProperties.Data)?.hasNext == false}
            ?.let { return Success(Unit) }

        try {
            val sort = state.value.sortValue

            val response = client.getSoldPrices(
                locationId = criteria.location.locationID(),
                locationType = criteria.location.locationType(),
                radius = criteria.filters.radius,
                propertyType = mapper.propertyTypeToRequest(criteria.filters.propertyType),
                tenure = mapper.tenureTypeToRequest(criteria.filters.tenureType),
                soldIn = mapper.dateSoldToRequest(criteria.filters.dateSold),
                pageNumber = nextPage,
                sortBy = mapper.toSortBy(sort),
                sortOrder = mapper.toSortOrder(sort)
            )

            // A null body and a non-success status both end as a Server failure.
            response.body()
                ?.takeIf { response.isSuccessful }
                ?.let {
                    // The update is recomputed if a tracking event changes the state in the
                    // meantime, so neither change is lost.
                    state.update { current ->
                        val currentList = (current as? SoldProperties.Data)?.properties ?: listOf()

                        mapper.toDomain(currentList, it, sort)
                    }

                    // A failed request leaves the counter alone, so the next call retries the same
                    // page.
                    nextPage++

                    return success(Unit)
                } ?: return failure(SoldPropertiesError.Server)
        } catch (error: Exception) {
            // Cancellation is rethrown so it propagates instead of being reported as a load error.
            if (error is CancellationException) throw error
            val failureType = if (error.isConnectivityError) {
                SoldPropertiesError.Connection
            } else {
                SoldPropertiesError.Server
            }

            return failure(failureType)
        }
    }

    internal fun handleTrackingStateChange(
        id: String,
        userProfile: UserProfileType?
    ) {
        fun SoldPropertySummary.updateTrackStatus(
            id: String,
            status: UserProfileType?
        ): SoldPropertySummary =
            if (id == this.id) {
                this.copy(userProfile = status)
            } else {
                this
            }

        // The state is left as it is unless it is Data and tracking is enabled; only the summary
        // with the matching id changes, and a null profile clears it.
        state.update { current ->
            (current as? SoldProperties.Data)
                ?.takeIf { trackPropertiesEnabled }
                ?.run {
                    this.copy(
                        propertiesInput = this.properties.map {
                            it.updateTrackStatus(
                                id,
                                userProfile
                            )
                        }
                    )
                } ?: current
        }
    }
}
