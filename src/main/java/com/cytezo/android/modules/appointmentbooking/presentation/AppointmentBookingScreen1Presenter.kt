/*
 * Drives the first step of booking a viewing: it loads the property's booking overview for a
 * signed-in user, gathers two dates and the time slots chosen for each into a form builder, and on
 * continue validates the form and moves to the second step with the form and overview. View calls
 * go through a nullable view, and tracking calls run through background. The lateinit overview is
 * set only after a successful load, and the tracking in the form setters and backPressed reads it
 * only once that load has finished.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

import android.app.Activity
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.appointmentbooking.AppointmentBookingRoutes
import com.cytezo.android.modules.appointmentbooking.domain.toPropertyInfo
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingForm
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview
import com.cytezo.android.modules.appointmentbooking.domain.entity.TimeSlots
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingPropertyInfo
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker
import com.cytezo.android.modules.appointmentbooking.domain.track.ValidationError
import com.cytezo.android.modules.appointmentbooking.domain.usecase.GetAppointmentBookingOverviewUseCase
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingScreen1View
import com.cytezo.android.modules.auth.domain.AuthContext
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import kotlinx.coroutines.Job
import org.threeten.bp.LocalDate

/**
 * Sent with the sign-in navigation and matched in handleResult to tell that screen's result apart
 * from others.
 */
private const val REQUEST_SIGN_IN = 1001

