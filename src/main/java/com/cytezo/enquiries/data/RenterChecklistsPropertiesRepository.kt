/*
 * Builds one state for the renter checklist property picker from two sources: a rent enquiries
 * request made here, and the state of the non-enquired saved properties use case. A collector
 * started at construction combines the two states and writes the result into the public state
 * flow. refresh reloads both sources in parallel, while fetchNext pages only the saved properties.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.enquiries.data.dto.EnquiriesPropertyDto
import com.cytezo.enquiries.domain.EnquiriesSavedProperty
import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesUseCase
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesUseCase.State
import com.cytezo.enquiries.domain.RenterChecklistsPropertyGroup
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

private const val ENQUIRIES_PAGE_SIZE = 200
private const val RENTER_CHECKLIST_EXCLUDE_FILTER = "RENTER_CHECKLIST"

internal class RenterChecklistsPropertiesRepository(
    private val enquiriesClient: EnquiriesClient,
    private val nonEnquiredSavedPropertiesUseCase: NonEnquiredSavedPropertiesUseCase,
    private val dispatchers: CoroutineDispatchers,
) : RenterChecklistsPropertiesUseCase {

    /**
     * Holds only the result of the enquiries request. It starts as Loading and only fetchEnquiries
     * writes to it.
     */
    private val enquiriesState = MutableStateFlow<EnquiriesState>(EnquiriesState.Loading)

    private val _state = MutableStateFlow<State>(State.Loading)

    override val state: StateFlow<State> = _state.asStateFlow()

    init {
        // Collection starts as soon as the repository is built, on the io dispatcher, in a scope
        // that is not tied to any caller.
        CoroutineScope(SupervisorJob()).launch(dispatchers.io) {
            combine(
                enquiriesState,
                nonEnquiredSavedPropertiesUseCase.state,
            ) { enquiriesState, nonEnquiredPropertiesState ->
                when {
                    // While either source is loading, the combined state stays Loading.
                    enquiriesState !is EnquiriesState.Loading && nonEnquiredPropertiesState !is NonEnquiredSavedPropertiesUseCase.State.Loading ->
                        when {
                            // When both sources succeed, the result is Data even if both lists are
                            // empty, so empty plus empty gives Data with no items rather than
                            // Error.
                            enquiriesState is EnquiriesState.Success && nonEnquiredPropertiesState is NonEnquiredSavedPropertiesUseCase.State.Data ->
                                State.Data(
                                    enquiriesState.data,
                                    nonEnquiredPropertiesState.getData(),
                                    nonEnquiredPropertiesState.hasNext,
                                )

                            // One source failed here. Enquiry groups are still shown, with no
                            // saved properties and hasNext set to false.
                            enquiriesState.getHasData() ->
                                State.Data(enquiriesState.getData(), emptyList(), false)

                            // The enquiries request failed or returned no groups, but saved
                            // properties exist. If neither source has items, for example an empty
                            // Success alongside an error, the result is Error.
                            nonEnquiredPropertiesState.getHasData() ->
                                State.Data(
                                    emptyList(),
                                    nonEnquiredPropertiesState.getData(),
                                    nonEnquiredPropertiesState.getHasNext(),
                                )

                            else -> State.Error
                        }

                    else -> State.Loading
                }
            }.collect(_state)
        }
    }

    /**
     * Both loads run at the same time, and the call returns only after both have finished.
     */
    override suspend fun refresh() {
        withContext(dispatchers.io) {
            awaitAll(
                async { fetchEnquiries() },
                async { nonEnquiredSavedPropertiesUseCase.refresh(filterRenterChecklist = true) },
            )
        }
    }

    /**
     * Only saved properties are paged here. Enquiries come from a single request limited by
     * MAX_RESULTS.
     */
    override suspend fun fetchNext(): Answer<Unit, Throwable> =
        nonEnquiredSavedPropertiesUseCase.fetchNext()

    private suspend fun fetchEnquiries() {
        // Setting Loading first returns the combined state to Loading while the request is in
        // flight.
        enquiriesState.value = EnquiriesState.Loading
        // Any exception from the request or the mapping becomes EnquiriesState.Error instead of
        // being thrown to refresh.
        enquiriesState.value = try {
            val response = enquiriesClient.getEnquiries(
                TransactionType.RENT.value,
                MAX_RESULTS,
                RENTER_CHECKLIST_FILTER,
            )
            EnquiriesState.Success(
                data = response.nonArchivedEnquiries.filter { it.enquiries.isNotEmpty() }.map {
                    RenterChecklistsPropertyGroup(
                        title = it.title,
                        properties = it.enquiries.map { dto -> dto.toDomain() }
                    )
                },
            )
        } catch (e: Throwable) {
            EnquiriesState.Error
        }
    }

    /**
     * The image URL is the first photo's URL, or an empty string when there are no photos.
     */
    private fun EnquiriesPropertyDto.toDomain(): EnquiriesSavedProperty =
        EnquiriesSavedProperty(
            id = propertyId,
            imageUrl = photos.firstOrNull()?.url.orEmpty(),
            price = displayPrice,
            address = address,
        )

    /**
     * A Success with an empty list counts as having no data.
     */
    private fun EnquiriesState.getHasData(): Boolean =
        this is EnquiriesState.Success && data.isNotEmpty()

    private fun EnquiriesState.getData(): List<RenterChecklistsPropertyGroup> =
        if (this is EnquiriesState.Success) data else emptyList()

    private fun NonEnquiredSavedPropertiesUseCase.State.getHasData(): Boolean =
        this is NonEnquiredSavedPropertiesUseCase.State.Data && properties.isNotEmpty()

    private fun NonEnquiredSavedPropertiesUseCase.State.getData() =
        if (this is NonEnquiredSavedPropertiesUseCase.State.Data) properties else emptyList()

    private fun NonEnquiredSavedPropertiesUseCase.State.getHasNext() =
        if (this is NonEnquiredSavedPropertiesUseCase.State.Data) hasNext else false

    private sealed interface EnquiriesState {
        data object Loading : EnquiriesState
        data class Success(val data: List<RenterChecklistsPropertyGroup>) : EnquiriesState
        data object Error : EnquiriesState
    }

    private companion object {
        private const val MAX_RESULTS = 200
        private const val RENTER_CHECKLIST_FILTER = "RENTER_CHECKLIST"
    }

}
