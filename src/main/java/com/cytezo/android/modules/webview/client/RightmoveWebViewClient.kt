/*
 * WebViewClient that claims every link navigation and decides itself where it goes. URLs that
 * toPropertyId turns into a route open the native property screen, and app command URLs go to the
 * AppCommandProcessor. Mailto links open a mail chooser. Everything else is checked against the
 * blocked-URL patterns and then either loaded in place or handed to another app. Page-finished and
 * error callbacks are forwarded to the optional listener, and the app command listener is passed
 * through to the processor.
 */
package com.cytezo.android.modules.webview.client

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.utils.extensions.isRightmoveUrl
import com.cytezo.android.utils.extensions.toPropertyId
import com.cytezo.routes.startActivity
import com.cytezo.utility.logging.ErrorTracker

import java.io.UnsupportedEncodingException

import org.json.JSONException

class RightmoveWebViewClient(private val appCommandProcessor: AppCommandProcessor) : WebViewClient() {

    private var listener: WebViewListener? = null
    private var blockedUrlRegexps: List<String> = listOf()

    fun setListener(listener: WebViewListener?) {
        this.listener = listener
    }

///////////////////////////////////////////////////////////////////////////
// Override functions
///////////////////////////////////////////////////////////////////////////

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val context = view.context

        // Checks run in this order, so a URL that yields a property route opens natively even if
        // it matches a blocked pattern.
        val propertyId = url.toPropertyId()
        val internalRoute = propertyId?.let(::createPropertyDetailsRoute)
        if (internalRoute != null) {
            context.startActivity(internalRoute)
        } else if (appCommandProcessor.shouldProcessCommands(url)) {
            // Malformed command payloads are logged and swallowed; the URL is still consumed
            // because the method returns true.
            try {
                appCommandProcessor.processCommands(view, url)
            } catch (exception: JSONException) {
                ErrorTracker.log(this, exception)
            } catch (exception: UnsupportedEncodingException) {
                ErrorTracker.log(this, exception)
            }
        } else if (isMailToLink(url)) {
            requestMailAppToOpenMailToLink(context, extractRecipientFromUrl(url))
        } else if (shouldAllowUrl(url)) {
            // Only URLs accepted by the imported URL check stay in this WebView; others are handed
            // to an external app.
            if (isRightmoveUrl(url)) {
                view.loadUrl(url)
            } else {
                openExternalUrl(context, url)

            }
        }
        // Always true, so the WebView never loads a link on its own; in-app loads happen only
        // through the loadUrl call above.
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener?.onPageFinished(view, url)
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        listener?.onErrorReceived(view, errorCode, description, failingUrl)
    }

    fun setAppCommandListener(listener: AppCommandListener?) {
        appCommandProcessor.setAppCommandListener(listener)
    }

    fun setBlockedUrlRegexps(regexps: Array<String>?) {
        // Null clears the list, which allows every URL.
        this.blockedUrlRegexps = regexps?.toList() ?: listOf()
    }

///////////////////////////////////////////////////////////////////////////
// Private functions
///////////////////////////////////////////////////////////////////////////
    private fun openExternalUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            ErrorTracker.log(this, exception)
        }
    }

    private fun requestMailAppToOpenMailToLink(context: Context, recipient: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        val packageManager: PackageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // If no app can handle mailto, the link is ignored.
        if (list.isNotEmpty()) {
            context.startActivity(Intent.createChooser(intent, null))
        }
    }

    private fun shouldAllowUrl(url: String): Boolean {
        if (blockedUrlRegexps.isEmpty()) {
            return true
        }

        blockedUrlRegexps.forEach { regex ->
            if (url.matches(regex.toRegex())) {
                return false
            }
        }

        return true
    }

    private fun isMailToLink(url: String): Boolean {
        return url.isNotEmpty() && url.startsWith("mailto:")
    }

    private fun extractRecipientFromUrl(url: String): String {
        // Takes the text after the first colon, e.g. mailto:someone gives someone, and mailto:
        // alone gives an empty recipient.
        val array = url.split(":")
        return if (array.size > 1) {
            array[1].trim()
        } else {
            ""
        }
    }
}
