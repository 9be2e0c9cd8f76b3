/*
 * Holds the privacy policy as rich text pieces, empty when absent.
 */
package com.cytezo.mortgage.data.mipscreening

import com.cytezo.mortgage.data.dto.RichTextDto
import kotlinx.serialization.Serializable

@Serializable
data class MIPPrivacyPolicyDto(
    val richText: List<RichTextDto> = emptyList(),
)
