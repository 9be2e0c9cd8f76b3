/*
 * JSON result of a submission, which may carry a consumer identity and permissions.
 */
package com.cytezo.valuation.data.submission

import com.fasterxml.jackson.annotation.JsonProperty

data class ValuationSubmissionDto(
    @JsonProperty("siteId")
    val siteId: Int?,
    @JsonProperty("consumerUuid")
    val consumerUuid: String?,
    @JsonProperty("permissions")
    val permissions: PermissionsDto?
)
