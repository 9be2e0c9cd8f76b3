/*
 * Models the broadband part of a renter's checklist progression as JSON that Jackson reads and
 * writes: a list of deals, a link for comparing deals, the provider, a message and further
 * information. Nested types build the tree, with the same Provider type used both at the top level
 * and inside each deal.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property is annotated on both the constructor parameter and the backing field, so the
 * constructor and the field use the same JSON key, and renaming a Kotlin property leaves that key
 * unchanged. The constant "BROADBAND" is passed to the parent constructor.
 */
data class RenterChecklistsUserProgressionBroadbandDto(
    @param:JsonProperty("deals") @field:JsonProperty("deals") val deals: List<Deal>,
    @param:JsonProperty("compareDeals") @field:JsonProperty("compareDeals") val compareDeals: CompareDeals,
    @param:JsonProperty("provider") @field:JsonProperty("provider") val provider: Provider,
    @param:JsonProperty("message") @field:JsonProperty("message") val message: Message,
    @param:JsonProperty("moreInformation") @field:JsonProperty("moreInformation") val moreInformation: Information
) : RenterChecklistsUserProgressionProductDto("BROADBAND") {

    /**
     * One offered deal, holding its own provider, its price and speed terms, the link to the deal
     * and the category it belongs to.
     */
    data class Deal(
        @param:JsonProperty("dealName") @field:JsonProperty("dealName") val dealName: String,
        @param:JsonProperty("provider") @field:JsonProperty("provider") val provider: Provider,
        @param:JsonProperty("discountOffers") @field:JsonProperty("discountOffers") val discountOffers: List<String>,
        @param:JsonProperty("subscription") @field:JsonProperty("subscription") val subscription: Subscription,
        @param:JsonProperty("dealUrl") @field:JsonProperty("dealUrl") val dealUrl: String,
        @param:JsonProperty("category") @field:JsonProperty("category") val category: Category
    )

    /**
     * Code reading logoUrl must handle null; name is non-nullable.
     */
    data class Provider(
        @param:JsonProperty("name") @field:JsonProperty("name") val name: String,
        @param:JsonProperty("logoUrl") @field:JsonProperty("logoUrl") val logoUrl: String? // Optional
    )

    /**
     * Cost, frequency and speed are plain strings, so they are kept exactly as received and are
     * never parsed as numbers here.
     */
    data class Subscription(
        @param:JsonProperty("averageCost") @field:JsonProperty("averageCost") val averageCost: String,
        @param:JsonProperty("frequency") @field:JsonProperty("frequency") val frequency: String,
        @param:JsonProperty("costDisclaimer") @field:JsonProperty("costDisclaimer") val costDisclaimer: String,
        @param:JsonProperty("contractLength") @field:JsonProperty("contractLength") val contractLength: ContractLength?, // Optional field
        @param:JsonProperty("averageSpeed") @field:JsonProperty("averageSpeed") val averageSpeed: String,
        @param:JsonProperty("averageSpeedDescription") @field:JsonProperty("averageSpeedDescription") val averageSpeedDescription: String
    )

    data class ContractLength(
        @param:JsonProperty("title") @field:JsonProperty("title") val title: String,
        @param:JsonProperty("value") @field:JsonProperty("value") val value: String
    )

    data class Category(
        @param:JsonProperty("id") @field:JsonProperty("id") val id: String,
        @param:JsonProperty("title") @field:JsonProperty("title") val title: String
    )

    data class CompareDeals(
        @param:JsonProperty("actionText") @field:JsonProperty("actionText") val actionText: String,
        @param:JsonProperty("compareDealsUrl") @field:JsonProperty("compareDealsUrl") val compareDealsUrl: String
    )

    /**
     * Message and Information have the same shape but are separate types, so changing one leaves
     * the other as it is.
     */
    data class Message(
        @param:JsonProperty("title") @field:JsonProperty("title") val title: String,
        @param:JsonProperty("content") @field:JsonProperty("content") val content: List<RichTextDto>
    )

    data class Information(
        @param:JsonProperty("title") @field:JsonProperty("title") val title: String,
        @param:JsonProperty("content") @field:JsonProperty("content") val content: List<RichTextDto>
    )
}
