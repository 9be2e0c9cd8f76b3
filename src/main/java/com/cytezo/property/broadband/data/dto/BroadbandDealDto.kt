/*
 * Maps one broadband deal from JSON, nesting its provider and subscription objects alongside text
 * discount offers and a deal URL.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All five properties are declared non-null; discountOffers holds plain strings, not nested
 * objects.
 */
data class BroadbandDealDto(
    @param:JsonProperty(value = "dealName") @field:JsonProperty(value = "dealName") val dealName: String,
    @param:JsonProperty(value = "provider") @field:JsonProperty(value = "provider") val provider: BroadbandProviderDto,
    @param:JsonProperty(value = "discountOffers") @field:JsonProperty(value = "discountOffers") val discountOffers: List<String>,
    @param:JsonProperty(value = "subscription") @field:JsonProperty(value = "subscription") val subscription: BroadbandSubscriptionDto,
    @param:JsonProperty(value = "dealUrl") @field:JsonProperty(value = "dealUrl") val dealUrl: String,
)
