/*
 * Runs a screen that lists saved properties not yet enquired, lets the user tick some of them and
 * adds the ticked ones to enquiries. The use case's state and four local flags (selection,
 * loading, inline error, pagination error) are combined through the mapper into one UI state. UI
 * events toggle the selection, refresh the list, fetch the next page or submit the selection. A
 * successful submit is tracked and emits Finish, while a failed one raises the inline error.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.result.onError
import com.cytezo.domain.result.onSuccess
import com.cytezo.enquiries.domain.AddSavedPropertiesToEnquiriesUseCase
import com.cytezo.enquiries.domain.EnquiriesSavedPropertiesTracker
import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class EnquiriesSavedPropertiesViewModel(
    private val nonEnquiredSavedProperties: NonEnquiredSavedPropertiesUseCase,
    private val addSavedPropertiesToEnquiries: AddSavedPropertiesToEnquiriesUseCase,
    private val mapper: EnquiriesSavedPropertiesUiMapper,
    private val tracker: EnquiriesSavedPropertiesTracker,
    dispatchers: CoroutineDispatchers,
    ) : BaseViewModel<EnquiriesSavedPropertiesUiState, EnquiriesSavedPropertiesCommand>(EnquiriesSavedPropertiesUiState.Loading, dispatchers) {
    /**
     * Kept as a set, so ticking the same id twice stores it once, and unticking an id that isn't
     * there changes nothing.
     */
    private val selectedIds = MutableStateFlow(emptySet<Long>())
    private val isLoading = MutableStateFlow(false)
    private val showInlineError = MutableStateFlow(false)
    private val showPaginationError = MutableStateFlow(false)

    init {
        ui {
            // combine calls mapper::toUi again whenever any of the five flows emits, so every flag
            // change rebuilds the whole UI state.
            combine(
                nonEnquiredSavedProperties.state,
                selectedIds,
                isLoading,
                showInlineError,
                showPaginationError,
                mapper::toUi,
            ).collect(_state::emit)
        }

        // Called after the collector is launched in the ui block, so the loading that refresh
        // starts feeds into the combined state.
        refresh()
    }

    fun onUiEvent(event: EnquiriesSavedPropertiesUiEvent) {
        when (event) {
            EnquiriesSavedPropertiesUiEvent.AddClicked -> addSavedProperties()
            is EnquiriesSavedPropertiesUiEvent.PropertyToggled -> {
                tracker.onPropertyCheckedChange(event.isSelected)
                updateSelectedIds(event.id, event.isSelected)
            }
            EnquiriesSavedPropertiesUiEvent.Refresh -> refresh()
            EnquiriesSavedPropertiesUiEvent.FetchNext -> fetchNext()
        }
    }
    private fun updateSelectedIds(propertyId: Long, isSelected: Boolean) {
        // Changing the selection clears any inline error left by an earlier failed submit.
        showInlineError.value = false
        // For example, with {1, 2} selected, unticking 2 leaves {1}, and ticking 3 gives {1, 2,
        // 3}.
        selectedIds.value = if(isSelected) selectedIds.value + propertyId else selectedIds.value - propertyId
    }

    private fun addSavedProperties() {

        // hide prior inline error + set loading
        ui {
            isLoading.value = true
            showInlineError.value = false
            addSavedPropertiesToEnquiries.addProperties(selectedIds.value)
                .onSuccess {
                    // The count passed to the tracker is read from selectedIds after the request
                    // returns.
                    tracker.onAddSuccess(selectedIds.value.size)
                    emitCommand(EnquiriesSavedPropertiesCommand.Finish)
                }
                .onError {
                    tracker.onAddFailure(selectedIds.value.size, it)
                    showInlineError.value = true
                }
            // Loading is cleared after either branch has run, so the flag drops on success and on
            // failure alike.
            isLoading.value = false
        }
    }


    private fun refresh() {
        showInlineError.value = false
        showPaginationError.value = false
        ui {
            nonEnquiredSavedProperties.refresh()
        }
    }

    private fun fetchNext() {
        showInlineError.value = false
        // Only a failed next-page fetch sets the pagination error, so it stays false after a
        // successful fetch.
        showPaginationError.value = false
        ui {
            nonEnquiredSavedProperties.fetchNext()
                .onError { showPaginationError.value = true }
        }
    }
}
