/*
 * Carries rental terms as plain strings, so deposit and availability date are not parsed into
 * numbers or dates; only lettingFeesMessage may be null.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class LettingInfoDto(
    @JsonProperty("deposit")
    val deposit: String,
    @JsonProperty("furnishDisplayType")
    val furnishDisplayType: String,
    @JsonProperty("letDateAvailable")
    val letDateAvailable: String,
    @JsonProperty("lettingFeesMessage")
    val lettingFeesMessage: String?
)
