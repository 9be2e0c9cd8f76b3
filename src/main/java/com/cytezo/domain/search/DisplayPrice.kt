/*
 * Serializable pair of a display price string and its qualifier string.
 */
package com.cytezo.domain.search

import java.io.Serializable

data class DisplayPrice(
    val displayPrice: String,
    val displayPriceQualifier: String
) : Serializable
