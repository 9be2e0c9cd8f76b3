/*
 * Reads the bundled consent JSON from the app's assets and parses it into a JSONObject, or returns
 * null on failure.
 */
package com.cytezo.account.dataconsent.data

import android.content.Context
import com.cytezo.utility.logging.ErrorTracker
import org.json.JSONObject

private const val CONSENT_ASSET_LOCATION = "json/consent.json"

internal class GetDataConsentOfflineData(private val applicationContext: Context) {

    /**
     * A missing asset or malformed JSON is logged through ErrorTracker and then gives null; use
     * closes the reader in both cases.
     */
    operator fun invoke(): JSONObject? = runCatching {
        applicationContext
            .assets
            .open(CONSENT_ASSET_LOCATION)
            .bufferedReader()
            .use { reader ->
                JSONObject(reader.readText())
            }
    }.onFailure { error ->
        ErrorTracker.log(this, error)
    }.getOrNull()
}
