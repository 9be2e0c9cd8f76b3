/*
 * Ties the android_multi_factor_authentication key to a MultiFactorAuthentication built from a
 * boolean, with buildDomain(false) as the default.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object MultiFactorAuthenticationMapper :
    BooleanMapper<RemoteConfig.MultiFactorAuthentication> {
    override val key: String = "android_multi_factor_authentication"
    override fun buildDomain(value: Boolean) = RemoteConfig.MultiFactorAuthentication(value)
    override val defaultValue = buildDomain(false)
}
