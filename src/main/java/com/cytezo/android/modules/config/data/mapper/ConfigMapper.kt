/*
 * Contract every config mapper follows: build a domain object from the full remote value map,
 * returning null when the data is unusable so callers can fall back to defaultValue.
 */
package com.cytezo.android.modules.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.android.modules.config.domain.RemoteConfig
import org.json.JSONObject

interface ConfigMapper<T : RemoteConfig> {
    fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): T?

    // Returns null when the receiver isn't valid JSON or has no such key
    fun String.getJsonString(key: String) = try {
        JSONObject(this).getString(key)
    } catch (e: Exception) {
        null
    }

    val defaultValue: T
}