class AppointmentBookingScreen1Presenter(
    private val getAppointmentBookingOverviewUseCase: GetAppointmentBookingOverviewUseCase,
    private val authContext: AuthContext,
    private val tracker: AppointmentBookingTracker,
    private val propertyId: Long,
    private val branchId: Long,
    view: AppointmentBookingScreen1View,
    dispatchers: CoroutineDispatchers
) : BasePresenter<AppointmentBookingScreen1View>(dispatchers, view) {
    /**
     * Assigned only in appointmentOverviewSuccess; selectContinue checks isInitialized before
     * reading it.
     */
    private lateinit var overview: AppointmentBookingOverview
    /**
     * Collects the user's choices as they happen; selectContinue turns a snapshot of it into a
     * form with build().
     */
    private var model = AppointmentBookingForm.Builder()

    fun resumed() {
        // track when resumed
        background { tracker.registerView(propertyId, branchId) }
    }

    /**
     * Only a return from sign-in with RESULT_OK reloads the overview; any other case goes back,
     * e.g. requestCode 1001 with RESULT_CANCELED, or any other request code.
     */
    fun handleResult(requestCode: Int, resultCode: Int) {
        when {
            requestCode == REQUEST_SIGN_IN && resultCode == Activity.RESULT_OK -> {
                getAppointmentOverview()
            }
            else -> view?.goBack()
        }
    }

    /**
     * Shows loading first. Every branch then ends loading: success and failure through their
     * handlers, and the unauthenticated branch directly.
     */
    fun getAppointmentOverview(): Job = interact {
        view?.showLoading()

        if (authContext.isUserAuthenticated()) {
            io { getAppointmentBookingOverviewUseCase.execute(propertyId) }
                .onSuccess { appointmentBookingOverview ->
                    appointmentOverviewSuccess(appointmentBookingOverview)
                }
                .onFailure { error ->
                    appointmentOverviewFailure(error)
                }
        } else {
            // The use case is not called when no user is signed in.
            view?.showUnauthorisedError()
            view?.hideLoading()
        }
    }

    fun setDate1Field(date: LocalDate) {
        trackFormInteraction()
        model.date1(date)
        // Time slots for a date are only offered once that date has been picked.
        view?.enableTimeSlotsForDate1()
    }

    fun setDate2Field(date: LocalDate) {
        trackFormInteraction()
        model.date2(date)
        view?.enableTimeSlotsForDate2()
    }

    /**
     * The view reports each toggle; true adds the slot to date 1's set and false removes it.
     */
    fun setDate1TimeSlot(timeSlot: TimeSlots, isSelected: Boolean) {
        trackFormInteraction()
        if (isSelected) {
            model.addDate1TimeSlot(timeSlot)
        } else {
            model.removeDate1TimeSlot(timeSlot)
        }
    }

    fun setDate2TimeSlot(timeSlot: TimeSlots, isSelected: Boolean) {
        trackFormInteraction()
        if (isSelected) {
            model.addDate2TimeSlot(timeSlot)
        } else {
            model.removeDate2TimeSlot(timeSlot)
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so the view shows every error
     * together and the tracked set holds each one. E.g. both dates set to the same day with slots
     * chosen gives only DUPLICATE_DATE.
     */
    fun selectContinue() {
        val form = model.build()
        var isValid = true

        val validationErrors = mutableSetOf<ValidationError>()

        if (form.date1 == null) {
            view?.showDate1Error()
            isValid = false
            validationErrors.add(ValidationError.DATE_SLOT_1)
        }

        if (form.date2 == null) {
            view?.showDate2Error()
            isValid = false
            validationErrors.add(ValidationError.DATE_SLOT_2)
        }

        // Null and an empty set of slots both count as no slot chosen.
        if (form.date1Availability.isNullOrEmpty()) {
            view?.showDate1TimeSlotsError()
            isValid = false
            validationErrors.add(ValidationError.TIME_SLOT_1)
        }

        if (form.date2Availability.isNullOrEmpty()) {
            view?.showDate2TimeSlotsError()
            isValid = false
            validationErrors.add(ValidationError.TIME_SLOT_2)
        }

        // Both non-null checks stop two unset dates from also counting as a duplicate, since null
        // equals null.
        if (form.date1 != null && form.date2 != null && form.date1 == form.date2) {
            view?.showDuplicateDatesError()
            isValid = false
            validationErrors.add(ValidationError.DUPLICATE_DATE)
        }

        // Without a loaded overview nothing is tracked and continuing is blocked, because the next
        // route needs the overview.
        if (::overview.isInitialized) {
            background {
                tracker.continueAttempt(overview.toPropertyInfo())
                if (isValid) {
                    tracker.continueSuccess(overview.toPropertyInfo())
                } else {
                    tracker.continueFailure(overview.toPropertyInfo(), validationErrors)
                }
            }
        } else {
            isValid = false
        }

        // isValid can only be true here when overview is initialized, which the route below relies
        // on.
        if (isValid) {
            view?.navigateTo(
                AppointmentBookingRoutes.createAppointmentBookingScreen2Route(form, overview)
            )
        }
    }

    /**
     * The request code routes the sign-in result back to handleResult.
     */
    fun navigateToSignIn() {
        view?.navigateTo(
            UserAccountRoutes.createSignInRoute(),
            REQUEST_SIGN_IN
        )
        background {
            // Property info is built from the constructor ids with null as its third argument, not
            // from overview.
            tracker.navigatedTo(
                AppointmentBookingPropertyInfo(propertyId, branchId, null),
                ScreenName.Login
            )
        }
    }

    fun backPressed() {
        if (::overview.isInitialized) {
            background { tracker.navigatedTo(overview.toPropertyInfo(), ScreenName.PropertyDetails) }
        }
    }

    /**
     * Loading is hidden first; an unauthorised error gets its own message, and every other error
     * shows the general API error.
     */
    private fun appointmentOverviewFailure(error: Throwable) {
        view?.hideLoading()
        when {
            error.isUnauthorised() -> view?.showUnauthorisedError()
            else -> view?.showApiError()
        }
    }

    private fun appointmentOverviewSuccess(appointmentBookingOverview: AppointmentBookingOverview) {
        overview = appointmentBookingOverview
        view?.hideLoading()
    }

    /**
     * Called by every date and time-slot setter before the model changes.
     */
    private fun trackFormInteraction() {
        // Only track form interation (ie. not navigation, etc.)
        if (::overview.isInitialized) {
            background { tracker.formInteraction(overview.toPropertyInfo()) }
        }
    }

    /**
     * Holds the dependencies shared by all screens; create adds the per-screen view, tracker and
     * ids.
     */
    class Factory(
        private val getAppointmentBookingOverviewUseCase: GetAppointmentBookingOverviewUseCase,
        private val authContext: AuthContext,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(
            view: AppointmentBookingScreen1View,
            tracker: AppointmentBookingTracker,
            propertyId: Long,
            branchId: Long
        ): AppointmentBookingScreen1Presenter =
            AppointmentBookingScreen1Presenter(
                getAppointmentBookingOverviewUseCase = getAppointmentBookingOverviewUseCase,
                authContext = authContext,
                tracker = tracker,
                propertyId = propertyId,
                branchId = branchId,
                view = view,
                dispatchers = dispatchers
            )
    }
}
