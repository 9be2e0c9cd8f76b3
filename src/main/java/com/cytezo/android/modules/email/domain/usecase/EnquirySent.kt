package com.cytezo.android.modules.email.domain.usecase

/**
 * What the app keeps of a sent enquiry: who the agent now knows the user as, and whether the
 * marketing-consent screen should follow.
 */
data class EnquirySent(
    val consumerUuid: String?,
    val showMarketingConsent: Boolean,
    val enquiryUuid: String?,
)
