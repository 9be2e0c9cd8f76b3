/*
 * Request body with one flag; the getter annotation keeps the JSON key as isCompleted.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateStepRequestDto(
    @get:JsonProperty("isCompleted") val isCompleted: Boolean,
)
