/*
 * Names the android_lead_confirmation_enabled key and wraps a boolean in LeadConfirmation; the
 * default is built from false.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object LeadConfirmationMapper : BooleanMapper<RemoteConfig.LeadConfirmation> {
    override val key: String = "android_lead_confirmation_enabled"
    override fun buildDomain(value: Boolean) = RemoteConfig.LeadConfirmation(value)
    override val defaultValue = buildDomain(false)
}
