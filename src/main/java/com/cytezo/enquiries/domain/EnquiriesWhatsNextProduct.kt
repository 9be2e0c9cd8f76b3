/*
 * Models next-step products as a sealed set of three variants that share a title, description and
 * url, so a `when` over them can be exhaustive without an else branch. Broadband and Other carry
 * the same extra fields: key features and an optional sponsored label. MortgageInPrinciple instead
 * has bullets, a call-to-action text and an optional partner.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.property.MortgageInPrinciplePartner

sealed interface EnquiriesWhatsNextProduct {

    val title: String
    val description: String
    val url: String

    data class Broadband(
        override val title: String,
        override val description: String,
        override val url: String,
        val keyFeatures: List<String>,
        val sponsored: String?,
    ) : EnquiriesWhatsNextProduct

    /**
     * The partner is nullable, so callers must handle a mortgage product that has no partner.
     */
    data class MortgageInPrinciple(
        override val title: String,
        override val description: String,
        override val url: String,
        val bullets: List<String>,
        val cta: String,
        val partner: MortgageInPrinciplePartner?,
    ) : EnquiriesWhatsNextProduct

    data class Other(
        override val title: String,
        override val description: String,
        override val url: String,
        val keyFeatures: List<String>,
        val sponsored: String?,
    ) : EnquiriesWhatsNextProduct
}
