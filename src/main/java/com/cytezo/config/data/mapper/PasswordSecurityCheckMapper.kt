/*
 * Builds the password security check config from a JSON string stored under a single remote key. A
 * missing key or an unusable enabled field makes the mapper return null. A missing link field only
 * falls back to the built-in check URL. The default value is disabled and uses that same URL.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

internal data object PasswordSecurityCheckMapper : ConfigMapper<RemoteConfig.PasswordSecurityCheck> {
    override val defaultValue: RemoteConfig.PasswordSecurityCheck =
        RemoteConfig.PasswordSecurityCheck(
            enabled = false,
            link = PASSWORD_SECURITY_CHECK_URL,
        )

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.PasswordSecurityCheck? {
        val configValue = raw[KEY_CONFIG] ?: return null
        val configString = configValue.asString()
        // toBooleanStrictOrNull accepts only exactly "true" or "false". A value such as "TRUE" or
        // "1" therefore gives null, and the whole mapping returns null.
        val isEnabled =
            getJsonString(
                json = configString,
                field = FIELD_ENABLED,
            )?.toBooleanStrictOrNull() ?: return null

        return RemoteConfig.PasswordSecurityCheck(
            enabled = isEnabled,
            link =
                getJsonString(
                    json = configString,
                    field = FIELD_URL,
                ) ?: PASSWORD_SECURITY_CHECK_URL,
        )
    }

    private const val KEY_CONFIG = "android_password_strength_active_check_enabled"
    private const val FIELD_ENABLED = "enabled"
    private const val FIELD_URL = "password_check_link"
    private const val PASSWORD_SECURITY_CHECK_URL: String = "https://haveibeenpwned.com/Passwords"
}
