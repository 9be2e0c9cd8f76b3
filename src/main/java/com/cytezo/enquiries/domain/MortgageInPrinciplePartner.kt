package com.cytezo.enquiries.domain

/**
 * logoUrl is nullable, so a partner can exist without any logo.
 */
data class MortgageInPrinciplePartner(
    val name: String,
    val brandingText: String,
    val logoUrl: MortgageInPrincipleLogoUrl?,
)
