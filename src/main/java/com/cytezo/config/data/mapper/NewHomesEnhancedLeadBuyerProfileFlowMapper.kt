/*
 * Defines the remote key for the enhanced lead buyer profile flow in new homes and wraps its
 * boolean in a config value, which is disabled by default.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object NewHomesEnhancedLeadBuyerProfileFlowMapper : BooleanMapper<RemoteConfig.NewHomeEnhancedLeadBuyerProfileFlow> {
    override val key: String = "android_new_homes_enhanced_lead_buyer_profile_flow_enabled"
    override val defaultValue: RemoteConfig.NewHomeEnhancedLeadBuyerProfileFlow = buildDomain(false)
    override fun buildDomain(value: Boolean): RemoteConfig.NewHomeEnhancedLeadBuyerProfileFlow =
        RemoteConfig.NewHomeEnhancedLeadBuyerProfileFlow(enabled = value)
}
