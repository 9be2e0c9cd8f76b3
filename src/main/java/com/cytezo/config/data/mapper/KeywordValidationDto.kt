/*
 * Serializable shape of a versioned keyword validation payload whose keyword set may be absent.
 */
package com.cytezo.config.data.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class KeywordValidationDto(
    val version: Int,

    @SerialName("valid_keywords")
    val validKeywords: Set<String>? = null,
)
