/*
 * Binds the affordability section flag to its remote key and wraps the boolean into
 * AffordabilityFlag.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object AffordabilityFlagMapper : BooleanMapper<RemoteConfig.AffordabilityFlag> {
    override val key: String = "android_affordability_section_enabled"
    /**
     * The fallback value is disabled.
     */
    override val defaultValue: RemoteConfig.AffordabilityFlag = buildDomain(false)
    override fun buildDomain(value: Boolean) = RemoteConfig.AffordabilityFlag(enabled = value)
}
