/*
 * Defines the remote key for the NSA retargeting flag and wraps its boolean value in an
 * NSARetargeting config, which is disabled by default.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object NSARetargetingMapper : BooleanMapper<RemoteConfig.NSARetargeting> {
    override val key: String = "android_nsa_retargeting_enabled"
    override val defaultValue: RemoteConfig.NSARetargeting = buildDomain(false)
    override fun buildDomain(value: Boolean): RemoteConfig.NSARetargeting = RemoteConfig.NSARetargeting(enabled = value)
}
