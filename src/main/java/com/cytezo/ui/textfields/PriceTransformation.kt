/*
 * Displays a digit string as a pound price. The digits are parsed as a Long, formatted with UK
 * grouping commas and shown after a coloured "£ " prefix, while the stored text stays plain
 * digits. The OffsetMapping moves cursor positions between raw and displayed text by counting the
 * commas that formatting inserts. Text that does not parse shows only the prefix.
 */
package com.cytezo.ui.textfields

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Locale

private const val POUND_PREFIX = "£ "
private const val COMMA_SEPARATOR = ','
/**
 * The UK format gives 1234567 as "1,234,567", and its comma matches COMMA_SEPARATOR, which the
 * offset mapping counts.
 */
fun Long.formatWithCommas(): String =
    NumberFormat.getNumberInstance(Locale.UK).format(this)

/**
 * poundColour tints only the prefix; the digits are left unstyled.
 */
class PriceTransformation(
    private val poundColour: Color
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Empty or non-numeric text, or a value outside Long range, gives null, so only the prefix
        // is displayed.
        val raw = text.text.toLongOrNull()
        val formatted = raw?.formatWithCommas()

        val styledPrefix = AnnotatedString(
            text = POUND_PREFIX,
            spanStyle = SpanStyle(color = poundColour))

        val result = styledPrefix + AnnotatedString(formatted ?: "")

        val offset = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val commaIndexes = mutableSetOf<Int>()
                var accumComma = 0
                result
                    .subSequence(2, result.length) // skip £ and space
                    .toString()
                    .forEach { char ->
                        if (char == COMMA_SEPARATOR) {
                            // Subtracting the commas already seen turns a formatted position into
                            // a raw digit position, so "1,234,567" records raw positions 1 and 4.
                            commaIndexes.add(accumComma - commaIndexes.size)
                        }
                        accumComma++
                    }

                // Only commas before the cursor count: raw offset 4 in "1234567" matches position
                // 1, giving 4 + 2 + 1 = 7, just after "1,234".
                val offsetIncludes = commaIndexes.filter { it < offset }
                // The clamp covers unparseable text, where only the two-character prefix is
                // displayed.
                return (offset + POUND_PREFIX.length + offsetIncludes.size)
                    .coerceAtMost(result.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Any position inside the prefix or just after it maps to the start of the raw
                // text.
                if (offset <= POUND_PREFIX.length) {
                    return 0
                }

                val substring = result.subSequence(0, offset).toString()
                val commas = StringBuilder()

                substring.forEach { chr ->
                    if (chr == COMMA_SEPARATOR) {
                        commas.append(chr)
                    }
                }
                // Offset 7 in "£ 1,234,567" spans one comma, so 7 - 2 - 1 = 4.
                return (offset - POUND_PREFIX.length - commas.toString().length)
                    .coerceAtMost(text.length)
            }
        }
        return TransformedText(result, offset)
    }
}
