/*
 * Describes the JSON of a property enquiry. The top level carries the property, the contact block
 * and the answers to the selling or renting questions. A nested block carries the
 * pre-qualification answers. Each of the three classes drops its own null fields, since each
 * carries the inclusion annotation.
 */
package com.cytezo.android.modules.email.data.network

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of a property enquiry. Null fields are left out of the JSON; the pre-qualification answers
 * are set only on pre-qualified enquiries.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PropertyEnquiryRequestDto(
    @JsonProperty("propertyId") val propertyId: Long,
    @JsonProperty("userDetails") val userDetails: UserDetailsDto,
    @JsonProperty("userComments") val userComments: String?,
    @JsonProperty("propertyValuationRequested") val propertyValuationRequested: Boolean?,
    @JsonProperty("sellingSituationType") val sellingSituationType: String?,
    @JsonProperty("rentingSituationType") val rentingSituationType: String?,
    @JsonProperty("preQualification") val preQualification: PreQualificationDto? = null,
) {
    /**
     * Every contact field is nullable, so a preference never saved is simply absent from the JSON.
     * addressId is set only for a listed address, while address holds the display text.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class UserDetailsDto(
        @JsonProperty("firstName") val firstName: String?,
        @JsonProperty("lastName") val lastName: String?,
        @JsonProperty("email") val email: String?,
        @JsonProperty("telephone") val telephone: String?,
        @JsonProperty("addressId") val addressId: String?,
        @JsonProperty("address") val address: String?,
        @JsonProperty("postcode") val postcode: String?,
        @JsonProperty("countryCode") val countryCode: String?,
    )

    /**
     * Only employmentStatus is required. creditCheck is a loose map whose keys are chosen by the
     * mapper, not by this class.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class PreQualificationDto(
        @JsonProperty("employmentStatus") val employmentStatus: String,
        @JsonProperty("moveInDate") val moveInDate: String?,
        @JsonProperty("lengthOfTenancy") val lengthOfTenancy: String?,
        @JsonProperty("moveInWith") val moveInWith: String?,
        @JsonProperty("adults") val adults: Int?,
        @JsonProperty("children") val children: Int?,
        @JsonProperty("pets") val pets: Boolean?,
        @JsonProperty("smokers") val smokers: Boolean?,
        @JsonProperty("userComments") val userComments: String?,
        @JsonProperty("creditCheck") val creditCheck: Map<String, Any?>?,
    )
}
