/*
 * Declares the first booking step's callbacks for per-date and per-time-slot errors, loading,
 * failures, enabling slots and navigation.
 */
package com.cytezo.android.modules.appointmentbooking.ui

import com.cytezo.routes.Route

interface AppointmentBookingScreen1View {

    /**
     * Calling navigateTo with only a route resolves to the one-parameter overload, not this
     * default.
     */
    fun navigateTo(route: Route, requestCode: Int? = null)

    fun showDate1Error()

    fun showDate2Error()

    fun showDate1TimeSlotsError()

    fun showDate2TimeSlotsError()

    fun showUnauthorisedError()

    fun hideLoading()

    fun showLoading()

    fun navigateTo(route: Route)

    fun showDuplicateDatesError()

    fun goBack()

    fun showApiError()

    fun enableTimeSlotsForDate1()

    fun enableTimeSlotsForDate2()
}
