/*
 * Sends analytics action events for the my places form as the user edits, saves or deletes a
 * place. Each public method fixes a module and a stage. It then passes a status and any error
 * details either to trackAction directly or to one of two helpers that first read the current
 * transport selection from form.state. trackAction merges these with values set once at
 * construction: the flow from formType, the label from formContext and the channel from the
 * property's transaction type, plus property and branch ids when property details exist. Every
 * event is handed to the tracking use case inside the scope's background block.
 */
package com.cytezo.myplaces.detail.presentation

import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidationMapper
import com.cytezo.myplaces.detail.presentation.validation.NameValidator
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.TransportModeCar
import com.cytezo.track.domain.entity.TransportModeCount
import com.cytezo.track.domain.entity.TransportModeCycling
import com.cytezo.track.domain.entity.TransportModePublicTransport
import com.cytezo.track.domain.entity.TransportModeWalking
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

private const val FORM_NAME = "my places"
private const val FORM_LABEL_PROPERTY_DETAILS = "property details"
private const val FORM_LABEL_USER_ACCOUNT = "user account"
private const val MODULE_MY_PLACES_FORM = "my places form"

private const val STAGE_DELETE_DESTINATION = "delete destination"
private const val STAGE_SAVE_DESTINATION = "save destination"
private const val STAGE_DELETE_DESTINATION_TRY_AGAIN = "delete destination - try again"
private const val STAGE_DELETE_PLACE = "delete place"
private const val STAGE_EDIT_TRANSPORT_MODE = "select transport"
private const val STAGE_EDIT_NAME = "edit name"
private const val STAGE_EDIT_LOCATION = "edit location"
private const val FLOW_EDIT = "my places - edit"
private const val FLOW_ADD = "my places - add"
private const val FLOW_DELETE = "my places - delete"

private const val MODULE_MY_PLACES_DELETE_MODAL = "my places delete modal"
private const val STAGE_CANCEL_DELETE = "cancel delete"
private const val STAGE_NAV_TO_PRIVACY_POLICY = "nav to privacy policy"

/**
 * Tracks one form session; positionInList and propertyDetails may be null, and each adds its
 * properties only when present.
 */
