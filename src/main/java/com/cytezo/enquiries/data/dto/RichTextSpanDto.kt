/*
 * Describes styling spans for a text run: hyperlink, bold and italic, each bounded by start and
 * end integers. Jackson selects the subclass from the "type" property in the same way as
 * RichTextDto. Each subclass fixes its own tag to match its registered name.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Only HYPERLINK, BOLD and ITALIC are registered, so under default settings any other tag fails
 * deserialization.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = RichTextSpanDto.HyperlinkDto::class, name = "HYPERLINK"),
    JsonSubTypes.Type(value = RichTextSpanDto.BoldDto::class, name = "BOLD"),
    JsonSubTypes.Type(value = RichTextSpanDto.ItalicDto::class, name = "ITALIC")
)
sealed class RichTextSpanDto(
    @param:JsonProperty("type") @field:JsonProperty("type")
    private val type: String
) {
    /**
     * This is the only span that carries data beyond its bounds: the url it points to.
     */
    data class HyperlinkDto(
        @param:JsonProperty("start") @field:JsonProperty("start")
        val start: Int,
        @param:JsonProperty("end") @field:JsonProperty("end")
        val end: Int,
        @param:JsonProperty("url") @field:JsonProperty("url")
        val url: String
    ) : RichTextSpanDto("HYPERLINK")

    /**
     * Bounds are plain integers taken as sent.
     */
    data class BoldDto(
        @param:JsonProperty("start") @field:JsonProperty("start")
        val start: Int,
        @param:JsonProperty("end") @field:JsonProperty("end")
        val end: Int
    ) : RichTextSpanDto("BOLD")

    /**
     * Same shape as BoldDto and differs only in its tag.
     */
    data class ItalicDto(
        @param:JsonProperty("start") @field:JsonProperty("start")
        val start: Int,
        @param:JsonProperty("end") @field:JsonProperty("end")
        val end: Int
    ) : RichTextSpanDto("ITALIC")
}
