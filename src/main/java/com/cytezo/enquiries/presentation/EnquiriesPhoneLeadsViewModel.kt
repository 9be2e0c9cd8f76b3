/*
 * Drives the phone-leads screen. It reads cached leads from PhoneEnquiriesUseCase, maps them to UI
 * state, and turns UI events into tracking calls, navigation commands and snackbar updates.
 * initialise must be called first: it publishes the current leads, then listens for lead-update
 * events and re-fetches and re-renders on each one. Adding or removing a lead goes through the use
 * case, after which updateUi re-reads the cached leads, so every list change follows the same
 * path. The snackbar and the loading overlay are kept in their own flows, apart from the main
 * state.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.routes.PropertyDetailsNavigation
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesPhoneLeadsTracker
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EnquiriesPhoneLeadsViewModel(
    private val mapper: EnquiriesPhoneLeadsUiMapper,
    private val propertyDetailsNavigation: PropertyDetailsNavigation,
    private val phoneEnquiries: PhoneEnquiriesUseCase,
    private val tracker: EnquiriesPhoneLeadsTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<EnquiriesPhoneLeadsUiState, EnquiriesPhoneLeadsCommand>(
    EnquiriesPhoneLeadsUiState.Loading,
    dispatchers
) {

    /**
     * Holds the one snackbar on show; each new message replaces the previous one, and
     * SnackbarDismissed resets it to Inactive.
     */
    private val _snackbar: MutableStateFlow<SnackbarUi> = MutableStateFlow(SnackbarUi.Inactive)
    val snackbar = _snackbar.asStateFlow()

    private val _showLoadingOverlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showLoadingOverlay = _showLoadingOverlay.asStateFlow()

    fun initialise() {
        // Publishes the leads already cached, so the screen leaves Loading without waiting for an
        // update event.
        updateUi()
        ui {
            // Re-fetch the leads whenever they are reported as updated
            phoneEnquiries.phoneLeadUpdatedEvents.collect {
                // The fetch has to finish before updateUi, because updateUi only reads the cached
                // currentPhoneLeads.
                phoneEnquiries.fetch()
                updateUi()
            }
        }
    }

    fun resumed() {
        tracker.registerView()
    }

    fun onUiEvent(uiEvent: EnquiriesPhoneLeadsUiEvent) {
        when (uiEvent) {
            is EnquiriesPhoneLeadsUiEvent.PropertyClicked -> {
                tracker.propertyClicked(uiEvent.channel)
                emitCommand(EnquiriesPhoneLeadsCommand.NavigateTo(propertyDetailsNavigation.getPropertyDetailsRoute(uiEvent.id)))
            }

            is EnquiriesPhoneLeadsUiEvent.AddEnquiryClicked -> {
                addPhoneLeadToEnquiries(uiEvent.propertyId, uiEvent.address)
            }

            is EnquiriesPhoneLeadsUiEvent.DontAddEnquiryClicked -> ui {
                // The lead is removed before updateUi so the re-read list no longer contains it;
                // the confirming snackbar is set only after that.
                phoneEnquiries.removeLead(uiEvent.propertyId)
                updateUi()
                _snackbar.value = mapper.successRemovingEnquirySnackbar(uiEvent.address)
                tracker.phoneLeadRemoved()
            }

            EnquiriesPhoneLeadsUiEvent.SnackbarDismissed -> {
                _snackbar.value = SnackbarUi.Inactive
            }

            EnquiriesPhoneLeadsUiEvent.BackPressed -> {
                tracker.backPressed()
                emitCommand(EnquiriesPhoneLeadsCommand.Finish)
            }

            EnquiriesPhoneLeadsUiEvent.ImageSwiped -> {
                tracker.imageSwiped()
            }
        }
    }

    private fun addPhoneLeadToEnquiries(propertyId: Long, address: String) {
        ui {
            _showLoadingOverlay.value = true
            val answer = phoneEnquiries.addLeadToEnquiries(propertyId)
            if (answer is Success<*>) {
                _snackbar.value = mapper.successAddingEnquirySnackbar(address)
                updateUi()
                tracker.phoneLeadSuccessfullyAdded()
            }
            if (answer is Error<*>) {
                val error = answer.error as EnquiriesError
                // The snackbar carries a retry action that re-runs this whole method with the same
                // id and address, loading overlay included.
                _snackbar.value = mapper.errorUpdatingSnackbar {
                    addPhoneLeadToEnquiries(propertyId, address)
                }
                tracker.phoneLeadFailedToBeAdded(error)
            }
            _showLoadingOverlay.value = false
        }
    }

    private fun updateUi() {
        val currentPhoneLeads = phoneEnquiries.currentPhoneLeads
        // When the use case has no cached leads, the screen is closed instead of showing an empty
        // state.
        if (currentPhoneLeads != null) {
            _state.value = mapper.toUi(currentPhoneLeads)
        } else {
            emitCommand(EnquiriesPhoneLeadsCommand.Finish)
        }
    }
}
