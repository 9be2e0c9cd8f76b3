/*
 * Jackson-bound lettings enquiry info: a required hasPreQual flag plus optional minimumIncome and
 * leadType strings.
 */
package com.cytezo.android.modules.email.data.network

import com.fasterxml.jackson.annotation.JsonProperty

data class LettingsEnquiryInfoDto(
    @JsonProperty("hasPreQual") val hasPreQual: Boolean,
    @JsonProperty("minimumIncome") val minimumIncome: String?,
    @JsonProperty("leadType") val leadType: String?
)
