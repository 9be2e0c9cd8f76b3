/*
 * Reads the bundled UI-parameters asset and parses it into a JSONObject, giving null rather than
 * throwing when the file is missing, unreadable or not valid JSON.
 */
package com.cytezo.account.dataconsent.data

import android.content.Context

import com.cytezo.utility.logging.ErrorTracker

import org.json.JSONObject

private const val UI_PARAMS_ASSET_LOCATION = "json/ot_ui_params.json"

internal class DataConsentAssetsProvider(
    private val applicationContext: Context,
) {
    fun getUiParams(): JSONObject? = readAssetAsJson(assetLocation = UI_PARAMS_ASSET_LOCATION)

    private fun readAssetAsJson(assetLocation: String): JSONObject? {
        return runCatching {
            applicationContext.assets
                .open(assetLocation)
                .bufferedReader()
                .use { JSONObject(it.readText()) }
        }.getOrElse { throwable ->
            ErrorTracker.log(this, throwable)
            null
        }
    }
}
