/*
 * Holds a banner ID, an optional stable key and the dismissal time, serializable with kotlinx.
 */
package com.braze.models

import kotlinx.serialization.Serializable

@Serializable
data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long
)
