/*
 * Keeps a paged archive list of enquiry properties in a StateFlow. Pages come from the client and
 * go through the mapper. The list is patched locally when archive status changes. refresh and
 * fetchNextPage share one mutex, so the page counter and hasNextPage change in one fetch at a
 * time. Status events are applied only after start has been called with a scope. An unarchive
 * removes a property and remembers its index, and a later archive event for that same id restores
 * it there.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.map
import com.cytezo.enquiries.domain.EnquiriesArchiveProperty
import com.cytezo.enquiries.domain.EnquiriesArchiveUseCase
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EnquiriesArchiveRepository(
    private val client: EnquiriesClient,
    private val mapper: EnquiriesMapper,
    private val updateEnquiry: UpdateEnquiryStatusUseCase,
    private val dispatchers: CoroutineDispatchers
) : EnquiriesArchiveUseCase {
    private val _state = MutableStateFlow<EnquiriesArchiveUseCase.State>(EnquiriesArchiveUseCase.State.Loading)
    override val state: StateFlow<EnquiriesArchiveUseCase.State> = _state.asStateFlow()
    /**
     * The page number that the next fetch requests. It starts at 1 and advances only when a
     * response reports another page.
     */
    private var currentPage = 1
    private val mutex = Mutex()
    private var hasNextPage = false
    /**
     * Index and property of the most recent removal. Only one is kept, so a second removal
     * overwrites the first and that earlier one can no longer be restored.
     */
    private var lastDeletedProperty: Pair<Int, EnquiriesArchiveProperty>? = null

    /**
     * Listening to [updateEnquiry] events to keep the archive list in sync with archive status changes
     */
    override fun start(scope: CoroutineScope) {
        scope.launch(dispatchers.io) {
            updateEnquiry.events.collect { event ->
                if (event.isArchived) {
                    // Re-adds the property only if its id matches the remembered removal. Any
                    // other archived id is ignored.
                    addLastDeletedProperty(event.propertyId)
                } else {
                    removeProperty(event.propertyId)
                }
            }
        }
    }

    override suspend fun refresh() =
        mutex.withLock {
            currentPage = 1
            hasNextPage = false
            // Loading replaces any old data before the fetch. On success, fetchArchiveEnquiries
            // sets Data, and only a failure is handled here.
            _state.value = EnquiriesArchiveUseCase.State.Loading

            val answer = fetchArchiveEnquiries()
            if (answer is Error<EnquiriesError>) {
                _state.value = EnquiriesArchiveUseCase.State.Error(answer.error)
            }
        }

    override suspend fun fetchNextPage(): Answer<Unit, EnquiriesError> =
        mutex.withLock {
            // With no further page, this returns Success without calling the client.
            if (!hasNextPage) return@withLock Success(Unit)
            fetchArchiveEnquiries()
        }

    override suspend fun updateArchiveStatus(propertyId: Long, isArchived: Boolean) =
        updateEnquiry.updateArchivedStatus(propertyId, isArchived)

    private suspend fun fetchArchiveEnquiries() = getOrError {
        // The mapper receives the current state along with the response for the requested page.
        mapper.toDomain(client.getArchiveEnquiries(page = currentPage), state.value)
    }.map { archiveEnquiries ->
        hasNextPage = archiveEnquiries.hasNext

        // For example, page 1 with hasNext moves currentPage to 2. The last page leaves it
        // unchanged.
        if (archiveEnquiries.hasNext) {
            currentPage += 1
        }

        _state.value = EnquiriesArchiveUseCase.State.Data(archiveEnquiries)
    }

    /**
     * Removes an unarchived property from this list, remembering its position so it can be restored
     */
    internal fun removeProperty(propertyId: Long) {
        val archiveData = _state.value as? EnquiriesArchiveUseCase.State.Data ?: return
        val properties = archiveData.data.properties
        val index = properties.indexOfFirst { it.id == propertyId }
        val property = properties.find { it.id == propertyId }

        // The property is absent from the loaded list, so nothing changes and no removal is
        // remembered.
        if (index < 0 || property == null) return

        lastDeletedProperty = index to property
        val updatedProperties = properties.filter { it.id != propertyId }

        _state.value = archiveData.copy(
            data = archiveData.data.copy(
                properties = updatedProperties,
                total = archiveData.data.total - 1
            )
        )
    }

    /**
     * Adds the last deleted property to the position it was previously in to re-add it to this screen
     */
    internal fun addLastDeletedProperty(propertyId: Long) {
        val archiveData = _state.value as? EnquiriesArchiveUseCase.State.Data ?: return
        val (index, property) = lastDeletedProperty ?: return

        if (property.id != propertyId) return

        val properties = archiveData.data.properties
        // The property is inserted at its old index when that index is at most the size, and index
        // equal to size appends it. For example, if index 5 was removed but only 3 items remain,
        // the property goes to the front instead.
        val updatedProperties = if (properties.size >= index) {
            properties.toMutableList().apply {
                add(index, property)
            }
        } else {
            listOf(property) + properties
        }

        _state.value = archiveData.copy(
            data = archiveData.data.copy(
                properties = updatedProperties,
                total = archiveData.data.total + 1
            )
        )
        // Cleared so that a repeated archive event for the same id cannot add the property twice.
        lastDeletedProperty = null
    }
}
