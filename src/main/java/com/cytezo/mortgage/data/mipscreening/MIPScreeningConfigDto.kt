/*
 * Serializable screening config payload; all three fields are required when decoding.
 */
package com.cytezo.mortgage.data.mipscreening

import kotlinx.serialization.Serializable

@Serializable
data class MIPScreeningConfigDto(
    val mipApplicationUrl: String,
    val brokersUrl: String,
    val privacyPolicy: MIPPrivacyPolicyDto,
)
