/*
 * Renders a small rich-text model in Compose: paragraphs with bold, italic and link ranges, plus
 * ordered and unordered lists that may nest. The list overload stacks top-level blocks with a
 * small gap and passes each one to the single-block overload. That overload either builds an
 * annotated string from a Text's spans, or lays out a marker beside a recursive call for every
 * list entry. Style, color and alignment pass down the recursion unchanged, so nested entries
 * share the caller's typography.
 */
package com.cytezo.ui.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

/**
 * A tree of blocks; lists hold further RichText values, so nesting depth is bounded only by the
 * data.
 */
sealed interface RichText {
    data class Text(val text: String, val spans: List<Span>) : RichText

    data class OrderedList(val list: List<RichText>) : RichText

    data class UnorderedList(val list: List<RichText>) : RichText

    /**
     * Start is inclusive and end is exclusive, counted in characters of the owning Text's string;
     * Bold(21, 25) on "This text contains a bold part." covers "bold".
     */
    sealed interface Span {
        val start: Int
        val end: Int

        data class Bold(override val start: Int, override val end: Int) : Span

        data class Italic(override val start: Int, override val end: Int) : Span

        data class Hyperlink(override val start: Int, override val end: Int, val url: String) : Span
    }
}

/**
 * Each block gets fillMaxWidth, so a TextAlign such as Center acts across the column's width
 * rather than only the text's own width; the caller's modifier goes on the outer Column only.
 */
@Composable
fun RichText(
    list: List<RichText>,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        list.forEach {
            RichText(
                text = it,
                style = style,
                color = color,
                modifier = Modifier.fillMaxWidth(),
                align = align
            )
        }
    }
}

@Composable
fun RichText(
    text: RichText,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    when (text) {
        is RichText.OrderedList -> {
            // Every entry gets its own number, a nested list included, and numbering starts again
            // at 1 in each list; rows and recursive calls get the default Modifier.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
            ) {
                text.list.forEachIndexed { index, text ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label is index + 1 padded with two spaces on each side, so index 2
                        // gives "  3.  ". Top alignment keeps it level with the first line of an
                        // entry that wraps or is itself a list.
                        Text(
                            text = "  ${index + 1}.  ",
                            style = style,
                            color = color
                        )
                        // Because the recursive call sits to the right of the marker in the Row,
                        // each nesting level is indented by one marker width.
                        RichText(text = text, style = style, color = color, align = align)
                    }
                }
            }
        }
        is RichText.Text -> {
            val annotatedString = buildAnnotatedString {
                // The whole string goes in first, and spans then attach styles and links over
                // ranges of it in list order.
                append(text.text)
                text.spans.forEach { span ->
                    // Spans reaching outside the text are ignored
                    if (span.start >= 0 && span.end <= text.text.length) {
                        when (span) {
                            is RichText.Span.Bold -> {
                                // The span style is derived from the full text style with the
                                // weight set to FontWeight.Medium, so the range also carries the
                                // style's other character attributes, such as size and font
                                // family.
                                val bold = style.copy(fontWeight = FontWeight.Medium).createSpanStyle()
                                addStyle(bold, span.start, span.end)
                            }
                            is RichText.Span.Italic -> {
                                val italic =
                                    style.copy(fontStyle = FontStyle.Italic).createSpanStyle()
                                addStyle(italic, span.start, span.end)
                            }
                            is RichText.Span.Hyperlink -> {
                                val link = LinkAnnotation.Url(span.url)
                                addLink(link, span.start, span.end)
                                // This local color shadows the color parameter inside the branch.
                                // Only the font style, weight and decoration of smallTextLink are
                                // copied, not its size.
                                val color = MaterialTheme.colorScheme.textLinks
                                val fontStyle = RmTheme.typography.smallTextLink.fontStyle
                                val fontWeight = RmTheme.typography.smallTextLink.fontWeight
                                val decoration = RmTheme.typography.smallTextLink.textDecoration
                                addStyle(
                                    SpanStyle(
                                        color,
                                        fontWeight = fontWeight,
                                        fontStyle = fontStyle,
                                        textDecoration = decoration
                                    ),
                                    span.start,
                                    span.end
                                )
                            }
                        }
                    }
                }
            }
            Text(
                text = annotatedString,
                color = color,
                style = style,
                modifier = modifier,
                textAlign = align
            )
        }
        is RichText.UnorderedList -> {
            // Uses the same layout as the ordered branch, with a U+2022 bullet in place of a
            // number.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
            ) {
                text.list.forEach {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "  \u2022  ",
                            style = style,
                            color = color
                        )
                        RichText(text = it, style = style, color = color, align = align)
                    }
                }
            }
        }
    }
}

@RmPreview
@Composable
private fun Preview(
    @PreviewParameter(RichTextProvider::class) text: RichText
) {
    RmTheme {
        RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
            // PreviewParameter produces one preview for each provider value.
            RichText(text, RmTheme.typography.copy, MaterialTheme.colorScheme.onSurface)
        }
    }
}

@RmPreview
@Composable
private fun PreviewList() {
    RmTheme {
        // Wraps one sample in a full-width Box with a surface background and padding, 4 dp by
        // default.
        @Composable
        fun ListItem(
            test: RichText,
            padding: Dp = 4.dp
        ) {
            val backgroundColor = MaterialTheme.colorScheme.surface
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .background(backgroundColor)
                        .padding(padding)
                ) {
                    RichText(
                        text = test,
                        style = RmTheme.typography.copy,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Creates its own provider and draws all of its values in one column, each followed by
            // a divider.
            RichTextProvider().values.forEach { test ->
                ListItem(test = test)
                HorizontalDivider()
            }
        }
    }
}
