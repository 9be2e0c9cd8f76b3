/*
 * Describes one checklist step with its alias, title, rich-text body and completion flag, plus an
 * optional provider logo URL and call to action.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * optional is a nullable Boolean, so callers must tell null apart from false, whereas isCompleted
 * is always a plain true or false.
 */
data class RenterChecklistsUserProgressionStepDto(
    @param:JsonProperty("alias") @field:JsonProperty("alias") val alias: String,
    @param:JsonProperty("title") @field:JsonProperty("title") val title: String,
    @param:JsonProperty("content") @field:JsonProperty("content") val content: List<RichTextDto>,
    @param:JsonProperty("isCompleted") @field:JsonProperty("isCompleted") val isCompleted: Boolean,
    @param:JsonProperty("optional") @field:JsonProperty("optional") val optional: Boolean?,
    @param:JsonProperty("providerLogoURL") @field:JsonProperty("providerLogoURL") val providerLogoURL: String?,
    @param:JsonProperty("callToAction") @field:JsonProperty("callToAction") val callToAction: RenterChecklistsUserProgressionStepCallToActionDto?,
)
