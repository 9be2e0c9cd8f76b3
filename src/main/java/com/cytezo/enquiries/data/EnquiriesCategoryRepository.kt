/*
 * Keeps one enquiries category, picked by a status string, as a paged list in a StateFlow that
 * moves from Loading to Data or Error. refresh and fetchNextPage both run fetchCategoryEnquiries
 * under one mutex, which loads the page for currentPage and moves the counters forward. After
 * start is called on a scope, status update events from the shared update use case remove a
 * property from this list or put back the one removed last. getWhatsNext works from whatever Data
 * is loaded at that moment. Factory builds one instance per status, and every instance gets the
 * same update repository.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.map
import com.cytezo.domain.result.onError
import com.cytezo.enquiries.domain.EnquiriesCategoryUseCase
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesProperty
import com.cytezo.enquiries.domain.EnquiriesWhatsNext
import com.cytezo.enquiries.domain.EnquiriesWhatsNextUseCase
import com.cytezo.enquiries.domain.EnquiryUpdateResult
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The list for one status; start must run before removals and restorations from elsewhere reach
 * this list.
 */
internal class EnquiriesCategoryRepository(
    private val client: EnquiriesClient,
    private val mapper: EnquiriesMapper,
    private val status: String,
    private val updateEnquiryCategory: UpdateEnquiryStatusUseCase,
    private val whatsNextUseCase: EnquiriesWhatsNextUseCase,
    private val dispatchers: CoroutineDispatchers,
) : EnquiriesCategoryUseCase {

    override fun CoroutineScope.start() {
        launch(dispatchers.io) {
            // An event removes the property when it moved to a different, non-blank status or was
            // deleted; any other event, such as a move back into this status, tries to restore it.
            updateEnquiryCategory.events.collect { (propertyId, newStatus, isDeleted) ->
                if ((newStatus != status && !newStatus.isNullOrBlank()) || isDeleted) {
                    removeProperty(propertyId)
                } else {
                    addLastDeletedProperty(propertyId)
                }
            }
        }
    }

    /**
     * Stays Loading until the first fetch succeeds, so removal and restoration do nothing before
     * then.
     */
    private val _state = MutableStateFlow<EnquiriesCategoryUseCase.State>(EnquiriesCategoryUseCase.State.Loading)
    override val state: StateFlow<EnquiriesCategoryUseCase.State> = _state.asStateFlow()

    /**
     * The page to fetch next; it only moves forward after a successful page that reports more
     * pages.
     */
    private var currentPage = 1
    private var hasNextPage = false
    /**
     * Makes refresh and fetchNextPage take turns, so the page counters never change while a fetch
     * is running.
     */
    private val mutex = Mutex()

    override suspend fun refresh() {
        mutex.withLock {
            currentPage = 1
            hasNextPage = false
            // Loading is set before the fetch, so Data from before the refresh is gone while the
            // new page loads.
            _state.value = EnquiriesCategoryUseCase.State.Loading
            fetchCategoryEnquiries().onError {
                _state.value = EnquiriesCategoryUseCase.State.Error(it)
            }
        }
    }

    override suspend fun fetchNextPage(): Answer<Unit, EnquiriesError> =
        mutex.withLock {
            // With no further page, calling this again is a successful no-op and makes no request.
            if (!hasNextPage) return Success(Unit)

            return fetchCategoryEnquiries()
        }

    /**
     * Takes no lock itself, so it may only be called from inside mutex.withLock.
     */
    private suspend fun fetchCategoryEnquiries(): Answer<Unit, EnquiriesError> =
        getOrError {
            client.getCategoryEnquiries(status, page = currentPage)
                .let {
                    // The current state is passed to the mapper together with the new page, so the
                    // mapper sees what is already loaded.
                    mapper.toDomain(
                        it,
                        status,
                        state.value,
                    )
                }
        }.map {
            hasNextPage = it.hasNext
            // After page 1 comes back with hasNext true, currentPage becomes 2; if it comes back
            // with hasNext false, it stays at 1.
            if (it.hasNext) currentPage += 1
            _state.value = EnquiriesCategoryUseCase.State.Data(data = it)
        }

    override suspend fun getWhatsNext(): Answer<EnquiriesWhatsNext, EnquiriesError> {
        // Without Data, or without any BUY or RENT property, the result is EnquiriesError.Other
        // and no request is made.
        val (transactionType, title) = getWhatsNextTransactionTypeAndTitle() ?: return Error(EnquiriesError.Other)

        return whatsNextUseCase.getWhatsNext(
            transactionType = transactionType,
            categoryId = status,
            title = title
        ) ?: Error(EnquiriesError.Other)
    }

    /**
     * Leaves the local list alone; any change to this list comes from the events collected in
     * start.
     */
    override suspend fun updatePropertyStatus(
        propertyId: Long,
        updatedStatus: String,
    ): Answer<EnquiryUpdateResult, EnquiriesError> =
        updateEnquiryCategory.updateStatus(
            propertyId = propertyId,
            updatedStatus = updatedStatus,
        )

    /**
     * Holds the list index and the property removed last; there is only one slot, so a second
     * removal replaces the first.
     */
    private var lastDeletedProperty: Pair<Int, EnquiriesProperty>? = null

    /**
     * Handles optimistically removing a property from the current category list after it has
     * already been removed from the backend. Stores position and property so the state can be
     * restored with the property if it's returned back to this category.
     */
    internal fun removeProperty(propertyId: Long) {
        val state = (_state.value as? EnquiriesCategoryUseCase.State.Data) ?: return
        val currentCategory = state.data

        // A negative index means the id is not in the list, and then nothing is stored or removed.
        val index = currentCategory.properties.indexOfFirst { it.id == propertyId }
            .takeIf { it >= 0 }

        currentCategory.properties.find { it.id == propertyId }?.let {
            if (index != null) {
                lastDeletedProperty = Pair(index, it)
            } else return

            // The filter drops every entry with this id, but total only goes down by one.
            val newProperties = currentCategory.properties.filter { it.id != propertyId }
            val newCategory = currentCategory.copy(
                properties = newProperties,
                total = currentCategory.total - 1
            )
            _state.value = state.copy(data = newCategory)
        }
    }

    /**
     * Handles optimistically re-inserting a property into the current category list after it has
     * already been returned to this category from the backend.
     */
    internal fun addLastDeletedProperty(propertyId: Long) {
        val state = _state.value as? EnquiriesCategoryUseCase.State.Data ?: return
        val currentCategory = state.data
        // Restores only if something was removed and never put back, and only when that property
        // has the id in the event.
        val restoredProperty = lastDeletedProperty ?: return

        if (restoredProperty.second.id != propertyId) return

        // Example: a property removed from index 3 of a 5-item list leaves 4 items, and because 4
        // >= 3 it goes back in at index 3; if a refresh has since cut the list to 2 items, it is
        // put at the front instead.
        val newProperties = if (currentCategory.properties.size >= restoredProperty.first) {
            currentCategory.properties.toMutableList().apply {
                add(restoredProperty.first, restoredProperty.second)
            }
        } else {
            listOf(restoredProperty.second) + currentCategory.properties
        }
        val newCategory = currentCategory.copy(
            properties = newProperties,
            total = currentCategory.total + 1
        )
        _state.value = state.copy(data = newCategory)
        // The slot is cleared so the same event arriving twice cannot insert the property twice.
        lastDeletedProperty = null
    }

    private fun getWhatsNextTransactionTypeAndTitle(): Pair<WhatsNextTransactionType, String>? {
        val category = (state.value as? EnquiriesCategoryUseCase.State.Data)?.data ?: return null
        val properties = category.properties

        val containsBuy = properties.any { it.transactionType == TransactionType.BUY }
        val containsRent = properties.any { it.transactionType == TransactionType.RENT }

        // A list that holds both buy and rent properties maps to Both; a list with neither returns
        // null, and the caller turns that into an error.
        val transactionType = when {
            containsBuy && containsRent -> WhatsNextTransactionType.Both
            containsBuy -> WhatsNextTransactionType.Buy
            containsRent -> WhatsNextTransactionType.Rent
            else -> return null
        }

        return Pair(transactionType, category.title)
    }

    class Factory(
        private val client: EnquiriesClient,
        private val mapper: EnquiriesMapper,
        private val repository: EnquiriesUpdateCategoryRepository,
        private val whatsNextUseCase: EnquiriesWhatsNextUseCase,
        private val dispatchers: CoroutineDispatchers,
    ) : EnquiriesCategoryUseCase.Factory {
        /**
         * Each call makes a new instance with its own state and paging for the given status.
         */
        override fun create(status: String): EnquiriesCategoryUseCase = EnquiriesCategoryRepository(
            client = client,
            mapper = mapper,
            status = status,
            updateEnquiryCategory = repository,
            whatsNextUseCase = whatsNextUseCase,
            dispatchers = dispatchers,
        )
    }
}
