package com.cytezo.ui.text

/**
 * List items are RichText, so lists can nest.
 */
sealed interface RichText {
    data class Text(val text: String, val spans: List<Span>) : RichText

    data class OrderedList(val list: List<RichText>) : RichText

    data class UnorderedList(val list: List<RichText>) : RichText

    /**
     * Offsets count within the owning Text's own string.
     */
    sealed interface Span {
        val start: Int
        val end: Int

        data class Bold(override val start: Int, override val end: Int) : Span

        data class Italic(override val start: Int, override val end: Int) : Span

        data class Hyperlink(override val start: Int, override val end: Int, val url: String) : Span
    }
}
