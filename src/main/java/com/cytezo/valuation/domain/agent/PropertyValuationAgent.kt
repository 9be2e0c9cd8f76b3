/*
 * Immutable agent record: a numeric id, an optional branch logo URL, a brand name and an address.
 */
package com.cytezo.valuation.domain.agent

data class PropertyValuationAgent(
    val id: Long,
    val branchLogoUrl: String?,
    val brandName: String,
    val address: String,
)
