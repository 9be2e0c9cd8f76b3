/*
 * Binds the activity centre disclaimer flag to its remote key and wraps the boolean into
 * ActivityCentreDisclaimer.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object ActivityCentreDisclaimerMapper : BooleanMapper<RemoteConfig.ActivityCentreDisclaimer> {
    override val key: String = "android_activity_centre_disclaimer_enabled"
    /**
     * The fallback value is disabled.
     */
    override val defaultValue: RemoteConfig.ActivityCentreDisclaimer = buildDomain(false)
    override fun buildDomain(value: Boolean) = RemoteConfig.ActivityCentreDisclaimer(enabled = value)
}
