/*
 * Reporting hooks the command processor calls when a command's action or track-event fields cannot
 * be handled.
 */
package com.cytezo.android.modules.webview.client

interface AppCommandLogHandler {

    fun logIncompatibleTrackEventKeys(providedKeys: MutableIterator<String>)

    fun logUnknownAppCommandActionKey(actionKey: String)
}
