/*
 * Loads one enquiry's details and turns the outcome into screen state or a command. Construction
 * immediately triggers a load, and refresh can be called again to retry. A successful load builds
 * a Data state that also carries a tracker, the command emitter and the view-model scope, so later
 * saved events are handled by that state. Errors become either a Finish command or one of two
 * error states.
 */
package com.cytezo.android.modules.enquiries.presentation

import androidx.lifecycle.viewModelScope
import com.cytezo.android.modules.enquiries.domain.EnquiryDetailTracker
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsCommand.Finish
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiState.Data
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiState.Loading
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiState.NoConnection
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiState.SomethingWentWrong
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.GetEnquiryUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class EnquiryDetailsViewModel(
    internal val propertyId: Long,
    internal val category: String?,
    internal val archived: Boolean?,
    internal val getEnquiryDetail: GetEnquiryUseCase,
    private val dataFactory: Data.Factory,
    private val trackerFactory: EnquiryDetailTracker.Factory,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<EnquiryDetailsUiState, EnquiryDetailsCommand>(Loading, dispatchers) {

    /**
     * Loading starts at construction, so the view needs no first call; the base class also begins
     * in Loading.
     */
    init {
        refresh()
    }

    fun refresh() {
        ui {
            // Resetting to Loading lets a retry from an error state show progress again.
            _state.value = Loading

            when (val result = io { getEnquiryDetail(propertyId, category, archived) }) {
                is Success -> {
                    val data = result.value
                    // The tracker is built from the loaded enquiry's availability and channel;
                    // passing emitCommand and viewModelScope lets Data send commands and launch
                    // work that lives as long as this view model.
                    _state.value = dataFactory.create(
                        enquiry = data,
                        tracker = trackerFactory.create(data.propertyAvailable, data.channel),
                        emitCommand = ::emitCommand,
                        scope = viewModelScope
                    )
                }
                is Error -> when (result.error) {
                    // Unauthorised leaves the state at Loading and only asks the view to finish.
                    EnquiriesError.Unauthorised -> emitCommand(Finish)
                    EnquiriesError.NoConnection -> _state.value = NoConnection
                    EnquiriesError.Other -> _state.value = SomethingWentWrong
                }
            }
        }
    }

    fun onBackPressed() = emitCommand(Finish)

    /**
     * Saved events arriving before data loads, or in an error state, are dropped.
     */
    fun onSavedEvent(event: SavedEvent, isInForeground: Boolean) {
        (state.value as? Data)?.onSavedEvent(event, isInForeground)
    }

    fun interface Factory {
        fun create(propertyId: Long, category: String?, archived: Boolean?): EnquiryDetailsViewModel
    }
}
