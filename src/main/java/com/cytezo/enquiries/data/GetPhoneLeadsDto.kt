/*
 * Request body listing locally recorded phone calls, serialised under the phoneLeads key.
 */
package com.cytezo.enquiries.data

import com.fasterxml.jackson.annotation.JsonProperty

internal data class GetPhoneLeadsDto(
        @JsonProperty("phoneLeads") val phoneLeads: List<PhoneLeadPropertyDto>,
)
