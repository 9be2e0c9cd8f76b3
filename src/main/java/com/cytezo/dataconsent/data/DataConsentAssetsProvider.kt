/*
 * Loads a bundled JSON asset of UI parameters from the app's assets, returning null and reporting
 * the error when opening or parsing fails.
 */
package com.cytezo.dataconsent.data

import android.content.Context
import com.cytezo.utility.logging.ErrorTracker
import org.json.JSONObject

private const val UI_PARAMS_ASSET_LOCATION = "json/ot_ui_params.json"

class DataConsentAssetsProvider(private val applicationContext: Context) {
    fun getUiParams(): JSONObject? =
        readAssetAsJson(assetLocation = UI_PARAMS_ASSET_LOCATION)

    private fun readAssetAsJson(assetLocation: String): JSONObject? =
        runCatching {
            // The use block closes the reader even if readText throws, and invalid JSON also ends
            // in onFailure.
            val text = applicationContext.assets.open(assetLocation).bufferedReader().use { reader ->
                reader.readText()
            }
            JSONObject(text)
        }
            .onFailure { ErrorTracker.log(this, it) }
            .getOrNull()
}
