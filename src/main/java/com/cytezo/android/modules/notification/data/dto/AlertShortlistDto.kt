package com.cytezo.android.modules.notification.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer to an alert shortlist request: the saved search and the properties asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertShortlistDto(
    @JsonProperty("savedSearch") val savedSearch: AlertShortlistSavedSearchDto,
    @JsonProperty("properties") val properties: List<AlertShortlistPropertyDto>,
)
