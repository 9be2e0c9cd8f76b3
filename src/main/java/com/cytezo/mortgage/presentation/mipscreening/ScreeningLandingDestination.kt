/*
 * Serializable holder for a single property id, which may be null.
 */
package com.cytezo.mortgage.presentation.mipscreening

import kotlinx.serialization.Serializable

@Serializable
data class ScreeningLandingDestination(
    val propertyId: String?,
)
