/*
 * Converts rich-text DTOs into the domain RichText model and recurses through list items, so
 * nested lists become nested domain lists. Text nodes keep their spans, and the span converter
 * below maps each one. Null entries in span or item lists are dropped before mapping, so a list
 * holding only nulls becomes an empty domain list.
 */
package com.cytezo.enquiries.data

import com.cytezo.enquiries.data.dto.RichTextDto
import com.cytezo.enquiries.data.dto.RichTextSpanDto
import com.cytezo.ui.text.RichText

fun RichTextDto.toDomain(): RichText =
    when (this) {
        is RichTextDto.TextDto ->
            RichText.Text(
                text = this.text,
                spans = spans.filterNotNull().map { span -> span.toDomain() },
            )

        is RichTextDto.OrderedListDto ->
            RichText.OrderedList(
                list = list.filterNotNull().map { richTextDto -> richTextDto.toDomain() },
            )

        is RichTextDto.UnorderedListDto ->
            RichText.UnorderedList(
                list = list.filterNotNull().map { richTextDto -> richTextDto.toDomain() },
            )
    }

/**
 * Span start and end offsets are copied unchanged, and nothing here checks that they fall in a
 * valid range.
 */
fun RichTextSpanDto.toDomain(): RichText.Span =
    when (this) {
        is RichTextSpanDto.HyperlinkDto ->
            RichText.Span.Hyperlink(
                start = this.start,
                end = this.end,
                url = this.url,
            )

        is RichTextSpanDto.BoldDto ->
            RichText.Span.Bold(
                start = this.start,
                end = this.end,
            )

        is RichTextSpanDto.ItalicDto ->
            RichText.Span.Italic(
                start = this.start,
                end = this.end,
            )
    }
