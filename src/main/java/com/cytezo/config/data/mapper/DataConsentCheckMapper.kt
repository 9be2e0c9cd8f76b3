/*
 * Maps the boolean remote key for the data consent check into its domain flag, with enabled as the
 * default value.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object DataConsentCheckMapper : BooleanMapper<RemoteConfig.DataConsentCheck> {
    override val key = "android_data_consent_check_enabled"
    override val defaultValue = buildDomain(true)

    override fun buildDomain(value: Boolean) =
        RemoteConfig.DataConsentCheck(enabled = value)
}
