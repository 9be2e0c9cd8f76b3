/*
 * Jackson JSON shape for one consent option's email and SMS choices.
 */
package com.cytezo.account.commpreferences.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsentOptionDto(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("email") @get:JsonProperty("email")
    val contactByEmail: Boolean,
    @JsonProperty("sms") @get:JsonProperty("sms")
    val contactBySms: Boolean,
)
