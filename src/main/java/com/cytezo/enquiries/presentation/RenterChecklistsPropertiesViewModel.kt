/*
 * Drives a screen that lists properties, lets the renter pick one and creates a checklist for it.
 * The properties use case state and four local flags are combined into a single UI state through
 * the mapper. User events only change those flags or call the use cases, so the screen updates by
 * recombining them. A checklist can only be created after a property is selected, and success is
 * reported as a one-off command rather than as state.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesTracker
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class RenterChecklistsPropertiesViewModel(
    private val properties: RenterChecklistsPropertiesUseCase,
    private val mapper: RenterChecklistsPropertiesUiMapper,
    private val createRenterChecklistUseCase: CreateRenterChecklistUseCase,
    private val tracker: RenterChecklistsPropertiesTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<RenterChecklistsPropertiesUiState, RenterChecklistsPropertiesCommand>(
    RenterChecklistsPropertiesUiState.Loading,
    dispatchers,
) {
    private val isLoading = MutableStateFlow(false)
    private val showInlineError = MutableStateFlow(false)
    private val showPaginationError = MutableStateFlow(false)
    private val selectedId = MutableStateFlow<Long?>(null)
    /**
     * A plain var rather than a flow, because it is read only for the tracker call and never
     * reaches the mapper.
     */
    private var selectedGroupName = ""

    init {
        ui {
            // An emission from any of the five sources re-runs toUi with the latest value of each,
            // so a selection change alone still rebuilds the whole state.
            combine(
                properties.state,
                selectedId,
                isLoading,
                showInlineError,
                showPaginationError,
            ) { propertiesState, selectedId, isLoading, showInlineError, showPaginationError ->
                mapper.toUi(propertiesState, selectedId, isLoading, showInlineError, showPaginationError)
            }.collect { _state.emit(it) }
        }
    }

    fun onUiEvent(event: RenterChecklistsPropertiesUiEvent) {
        when (event) {
            RenterChecklistsPropertiesUiEvent.AddClicked -> {
                // Tracking happens before the selection check, so a click with nothing selected is
                // still tracked.
                tracker.createChecklist(selectedGroupName)
                createChecklist()
            }
            RenterChecklistsPropertiesUiEvent.FetchNext -> fetchNext()
            is RenterChecklistsPropertiesUiEvent.PropertySelected -> {
                showInlineError.value = false
                selectedGroupName = event.groupName
                selectedId.value = event.id
            }
            RenterChecklistsPropertiesUiEvent.Refresh -> refresh()
        }
    }

    private fun createChecklist() {
        // With no selection the click does nothing more.
        val propertyId = selectedId.value ?: return
        ui {
            isLoading.value = true
            showInlineError.value = false
            when (val result = createRenterChecklistUseCase.createChecklist(propertyId)) {
                is Success -> {
                    result.value
                    emitCommand(RenterChecklistsPropertiesCommand.ChecklistCreated)
                }
                is Error -> {
                    result.error
                    showInlineError.value = true
                }
            }
            isLoading.value = false
        }
    }

    private fun refresh() {
        showInlineError.value = false
        showPaginationError.value = false
        // Clearing the selection means a later AddClicked is ignored until a property is picked
        // again.
        selectedId.value = null
        ui {
            properties.refresh()
        }
    }

    private fun fetchNext() {
        showInlineError.value = false
        showPaginationError.value = false
        ui {
            // A failed page load sets only the pagination error, which the next FetchNext or
            // Refresh hides again.
            when (val result = properties.fetchNext()) {
                is Success -> Unit
                is Error -> showPaginationError.value = true
            }
        }
    }
}
