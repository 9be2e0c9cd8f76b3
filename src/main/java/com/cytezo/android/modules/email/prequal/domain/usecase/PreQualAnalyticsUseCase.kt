package com.cytezo.android.modules.email.prequal.domain.usecase

/**
 * What the pre-qualification trackers read of the enquiry under way.
 */
interface PreQualAnalyticsUseCase {
    val propertyID: Long
    val branchID: Long

    /**
     * Whether the soft credit check step follows "about you"; when it does not, "about you" sends
     * the enquiry.
     */
    val isCreditCheckShowing: Boolean
}
