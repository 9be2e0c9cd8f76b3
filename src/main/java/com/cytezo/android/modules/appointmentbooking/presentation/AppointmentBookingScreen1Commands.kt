/*
 * Closed set of one-shot actions for the first booking screen's UI: navigate to a route, show a
 * date picker limited to available dates for one field, or finish.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingField
import com.cytezo.routes.Route
import java.util.Calendar

public sealed interface AppointmentBookingScreen1Commands {

    public data class NavigateTo(
        val route: Route,
        val requestCode: Int? = null
    ) : AppointmentBookingScreen1Commands

    public data class ShowDatePicker(
        val availableDates: Set<Calendar>,
        val selectedDay: Calendar?,
        val field: AppointmentBookingField
    ) : AppointmentBookingScreen1Commands

    public object Finish : AppointmentBookingScreen1Commands
}
