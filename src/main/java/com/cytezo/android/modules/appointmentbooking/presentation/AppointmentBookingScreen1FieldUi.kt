/*
 * Names the three date and three time-slot fields on screen 1.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

public enum class AppointmentBookingScreen1FieldUi {
    Date1, Date2, Date3, TimeSlot1, TimeSlot2, TimeSlot3
}
