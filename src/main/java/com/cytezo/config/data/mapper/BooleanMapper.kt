package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

/**
 * Shared parsing for configs driven by one boolean flag: the implementer supplies the key and a
 * builder, and a strict "true" or "false" string becomes the domain object.
 */
interface BooleanMapper<T : RemoteConfig> : ConfigMapper<T> {
    val key: String
    override val defaultValue: T

    // Missing values and anything other than "true"/"false" map to null
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): T? {
        return raw[key]?.asString()?.toBooleanStrictOrNull()?.let { buildDomain(it) }
    }

    fun buildDomain(value: Boolean): T
}
