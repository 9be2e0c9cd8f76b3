package com.cytezo.android.modules.email.domain.entity

import com.cytezo.android.modules.permissions.data.PermissionsDto
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer of the enquiry endpoints. Every field may be missing; permissions are present only when
 * the user's marketing permissions are known.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EnquiryResponse(
    @JsonProperty("consumerUuid") val consumerUuid: String? = null,
    @JsonProperty("siteId") val siteId: Int? = null,
    @JsonProperty("permissions") val permissions: PermissionsDto? = null,
    @JsonProperty("showMarketingConsent") val showMarketingConsent: Boolean? = null,
    @JsonProperty("enquiryUuid") val enquiryUuid: String? = null,
)
