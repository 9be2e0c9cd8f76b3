/*
 * Binds the Arkose checks flag to its remote key and wraps the boolean into ArkoseChecks.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object ArkoseChecksMapper : BooleanMapper<RemoteConfig.ArkoseChecks> {
    override val key: String = "android_arkose_checks_enabled"
    /**
     * The fallback here is enabled, not disabled.
     */
    override val defaultValue: RemoteConfig.ArkoseChecks = buildDomain(true)
    override fun buildDomain(value: Boolean) = RemoteConfig.ArkoseChecks(enabled = value)
}
