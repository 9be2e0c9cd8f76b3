/*
 * Describes a valuation request as a Jackson-mapped data class. Each property has the same JSON
 * name on both the constructor parameter and the backing field, so Jackson uses the same key when
 * it builds the object through the constructor and when it writes it from the fields.
 */
package com.cytezo.valuation.data.submission

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only consumerUuid, addressId, comments and entrypoint are nullable. Every other property is
 * non-null, so a null for any of them fails when the object is constructed.
 */
data class ValuationSubmissionRequestDto(
    @param:JsonProperty("consumerUuid")
    @field:JsonProperty("consumerUuid")
    val consumerUuid: String?,
    @param:JsonProperty("addressId")
    @field:JsonProperty("addressId")
    val addressId: String?,
    @param:JsonProperty("address")
    @field:JsonProperty("address")
    val address: String,
    @param:JsonProperty("outcodeId")
    @field:JsonProperty("outcodeId")
    val outcodeId: Long,
    @param:JsonProperty("customerIds")
    @field:JsonProperty("customerIds")
    val customerIds: Set<Long>,
    @param:JsonProperty("email")
    @field:JsonProperty("email")
    val email: String,
    @param:JsonProperty("firstName")
    @field:JsonProperty("firstName")
    val firstName: String,
    @param:JsonProperty("lastName")
    @field:JsonProperty("lastName")
    val lastName: String,
    @param:JsonProperty("postcode")
    @field:JsonProperty("postcode")
    val postcode: String,
    @param:JsonProperty("telephone")
    @field:JsonProperty("telephone")
    val telephone: String,
    @param:JsonProperty("comments")
    @field:JsonProperty("comments")
    val comments: String?,
    @param:JsonProperty("entrypoint")
    @field:JsonProperty("entrypoint")
    val entrypoint: String?,
)
