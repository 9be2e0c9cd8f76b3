/*
 * Puts a string on the system clipboard as plain text with an empty label.
 */
package com.cytezo.account.mfa.presentation.authenticator

import android.content.ClipData
import android.content.ClipboardManager

class ClipboardHelper(private val clipboardManager: ClipboardManager) {
    fun copyToClipboard(text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
    }
}
