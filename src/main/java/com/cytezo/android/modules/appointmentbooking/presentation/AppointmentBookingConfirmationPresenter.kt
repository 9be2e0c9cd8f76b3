/*
 * Drives the booking confirmation screen by recording analytics events through the tracker and
 * telling the view what to show or where to go. Each tracker call is wrapped in BasePresenter's
 * background block, and the matching view call is made directly afterwards. The view is nullable,
 * so any view call is skipped when no view is attached. Managing viewings takes two steps:
 * selectManageViewingButton shows a dialog, then selectOk opens the viewing manager.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

import com.cytezo.android.modules.appointmentbooking.AppointmentBookingRoutes
import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingPropertyInfo
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingConfirmationView
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * The same address is passed unchanged to the tracker event and, after tracker.decorateUrl, to the
 * view.
 */
private const val VIEWING_MANAGER_URL: String = "https://www.property-portal.example/user/enquiries"

public class AppointmentBookingConfirmationPresenter(
    private val branchName: String?,
    private val propertyInfo: AppointmentBookingPropertyInfo,
    private val tracker: AppointmentBookingTracker,
    view: AppointmentBookingConfirmationView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<AppointmentBookingConfirmationView>(dispatchers, view) {

    public interface Factory {
        public fun create(
            view: AppointmentBookingConfirmationView,
            branchName: String?,
            propertyInfo: AppointmentBookingPropertyInfo,
            tracker: AppointmentBookingTracker
        ): AppointmentBookingConfirmationPresenter
    }

    /**
     * Records a screen view with the property and branch ids on every resume, and sets the title
     * only when branchName is non-null.
     */
    override fun resume() {
        background {
            tracker.registerView(propertyInfo.propertyId, propertyInfo.branchId)
        }
        branchName?.let { view?.setConfirmationTitle(it) }
    }

    public fun navigateBack() {
        background {
            tracker.navigateBackToPropertyDetails(propertyInfo)
        }
        view?.navigateTo(
            AppointmentBookingRoutes.createPropertyDetailRouteWithClearTopFlag(propertyInfo.propertyId)
        )
    }

    /**
     * This leads to the same clear-top property route as navigateBack, and only the tracked event
     * differs.
     */
    public fun goToPropertyDetails() {
        background {
            tracker.navigatedToPropertyDetails(propertyInfo)
        }
        view?.navigateTo(
            AppointmentBookingRoutes.createPropertyDetailRouteWithClearTopFlag(propertyInfo.propertyId)
        )
    }

    public fun selectManageViewingButton() {
        view?.showDialog()
    }

    /**
     * Second step of the manage-viewings flow, expected after the dialog from
     * selectManageViewingButton.
     */
    public fun selectOk() {
        background {
            tracker.navigatedToMyViewings(propertyInfo, VIEWING_MANAGER_URL)
        }
        view?.openViewManager(tracker.decorateUrl(VIEWING_MANAGER_URL))
    }
}