class MyPlaceFormTracker(
    private val positionInList: Int?,
    private val formType: FormType,
    private val formContext: FormContext,
    private val form: MyPlaceForm,
    private val propertyDetails: MyPlacesPropertyDetails?,
    private val validationMapper: MyPlaceValidationMapper,
    private val useCase: TrackingUseCase,
    dispatcher: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatcher) {

    /**
     * Computed once in init and reused by every event, so a tracker always reports the form type
     * and context it was created with.
     */
    private val flow: String
    private val label: String
    private val channel: ScreenChannel

    init {
        flow = when (formType) {
            FormType.ADD -> "my places - add"
            FormType.EDIT -> "my places - edit"
        }
        label = when (formContext) {
            FormContext.PDP -> "property details"
            FormContext.ACCOUNT -> "user account"
        }
        // Only buying and lettings keep their own channel; anything else is tracked as general
        channel = propertyDetails
            ?.transactionType
            ?.toChannel()
            ?.toAnalyticsChannel()
            .let {
                // The chain above yields null when propertyDetails or its transaction type is
                // missing; that null also falls to the else branch, so such places are tracked as
                // GENERAL.
                when (it) {
                    ScreenChannel.BUYING -> ScreenChannel.BUYING
                    ScreenChannel.LETTINGS -> ScreenChannel.LETTINGS
                    else -> ScreenChannel.GENERAL
                }
            }
    }

    /**
     * Reports a valid location edit; ListPosition is included only when positionInList is
     * non-null.
     */
    fun onLocationEditedSuccess() {
        trackAction(
            module = "my places form",
            flow = flow,
            stage = "edit location",
            extras = setOfNotNull(
                FormInputStatus.success,
                FormValidation.success,
                positionInList?.let { ListPosition(it) },
            ),
        )
    }

    /**
     * A null errorCode leaves out FormErrorCode, while the failure status and validation are still
     * sent.
     */
    fun onLocationEditedFailed(errorCode: String?) {
        trackAction(
            module = "my places form",
            flow = flow,
            stage = "edit location",
            extras = setOfNotNull(
                FormInputStatus.failure,
                FormValidation.failure,
                positionInList?.let { ListPosition(it) },
                errorCode?.let { FormErrorCode(code = it) },
            ),
        )
    }

    /**
     * Sends the same extras as a valid location edit, under the edit name stage.
     */
    fun onNameEditedSuccess() {
        trackAction(
            module = "my places form",
            flow = flow,
            stage = "edit name",
            extras = setOfNotNull(
                FormInputStatus.success,
                FormValidation.success,
                positionInList?.let { ListPosition(it) },
            ),
        )
    }

    /**
     * Unlike the location failure, an error code is always present here, built from the
     * validator's reason through validationMapper.
     */
    fun onNameEditedError(validationState: NameValidator.Reason) {
        trackAction(
            module = "my places form",
            flow = flow,
            stage = "edit name",
            extras = setOfNotNull(
                FormInputStatus.failure,
                FormValidation.failure,
                positionInList?.let { ListPosition(it) },
                FormErrorCode(
                    code = validationMapper.toErrorMessage(reason = validationState),
                ),
            ),
        )
    }

    /**
     * Takes the selection from the caller rather than from form.state and, unlike saves and
     * deletes, sends no TransportModeCount.
     */
    fun onTransportModeEditedSuccess(
        cycling: Boolean,
        walking: Boolean,
        car: Boolean,
        publicTransport: Boolean,
    ) {
        trackAction(
            module = "my places form",
            flow = flow,
            stage = "select transport",
            extras = setOfNotNull(
                TransportModeCycling(cycling),
                TransportModeWalking(walking),
                TransportModePublicTransport(publicTransport),
                TransportModeCar(car),
                FormInputStatus.success,
                FormValidation.success,
                positionInList?.let { ListPosition(it) },
            ),
        )
    }

    /**
     * Sends no extras, so the event carries only the shared module, label, name, flow, stage and
     * property properties.
     */
    fun onNavigateToPrivacyPolicy() {
        trackAction(
            module = "my places form",
            flow = flow,
            stage = "nav to privacy policy",
        )
    }

    /**
     * Attempt, success and failure share one stage; only the status, its matching validation and
     * an optional error code differ.
     */
    fun onPlaceSaveAttempt() = trackPlaceSave(FormInputStatus.attempt)
    fun onPlaceSaveSuccess() = trackPlaceSave(FormInputStatus.success)
    fun onPlaceSaveError(errorCode: String?) = trackPlaceSave(FormInputStatus.failure, errorCode)

    /**
     * Reads form.state when called, so each event reports the transport modes selected at that
     * moment rather than at construction.
     */
    private fun trackPlaceSave(status: FormInputStatus, errorCode: String? = null) {
        val transportModes = form.state.transportationMode
        val selectedCycling = transportModes.contains(MyPlaceTransportMode.CYCLING)
        val selectedWalking = transportModes.contains(MyPlaceTransportMode.WALKING)
        val selectedDriving = transportModes.contains(MyPlaceTransportMode.DRIVING)
        val selectedPublicTransport = transportModes.contains(MyPlaceTransportMode.PUBLIC_TRANSPORT)

        // TransportModeCount counts the true flags: with cycling and public transport selected it
        // is 2, and with none it is 0. The four per-mode flags are sent either way.
        trackAction(
            module = "my places form",
            flow = flow,
            stage = "save destination",
            extras = setOfNotNull(
                status,
                status.toFormValidation(),
                TransportModeCount(
                    count = listOf(
                        selectedCycling,
                        selectedWalking,
                        selectedDriving,
                        selectedPublicTransport,
                    ).count { it }.toLong(),
                ),
                TransportModeCycling(selectedCycling),
                TransportModeWalking(selectedWalking),
                TransportModePublicTransport(selectedPublicTransport),
                TransportModeCar(selectedDriving),
                positionInList?.let { ListPosition(it) },
                errorCode?.let { FormErrorCode(code = it) },
            ),
        )
    }

    /**
     * Choosing delete on the form and cancelling in the modal pass no status, so no
     * FormInputStatus or FormValidation appears in their events.
     */
    fun onDeletePlaceSelected() = trackDeleteAction(
        module = "my places form",
        stage = "delete place",
    )

    fun onDeletePlaceCanceled() = trackDeleteAction(
        module = "my places delete modal",
        stage = "cancel delete",
    )

    /**
     * The first delete attempt and its outcomes use the delete destination stage; a retry uses the
     * separate try again stage so the two can be told apart.
     */
    fun onDeletePlaceConfirmed() = trackDeleteAction(
        module = "my places delete modal",
        stage = "delete destination",
        status = FormInputStatus.attempt,
    )

    /**
     * errorCode is non-null here, unlike the retry failure, so a first failure always carries a
     * FormErrorCode.
     */
    fun onDeletePlaceFailure(errorCode: String) = trackDeleteAction(
        module = "my places delete modal",
        stage = "delete destination",
        status = FormInputStatus.failure,
        errorCode = errorCode,
    )

    fun onDeletePlaceSuccess() = trackDeleteAction(
        module = "my places delete modal",
        stage = "delete destination",
        status = FormInputStatus.success,
    )

    /**
     * A retry starts with its own attempt event, so each try is counted separately from the first.
     */
    fun onDeletePlaceTryAgain() = trackDeleteAction(
        module = "my places delete modal",
        stage = "delete destination - try again",
        status = FormInputStatus.attempt,
    )

    fun onDeletePlaceTryAgainSuccess() = trackDeleteAction(
        module = "my places delete modal",
        stage = "delete destination - try again",
        status = FormInputStatus.success,
    )

    fun onDeletePlaceTryAgainFailure(errorCode: String?) = trackDeleteAction(
        module = "my places delete modal",
        stage = "delete destination - try again",
        status = FormInputStatus.failure,
        errorCode = errorCode,
    )

    /**
     * Always uses the delete flow, whatever formType is, and attaches the same transport-mode
     * properties as a save; with a null status, setOfNotNull drops both the status and its
     * validation.
     */
    private fun trackDeleteAction(
        module: String,
        stage: String,
        status: FormInputStatus? = null,
        errorCode: String? = null,
    ) {
        val transportModes = form.state.transportationMode
        val selectedCycling = transportModes.contains(MyPlaceTransportMode.CYCLING)
        val selectedWalking = transportModes.contains(MyPlaceTransportMode.WALKING)
        val selectedDriving = transportModes.contains(MyPlaceTransportMode.DRIVING)
        val selectedPublicTransport = transportModes.contains(MyPlaceTransportMode.PUBLIC_TRANSPORT)

        trackAction(
            module = module,
            flow = "my places - delete",
            stage = stage,
            extras = setOfNotNull(
                TransportModeCount(
                    count = listOf(
                        selectedCycling,
                        selectedWalking,
                        selectedDriving,
                        selectedPublicTransport,
                    ).count { it }.toLong(),
                ),
                TransportModeCycling(selectedCycling),
                TransportModeWalking(selectedWalking),
                TransportModePublicTransport(selectedPublicTransport),
                TransportModeCar(selectedDriving),
                status,
                status?.toFormValidation(),
                positionInList?.let { ListPosition(it) },
                errorCode?.let { FormErrorCode(code = it) },
            ),
        )
    }

    /**
     * Builds one Action event from the fixed module, label, name, flow and stage properties, then
     * the caller's extras, then the property and branch ids. Because these are joined as sets,
     * equal entries appear only once.
     */
    private fun trackAction(
        module: String,
        flow: String,
        stage: String,
        extras: Set<AnalyticsProperty> = emptySet(),
    ) {
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.MyPlaces,
                    channel = channel,
                    screenName = ScreenName.MyPlacesPDP,
                    extras = setOf(
                        Module(module = module),
                        FormLabel(label = label),
                        FormName(name = "my places"),
                        FormFlow(flow = flow),
                        FormStage(stage = stage),
                    ) + extras + setOfNotNull(
                        propertyDetails?.let {
                            // PropertyId and BranchId are both added only when propertyDetails is
                            // non-null; forms without property details send neither.
                            PropertyId(propertyId = it.propertyId)
                        },
                        propertyDetails?.let { BranchId(branchId = it.branchId) },
                    ),
                ),
            )
        }
    }

    /**
     * Builds one tracker per form from the per-session values; the mapper, use case and dispatcher
     * come from whatever implements it.
     */
    interface Factory {
        fun create(
            form: MyPlaceForm,
            positionInList: Int?,
            formType: FormType,
            formContext: FormContext,
            propertyDetails: MyPlacesPropertyDetails?,
        ): MyPlaceFormTracker
    }
}

/**
 * The form validation reported beside a save status: it succeeds or fails with the save.
 */
private fun FormInputStatus.toFormValidation(): FormValidation = when (this) {
    // Any status other than success or failure, such as attempt, reports FormValidation.attempt.
    FormInputStatus.success -> FormValidation.success
    FormInputStatus.failure -> FormValidation.failure
    else -> FormValidation.attempt
}
