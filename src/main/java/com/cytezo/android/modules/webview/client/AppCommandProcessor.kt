package com.cytezo.android.modules.webview.client

import android.webkit.WebView

import java.net.URLDecoder

import org.json.JSONException
import org.json.JSONObject

class AppCommandProcessor(private val appCommandLogHandler: AppCommandLogHandler) {
    /**
     * Nullable and replaceable at any time; every dispatch reads the current value.
     */
    private var appCommandListener: AppCommandListener? = null

    fun shouldProcessCommands(url: String): Boolean {
        return url.startsWith(APP_COMMAND_PROTOCOL)
    }

    fun setAppCommandListener(listener: AppCommandListener?) {
        this.appCommandListener = listener
    }

    /**
     * Returns without doing anything if the URL lacks the marker; a missing or non-array commands
     * value throws JSONException.
     */
    @Throws(JSONException::class)
    fun processCommands(view: WebView, url: String) {
        val data = getJsonFromAppCommandUrl(url) ?: return
        val commands = data.getJSONArray(COMMANDS_KEY)
        val length = commands.length()
        // Commands run in array order; an exception from one leaves the rest unprocessed.
        for (i in 0 until length) {
            val command = commands.getJSONObject(i)
            processCommand(view, command)
        }
    }

///////////////////////////////////////////////////////////////////////////
// Private functions
///////////////////////////////////////////////////////////////////////////

    @Throws(JSONException::class)
    private fun getJsonFromAppCommandUrl(url: String): JSONObject? {
        return if (!url.contains(APP_COMMAND_PROTOCOL)) {
            null
        } else {
            val encodedData = url.split(APP_COMMAND_PROTOCOL)[1]
            val decodedData = URLDecoder.decode(encodedData, "UTF-8")
            JSONObject(decodedData)
        }
    }

    @Throws(JSONException::class)
    private fun processCommand(webView: WebView, command: JSONObject) {
        // A command without an action string throws JSONException to processCommands rather than
        // being logged as unknown.
        val actionKey = command.getString(ACTION_KEY)
        when (actionKey) {
            TRACK_PAGE_KEY -> {
                // A missing pageName or title throws, unlike track events, whose missing fields
                // are caught and logged.
                val pageName = command.getString(PAGE_NAME_KEY)
                appCommandListener?.onTrackPage(webView, pageName)
            }

            SET_TITLE_KEY -> {
                val title = command.getString(TITLE_KEY)
                appCommandListener?.onSetTitle(webView, title)
            }

            TRACK_EVENT -> onTrackEvent(webView, command)
            LOADING_ON_KEY -> appCommandListener?.onLoadingOn(webView)
            LOADING_OFF_KEY -> appCommandListener?.onLoadingOff(webView)
            else -> appCommandLogHandler.logUnknownAppCommandActionKey(actionKey)
        }
    }

    /**
     * Returns early when there is no listener, so missing event fields are reported only when
     * someone would receive the event.
     */
    private fun onTrackEvent(webView: WebView, command: JSONObject) {
        if (appCommandListener == null) {
            return
        }

        try {
            val eventCategory = command.getString(TRACK_EVENT_CATEGORY_KEY)
            val eventAction = command.getString(TRACK_EVENT_ACTION_KEY)
            val eventLabel = command.getString(TRACK_EVENT_LABEL_KEY)
            appCommandListener!!.onTrackEvent(webView, eventCategory, eventAction, eventLabel)
        } catch (exception: JSONException) {
            // Reached when any of the three fields is missing; the logged message lists the keys
            // the command did have.
            appCommandLogHandler.logIncompatibleTrackEventKeys(command.keys())
        }
    }

///////////////////////////////////////////////////////////////////////////
// Static constants
///////////////////////////////////////////////////////////////////////////

    companion object {
        private const val ACTION_KEY = "action"
        /**
         * Also the prefix test in shouldProcessCommands, so only URLs starting with it are
         * handled.
         */
        private const val APP_COMMAND_PROTOCOL = "appcommand://"
        private const val COMMANDS_KEY = "commands"
        private const val LOADING_OFF_KEY = "loadingOff"
        private const val LOADING_ON_KEY = "loadingOn"
        private const val PAGE_NAME_KEY = "pageName"
        private const val SET_TITLE_KEY = "setTitle"
        private const val TITLE_KEY = "title"
        private const val TRACK_EVENT = "trackEvent"
        private const val TRACK_EVENT_ACTION_KEY = "eventAction"
        private const val TRACK_EVENT_CATEGORY_KEY = "eventCategory"
        private const val TRACK_EVENT_LABEL_KEY = "eventLabel"
        private const val TRACK_PAGE_KEY = "trackPage"
    }
}
