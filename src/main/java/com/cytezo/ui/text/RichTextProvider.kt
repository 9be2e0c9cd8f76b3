/*
 * Supplies sample RichText values for the previews in RichText.kt. The samples cover each span
 * kind alone and combined, flat ordered and unordered lists, a nested list, and a sentence split
 * across two Text values. The Preview function receives the values one at a time through
 * PreviewParameter, while PreviewList walks the whole sequence at once.
 */
package com.cytezo.ui.text

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Every span offset here lies inside its string, so the renderer's bounds check drops none of
 * them. In "This text has bold, italic and a hyperlink.", Bold(14, 18) covers "bold", Italic(20,
 * 26) covers "italic", and Hyperlink(33, 42) covers "hyperlink" but leaves the final period
 * unlinked. In the nested sample the sublist is the third entry of the OrderedList, so it is shown
 * under the number 3.
 */
class RichTextProvider : PreviewParameterProvider<RichText> {
    /**
     * The final two entries split one sentence across two Text values. Offsets restart in each
     * value, so Bold(5, 9) counts from index 0 of " and bold part.", not after the earlier 29
     * characters. The nested sample puts plain Text, a bolded Text and a list side by side in one
     * OrderedList.
     */
    override val values: Sequence<RichText> = sequenceOf(
        RichText.Text("This is a regular text with no formatting.", emptyList()),
        RichText.Text("This text contains a bold part.", listOf(RichText.Span.Bold(21, 25))),
        RichText.Text("This text contains an italic part.", listOf(RichText.Span.Italic(22, 28))),
        RichText.Text("This text contains a hyperlink.", listOf(RichText.Span.Hyperlink(21, 30, "https://www.example.com"))),
        RichText.Text(
            "This text has bold, italic and a hyperlink.",
            listOf(
                RichText.Span.Bold(14, 18),
                RichText.Span.Italic(20, 26),
                RichText.Span.Hyperlink(
                    33,
                    42,
                    "https://www.example.com/link"
                )
            )
        ),
        RichText.OrderedList(
            listOf(
                RichText.Text("First item in ordered list.", emptyList()),
                RichText.Text("Second item in ordered list.", emptyList()),
                RichText.Text("Third item in ordered list.", emptyList())
            )
        ),
        RichText.UnorderedList(
            listOf(
                RichText.Text("First item in unordered list.", emptyList()),
                RichText.Text("Second item in unordered list.", emptyList()),
                RichText.Text("Third item in unordered list.", emptyList())
            )
        ),
        RichText.OrderedList(
            listOf(
                RichText.Text("First item in ordered list with ", emptyList()),
                RichText.Text("bold", listOf(RichText.Span.Bold(0, 4))),
                RichText.UnorderedList(
                    listOf(
                        RichText.Text("First item in unordered sublist.", emptyList()),
                        RichText.Text("Second item in unordered sublist.", emptyList()),
                        RichText.UnorderedList(
                            listOf(
                                RichText.Text("First item in unordered list.", emptyList()),
                                RichText.Text("Second item in unordered list.", emptyList()),
                                RichText.Text("Third item in unordered list.", emptyList())
                            )
                        )
                    )
                ),
            )
        ),
        RichText.Text("This text contains an italic ", listOf(RichText.Span.Italic(22, 28))),
        RichText.Text(" and bold part.", listOf(RichText.Span.Bold(5, 9))),
    )
}
