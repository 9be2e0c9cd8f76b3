package com.cytezo.android.modules.propertysearch.domain.entity

import java.io.Serializable

/**
 * Serializable, so any field added here must be serializable too.
 */
data class DisplayPrice(
    val displayPrice: String,
    val displayPriceQualifier: String
) : Serializable
