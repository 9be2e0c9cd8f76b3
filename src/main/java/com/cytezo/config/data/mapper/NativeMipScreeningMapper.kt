/*
 * Defines the remote key for native MIP screening and wraps its boolean value in a
 * NativeMipScreening config, which is disabled by default.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object NativeMipScreeningMapper : BooleanMapper<RemoteConfig.NativeMipScreening> {
    override val key: String = "android_native_mip_screening_enabled"
    override val defaultValue: RemoteConfig.NativeMipScreening = buildDomain(false)
    override fun buildDomain(value: Boolean): RemoteConfig.NativeMipScreening = RemoteConfig.NativeMipScreening(enabled = value)
}
