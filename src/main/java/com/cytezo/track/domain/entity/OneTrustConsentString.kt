package com.cytezo.track.domain.entity

/**
 * Sent as "granted" or "denied".
 */
data class OneTrustConsentString(private val granted: Boolean) : AnalyticsProperty("one_trust_consent_string", Text(granted.toGrantedOrDenied()))
