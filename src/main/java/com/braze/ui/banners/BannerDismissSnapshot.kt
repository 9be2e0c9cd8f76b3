package com.braze.ui.banners

/**
 * Snapshot of the data needed to record a banner dismissal.
 */
data class BannerDismissSnapshot(
    val placementId: String,
    val stableKey: String,
    val trackingId: String
) {
    /**
     * An empty companion still gives a Companion receiver for extension functions.
     */
    companion object
}
