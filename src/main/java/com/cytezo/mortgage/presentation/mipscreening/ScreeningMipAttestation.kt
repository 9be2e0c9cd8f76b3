/*
 * Serializable singleton with no fields, so every use is the same instance.
 */
package com.cytezo.mortgage.presentation.mipscreening

import kotlinx.serialization.Serializable

@Serializable
data object ScreeningMipAttestation
