/*
 * Holds the detail record for one sold property as Jackson reads it from JSON. Address, location,
 * transactions and disclaimer are nested objects that must be present, while property details,
 * local insights, info and mortgage-in-principle blocks are optional. Every property binds its
 * JSON key on both the constructor parameter and the backing field, so reading and writing use the
 * same key names.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.sold.results.data.SoldPropertyDisclaimerDto

/**
 * The JSON key "source" binds to disclaimerSource, so renaming that property must keep the key.
 * Non-nullable reference properties reject null when the constructor runs, while the nullable ones
 * accept it.
 */
data class SoldPropertyDto(
    @param:JsonProperty("detailUrl") @field:JsonProperty("detailUrl") val detailUrl: String,
    @param:JsonProperty("encryptedUprn") @field:JsonProperty("encryptedUprn") val encryptedUprn: String,
    @param:JsonProperty("propertyType") @field:JsonProperty("propertyType") val propertyType: String?,
    @param:JsonProperty("address") @field:JsonProperty("address") val address: SoldPropertyDisplayAddressDto,
    @param:JsonProperty("oavEnabled") @field:JsonProperty("oavEnabled") val oavEnabled: Boolean?,
    @param:JsonProperty("transactions") @field:JsonProperty("transactions") val transactions: List<SoldPropertyTransactionDto>,
    @param:JsonProperty("location") @field:JsonProperty("location") val location: SoldPropertyLocationDto,
    @param:JsonProperty("propertyDetails") @field:JsonProperty("propertyDetails") val propertyDetails: SoldPropertyDetailsDto?,
    @param:JsonProperty("localInsights") @field:JsonProperty("localInsights") val localInsights: SoldPropertyLocalInsightsDto?,
    @param:JsonProperty("source") @field:JsonProperty("source") val disclaimerSource: String,
    @param:JsonProperty("disclaimer") @field:JsonProperty("disclaimer") val disclaimer: SoldPropertyDisclaimerDto,
    @param:JsonProperty("propertyInfo") @field:JsonProperty("propertyInfo") val propertyInfo: SoldPropertyInfoDto?,
    @param:JsonProperty("mortgageInPrinciple") @field:JsonProperty("mortgageInPrinciple") val mortgageInPrinciple: SoldMortgageInPrincipleDto?
)
