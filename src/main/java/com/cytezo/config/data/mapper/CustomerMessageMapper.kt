/*
 * Builds the customer message config from a JSON string stored under one remote key. Each text
 * field falls back separately to a fixed default message.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

data object CustomerMessageMapper : ConfigMapper<RemoteConfig.CustomerMessage> {
    /**
     * This is a getter, so every access builds a new instance with the same default texts.
     */
    override val defaultValue: RemoteConfig.CustomerMessage
        get() = RemoteConfig.CustomerMessage(
            accountPage = "Contact your Rightmove Plus administrator to manage your account settings.",
            personalDetails = "Contact your Rightmove Plus administrator to edit your personal details."
        )

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.CustomerMessage {
        // If the key is missing, jsonString is null, so both fields below take their defaults.
        val jsonString = raw["android_customer_message"]?.asString()

        val accountPage = jsonString?.getJsonString("accountPage")
        val personalDetails = jsonString?.getJsonString("personalDetails")

        // Each field falls back on its own, so a remote value for one field is kept even when the
        // other lookup yields null.
        return RemoteConfig.CustomerMessage(
            accountPage = accountPage ?: defaultValue.accountPage,
            personalDetails = personalDetails ?: defaultValue.personalDetails
        )
    }
}
