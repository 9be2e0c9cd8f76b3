/*
 * Renders the domain RichText model as Compose UI, either as a list of blocks or as one block. The
 * list overload stacks blocks in a Column with a fixed gap and passes each one to the single-block
 * overload. That overload branches on the block's type: plain text becomes one annotated Text with
 * bold, italic and link spans, and ordered and unordered lists become rows of a marker plus a
 * recursive call for each item. Style, color and alignment pass down unchanged at every level, so
 * nested content matches its parent.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.cytezo.enquiries.domain.RichText
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.text.createSpanStyle
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

/**
 * Each block gets fillMaxWidth rather than the caller's modifier, which applies only to the outer
 * Column; an empty list yields an empty Column.
 */
@Composable
public fun RichText(
    list: List<RichText>,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach { text ->
            RichText(
                text = text,
                style = style,
                color = color,
                modifier = Modifier.fillMaxWidth(),
                align = align,
            )
        }
    }
}

/**
 * The when expression makes this return Unit; every branch emits UI, and list items call back into
 * this function, so lists can nest to any depth.
 */
@Composable
public fun RichText(
    text: RichText,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
) = when (text) {
    is RichText.Text -> {
        // Spans are applied over the whole appended string, so their start and end are character
        // offsets into text.text.
        buildAnnotatedString {
            append(text.text)
            text.spans.forEach { span ->
                // Spans reaching outside the text are skipped
                if (span.start >= 0 && span.end <= text.text.length) {
                    // Bold uses FontWeight.Medium rather than Bold, copied from the passed style
                    // so the size and other attributes stay the same.
                    when (span) {
                        is RichText.Span.Bold -> addStyle(
                            style = createSpanStyle(style.copy(fontWeight = FontWeight.Medium)),
                            start = span.start,
                            end = span.end,
                        )
                        is RichText.Span.Italic -> addStyle(
                            style = createSpanStyle(style.copy(fontStyle = FontStyle.Italic)),
                            start = span.start,
                            end = span.end,
                        )
                        is RichText.Span.Hyperlink -> {
                            // The link annotation makes the range open the URL when tapped; it
                            // carries no visual style of its own, so the styling is added
                            // separately below.
                            addLink(
                                url = LinkAnnotation.Url(url = span.url),
                                start = span.start,
                                end = span.end,
                            )
                            // A link's look comes from the theme's link color and the
                            // smallTextLink weight, font style and decoration, whatever color the
                            // caller passed.
                            addStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.textLinks,
                                    fontWeight = RmTheme.typography.smallTextLink.fontWeight,
                                    fontStyle = RmTheme.typography.smallTextLink.fontStyle,
                                    textDecoration = RmTheme.typography.smallTextLink.textDecoration,
                                ),
                                start = span.start,
                                end = span.end,
                            )
                        }
                    }
                }
            }
        }.also {
            // The caller's color applies to unstyled runs, and hyperlink spans override it with
            // their own color.
            Text(text = it, modifier = modifier, color = color, textAlign = align, style = style)
        }
    }
    is RichText.OrderedList -> {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            text.list.forEachIndexed { index, item ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Numbering starts at 1, so the third item shows "  3.  ". The marker sits in
                    // its own Text, so wrapped lines of the item stay to the right of it.
                    Text(
                        text = "  ${index + 1}.  ",
                        color = color,
                        style = style,
                    )
                    // No modifier is passed here, so the item takes the default Modifier and sizes
                    // to its content within the Row.
                    RichText(
                        text = item,
                        style = style,
                        color = color,
                        align = align,
                    )
                }
            }
        }
    }
    is RichText.UnorderedList -> {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            text.list.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Same layout as the ordered branch, with a fixed bullet marker instead of a
                    // number.
                    Text(
                        text = "  •  ",
                        color = color,
                        style = style,
                    )
                    RichText(
                        text = item,
                        style = style,
                        color = color,
                        align = align,
                    )
                }
            }
        }
    }
}

/**
 * Renders one sample block for each value supplied by RichTextProvider, using the theme's copy
 * style on the surface background.
 */
@RmPreview
@Composable
private fun Preview(
    @PreviewParameter(RichTextProvider::class) text: RichText,
) {
    RmTheme {
        RmPreviewColumn(
            backgroundColor = MaterialTheme.colorScheme.surface,
        ) {
            RichText(
                text = text,
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * Exercises the list overload with RichText.List, showing the spacing between blocks.
 */
@RmPreview
@Composable
private fun PreviewList() {
    RmTheme {
        RmPreviewColumn(
            backgroundColor = MaterialTheme.colorScheme.surface,
        ) {
            RichText(
                list = RichText.List,
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
