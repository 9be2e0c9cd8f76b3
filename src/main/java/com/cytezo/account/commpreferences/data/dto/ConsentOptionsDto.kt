/*
 * Jackson JSON shape for a consumer's consent options, whose "permissions" array is read into
 * consents.
 */
package com.cytezo.account.commpreferences.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsentOptionsDto(
    @JsonProperty("siteId")
    val siteId: Int?,
    @JsonProperty("consumerUuid")
    val consumerUuid: String?,
    @JsonProperty("permissions")
    val consents: List<PermissionDto>,
)
