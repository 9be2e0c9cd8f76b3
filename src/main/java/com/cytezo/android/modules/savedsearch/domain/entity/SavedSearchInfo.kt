package com.cytezo.android.modules.savedsearch.domain.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What a listing response says about the signed-in user's saved search for the same criteria:
 * its id and how its alerts are sent. Absent when the search is not saved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedSearchInfo(
    @JsonProperty("id") val id: Long,
    @JsonProperty("frequency") val frequency: Int?,
    @JsonProperty("pushNotificationEnabled") val pushNotifications: Boolean = false,
)
