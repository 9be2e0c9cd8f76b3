/*
 * Parses the password security check setting from one JSON remote value holding an enabled flag
 * and an optional link.
 */
package com.cytezo.android.modules.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.android.modules.config.domain.RemoteConfig.PasswordSecurityCheck

object PasswordSecurityCheckMapper : ConfigMapper<PasswordSecurityCheck> {

    private const val RAW_KEY = "password_strength_active_check_enabled"
    private const val KEY_ENABLED = "enabled"
    private const val KEY_CHECK_LINK = "password_check_link"
    private const val PASSWORD_CHECK_LINK = "https://haveibeenpwned.com/Passwords"

    /**
     * A missing value, malformed JSON, or an enabled field that is not exactly "true" or "false"
     * gives null. For example, {"enabled":"true"} with no link gives enabled true and the built-in
     * link.
     */
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>) =
        raw[RAW_KEY]?.asString().let { json ->
            json?.getJsonString(KEY_ENABLED)
                ?.toBooleanStrictOrNull()
                ?.let {
                    PasswordSecurityCheck(
                        it,
                        json.getJsonString(KEY_CHECK_LINK) ?: PASSWORD_CHECK_LINK
                    )
                }
        }

    override val defaultValue = PasswordSecurityCheck(
        enabled = false,
        checkLink = PASSWORD_CHECK_LINK
    )
}
