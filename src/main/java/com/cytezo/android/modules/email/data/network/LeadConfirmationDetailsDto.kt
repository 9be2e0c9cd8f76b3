/*
 * Jackson-bound response body of the lead confirmation endpoint, which LeadConfirmationMapper
 * turns into the domain model. The JSON key "branch" fills branchDetails, and
 * mortgageInPrincipleDto is the only field declared nullable, so it alone may be absent.
 */
package com.cytezo.android.modules.email.data.network

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.modules.property.data.dto.MortgageInPrincipleDto

data class LeadConfirmationDetailsDto(
    @JsonProperty("bedrooms") val bedrooms: Int,
    @JsonProperty("bathrooms") val bathrooms: Int,
    @JsonProperty("address") val address: String,
    @JsonProperty("propertySubType") val propertySubType: String,
    @JsonProperty("price") val price: String,
    @JsonProperty("branch") val branchDetails: LeadConfirmationBranchDetailsDto,
    @JsonProperty("mortgageInPrinciple") val mortgageInPrincipleDto: MortgageInPrincipleDto?,
    @JsonProperty("photos") val photos: List<LeadConfirmationPhotoDto>
)
