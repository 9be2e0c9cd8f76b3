/*
 * Models rich text for kotlinx.serialization as a sealed tree: a text node carries its spans, and
 * ordered or unordered list nodes hold nested nodes, which may be null.
 */
package com.cytezo.mortgage.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

private const val TEXT_TYPE = "TEXT"

private const val UNORDERED_LIST = "UNORDERED_LIST"

private const val ORDERED_LIST = "ORDERED_LIST"

private const val BOLD = "BOLD"

private const val ITALIC = "ITALIC"

private const val HYPERLINK = "HYPERLINK"

/**
 * Decoding picks the subclass by its SerialName value, so changing a constant breaks reading
 * payloads that use the old name.
 */
@Serializable
sealed class RichTextDto {
    @Serializable
    @SerialName(TEXT_TYPE)
    data class TextDto(
        val text: String,
        val spans: List<RichTextSpanDto?>,
    ) : RichTextDto()

    @Serializable
    @SerialName(UNORDERED_LIST)
    data class UnorderedListDto(
        val list: List<RichTextDto?>,
    ) : RichTextDto()

    @Serializable
    @SerialName(ORDERED_LIST)
    data class OrderedListDto(
        val list: List<RichTextDto?>,
    ) : RichTextDto()
}
