/*
 * Three span kinds for rich text; kotlinx.serialization picks the subclass by matching each
 * payload's type tag to a SerialName below.
 */
package com.cytezo.mortgage.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Formatting span over a range of text, serialized polymorphically by its
 * serial name.
 */
@Serializable
sealed class RichTextSpanDto {

    /**
     * The tag BOLD selects this subclass when decoding.
     */
    @Serializable
    @SerialName("BOLD")
    data class BoldDto(
        val start: Int,
        val end: Int,
    ) : RichTextSpanDto()

    @Serializable
    @SerialName("ITALIC")
    data class ItalicDto(
        val start: Int,
        val end: Int,
    ) : RichTextSpanDto()

    /**
     * Unlike the other two spans, this one also carries the link target URL.
     */
    @Serializable
    @SerialName("HYPERLINK")
    data class HyperlinkDto(
        val start: Int,
        val end: Int,
        val url: String,
    ) : RichTextSpanDto()
}
