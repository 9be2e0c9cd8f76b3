/*
 * Immutable model pairing a name and branding text with an optional logo.
 */
package com.cytezo.ui.section

data class MortgageInPrinciplePartnerUi(
    val name: String,
    val brandingText: String,
    val logoUrl: MortgageInPrincipleLogoUrlUi?,
)
