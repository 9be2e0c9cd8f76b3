/*
 * Carries a weekday list and one time slot, mapped by Jackson to the JSON keys weekDays and
 * timeSlot.
 */
package com.cytezo.android.modules.email.newhomes.data.network

import com.fasterxml.jackson.annotation.JsonProperty

data class NewHomesAppointmentRequestDto(
    @JsonProperty("weekDays")
    val weekDays: List<String>,
    @JsonProperty("timeSlot")
    val timeSlot: String
)
