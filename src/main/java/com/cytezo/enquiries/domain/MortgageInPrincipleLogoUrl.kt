package com.cytezo.enquiries.domain

/**
 * Two URL strings for the same logo, one labelled light and one dark.
 */
data class MortgageInPrincipleLogoUrl(
    val light: String,
    val dark: String,
)
