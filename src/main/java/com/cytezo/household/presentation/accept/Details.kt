/*
 * Serializable holder of the flag that decides whether the different-household banner is shown.
 */
package com.cytezo.household.presentation.accept

import kotlinx.serialization.Serializable

@Serializable
data class Details(
    val showDifferentHouseholdBanner: Boolean,
)
