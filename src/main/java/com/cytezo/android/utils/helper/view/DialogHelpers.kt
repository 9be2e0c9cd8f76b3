@file:JvmName("DialogHelpers")

package com.cytezo.android.utils.helper.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.cytezo.android.R

/**
 * A plain alert: title and message, a positive button (OK unless given) that runs
 * [positiveAction], and a negative button, shown only when its text is given, that runs
 * [negativeAction]. Both buttons close the dialog.
 */
@JvmOverloads
fun Context.createDialog(
    title: String? = null,
    message: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    positiveAction: () -> Unit = {},
    negativeAction: () -> Unit = {},
): AlertDialog {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText ?: getString(R.string.ok)) { _, _ -> positiveAction() }
    if (!negativeButtonText.isNullOrEmpty()) {
        builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    }
    return builder.create()
}

/**
 * A question with Yes and No; Yes runs [onYes].
 */
fun Context.createYesNoDialog(title: String?, message: String?, onYes: () -> Unit): AlertDialog =
    createDialog(
        title = title,
        message = message,
        positiveButtonText = getString(R.string.yes),
        negativeButtonText = getString(R.string.no),
        positiveAction = onYes,
    )
