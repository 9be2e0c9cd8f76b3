/*
 * Runs the second page of an appointment booking form. It keeps a form builder seeded from the
 * incoming form, stores each field the view reports, and sends values and error states back to the
 * view. `created` must run before any setter or `selectContinue`, because they all use the
 * builder. Each field change and each continue press also starts tracking work in `background`,
 * using property info derived from the overview. On continue, move-by and move-with are checked,
 * the outcome is tracked, and only a valid page navigates to screen 3 with the built form and the
 * overview.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

import com.cytezo.android.modules.appointmentbooking.AppointmentBookingRoutes
import com.cytezo.android.modules.appointmentbooking.domain.toPropertyInfo
import com.cytezo.android.modules.appointmentbooking.domain.entity.AdverseCredit
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingForm
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview
import com.cytezo.android.modules.appointmentbooking.domain.entity.EmploymentStatus
import com.cytezo.android.modules.appointmentbooking.domain.entity.MoveBy
import com.cytezo.android.modules.appointmentbooking.domain.entity.MoveWith
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker
import com.cytezo.android.modules.appointmentbooking.domain.track.ValidationError
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingScreen2View
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter

class AppointmentBookingScreen2Presenter(
    private val overview: AppointmentBookingOverview,
    private val tracker: AppointmentBookingTracker,
    view: AppointmentBookingScreen2View,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<AppointmentBookingScreen2View>(
    coroutineDispatchers = dispatchers,
    view = view,
) {

    /**
     * Declared `lateinit`, so any setter or `selectContinue` that runs before `created` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var model: AppointmentBookingForm.Builder

    fun created(form: AppointmentBookingForm) {
        model = form.toBuilder()
    }

    /**
     * Registers a view on every resume, so a screen that is resumed several times is tracked each
     * time.
     */
    fun resumed() {
        background {
            val propertyInfo = overview.toPropertyInfo()

            tracker.registerView(
                propertyId = propertyInfo.propertyId,
                branchId = propertyInfo.branchId
            )
        }
    }

    fun backPressed() {
        background {
            val propertyInfo = overview.toPropertyInfo()

            tracker.navigatedTo(
                propertyInfo = propertyInfo,
                screenNameAppointmentBook1 = ScreenName.BookAppointmentScreenOne
            )
        }
    }

    /**
     * Passes the overview's minimum required income to the view so it can show it in the income
     * tick box.
     */
    fun configTickBox() {
        view?.setMinimumIncome(overview.minimumRequiredIncome)
    }

    /**
     * An `UNKNOWN` choice is still stored in the model; only the error marker changes here, and
     * `selectContinue` checks the field again.
     */
    fun setMoveByField(moveBy: MoveBy) {
        trackUserStartingInteraction()

        if (moveBy == MoveBy.UNKNOWN) {
            view?.setMoveByError()
        } else {
            view?.removeMoveByError()
        }
        model.moveBy(moveBy)
        view?.setMoveBy(moveBy)
    }

    fun setMoveWithField(moveWith: MoveWith) {
        trackUserStartingInteraction()

        if (moveWith == MoveWith.UNKNOWN) {
            view?.setMoveWithError()
        } else {
            view?.removeMoveWithError()
        }

        model.moveWith(moveWith)
        view?.setMoveWith(moveWith)
    }

    /**
     * Employment status is never validated on this page; it is only stored, shown and passed to
     * tracking.
     */
    fun setEmploymentStatusField(employmentStatus: EmploymentStatus) {
        trackUserStartingInteraction()

        model.employmentStatus(employmentStatus)
        view?.setEmploymentStatus(employmentStatus)
    }

    fun setIncomeSatisfactory(incomeSatisfactory: Boolean) {
        trackUserStartingInteraction()

        model.incomeSatisfactory(incomeSatisfactory)
    }

    /**
     * Takes no input and always records `NO_ADVERSE_CREDIT`.
     */
    fun setAdverseCredit() {
        trackUserStartingInteraction()

        model.adverseCredit(AdverseCredit.NO_ADVERSE_CREDIT)
    }


    /**
     * Validation runs synchronously on the built snapshot. Example: if moveBy is null and moveWith
     * is set, pageValid becomes false, the errors are {MOVE_BY}, only the move-by error is shown,
     * continueFailure is tracked and no navigation happens.
     */
    fun selectContinue() {
        val form = model.build()
        var pageValid = true
        val validationErrors = mutableSetOf<ValidationError>()


        if (form.moveBy == null || form.moveBy == MoveBy.UNKNOWN) {
            view?.setMoveByError()
            pageValid = false
            validationErrors.add(ValidationError.MOVE_BY)
        }

        if (form.moveWith == null || form.moveWith == MoveWith.UNKNOWN) {
            view?.setMoveWithError()
            pageValid = false
            validationErrors.add(ValidationError.MOVE_WITH)
        }

        // The tracking block captures the already built form and the validation result.
        // `continueAttempt` is always sent first, then exactly one of success or failure.
        background {
            val propertyInfo = overview.toPropertyInfo()

            tracker.continueAttempt(
                propertyInfo,
                moveBy = form.moveBy,
                moveWith = form.moveWith,
                employmentStatus = form.employmentStatus
            )

            if (pageValid) {
                tracker.continueSuccess(
                    propertyInfo = propertyInfo,
                    moveBy = form.moveBy,
                    moveWith = form.moveWith,
                    employmentStatus = form.employmentStatus
                )
            } else {

                tracker.continueFailure(
                    propertyInfo = propertyInfo,
                    validationErrors = validationErrors,
                    moveBy = form.moveBy,
                    moveWith = form.moveWith,
                    employmentStatus = form.employmentStatus,
                )
            }
        }
        // Navigation does not wait for the background tracking to finish.
        if (pageValid) {
            view?.navigateTo(
                AppointmentBookingRoutes.createAppointmentBookingScreen3Route(
                    form,
                    overview
                )
            )
        }
    }

    /**
     * Called on every field change, not only the first one, so `formInteraction` is sent once per
     * user edit.
     */
    private fun trackUserStartingInteraction() {
        background {
            val propertyInfo = overview.toPropertyInfo()

            tracker.formInteraction(propertyInfo)
        }
    }


    /**
     * Holds the shared dispatchers, so callers only supply the view, overview and tracker for each
     * screen.
     */
    class Factory(private val dispatchers: CoroutineDispatchers) {

        fun create(
            view: AppointmentBookingScreen2View,
            overview: AppointmentBookingOverview,
            tracker: AppointmentBookingTracker,
        ): AppointmentBookingScreen2Presenter = AppointmentBookingScreen2Presenter(
            overview = overview,
            tracker = tracker,
            view = view,
            dispatchers = dispatchers,
        )

    }
}
