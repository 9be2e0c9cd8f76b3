/*
 * Binds the activity centre flag to its remote key and wraps the boolean into ActivityCentre.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object ActivityCentreMapper : BooleanMapper<RemoteConfig.ActivityCentre> {
    override val key: String = "android_activity_centre_enabled"
    /**
     * The fallback value is disabled.
     */
    override val defaultValue: RemoteConfig.ActivityCentre = buildDomain(false)
    override fun buildDomain(value: Boolean) = RemoteConfig.ActivityCentre(enabled = value)
}
