/*
 * Jackson-mapped request body that nests user details, buyer profile and an optional appointment
 * as JSON objects beside a property id; the appointment and the comments may be null.
 */
package com.cytezo.android.modules.email.newhomes.data.network

import com.fasterxml.jackson.annotation.JsonProperty

data class NewHomesRequestDto(
    @JsonProperty("propertyId")
    val propertyId: Long,
    @JsonProperty("userDetails")
    val userDetails: NewHomesUserDetailsDto,
    @JsonProperty("buyerProfile")
    val buyerProfile: NewHomesBuyerProfileDto,
    @JsonProperty("appointmentRequest")
    val appointmentRequest: NewHomesAppointmentRequestDto?,
    @JsonProperty("userComments")
    val userComments: String?
)
