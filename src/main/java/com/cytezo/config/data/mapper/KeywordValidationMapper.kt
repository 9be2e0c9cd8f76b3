/*
 * Reads the keyword validation entry from the remote config map and decodes its JSON string into a
 * KeywordValidation. It returns null when the key is missing or decoding throws. defaultValue
 * holds version 0 with no keyword list.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data object KeywordValidationMapper : ConfigMapper<RemoteConfig.KeywordValidation> {
    /**
     * ignoreUnknownKeys lets the payload carry extra fields without making decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override val defaultValue = RemoteConfig.KeywordValidation(
        version = 0,
        validKeywords = null,
    )

    override fun mapDomainConfig(
        raw: Map<String, FirebaseRemoteConfigValue>,
    ): RemoteConfig.KeywordValidation? = raw[KEY_KEYWORD_VALIDATION]
        ?.asString()
        ?.let { raw ->
            try {
                // The DTO is decoded first, then its two fields are copied into the domain type.
                val dto = json.decodeFromString<KeywordValidationDto>(string = raw)
                RemoteConfig.KeywordValidation(dto.version, dto.validKeywords)
            } catch (e: Exception) {
                null
            }
        }
}

private const val KEY_KEYWORD_VALIDATION = "native_app_keyword_validation"
