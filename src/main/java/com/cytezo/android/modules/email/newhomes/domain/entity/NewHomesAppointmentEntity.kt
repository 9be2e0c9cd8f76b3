/*
 * Appointment preference: a set of weekdays, a nullable time slot and an optional message.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

data class NewHomesAppointmentEntity(
    val weekdays: Set<NewHomesWeekday>,
    val timeSlot: NewHomesTimeSlot?,
    val message: String? = null,
)
