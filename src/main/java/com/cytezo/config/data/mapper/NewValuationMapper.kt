/*
 * Maps one plain string from remote config to one of three valuation modes. Only the two exact
 * strings in the constants enable the feature. Any other text, or a missing key, gives Disabled,
 * so the result is never null.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

private const val KEY = "android_new_valuation"
private const val ENABLED_WITH_OAV = "enabledWithOnlineValuation"
private const val ENABLED_WITHOUT_OAV = "enabledWithoutOnlineValuation"

internal data object NewValuationMapper : ConfigMapper<RemoteConfig.NewValuation> {

    override val defaultValue: RemoteConfig.NewValuation = RemoteConfig.NewValuation.Disabled

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.NewValuation {
        val config = raw[KEY]?.asString()

        return when (config) {
            ENABLED_WITH_OAV -> RemoteConfig.NewValuation.EnabledWithOnlineValuation
            ENABLED_WITHOUT_OAV -> RemoteConfig.NewValuation.EnabledWithoutOnlineValuation
            else -> RemoteConfig.NewValuation.Disabled
        }
    }
}
