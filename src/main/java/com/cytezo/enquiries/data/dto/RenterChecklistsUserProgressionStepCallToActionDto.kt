/*
 * Holds a step's call to action: the link text and the URL it points to.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistsUserProgressionStepCallToActionDto(
    @param:JsonProperty("text") @field:JsonProperty("text") val text: String,
    @param:JsonProperty("url") @field:JsonProperty("url") val url: String,
)
