package com.cytezo.android.modules.notification.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The agent's branch on an alert's property card. Only the id and name are always sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertShortlistBranchDto(
    @JsonProperty("identifier") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("brandName") val brandName: String?,
    @JsonProperty("logoUrl") val logoUrl: String?,
    @JsonProperty("telephoneNumber") val telephoneNumber: String?,
)
