/*
 * Sets up the shared property lead form for an appointment booking request and sends that request.
 * The fixed overrides pick the fields, toolbar, progress bar and button text that the form shows.
 * Once the form is valid, mainActionWhenFormIsValid copies the contact details into the booking
 * flow use case and then sends the request. On success it tracks the result, navigates to the
 * confirmation route, clears the flow state and finishes the form; on failure it shows a retry
 * snackbar and tracks the failure. Instances are built through the nested Factory.
 */
package com.cytezo.android.modules.email.ui.type

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.R
import com.cytezo.android.modules.appointmentbooking.AppointmentBookingRoutes
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBooking3
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingPropertyInfo
import com.cytezo.android.modules.appointmentbooking.domain.usecase.AppointmentBookingFlowScreen3
import com.cytezo.android.modules.appointmentbooking.domain.usecase.SendAppointmentBookingRequestUseCase
import com.cytezo.android.modules.email.LeadFormAddressMapper
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

/**
 * Tracking calls go through background, which comes from the inherited DisposableCoroutineScope,
 * so this scope must still be live when a request completes.
 */
@StabilityInferred(parameters = 0)
class AppointmentBookingLeadForm(
    private val appointmentBookingFlowUseCase: AppointmentBookingFlowScreen3,
    private val sendAppointmentBookingRequestUseCase: SendAppointmentBookingRequestUseCase,
    private val addressMapper: LeadFormAddressMapper,
    private val propertyEnquiryInfo: PropertyEnquiryInfo,
    private val tracker: PropertyLeadTracker,
    private val mapper: PropertyLeadFormUiMapper,
    private val triggerCommand: (PropertyLeadFormCommand) -> Unit,
    private val showRetrySnackbar: () -> Unit,
    stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
) : LeadFormType, DisposableCoroutineScope(dispatchers) {

    override val isCountryFieldVisible: Boolean = false
    override val isEmploymentStatusVisible: Boolean = false
    override val toolbar: LeadFormType.Toolbar =
        LeadFormType.Toolbar.Back(stringResolver.resolve(R.string.appointment_booking_header_text))
    override val progressBar: LeadFormType.ProgressBar = LeadFormType.ProgressBar.Visible(1f)
    override val header: LeadFormType.Header = LeadFormType.Header.Hidden
    override val showDisclaimer: Boolean = true
    override val mainActionText: String = stringResolver.resolve(R.string.enquiry_send_button_text)
    override val isMessageFieldVisible: Boolean = true

    override suspend fun mainActionWhenFormIsValid(form: PropertyLeadForm.State) {
        // The requireNotNull call throws IllegalArgumentException when the location has no uk part
        // or its postcode is null, so no request is sent in that case.
        appointmentBookingFlowUseCase.appointmentBooking3 = AppointmentBooking3(
            firstName = form.firstName,
            lastName = form.lastName,
            email = form.email,
            phone = form.phone,
            postcode = requireNotNull(form.location.uk?.postcode),
            address = addressMapper.toDomain(form.location.address),
            message = form.message,
        )

        // The onSuccess and onFailure chained on this result decide whether the user moves on to
        // the confirmation screen or stays on the form with a retry prompt.
        sendAppointmentBookingRequestUseCase.execute(
            appointmentBookingFlowUseCase.appointmentBooking,
        )
            .onSuccess {
                // The tracker is passed only nulls here, so this event carries no property
                // details.
                background { tracker.enquirySuccess(null, null, null, null) }
                // If agentName is null, the confirmation route gets an empty string, and the
                // property is identified only by its id and branchID.
                triggerCommand(
                    PropertyLeadFormCommand.NavigateTo(
                        AppointmentBookingRoutes.createAppointmentBookingConfirmationRoute(
                            agentName = propertyEnquiryInfo.agentName ?: "",
                            propertyInfo = AppointmentBookingPropertyInfo(
                                id = propertyEnquiryInfo.id,
                                branchID = propertyEnquiryInfo.branchID,
                            )
                        )
                    )
                )
                // Flow state is cleared only after the navigation command has been issued and only
                // on success; the failure path leaves it as it is.
                appointmentBookingFlowUseCase.clear()
                triggerCommand(PropertyLeadFormCommand.Finish)
            }.onFailure {
                // The snackbar is shown first, and the failure tracking is then handed to
                // background.
                showRetrySnackbar()
                background { tracker.enquiryServerFailure(null, null, null) }
            }
    }

    /**
     * The Factory's create takes only the per-form callbacks and context, and its return type is
     * narrowed to this class instead of the general lead form type.
     */
    interface Factory : LeadFormType.Factory {
        override fun create(
            propertyEnquiryInfo: PropertyEnquiryInfo,
            tracker: PropertyLeadTracker,
            mapper: PropertyLeadFormUiMapper,
            triggerCommand: (PropertyLeadFormCommand) -> Unit,
            showRetrySnackbar: () -> Unit,
        ): AppointmentBookingLeadForm
    }
}
