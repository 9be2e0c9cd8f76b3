/*
 * Converts rich-text DTOs into the RichText domain model by matching each sealed subtype in when
 * expressions without an else branch, so a new DTO subtype will not compile until it gets a
 * branch. Null entries in span and list collections are dropped first, so domain lists hold no
 * nulls and may be shorter than the DTO lists.
 */
package com.cytezo.mortgage.data

import com.cytezo.mortgage.data.dto.RichTextDto
import com.cytezo.mortgage.data.dto.RichTextSpanDto
import com.cytezo.ui.text.RichText

fun RichTextDto.toDomain(): RichText = when (this) {
    is RichTextDto.TextDto -> RichText.Text(
        text = text,
        spans = spans.filterNotNull().map {
            it.toDomain()
        },
    )
    is RichTextDto.OrderedListDto -> RichText.OrderedList(
        list = this.list.filterNotNull().map {
            it.toDomain()
        },
    )
    is RichTextDto.UnorderedListDto -> RichText.UnorderedList(
        list = this.list.filterNotNull().map {
            it.toDomain()
        },
    )
}

/**
 * Start and end offsets are copied unchanged, and hyperlinks also keep their url.
 */
fun RichTextSpanDto.toDomain(): RichText.Span = when (this) {
    is RichTextSpanDto.HyperlinkDto -> RichText.Span.Hyperlink(start, end, url)
    is RichTextSpanDto.BoldDto      -> RichText.Span.Bold(start, end)
    is RichTextSpanDto.ItalicDto    -> RichText.Span.Italic(start, end)
}
