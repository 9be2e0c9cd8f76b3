/*
 * Keeps one saved-property list in memory and runs the network calls that change saved lists:
 * adding and removing properties, creating, renaming and deleting lists, sharing and removing
 * collaborators. refresh() loads a list into a replay-one shared flow. Reads such as getProperty,
 * currentPermissions and getData take its cached value without suspending. Edits go through
 * updateState, which rewrites the cached value only when one is present and a predicate accepts
 * it. Note edits from another source reach the cache through a collector started at construction.
 * reset() marks which list is loaded.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.arch.cleanarchitecture.data.utils.transformResponse
import com.cytezo.android.modules.saved.PropertyAndListUseCase
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.saved.hub.data.dto.AddPropertiesToListRequest
import com.cytezo.android.modules.saved.hub.data.dto.ListNameRequest
import com.cytezo.android.modules.saved.hub.domain.CollaborationTrackingDataUseCase
import com.cytezo.android.modules.saved.listaction.domain.ListActionError
import com.cytezo.android.modules.saved.listaction.domain.ListMetaData
import com.cytezo.android.modules.saved.listaction.domain.PropertyListActionUseCase
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTrackingData
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.android.modules.savedproperty.data.UNAUTHORISED_STATE
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListEventPublisher
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.listaction.DeleteListError
import com.cytezo.domain.propertynote.PropertyNoteEventSub
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.CollaborationCapability
import com.cytezo.domain.savedproperty.CollaborationState
import com.cytezo.domain.savedproperty.ListPermission
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.network.isConnectivityError
import com.cytezo.network.toApiError
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import com.cytezo.utility.result.runCatchingRMResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * The repository implements three use-case interfaces, so callers of each share the same cached
 * list and the same listName/listId. Network failures are returned as Error values, mapped by
 * mapError for property operations and by listMapper for list operations, and are not rethrown.
 */
