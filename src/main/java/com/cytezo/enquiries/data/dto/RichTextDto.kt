/*
 * Models rich text read from JSON as a tree whose nodes are text runs or ordered or unordered
 * lists, and lists can nest further nodes. Jackson picks each node's subclass from its "type"
 * property. Text runs carry styling spans defined in RichTextSpanDto.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Jackson reads the "type" property to choose the subclass. With default settings, a tag not
 * registered below fails deserialization instead of falling back to some default node.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = RichTextDto.TextDto::class, name = "TEXT"),
    JsonSubTypes.Type(value = RichTextDto.OrderedListDto::class, name = "ORDERED_LIST"),
    JsonSubTypes.Type(value = RichTextDto.UnorderedListDto::class, name = "UNORDERED_LIST")
)
/**
 * Each subclass passes a fixed tag here, and every tag matches the name registered for that
 * subclass above.
 */
sealed class RichTextDto(
    @param:JsonProperty("type") @field:JsonProperty("type")
    private val type: String
) {
    /**
     * A run of plain text plus the spans styling it. Spans hold only bounds and a url, never a
     * copy of the text.
     */
    data class TextDto(
        @param:JsonProperty("text") @field:JsonProperty("text")
        val text: String,
        @param:JsonProperty("spans") @field:JsonProperty("spans")
        val spans: List<RichTextSpanDto>
    ) : RichTextDto("TEXT")

    /**
     * Items are RichTextDto themselves, so a list can hold text runs or further lists to any
     * depth.
     */
    data class OrderedListDto(
        @param:JsonProperty("list") @field:JsonProperty("list")
        val list: List<RichTextDto>
    ) : RichTextDto("ORDERED_LIST")

    /**
     * Same shape as OrderedListDto and differs only in its tag.
     */
    data class UnorderedListDto(
        @param:JsonProperty("list") @field:JsonProperty("list")
        val list: List<RichTextDto>
    ) : RichTextDto("UNORDERED_LIST")
}

private const val TYPE_TAG = "type"

private const val TEXT_TYPE = "TEXT"

private const val ORDERED_LIST = "ORDERED_LIST"

private const val UNORDERED_LIST = "UNORDERED_LIST"

private const val HYPERLINK = "HYPERLINK"

private const val BOLD = "BOLD"

private const val ITALIC = "ITALIC"
