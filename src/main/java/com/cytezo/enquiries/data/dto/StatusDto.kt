/*
 * Holds a status code and its display title. canCreateChecklist is a nullable Boolean, so when the
 * flag is absent it stays null rather than becoming false.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class StatusDto(
    @param:JsonProperty("status") @field:JsonProperty("status")
    val status: String,
    @param:JsonProperty("title") @field:JsonProperty("title")
    val title: String,
    @param:JsonProperty("canCreateChecklist") @field:JsonProperty("canCreateChecklist")
    val canCreateChecklist: Boolean?
)