class PropertyListRepository(
    private val context: AuthContext,
    internal val api: PropertyListClient,
    private val propertyMapper: SavedPropertyDataMapper,
    private val listMapper: ListsDataMapper,
    private val propertyNoteEventSub: PropertyNoteEventSub,
    internal val eventPublisher: PropertyListEventPublisher,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers = dispatchers),
    PropertyAndListUseCase,
    PropertyListActionUseCase,
    CollaborationTrackingDataUseCase {
    /**
     * The replay of one keeps only the latest list state, so replayCache holds zero or one
     * element. It is empty after reset() until refresh emits again.
     */
    private val _state = MutableSharedFlow<SavedProperties>(replay = 1)
    val properties: Flow<SavedProperties> = _state
    /**
     * Name of the loaded list: set from the refresh response, overwritten by a successful rename
     * and cleared by reset().
     */
    var listName: String = ""
        private set
    /**
     * Id of the list the cache belongs to, recorded by reset(). The predicates in requestShareLink
     * and removePropertyFromState compare against it so that a response for another list does not
     * touch the cached one.
     */
    private var listId: String = ""

    init {
        // Collects note events for as long as this scope runs, so a note edited elsewhere is
        // applied to the cached property without a refresh.
        background {
            propertyNoteEventSub.events.collect { event ->
                updateNote(event.propertyId, event.note)
            }
        }
    }

    override suspend fun addPropertyToList(
        listId: String,
        propertyId: Long,
    ): Answer<Unit, SavePropertyError> {
        // Only the server is updated here; the cached list is not changed and no event is
        // published, unlike addPropertyToListAndPublishEvents.
        return try {
            when (val response = transformResponse(api.addPropertiesToList(listId, AddPropertiesToListRequest(listOf(propertyId))))) {
                is Success -> {
                    Success(Unit)
                }

                is Error -> {
                    Error(mapError(response.error))
                }
            }
        } catch (t: Throwable) {
            Error(mapError(t))
        }
    }

    override suspend fun createList(
        name: String,
        isCollaborative: Boolean,
    ): Answer<ListMetaData, ListActionError> {
        return try {
            // The list is created before the share link is requested. If the link fails, the list
            // already exists on the server, yet the caller gets ShareLinkFailed rather than the
            // created metadata.
            val list = api.createList(ListNameRequest(name))
            if (isCollaborative) {
                // requestShareLink only writes into the cache when this new id equals the loaded
                // listId, so creating a list normally leaves the cached state unchanged.
                when (val link = requestShareLink(list.id)) {
                    is Success -> {
                        eventPublisher.onCreateList(list.id)
                        Success(ListMetaData(list.id, list.name, link.value))
                    }

                    is Error -> {
                        eventPublisher.onCreateListShareFailed(list.id)
                        Error(ListActionError.ShareLinkFailed)
                    }
                }
            } else {
                eventPublisher.onCreateList(list.id)
                Success(ListMetaData(list.id, list.name))
            }
        } catch (t: Throwable) {
            Error(listMapper.toListActionError(t))
        }
    }

    override suspend fun removePropertyFromList(
        listId: String,
        propertyId: Long,
    ): Answer<Unit, SavePropertyError> {
        return try {
            // The property id is sent as a string, although the domain id is a Long.
            val response = transformResponse(api.removePropertiesFromList(listId, propertyId.toString()))
            // The cache is edited only after the server confirms the removal, so a failed call
            // leaves the displayed list intact.
            if (response is Success) {
                removePropertyFromState(listId, propertyId)
            }
            when (response) {
                is Success -> {
                    Success(Unit)
                }

                is Error -> {
                    Error(mapError(response.error))
                }
            }
        } catch (ioe: Throwable) {
            Error(mapError(ioe))
        }
    }

    suspend fun refresh(
        listId: String,
        sort: SavedPropertySort,
    ) {
        // Clearing first means getProperty, getData and currentPermissions see no list while the
        // request is in flight, and later updates aimed at the old list are ignored.
        reset(listId)
        if (!context.isUserAuthenticated()) {
            // For a signed-out user no request is made; collectors get the shared unauthorised
            // state instead.
            _state.emit(UNAUTHORISED_STATE)
            return
        }
        runCatchingRMResult {
            val params = propertyMapper.toSortParams(sort)
            transformResponse(api.propertyList(listId, params.type, params.order))
        }.also {
            when (it) {
                is Success -> {
                    listName = it.value.name
                    // total is the size of the mapped items, not a count reported by the server.
                    val items = propertyMapper.toDomains(it.value.properties)
                    val properties =
                        SavedProperties(
                            propertiesInput = items,
                            collaborationState = listMapper.toCollaborationState(it.value),
                            status = SavedProperties.Status.Complete,
                            total = items.size,
                        )
                    _state.emit(properties)
                }

                is Error -> {
                    // The checks run in order, so an error that counts as both unauthorised and a
                    // connectivity error is reported as Unauthorised.
                    val state =
                        when {
                            it.error.isUnauthorised() -> SavedProperties.Status.Unauthorised
                            it.error.isConnectivityError -> SavedProperties.Status.ErrorOccurred.NoConnection
                            else -> SavedProperties.Status.ErrorOccurred.Failure
                        }
                    // On failure the list is emitted empty with a null total; getData then reports
                    // 0 properties.
                    val properties =
                        SavedProperties(
                            propertiesInput = emptyList(),
                            collaborationState = CollaborationState(),
                            status = state,
                            total = null,
                        )
                    _state.emit(properties)
                }
            }
        }
    }

    fun getProperty(id: Long): SavedProperty? {
        // Returns null when nothing is loaded or the cache was reset, even if a refresh is in
        // progress.
        val propertyList = _state.replayCache.firstOrNull() ?: return null
        return propertyList.properties.find { it.id == id }
    }

    override suspend fun renameList(
        listId: String,
        name: String,
    ): Answer<ListMetaData, ListActionError> {
        return try {
            val response = api.renameList(listId, ListNameRequest(name))
            // Only the HTTP status is checked; any response body is ignored.
            if (response.isSuccessful) {
                // listName is updated whether or not listId is the list currently loaded.
                listName = name
                eventPublisher.onRenameList(listId, name)
                Success(ListMetaData(listId, listName))
            } else {
                Error(ListActionError.RequestedFailed)
            }
        } catch (ioe: Throwable) {
            Error(listMapper.toListActionError(ioe))
        }
    }

    /**
     * Reads the cached state synchronously; it is empty when no list is loaded or the last refresh
     * failed with an empty CollaborationState.
     */
    val currentPermissions: Set<ListPermission>
        get() = _state.replayCache.firstOrNull()?.collaborationState?.permissions.orEmpty()

    override fun getData(): CollaborationTrackingData {
        val savedProperties = _state.replayCache.firstOrNull() ?: return CollaborationTrackingData()

        // Only a Supported capability yields collaborator data; any other capability reports the
        // property total alone.
        return when (val collaborationState = savedProperties.collaborationState.capability) {
            is CollaborationCapability.Supported ->
                CollaborationTrackingData(
                    collaboratorCount = collaborationState.collaborators.size + 1,
                    // + 1 for the active member / "me"
                    userRole = collaborationState.user.role.name.lowercase(),
                    isSharedList = collaborationState.collaborators.isNotEmpty(),
                    totalProperties = savedProperties.total ?: 0,
                )

            else ->
                CollaborationTrackingData(
                    totalProperties = savedProperties.total ?: 0,
                )
        }
    }

    suspend fun deleteList(listId: String): Answer<Unit, DeleteListError> {
        return try {
            val response = api.deleteList(listId)
            if (response.isSuccessful) {
                // Clears the cache and listName and sets listId to empty, so later updateState
                // calls return early until the next refresh.
                reset("")
                Success(Unit)
            } else {
                // A non-success response is converted to an API error before mapping, while thrown
                // exceptions are mapped directly.
                Error(listMapper.toDeleteListError(response.toApiError()))
            }
        } catch (ioe: Throwable) {
            Error(listMapper.toDeleteListError(ioe))
        }
    }

    suspend fun removeCollaborator(
        listId: String,
        collaboratorId: String,
        invalidateShareLink: Boolean,
    ): Answer<Unit, Unit> {
        // The state is captured before the request so it can be re-emitted unchanged on failure.
        // Collectors then receive the pre-request value again.
        val currentList = _state.replayCache.firstOrNull()
        return try {
            val response = api.removeCollaborator(collaboratorId, listId)
            if (response.isSuccessful) {
                // The predicate accepts any loaded list, so the collaborator is removed from
                // whichever list is cached, whatever listId was passed.
                updateState(
                    predicate = { true },
                    transform = { existing ->
                        existing.copy(
                            collaborationState =
                                existing.collaborationState.removeCollaborator(
                                    collaboratorId,
                                    invalidateShareLink,
                                ),
                        )
                    },
                )
                Success(Unit)
            } else {
                currentList?.let { _state.emit(it) }
                Error(Unit)
            }
        } catch (ioe: Throwable) {
            currentList?.let { _state.emit(it) }
            Error(Unit)
        }
    }

    override suspend fun requestShareLink(listId: String): Answer<String, Unit> =
        try {
            val response = api.requestShareLink(listId)
            if (response.isSuccessful) {
                // A success response without a body or URL gives an empty link that is still
                // returned as Success and written into the cache.
                val dto = response.body()
                val invitationLink = dto?.invitationUrl.orEmpty()
                // The link is only written into the cache when the loaded list is the one
                // requested.
                updateState(
                    predicate = { this.listId == listId },
                    transform = { existing ->
                        existing.copy(
                            collaborationState = existing.collaborationState.copy(invitationLink),
                        )
                    },
                )
                Success(invitationLink)
            } else {
                Error(Unit)
            }
        } catch (ioe: Throwable) {
            Error(Unit)
        }

    /**
     * Unlike addPropertyToList, success and failure each publish an event. On failure the event
     * carries the mapped SavePropertyError, but the returned Error keeps the original Throwable.
     */
    override suspend fun addPropertyToListAndPublishEvents(
        listId: String,
        propertyId: Long,
        listName: String,
    ): Answer<Unit, Throwable> =
        runCatchingRMResult {
            when (
                val response =
                    transformResponse(
                        api.addPropertiesToList(
                            listId,
                            AddPropertiesToListRequest(listOf(propertyId)),
                        ),
                    )
            ) {
                is Success -> {
                    eventPublisher.onPropertyAddedToList(propertyId, listId, listName)
                    Success(Unit)
                }

                is Error -> {
                    eventPublisher.onPropertyAddedToListFailed(
                        propertyId = propertyId,
                        listId = listId,
                        listName = listName,
                        error = mapError(response.error),
                    )
                    response
                }
            }
        }

    /**
     * Both conditions must hold: the cached list must be the one edited and must contain the
     * property. Example: a loaded list of 5 where property 7 is removed becomes 4 items with total
     * 4.
     */
    private suspend fun removePropertyFromState(
        listId: String,
        propertyId: Long,
    ) {
        updateState(
            predicate = { it.properties.any { property -> property.id == propertyId } && this.listId == listId },
            transform = { existing ->
                val newItems = existing.properties.filterNot { it.id == propertyId }
                existing.copy(propertiesInput = newItems, total = newItems.size)
            },
        )
    }

    internal suspend fun updateNote(
        id: Long,
        note: String?,
    ) {
        // The predicate is false when the property is absent or already has this note, so repeated
        // events with the same note emit nothing. A null note is compared and stored like any
        // other value.
        updateState(
            predicate = { state -> state.properties.firstOrNull { it.id == id }?.let { it.note != note } ?: false },
            transform = { existing ->
                existing.copy(
                    propertiesInput =
                        existing.properties.map { property ->
                            if (property.id == id) {
                                property.copy(note = note)
                            } else {
                                property
                            }
                        },
                )
            },
        )
    }

    /**
     * Every cache edit goes through here. The predicate and the transform both see the current
     * value, and at most one new value is emitted.
     */
    private suspend fun updateState(
        predicate: (SavedProperties) -> Boolean,
        transform: (SavedProperties) -> SavedProperties,
    ) {
        // Without this check, firstOrNull on the shared flow would suspend until some value
        // arrives, because an empty replay cache has nothing to deliver.
        if (_state.replayCache.isEmpty()) return

        // With a replayed value present, firstOrNull returns it at once, giving the same value as
        // the replay cache.
        val noteState = _state.firstOrNull()
        if (noteState != null && predicate(noteState)) {
            noteState.let { _state.emit(transform(it)) }
        }
    }

    /**
     * Not suspending: it only clears the replay cache, so collectors already subscribed keep the
     * last value they received.
     */
    private fun reset(listId: String) {
        _state.resetReplayCache()
        listName = ""
        this.listId = listId
    }

    /**
     * Connectivity is checked before authorisation; anything that is neither maps to Api.
     */
    internal fun mapError(throwable: Throwable): SavePropertyError =
        when {
            throwable.isConnectivityError -> SavePropertyError.Connectivity
            throwable.isUnauthorised() -> SavePropertyError.Unauthorised
            else -> SavePropertyError.Api
        }
}
