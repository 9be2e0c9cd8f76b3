package com.cytezo.android.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.widget.doOnTextChanged

/**
 * Makes the first [linkText] inside the text already shown tappable, calling [onClick] when it is
 * tapped. Spans set before (for example by an earlier call for another link) are kept. Text that
 * does not hold [linkText] is left as it is.
 */
fun TextView.setLinkedText(linkText: String, onClick: () -> Unit) {
    val start = text.indexOf(linkText)
    if (start < 0) return
    val spannable = SpannableString(text)
    spannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        },
        start,
        start + linkText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Calls [onTextChanged] with the whole text after each change the user (or code) makes.
 */
fun TextView.setDoOnTextChanged(onTextChanged: (String) -> Unit) {
    doOnTextChanged { text, _, _, _ -> onTextChanged(text?.toString().orEmpty()) }
}
