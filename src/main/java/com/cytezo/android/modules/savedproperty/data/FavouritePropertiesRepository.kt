/*
 * Keeps the signed-in user's saved properties as a paged, sorted and filtered list in a replaying
 * shared flow, loading pages from the saved-properties API while metaData tracks offset, total,
 * sort, filters and status. Construction starts three background coroutines: an initial load after
 * metaData.init, a listener for favourite-status events, and a reload each time the authenticated
 * flow emits. Every emission to _state happens inside runWhenAuthenticated, which serialises work
 * on a mutex and emits UNAUTHORISED_STATE when no user is signed in. Sort, filter, refresh and
 * paging calls adjust metaData before fetching, while note and favourite changes rewrite the
 * cached list in place.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.transformResponse
import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.CollaborationState
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperties.Status.ErrorOccurred
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.domain.savedproperty.SavedPropertyFilters
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.network.ApiError
import com.cytezo.network.isConnectivityError
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import com.cytezo.utility.logging.runLoggingError
import com.cytezo.utility.result.runCatchingRMResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FavouritePropertiesRepository(
    internal val context: AuthContext,
    private val api: SavedPropertiesClient,
    private val mapper: SavedPropertyDataMapper,
    internal val metaData: SavedPropertiesMetaData,
    private val savedPropertyEventSub: SavedPropertyEventSubscribable,
    remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    private val mutex = Mutex()

    /**
     * Read once at construction, so later remote config changes do not affect this instance.
     */
    private val maxSupportedProperties = remoteConfig
        .getConfig(RemoteConfig.SavedPropertiesMaxSupportedNumber::class.java).value

    /**
     * replay = 1 keeps the latest state in replayCache, which getProperty and the empty-state
     * guards read without suspending.
     */
    internal val _state = MutableSharedFlow<SavedProperties>(replay = 1)

    // Unsaved properties stay in the state until the next reload, so they are hidden here
    val savedProperties: Flow<SavedProperties> = _state.map { state ->
        state.copy(propertiesInput = state.properties.orEmpty().filter { it.isFavourite })
    }

    /**
     * Replaced before the authentication check, so it changes even when the following load emits
     * the unauthorised state.
     */
    var currentFilters: SavedPropertyFilters = SavedPropertyFilters()
        private set

    init {
        background {
            metaData.init(context.isUserAuthenticated())
            runLoggingError {
                runWhenAuthenticated { getSavedProperties() }
            }
        }
        background {
            savedPropertyEventSub.favouriteStatusEvents().collect { event ->
                updateIsFavourite(event.propertyId, event.isFavourite)
            }
        }
        background {
            runLoggingError {
                context.authenticated.collect {
                    runWhenAuthenticated { getSavedProperties() }
                }
            }
        }
    }

    /**
     * Example: total 101 with a limit of 100 gives true; a null total gives false.
     */
    val maxSupportedPropertiesExceed: Boolean
        get() = metaData.total?.let { it.toInt() > maxSupportedProperties } == true

    /**
     * Searches the raw cached list, so a property unfavourited since the last reload is still
     * found; returns null before the first emission.
     */
    fun getProperty(id: Long): SavedProperty? =
        _state.replayCache.firstOrNull()?.properties?.find { it.id == id }

    private suspend fun getSavedProperties() {
        // Page size is fixed at 25 and alreadyRequestedCount acts as the offset, so each call
        // continues from where metaData says the list stops.
        val answer = runCatchingRMResult {
            val params = mapper.toSortParams(metaData.sortType)
            transformResponse(
                api.savedProperties(
                    alreadyFound = metaData.alreadyRequestedCount,
                    pageSize = 25,
                    sort = params.type,
                    order = params.order,
                    channel = metaData.transactionType?.value,
                    location = mapper.toCountryCode(metaData.location),
                    type = mapper.toResidential(metaData.propertyType),
                ),
            )
        }

        if (answer is Success) {
            val response = answer.value
            val properties = mapper.toDomains(response.properties, result = true)
            // Captured before updateOnReceive so the replace-or-append choice follows the page
            // just requested rather than the counters after this response.
            val isFirstPage = metaData.isFirstPage
            metaData.updateOnReceive(response.total, 25)

            if (isFirstPage) {
                _state.emit(
                    SavedProperties(
                        propertiesInput = properties,
                        collaborationState = CollaborationState(),
                        status = metaData.status,
                        total = metaData.total,
                    )
                )
            } else {
                // Further pages are appended to what is already shown
                val currentProperties = _state.firstOrNull()?.properties ?: emptyList()

                _state.emit(
                    SavedProperties(
                        propertiesInput = currentProperties + properties,
                        collaborationState = CollaborationState(),
                        status = metaData.status,
                        total = metaData.total,
                    )
                )
            }
        }

        if (answer is Error) {
            val error: Throwable = answer.error
            // Connectivity failures map to NoConnection, an ApiError with status 422 maps to
            // MaxSupportedPropertiesExceed, and anything else to Failure.
            val status = when {
                error.isConnectivityError -> ErrorOccurred.NoConnection
                error.isApiError() && (error as ApiError).statusCode == 422 -> ErrorOccurred.MaxSupportedPropertiesExceed
                else -> ErrorOccurred.Failure
            }

            metaData.errorOccurred(status)
            // A failure on the first page clears the list, while a failure on a later page keeps
            // what was already loaded and only changes the status.
            val currentProperties = if (metaData.isFirstPage) {
                emptyList()
            } else {
                _state.firstOrNull()?.properties ?: emptyList()
            }

            _state.emit(
                SavedProperties(
                    propertiesInput = currentProperties,
                    collaborationState = CollaborationState(),
                    status = metaData.status,
                    total = metaData.total,
                )
            )
        }
    }

    /**
     * Does not reset metaData, so repeated calls keep appending pages from the current offset.
     */
    suspend fun getMoreProperties() {
        runLoggingError {
            runWhenAuthenticated { getSavedProperties() }
        }
    }

    /**
     * Clears filters here and hands the sort to metaData.reset inside the lock before reloading.
     */
    suspend fun refresh(sort: SavedPropertySort?) {
        currentFilters = SavedPropertyFilters()
        runLoggingError {
            runWhenAuthenticated {
                metaData.reset(sort)
                getSavedProperties()
            }
        }
    }

    /**
     * kotlinx Mutex is not reentrant, so a block passed here must not call runWhenAuthenticated
     * again or it waits forever.
     */
    private suspend fun runWhenAuthenticated(block: suspend () -> Unit) = mutex.withLock {
        if (context.isUserAuthenticated()) {
            block()
        } else {
            metaData.unauthenticated()
            _state.emit(UNAUTHORISED_STATE)
        }
    }

    suspend fun sortProperties(sort: SavedPropertySort?) {
        runLoggingError {
            runWhenAuthenticated {
                metaData.updateSort(sort)
                getSavedProperties()
            }
        }
    }

    suspend fun applyFilters(
        transactionType: TransactionType?,
        propertyType: SavedPropertyPropertyType?,
        location: SavedPropertyLocation?,
    ) {
        currentFilters = SavedPropertyFilters(transactionType, propertyType, location)
        runLoggingError {
            runWhenAuthenticated {
                metaData.updateFilters(transactionType, propertyType, location)
                getSavedProperties()
            }
        }
    }

    suspend fun updateNote(id: Long, note: String?) {
        runWhenAuthenticated {
            // Without this guard, firstOrNull on an empty shared flow would suspend until
            // something is emitted, while still holding the mutex.
            if (_state.replayCache.isEmpty()) return@runWhenAuthenticated

            val properties = _state.firstOrNull()?.properties

            val newProperties = properties?.map {
                if (it.id == id) it.copy(note = note) else it
            } ?: emptyList()

            _state.emit(
                SavedProperties(
                    propertiesInput = newProperties,
                    collaborationState = CollaborationState(),
                    status = metaData.status,
                    total = metaData.total,
                )
            )
        }
    }

    /**
     * The property stays in _state with isFavourite false; savedProperties filters it out until
     * the next reload drops it.
     */
    suspend fun unsaveSavedProperty(
        id: Long,
    ) = updateIsFavourite(id, false)

    /**
     * Also called from favourite-status events, so changes made elsewhere are reflected in the
     * cached list and counts.
     */
    internal suspend fun updateIsFavourite(
        id: Long?,
        isFavourite: Boolean,
    ) {
        runWhenAuthenticated {
            if (_state.replayCache.isEmpty()) return@runWhenAuthenticated

            val property = _state.firstOrNull()?.properties?.find {
                it.id == id
            } ?: return@runWhenAuthenticated

            // Skips events that match the current value, so duplicate events do not shift the
            // counts twice.
            if (property.isFavourite == isFavourite) return@runWhenAuthenticated

            // Example: alreadyRequestedCount 30 and total 40; unfavouriting gives 29 and 39,
            // favouriting gives 31 and 41.
            val newAlreadyRequested = metaData.run {
                if (isFavourite) alreadyRequestedCount + 1 else alreadyRequestedCount - 1
            }

            val newTotal = metaData.run {
                // A null total ends the update before updateCount, so neither the counts nor the
                // list change.
                total?.toInt()?.let { if (isFavourite) it + 1 else it - 1 } ?: return@runWhenAuthenticated
            }

            metaData.updateCount(newAlreadyRequested, newTotal)

            val newProperties = _state.firstOrNull()?.properties?.map {
                if (it.id == id) it.copy(isFavourite = isFavourite) else it
            } ?: emptyList()

            _state.emit(
                SavedProperties(
                    propertiesInput = newProperties,
                    collaborationState = CollaborationState(),
                    status = metaData.status,
                    total = metaData.total,
                )
            )
        }
    }
}

private const val MAX_ALLOWED_PROPERTIES_ERROR_CODE = 422
private const val PAGE_SIZE = 25
/**
 * Emitted whenever an operation runs with no signed-in user: an empty list, Unauthorised status
 * and no total.
 */
val UNAUTHORISED_STATE = SavedProperties(
    emptyList(),
    CollaborationState(),
    SavedProperties.Status.Unauthorised,
    null
)
