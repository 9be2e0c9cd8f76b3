package com.cytezo.account.commpreferences.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ConsentOptionDto(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("email")
    val contactByEmail: Boolean,
    @JsonProperty("sms")
    val contactBySms: Boolean,
)
