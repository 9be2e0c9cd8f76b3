/*
 * Keeps the live state of one enquiry in step with outside events. Each instance starts from an
 * assisted initial Enquiry and a caller-owned scope. On construction it launches three IO
 * collectors, for note, status and checklist events, each filtered by the initial property ID and
 * merged into one state flow that callers see read-only. Callers may also transform the state
 * directly, while status and archive changes are handed to the update use case.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.propertynote.PropertyNoteEventSub
import com.cytezo.domain.result.Answer
import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.domain.EnquiryDetailsUseCase
import com.cytezo.enquiries.domain.EnquiryTimestampReason
import com.cytezo.enquiries.domain.EnquiryUpdateResult
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EnquiryRepository @AssistedInject constructor(
    @Assisted initialState: Enquiry,
    @Assisted private val scope: CoroutineScope,
    private val noteEvents: PropertyNoteEventSub,
    private val updateEnquiryStatus: UpdateEnquiryStatusUseCase,
    private val checklistEvents: RenterChecklistEvents,
    private val stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
) : EnquiryDetailsUseCase {

    /**
     * Every writer goes through update, an atomic compare-and-set, so concurrent collectors never
     * overwrite each other's changes.
     */
    private val _enquiry: MutableStateFlow<Enquiry> = MutableStateFlow(initialState)
    override val enquiry: StateFlow<Enquiry> = _enquiry.asStateFlow()

    init {
        // The collectors run until the injected scope is cancelled, and they filter on
        // initialState.propertyID rather than the current value, so a later updateState that
        // changes the ID does not change which events match.
        scope.launch(dispatchers.io) {
            noteEvents.events
                .filter { noteEvent ->
                    noteEvent.propertyId == initialState.propertyID
                }
                .collect { event -> _enquiry.update { current -> current.copy(note = event.note) } }
        }
        scope.launch(dispatchers.io) {
            // A null updatedStatus keeps the current status, but the timestamp text, reason and
            // archived flag are always replaced; for example, an archive event with no status
            // keeps the status and shows the archived text.
            updateEnquiryStatus.events
                .filter { updateEvent ->
                    updateEvent.propertyId == initialState.propertyID
                }
                .collect { event ->
                    _enquiry.update { current -> current.copy(
                        enquiryStatus = event.updatedStatus ?: current.enquiryStatus,
                        timestampRelativeText = if (event.isArchived) {
                            stringResolver.resolve(R.string.archived_today)
                        } else {
                            stringResolver.resolve(R.string.updated_today)
                        },
                        timestampReason = EnquiryTimestampReason.Updated,
                        isArchived = event.isArchived,
                    ) }
                }
        }
        scope.launch(dispatchers.io) {
            // Only a Created event sets checklistId, and any other event kind clears it to null.
            checklistEvents.flow
                .filter { event -> event.propertyId == initialState.propertyID }
                .collect { event ->
                    _enquiry.update { current -> current.copy(
                        checklistId = if (event is RenterChecklistEvent.Created) event.checklistId else null
                    ) }
                }
        }
    }

    /**
     * MutableStateFlow.update may call transform more than once under contention, so the transform
     * should have no side effects.
     */
    override suspend fun updateState(transform: (Enquiry) -> Enquiry) {
        _enquiry.update(transform)
    }

    /**
     * The property ID is read from the current state when the call is made, and this method does
     * not change local state itself.
     */
    override suspend fun updateStatus(updatedStatus: String): Answer<EnquiryUpdateResult, EnquiriesError> {
        return updateEnquiryStatus.updateStatus(
            propertyId = enquiry.value.propertyID,
            updatedStatus = updatedStatus
        )
    }

    override suspend fun updateArchivedStatus(isArchived: Boolean): Answer<Unit, EnquiriesError> {
        return updateEnquiryStatus.updateArchivedStatus(
            propertyId = enquiry.value.propertyID,
            isArchived = isArchived
        )
    }

    /**
     * Dagger generates this factory, and its create narrows the return type to EnquiryRepository.
     */
    @AssistedFactory
    interface Factory : EnquiryDetailsUseCase.Factory {
        override fun create(initialState: Enquiry, scope: CoroutineScope): EnquiryRepository
    }
}
