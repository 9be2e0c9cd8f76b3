/*
 * Defines the two states the mortgage-in-principle card can take, hidden or shown with its
 * content. It also maps the domain partner into its UI form for the shown state.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mip

import com.cytezo.domain.property.MortgageInPrinciplePartner
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

sealed interface MortgageInPrincipleUiState {

    object NotVisible : MortgageInPrincipleUiState

    /**
     * Carries the web-view flag so the UI can match the journey a tap will take.
     */
    data class Visible(
        val title: String,
        val cta: String,
        val bullets: List<String>,
        val partner: MortgageInPrinciplePartnerUi?,
        val isMipWebViewJourneyEnabled: Boolean
    ) : MortgageInPrincipleUiState
}

/**
 * Copies the name and branding text. The logo is converted only when present, so a null logo stays
 * null.
 */
internal fun MortgageInPrinciplePartner.toMortgageInPrincipalPartnerUI() =
    MortgageInPrinciplePartnerUi(
        name = name,
        brandingText = brandingText,
        logoUrl = logoUrl?.run {
            MortgageInPrincipleLogoUrlUi(
                light = light,
                dark = dark
            )
        }
    )
