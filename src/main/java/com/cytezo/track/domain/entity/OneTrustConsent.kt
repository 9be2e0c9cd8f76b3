package com.cytezo.track.domain.entity

/**
 * Sent as "consented" or "non-consented".
 */
data class OneTrustConsent(private val consented: Boolean) : AnalyticsProperty("one_trust_consent", Text(consented.toConsentedOrNonConsented()))
