/*
 * Defines the remote key for whether new home leads need sign-in and turns its boolean into the
 * config's required field, which is false by default.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object NewHomeLeadsSignInRequiredMapper : BooleanMapper<RemoteConfig.NewHomeLeadsSignInRequired> {
    override val key: String = "android_new_homes_leads_sign_in_required"
    override val defaultValue: RemoteConfig.NewHomeLeadsSignInRequired = buildDomain(false)
    override fun buildDomain(value: Boolean): RemoteConfig.NewHomeLeadsSignInRequired = RemoteConfig.NewHomeLeadsSignInRequired(required = value)
}
