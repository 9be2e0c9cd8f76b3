/*
 * Holds a property's affordability settings read from JSON: a disclaimer, interest-rate, loan-term
 * and deposit-percentage defaults and bounds, and a price, each bound to a JSON key of the same
 * name.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property carries JsonProperty on both the constructor parameter and the backing field, so
 * Jackson uses the same key whether it builds the object through the constructor or reads and
 * writes the field; as a data class it also gets value-based equals, hashCode and copy.
 */
data class AffordabilityDto(
    @param:JsonProperty("disclaimer")
    @field:JsonProperty("disclaimer")
    val disclaimer: String,
    @param:JsonProperty("averageInterestRate")
    @field:JsonProperty("averageInterestRate")
    val averageInterestRate: Double,
    @param:JsonProperty("defaultTermYears")
    @field:JsonProperty("defaultTermYears")
    val defaultTermYears: Int,
    @param:JsonProperty("defaultDepositPercentage")
    @field:JsonProperty("defaultDepositPercentage")
    val defaultDepositPercentage: Int,
    @param:JsonProperty("exclusiveMinInterestRate")
    @field:JsonProperty("exclusiveMinInterestRate")
    val exclusiveMinInterestRate: Double,
    @param:JsonProperty("depositPercentageHint")
    @field:JsonProperty("depositPercentageHint")
    val depositPercentageHint: Int,
    @param:JsonProperty("maxInterestRate")
    @field:JsonProperty("maxInterestRate")
    val maxInterestRate: Double,
    @param:JsonProperty("minTermYears")
    @field:JsonProperty("minTermYears")
    val minTermYears: Int,
    @param:JsonProperty("maxTermYears")
    @field:JsonProperty("maxTermYears")
    val maxTermYears: Int,
    @param:JsonProperty("minDepositPercentage")
    @field:JsonProperty("minDepositPercentage")
    val minDepositPercentage: Int,
    @param:JsonProperty("maxDepositPercentage")
    @field:JsonProperty("maxDepositPercentage")
    val maxDepositPercentage: Int,
    @param:JsonProperty("price")
    @field:JsonProperty("price")
    val price: Long
)
