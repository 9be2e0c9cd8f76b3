/*
 * Loads the user's saved properties that have no enquiry, one page at a time, and publishes them
 * through a state flow that moves from Loading to Data or Error. refresh starts again at offset
 * zero while holding the page mutex. fetchNext appends the next page, and an atomic flag drops
 * calls that arrive while another page is loading. Both paths share nextOffset and the filter
 * flag, which change only while the mutex is held.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient
import com.cytezo.android.modules.savedproperty.data.dto.SavedPropertyDto
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.EnquiriesSavedProperty
import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase
import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase.State.Data
import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase.State.Loading
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.result.runCatchingRMResult
import com.cytezo.utility.toSingleLine
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NonEnquiredSavedPropertiesRepository(
    private val client: SavedPropertiesClient,
    private val dispatchers: CoroutineDispatchers
) : NonEnquiredSavedPropertiesUseCase {

    private val _state = MutableStateFlow<NonEnquiredSavedPropertiesUseCase.State>(Loading)
    override val state = _state.asStateFlow()

    /**
     * Offset of the next page to request. It advances only when the server reports more items.
     */
    private var nextOffset = 0
    /**
     * True while a fetchNext call runs, so overlapping calls return early instead of waiting on
     * the mutex.
     */
    private val paginationInProgress = AtomicBoolean(false)
    private val pageMutex = Mutex()
    private var renterChecklistFilterEnabled = false

    override suspend fun refresh(filterRenterChecklist: Boolean) {
        pageMutex.withLock {
            // Set before fetching, because fetchPage reads it to pick the transaction type and the
            // excluded statuses.
            renterChecklistFilterEnabled = filterRenterChecklist
            withContext(dispatchers.io) {
                // Publishing Loading also drops any earlier Data, so fetchPage builds a fresh list
                // instead of appending to the old one.
                _state.value = Loading
                nextOffset = 0
                // Only an Error from the first page replaces the state; on Success, fetchPage has
                // already published Data.
                fetchPage().also { answer ->
                    if (answer is Error) _state.value = NonEnquiredSavedPropertiesUseCase.State.Error
                }
            }
        }
    }

    /**
     * A call made while another page is in flight returns Success at once without fetching
     * anything.
     */
    override suspend fun fetchNext(): Answer<Unit, Throwable> = if (paginationInProgress.getAndSet(true)) Success(Unit) else {
        pageMutex.withLock { fetchPage() }.also { paginationInProgress.set(false) }
    }

    private suspend fun fetchPage(): Answer<Unit, Throwable> =
        withContext(dispatchers.io) {
            runCatchingRMResult(false) {
                // Arguments: offset, page size, two unused filters, transaction type, then the excluded statuses
                val response = client.savedProperties(
                    nextOffset,
                    SIZE,
                    null,
                    null,
                    if (renterChecklistFilterEnabled) {
                        TransactionType.RENT.value
                    } else {
                        null
                    },
                    excludedUserStatuses = listOfNotNull(
                        ENQUIRED,
                        if (renterChecklistFilterEnabled) {
                            RENTER_CHECKLIST
                        } else {
                            null
                        }
                    )
                ).body()

                return@runCatchingRMResult if (response != null) {

                    // Example with a total of 120: at offset 0, 0+50<120, so hasMore is true and
                    // the offset becomes 50, then 100. At 100, 150 is not below 120, so hasMore is
                    // false and the offset stays at 100.
                    val hasMore = nextOffset + SIZE < response.total
                    if (hasMore) nextOffset += SIZE

                    // Appends to existing Data. After Loading or Error the cast yields null, so
                    // this page becomes the whole list.
                    _state.value = (state.value as? Data)?.properties.orEmpty()
                        .let { it + response.properties.toEnquiriesSavedProperties() }
                        .let { Data(it, hasMore) }

                    Success(Unit)
                } else {
                    // A missing response body is reported as an Error holding a bare exception.
                    Error(Exception())
                }

            }
        }

    private fun List<SavedPropertyDto>.toEnquiriesSavedProperties() = map {
        // Only the first photo is used, and a missing photo list or address becomes an empty
        // string.
        EnquiriesSavedProperty(
            id = it.identifier,
            imageUrl = it.photos?.firstOrNull()?.url ?: "",
            price = it.price.displayPrice,
            address = it.address?.let { address -> address.toSingleLine() } ?: ""
        )
    }
}

/**
 * Page size for each request and the step by which nextOffset grows.
 */
internal const val SIZE = 50
internal const val ENQUIRED = "ENQUIRED"
internal const val RENTER_CHECKLIST = "RENTER_CHECKLIST"
