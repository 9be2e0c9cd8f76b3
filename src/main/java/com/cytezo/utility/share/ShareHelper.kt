/*
 * Shares plain text through the system app chooser, or shows a short toast when no installed
 * activity can handle the share. sharePropertyLink turns a possibly multi-line address into a
 * one-line subject, puts the property URL into localized body text, and then hands both to share.
 */
package com.cytezo.utility.share

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.cytezo.utility.R
import com.cytezo.utility.toSingleLine

private const val SHARE_INTENT_TYPE_TEXT_PLAIN = "text/plain"

class ShareHelper(
    private val context: Context,
) {

    fun share(subject: String, body: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = SHARE_INTENT_TYPE_TEXT_PLAIN
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        val title = context.getString(R.string.choose_an_application_to_share_with)

        // With flags 0, resolveActivity returns null when no activity accepts an ACTION_SEND text
        // intent, so the toast path is taken instead of starting the chooser.
        if (canStartIntent(context, sharingIntent)) {
            val intent = Intent.createChooser(sharingIntent, title)
            // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
            intent.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            context.startActivity(intent)
        } else {
            Toast.makeText(context, context.getString(R.string.share_unavailable_message), Toast.LENGTH_SHORT).show()
        }
    }

    fun sharePropertyLink(address: String, propertyUrl: String) {
        val subject = address.toSingleLine()
        val body = context.getString(R.string.share_property_text, propertyUrl)

        this.share(subject, body)
    }

    private fun canStartIntent(context: Context, shareIntent: Intent): Boolean {
        return context.packageManager.resolveActivity(shareIntent, 0) != null
    }
}
