/*
 * Turns app command failures into exceptions with descriptive messages and hands them to the error
 * tracker instead of throwing them. The command processor therefore carries on after an unknown
 * action or a malformed track event.
 */
package com.cytezo.android.modules.webview.client

import com.cytezo.utility.logging.ErrorTracker

class AppCommandLogHandlerImpl : AppCommandLogHandler {

    override fun logUnknownAppCommandActionKey(actionKey: String) {
        val message = "The action key '$actionKey' was provided but we don't recognise it."
        val exception = AppCommandActionKeyNotRecognisedException(message)

        ErrorTracker.log(
            caller = this,
            throwable = exception,
        )
    }

    /**
     * Drains the iterator, so it cannot be reused afterwards; each key goes on its own
     * tab-indented line, e.g. keys action and title give "\n\taction\n\ttitle".
     */
    override fun logIncompatibleTrackEventKeys(providedKeys: MutableIterator<String>) {
        val stringBuilder = StringBuilder()
        while (providedKeys.hasNext()) {
            val providedKey = providedKeys.next()
            stringBuilder.append("\n\t$providedKey")
        }
        val friendlyKeysList = stringBuilder.toString()
        val exception = AppCommandTrackEventException(
            "Tried to get an unknown key from one of " +
                "the JSONObject keys. The provided keys are " +
                "$friendlyKeysList.",
        )

        ErrorTracker.log(
            caller = this,
            throwable = exception,
        )
    }
}
