/*
 * Runs the first step of appointment booking: once the user is signed in it loads the property's
 * booking overview, and otherwise it sends them to sign-in and reloads when they come back with an
 * OK result. The user picks up to three dates and a time slot for each. Every choice is written to
 * the form and mirrored into the Data UI state through uiMapper. On Next the form is validated:
 * valid data is handed to the flow use case before navigating to screen 2, while invalid data
 * shows the errors and scrolls to the first one. The lateinit overview, set by a successful load,
 * is shared by tracking and navigation, and tracker calls run in the background.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

import android.app.Activity
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.appointmentbooking.AppointmentBookingRoutes
import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker
import com.cytezo.android.modules.appointmentbooking.domain.toPropertyInfo
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBooking1
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview
import com.cytezo.android.modules.appointmentbooking.domain.entity.TimeSlots
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingField
import com.cytezo.android.modules.appointmentbooking.domain.usecase.AppointmentBookingFlowScreen1
import com.cytezo.android.modules.appointmentbooking.domain.usecase.GetAppointmentBookingOverviewUseCase
import com.cytezo.android.modules.appointmentbooking.ui.compose.TimeSlotPickerState
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.utils.DateUseCase
import com.cytezo.utility.toCalendar
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.domain.auth.AuthContext
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.LocalDate

class AppointmentBookingScreen1ViewModel(
    private val getAppointmentBookingOverviewUseCase: GetAppointmentBookingOverviewUseCase,
    private val authContext: AuthContext,
    private val uiMapper: AppointmentBookingScreen1UiMapper,
    private val form: AppointmentBookingScreen1Form,
    private val dateUseCase: DateUseCase,
    private val appointmentBookingFlowUseCase: AppointmentBookingFlowScreen1,
    private val tracker: AppointmentBookingTracker,
    private val propertyEnquiryInfo: PropertyEnquiryInfo,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<AppointmentBookingScreen1UiState, AppointmentBookingScreen1Commands>(
    AppointmentBookingScreen1UiState.Loading,
    dispatchers
) {

    //region Properties

    private lateinit var overview: AppointmentBookingOverview
    /**
     * Both ids are read from propertyEnquiryInfo on each access, so they are usable before the
     * overview has loaded, for example in onResumed and onUnauthorisedError.
     */
    private val propertyId
        get() = propertyEnquiryInfo.id

    private val branchId
        get() = propertyEnquiryInfo.branchID

    /**
     * With the default MutableSharedFlow settings there is no replay, so a BringIntoView emitted
     * while nothing is collecting is dropped rather than queued.
     */
    private val _composeCommands =
        MutableSharedFlow<AppointmentBookingScreen1ComposeCommand>()

    val composeCommands: Flow<AppointmentBookingScreen1ComposeCommand> = _composeCommands

    //endregion

    init {
        // The auth check runs once at creation, so a signed-out user never triggers a load and
        // goes straight to sign-in.
        ui {
            if (authContext.isUserAuthenticated()) {
                requestAppointmentBookingOverview()
            } else {
                onUnauthorisedError()
            }
        }
    }

    //region Actions

    fun onResumed() {
        background { tracker.registerView(propertyId, branchId) }
    }

    /**
     * Finish is emitted first so leaving the screen does not wait on tracking.
     */
    fun onBackPressed() {
        emitCommand(AppointmentBookingScreen1Commands.Finish)

        background {
            // Back can be pressed while still loading or after a failed load, when overview is
            // unset, so the tracking call is skipped in those cases.
            if (::overview.isInitialized) {
                tracker.navigateBackToPropertyDetails(overview.toPropertyInfo())
            }
        }
    }

    fun onRefreshClicked() {
        requestAppointmentBookingOverview()
    }

    /**
     * The dates already held by the other two slots are excluded so one day cannot be chosen
     * twice, and setOfNotNull drops unset slots: if date2 is set and date3 is null, only date2 is
     * excluded.
     */
    fun onDate1Clicked() {
        val formData = form.state

        val exclusions = setOfNotNull(formData.date2, formData.date3)

        showDatePicker(exclusions, formData.date1, AppointmentBookingField.Date1)
    }

    fun onDate2Clicked() {
        val formData = form.state

        val exclusions = setOfNotNull(formData.date1, formData.date3)

        showDatePicker(exclusions, formData.date2, AppointmentBookingField.Date2)
    }

    fun onDate3Clicked() {
        val formData = form.state

        val exclusions = setOfNotNull(formData.date1, formData.date2)

        showDatePicker(exclusions, formData.date3, AppointmentBookingField.Date3)
    }

    /**
     * The form is updated even if the UI is not in Data; the picker's UI state only changes when
     * it is Enabled, which onDateSelected sets once a date exists.
     */
    fun onDate1TimeSlotSelected(timeSlot: TimeSlots) {
        ui {
            form.onTimeSlotForDate1Changed(timeSlot)

            val data = state.value as? AppointmentBookingScreen1UiState.Data ?: return@ui
            val timeSlotPickerState =
                data.firstTimeSlot as? TimeSlotPickerState.Enabled ?: return@ui

            _state.emit(
                data.copy(
                    firstTimeSlot = uiMapper.getUpdatedTimeSlotPickerState(timeSlotPickerState, timeSlot)
                )
            )
        }
    }

    fun onDate2TimeSlotSelected(timeSlot: TimeSlots) {
        ui {
            form.onTimeSlotForDate2Changed(timeSlot)

            val data = state.value as? AppointmentBookingScreen1UiState.Data ?: return@ui
            val timeSlotPickerState =
                data.secondTimeSlot as? TimeSlotPickerState.Enabled ?: return@ui

            _state.emit(
                data.copy(
                    secondTimeSlot = uiMapper.getUpdatedTimeSlotPickerState(timeSlotPickerState, timeSlot)
                )
            )
        }
    }

    fun onDate3TimeSlotSelected(timeSlot: TimeSlots) {
        ui {
            form.onTimeSlotForDate3Changed(timeSlot)

            val data = state.value as? AppointmentBookingScreen1UiState.Data ?: return@ui
            val timeSlotPickerState =
                data.thirdTimeSlot as? TimeSlotPickerState.Enabled ?: return@ui

            _state.emit(
                data.copy(
                    thirdTimeSlot = uiMapper.getUpdatedTimeSlotPickerState(timeSlotPickerState, timeSlot)
                )
            )
        }
    }

    fun onNextClicked() {
        ui {
            // Data is the only state with a form to submit; Loading and NoConnection ignore the
            // click.
            val data = state.value as? AppointmentBookingScreen1UiState.Data ?: return@ui

            // In this class Data is first emitted by appointmentOverviewSuccess right after
            // overview is assigned, so overview is set whenever this point is reached.
            background { tracker.continueAttempt(overview.toPropertyInfo()) }

            if (form.isValid()) {
                background { tracker.continueSuccess(overview.toPropertyInfo()) }

                val formData = form.state

                // The two requireNotNull calls depend on form.isValid having checked date1 and
                // date2; if either were null they would throw IllegalArgumentException. date3 and
                // the time slots pass through as they are.
                appointmentBookingFlowUseCase.setAppointmentBooking1(
                    AppointmentBooking1(
                        propertyId = propertyId,
                        branchId = branchId,
                        date1 = requireNotNull(formData.date1),
                        date2 = requireNotNull(formData.date2),
                        date3 = formData.date3,
                        timeSlot1 = formData.timeSlot1,
                        timeSlot2 = formData.timeSlot2,
                        timeSlot3 = formData.timeSlot3,
                    )
                )

                // The enquiry info is stored alongside the booking so the next screen gets it from
                // the flow use case rather than from this ViewModel.
                appointmentBookingFlowUseCase.setPropertyEnquiryInfo(propertyEnquiryInfo)

                val route = AppointmentBookingRoutes.createAppointmentBookingScreen2Route(overview)
                emitCommand(AppointmentBookingScreen1Commands.NavigateTo(route = route))
            } else {
                val errors = form.getErrors()
                // The error state is built from the current Data, so the dates and slots already
                // shown are kept.
                _state.emit(uiMapper.updateUiWithErrors(data, errors))

                // Only the first error field is brought into view; with no mappable field nothing
                // scrolls.
                uiMapper.getFirstErrorField(errors)?.let {
                    _composeCommands.emit(AppointmentBookingScreen1ComposeCommand.BringIntoView(it))
                }

                background { tracker.validationFailure(overview.toPropertyInfo(), errors.trackingErrors) }
            }
        }
    }

    fun handleResult(requestCode: Int, resultCode: Int) {
        ui {
            when (requestCode) {
                // Request code used when navigating to sign in
                1001 -> {
                    // Only code 1001, the one onUnauthorisedError sends, is handled. RESULT_OK
                    // reloads the overview, and any other result, such as the user backing out of
                    // sign-in, closes this screen.
                    if (resultCode == Activity.RESULT_OK) {
                        requestAppointmentBookingOverview()
                    } else {
                        emitCommandSync(AppointmentBookingScreen1Commands.Finish)
                    }
                }
            }
        }
    }

    fun onDateSelected(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        field: AppointmentBookingField
    ) {
        // The interaction is tracked before the date is stored and regardless of the current UI
        // state.
        trackFormInteraction(field)

        ui {
            val date = dateUseCase.getLocalDate(year, monthOfYear, dayOfMonth)

            // The when blocks cover all three AppointmentBookingField values, and the same field
            // picks the form property, the picker to enable and the state fields to replace.
            when (field) {
                AppointmentBookingField.Date1 -> form.date1 = date
                AppointmentBookingField.Date2 -> form.date2 = date
                AppointmentBookingField.Date3 -> form.date3 = date
            }

            val data = state.value as? AppointmentBookingScreen1UiState.Data ?: return@ui

            val dateState = uiMapper.getUpdatedDateState(date)
            val timeSlotState = uiMapper.getUpdatedByEnablingTimeSlotPickerState(
                when (field) {
                    AppointmentBookingField.Date1 -> data.firstTimeSlot
                    AppointmentBookingField.Date2 -> data.secondTimeSlot
                    AppointmentBookingField.Date3 -> data.thirdTimeSlot
                }
            )

            // Picking a date clears that date's error. Only date1 and date2 carry an error here,
            // matching date3 being optional in AppointmentBooking1.
            _state.emit(
                when (field) {
                    AppointmentBookingField.Date1 ->
                        data.copy(date1 = dateState, date1Error = null, firstTimeSlot = timeSlotState)
                    AppointmentBookingField.Date2 ->
                        data.copy(date2 = dateState, date2Error = null, secondTimeSlot = timeSlotState)
                    AppointmentBookingField.Date3 ->
                        data.copy(date3 = dateState, thirdTimeSlot = timeSlotState)
                }
            )
        }
    }
    //endregion

    private fun showDatePicker(
        exclusions: Set<LocalDate>,
        selectedDate: LocalDate?,
        field: AppointmentBookingField
    ) = ui {
        // The selectable window is tomorrow through six days ahead, and today is never offered.
        // For example, if today is day 10, the days are 11 to 16; if another slot already holds
        // day 12, the picker gets the five days 11, 13, 14, 15 and 16.
        val today = dateUseCase.getToday()
        val validStartDate = (1L..6L).map { today.plusDays(it) }
        val validDates = validStartDate.filter { it !in exclusions }
        // The dates become a set of Calendars because the date picker command takes Calendar
        // values, and the current selection is converted the same way.
        val allowedRange = validDates.map { it.toCalendar() }.toSet()

        emitCommandSync(
            AppointmentBookingScreen1Commands.ShowDatePicker(
                allowedRange = allowedRange,
                selectedDate = selectedDate?.toCalendar(),
                field = field
            )
        )
    }

    /**
     * The use case runs on io while the callbacks are chained inside ui, so success and failure
     * handling start from the ui coroutine.
     */
    private fun requestAppointmentBookingOverview() {
        ui {
            io { getAppointmentBookingOverviewUseCase.execute(propertyId) }
                .onSuccess(::appointmentOverviewSuccess)
                .onFailure(::appointmentOverviewFailure)
        }
    }

    private fun appointmentOverviewSuccess(appointmentBookingOverview: AppointmentBookingOverview) {
        ui {
            // overview is assigned before Data is emitted, so any action that reacts to the Data
            // state finds it set.
            overview = appointmentBookingOverview
            _state.emit(uiMapper.toUi(appointmentBookingOverview))
        }
    }

    /**
     * Unauthorised errors go to sign-in, and every other failure shows NoConnection, from which
     * onRefreshClicked retries the same request.
     */
    private fun appointmentOverviewFailure(error: Throwable) {
        if (error.isUnauthorised()) {
            onUnauthorisedError()
        } else {
            ui { _state.emit(AppointmentBookingScreen1UiState.NoConnection) }
        }
    }

    private fun onUnauthorisedError() {
        // Request code 1001 is what handleResult matches when the sign-in screen returns.
        emitCommand(
            AppointmentBookingScreen1Commands.NavigateTo(
                route = AppointmentBookingRoutes.createSignInRouteFromAppointmentBooking(),
                requestCode = 1001
            )
        )

        background {
            tracker.navigatedToSignIn(propertyId, branchId)
        }
    }

    private fun trackFormInteraction(field: AppointmentBookingField) {
        background {
            tracker.formInteraction(overview.toPropertyInfo(), field)
        }
    }

    /**
     * Factory takes only the tracker and the enquiry info; the constructor's other dependencies
     * are not part of its create signature.
     */
    interface Factory {
        fun create(
            tracker: AppointmentBookingTracker,
            propertyEnquiryInfo: PropertyEnquiryInfo
        ): AppointmentBookingScreen1ViewModel
    }
}
