package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

private const val KEY = "android_valuation_flow"

/**
 * The remote value is the experiment variant number; each variant reports the same number back
 * through Experiment.variant.
 */
internal data object ValuationFlowConfigMapper : ConfigMapper<RemoteConfig.ValuationFlowConfig> {
    private val variants = listOf(
        RemoteConfig.ValuationFlowConfig.OavEnabledAddressInFirstStep,
        RemoteConfig.ValuationFlowConfig.OavDisabledAddressInFirstStep,
        RemoteConfig.ValuationFlowConfig.OavDisabledAddressInLastStep,
    )

    /**
     * Variant 0, the flow with online valuation and the address picker first.
     */
    override val defaultValue: RemoteConfig.ValuationFlowConfig = RemoteConfig.ValuationFlowConfig.OavEnabledAddressInFirstStep

    /**
     * Null when the key is absent or names no known variant, so "3" or "one" fall back to the
     * default.
     */
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.ValuationFlowConfig? =
        raw[KEY]?.asString()?.trim()?.toIntOrNull()?.let { number -> variants.firstOrNull { it.variant == number } }
}
