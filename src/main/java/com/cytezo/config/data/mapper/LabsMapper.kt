/*
 * Decodes the android_labs remote config string straight into RemoteConfig.Labs, and yields null
 * when the entry is missing or its JSON fails to decode. defaultValue describes a disabled Labs
 * screen with fixed title and description text and no experiments.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data object LabsMapper : ConfigMapper<RemoteConfig.Labs> {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * This is a getter, so each read builds a new Labs instance instead of sharing one.
     */
    override val defaultValue: RemoteConfig.Labs
        get() = RemoteConfig.Labs(
            enabled = false,
            title = "Rightmove Labs",
            description = "Be the first to try new features, share your feedback, and help shape the future of the app.\n\n" +
                    "Since these features are still in testing, you might notice a few rough edges. Switch them off anytime and tell us what you think below.",
            experiments = emptyList(),
        )

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.Labs? =
        raw[KEY]?.asString()?.let {
            try {
                json.decodeFromString<RemoteConfig.Labs>(it)
            } catch (e: Exception) {
                null
            }
        }
}

private const val KEY = "android_labs"
