/*
 * Builds styled text that appends a bold, underlined, blue "read more" label to a summary; only
 * the label carries the spans.
 */
package com.cytezo.android.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.cytezo.android.R

fun getSummaryWithReadMore(context: Context, summary: String) : SpannableStringBuilder {
    val spannableBuilder = SpannableStringBuilder()
        .append(summary)
        .append('\r')
    val iconColor = ContextCompat.getColor(context, R.color.kanso_font_blue)
    val colorSpan = ForegroundColorSpan(iconColor)
    // All three start offsets are read before the label is appended, so each span covers only the
    // label. For example, with summary "Nice" the spans start at 5.
    val colorStart = spannableBuilder.length
    val styleSpan = StyleSpan(Typeface.BOLD)
    val spanStart = spannableBuilder.length
    val underlineSpan = UnderlineSpan()
    val underlineStart = spannableBuilder.length
    spannableBuilder.append(context.getString(R.string.read_more))
    // With INCLUSIVE_EXCLUSIVE, text inserted at the label's start takes on the span, while text
    // appended after it does not.
    spannableBuilder
        .setSpan(underlineSpan, underlineStart, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannableBuilder
        .setSpan(styleSpan, spanStart, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannableBuilder
        .setSpan(colorSpan, colorStart, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableBuilder
}
