package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig
import org.json.JSONObject

/**
 * Builds a domain config from the full remote value map, returning null when the data is unusable
 * so callers can fall back to defaultValue.
 */
interface ConfigMapper<T : RemoteConfig> {
    val defaultValue: T

    fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): T?

    // Returns null when the receiver isn't valid JSON or has no such key
    fun String.getJsonString(key: String): String? = getJsonString(json = this, field = key)

    // Returns null when the receiver isn't valid JSON or the key holds no number
    fun String.getJsonDouble(key: String): Double? = try {
        JSONObject(this).getDouble(key)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns null when json isn't valid JSON or has no such field.
 */
internal fun getJsonString(json: String, field: String): String? = try {
    JSONObject(json).getString(field)
} catch (e: Exception) {
    null
}

/**
 * Maps each object of the array under field; null when json isn't valid JSON, the field holds no
 * array or any element fails to map.
 */
internal fun <T> getJsonArray(json: String, field: String, transform: (JSONObject) -> T): List<T>? = try {
    val array = JSONObject(json).getJSONArray(field)
    List(array.length()) { index -> transform(array.getJSONObject(index)) }
} catch (e: Exception) {
    null
}
