/*
 * Models each product card in a what's-next list as one of three variants that share a title,
 * description and url, so consumers can branch on the sealed type.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

sealed interface EnquiriesCategoryWhatsNextProductUi {

    val title: String
    val description: String
    val url: String

    data class Other(
        override val title: String,
        override val description: String,
        override val url: String,
        val icon: Int,
        val keyFeatures: List<String>,
        val sponsored: String?,
    ) : EnquiriesCategoryWhatsNextProductUi

    /**
     * Broadband has the same fields as Other, so only the type tells the two apart.
     */
    data class Broadband(
        override val title: String,
        override val description: String,
        override val url: String,
        val icon: Int,
        val keyFeatures: List<String>,
        val sponsored: String?,
    ) : EnquiriesCategoryWhatsNextProductUi

    /**
     * Unlike the other variants, description defaults to an empty string, and this variant carries
     * bullets, a call-to-action text and an optional partner instead of icon, key features and
     * sponsored text.
     */
    data class MortgageInPrinciple(
        override val title: String,
        override val url: String,
        val bullets: List<String>,
        val cta: String,
        override val description: String = "",
        val partner: MortgageInPrinciplePartnerUi?,
    ) : EnquiriesCategoryWhatsNextProductUi
}
