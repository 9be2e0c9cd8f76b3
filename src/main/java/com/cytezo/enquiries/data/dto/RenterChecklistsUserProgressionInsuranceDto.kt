/*
 * Models the insurance step of a renter's checklist progress as Jackson-annotated, read-only data
 * classes whose JSON keys are pinned by @JsonProperty. The root holds a contents-insurance text
 * block and an optional Data payload. Data holds the deals, disclaimer, provider and message. Each
 * Deal nests its cover lines, subscription, call to action, category and details. Cover lines are
 * polymorphic: the "type" key picks the Bool or Text subclass.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Passes the fixed "INSURANCE" tag to its parent. Data is nullable, so the insurance block can
 * arrive without any deals or provider details.
 */
data class RenterChecklistsUserProgressionInsuranceDto(
    @JsonProperty("contentsInsurance")
    val contentsInsurance: ContentsInsurance,
    @JsonProperty("data")
    val data: Data?,
) : RenterChecklistsUserProgressionProductDto("INSURANCE") {

    data class ContentsInsurance(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("content")
        val content: List<RichTextDto>,
    )

    data class Data(
        @JsonProperty("deals")
        val deals: List<Deal>,
        @JsonProperty("disclaimer")
        val disclaimer: List<RichTextDto>,
        @JsonProperty("provider")
        val provider: Provider,
        @JsonProperty("message")
        val message: Message,
        @JsonProperty("ratingLogoUrl")
        val ratingLogoUrl: String,
    )

    data class Disclaimer(
        @JsonProperty("description")
        val description: String,
        @JsonProperty("moreInformation")
        val moreInformation: RichTextDto,
        @JsonProperty("ratingLogoUrl")
        val ratingLogoUrl: String,
    )

    /**
     * Only ratingProvider is declared nullable here; every other field of a deal is non-null.
     */
    data class Deal(
        @JsonProperty("insuranceCover")
        val insuranceCover: List<InsuranceCover>,
        @JsonProperty("subscription")
        val subscription: Subscription,
        @JsonProperty("callToAction")
        val callToAction: CallToAction,
        @JsonProperty("ratingProvider")
        val ratingProvider: RatingProvider?,
        @JsonProperty("category")
        val category: Category,
        @JsonProperty("basePackageType")
        val basePackageType: String,
        @JsonProperty("moreInformation")
        val moreInformation: Information,
    )

    // The "type" property selects the concrete cover kind when deserializing.
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(value = InsuranceCover.Text::class, name = "TEXT"),
            JsonSubTypes.Type(value = InsuranceCover.Bool::class, name = "BOOLEAN"),
        ]
    )
    sealed class InsuranceCover(@JsonProperty("type") private val type: String) {
        // A yes/no cover line, for example {"type":"BOOLEAN","description":"...","value":true}.
        data class Bool(
            @JsonProperty("description")
            val description: String,
            @JsonProperty("value")
            val value: Boolean,
        ) : InsuranceCover("BOOLEAN")

        // A cover line whose value is free text rather than a flag.
        data class Text(
            @JsonProperty("description")
            val description: String,
            @JsonProperty("value")
            val value: String,
        ) : InsuranceCover("TEXT")
    }

    /**
     * averageCost and frequency are both kept as strings.
     */
    data class Subscription(
        @JsonProperty("averageCost")
        val averageCost: String,
        @JsonProperty("frequency")
        val frequency: String,
    )

    data class CallToAction(
        @JsonProperty("text")
        val text: String,
        @JsonProperty("url")
        val url: String,
    )

    /**
     * The link text and url are required, but the logo may be null.
     */
    data class RatingProvider(
        @JsonProperty("text")
        val text: String,
        @JsonProperty("url")
        val url: String,
        @JsonProperty("logoUrl")
        val logoUrl: String?,
    )

    data class Information(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("description")
        val description: String?,
        @JsonProperty("content")
        val content: List<RichTextDto>,
    )

    /**
     * Used both as the single provider of Data and as the items of Message.providers.
     */
    data class Provider(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("logoUrl")
        val logoUrl: String?,
    )

    data class Message(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("content")
        val content: List<RichTextDto>,
        @JsonProperty("providers")
        val providers: List<Provider>,
    )

    data class Category(
        @JsonProperty("id")
        val id: String,
        @JsonProperty("title")
        val title: String,

        )
}
