package com.cytezo.android.modules.savedsearch.data.network.dto

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null pushNotifications is left out of the body, so the service keeps its current setting.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateSavedSearchRequest(
    @JsonProperty("frequency") val frequency: Int,
    @JsonProperty("pushNotifications") val pushNotifications: Boolean?,
)
