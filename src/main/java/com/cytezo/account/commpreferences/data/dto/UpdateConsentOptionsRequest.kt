/*
 * Jackson JSON shape carrying a site, a consumer, a PathToConsent create source and per-option
 * email/SMS flags, where every field may be null.
 */
package com.cytezo.account.commpreferences.data.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.domain.commspreferences.PathToConsent

data class UpdateConsentOptionsRequest(
    @JsonProperty("siteId")
    val siteId: Int?,
    @JsonProperty("consumerUuid")
    val consumerUuid: String?,
    @JsonProperty("createSource")
    val createSource: PathToConsent?,
    @JsonProperty("permissions")
    val permissions: List<ConsentOptionDto>?,
)
