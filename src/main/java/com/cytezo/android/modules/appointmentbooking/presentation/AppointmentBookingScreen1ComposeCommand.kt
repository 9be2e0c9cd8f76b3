/*
 * Command asking the UI to scroll a given screen-1 field into view.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

public sealed interface AppointmentBookingScreen1ComposeCommand {

    public data class BringIntoView(
        val field: AppointmentBookingScreen1FieldUi
    ) : AppointmentBookingScreen1ComposeCommand
}
