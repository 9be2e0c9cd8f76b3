/*
 * Holds the embedded MIP call to action, whether an external-link icon shows, and an optional
 * partner.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability

import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

data class EmbeddedMIPUIState(
    val cta: String,
    val showExternalLinkIcon: Boolean,
    val partner: MortgageInPrinciplePartnerUi?
)
