/*
 * Builds the contact bar's state once, when the model is created, through the mapper. The mapper
 * is handed two callbacks that send email and call clicks back into this model. An email click
 * opens the property's enquiry route, and a call click passes the number to navigateToCall. Each
 * click then does its tracking on the scope's background work, and a call also logs the phone call
 * there.
 */
package com.cytezo.android.modules.property.presentation.uimodel.contactbar

import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase
import com.cytezo.android.modules.property.toEnquiryInfo
import com.cytezo.android.modules.property.domain.track.ContactBarTracker
import com.cytezo.android.modules.property.presentation.contactbar.ContactBarUiMapper
import com.cytezo.android.modules.property.presentation.contactbar.ContactBarUiState
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.domain.property.Property
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ContactBarUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: ContactBarTracker,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val navigateToCall: (String) -> Unit,
    private val triggerInAppReview: () -> Unit,
    private val logPhoneCall: LogPropertyPhoneCallUseCase,
    mapper: ContactBarUiMapper,
) {

    /**
     * Takes every constructor argument except logPhoneCall and mapper, so an implementation must
     * supply those two itself.
     */
    fun interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: ContactBarTracker,
            navigateTo: (NavigationContract.Input) -> Unit,
            navigateToCall: (phoneNumber: String) -> Unit,
            triggerInAppReview: () -> Unit,
        ): ContactBarUiModel
    }

    // region State
    /*
    `state` is a StateFlow of `ContactBarUiState`, built by `ContactBarUiMapper`.
    Email clicks go to `clickedEmailAgent` and call clicks to `clickedCallAgent`.
    */
    private val _state = MutableStateFlow(
        mapper.toContactBarUiState(
            property = property,
            sendEmailAction = { clickedEmailAgent() },
            callAgentAction = { clickedCallAgent(it) },
        )
    )
    /**
     * Exposed read-only, and nothing in this class assigns _state again, so the value stays the
     * one mapped at construction.
     */
    val state: StateFlow<ContactBarUiState> = _state
    // endregion

    // region Interactions
    private fun clickedEmailAgent() {
        // Navigation is requested before the tracking is launched, so the screen change does not
        // wait on the tracker. onReturn carries triggerInAppReview with this navigation input
        // instead of calling it here.
        navigateTo(
            NavigationContract.Input(
                route = EnquiryRoutes.createPropertyEnquiryRoute(property.toEnquiryInfo()),
                onReturn = { triggerInAppReview() },
            )
        )
        scope.background {
            tracker.navigatedToLeadForm()
        }
    }

    private fun clickedCallAgent(phoneNumber: String) {
        navigateToCall(phoneNumber)
        // Both calls share one background block and run in order, so if clickedToCall throws,
        // logPhoneCall(property) is not reached.
        scope.background {
            tracker.clickedToCall()
            logPhoneCall(property)
        }
    }
    // endregion
}
