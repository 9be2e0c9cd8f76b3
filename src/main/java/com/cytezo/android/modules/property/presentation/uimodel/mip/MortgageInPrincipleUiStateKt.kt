@file:JvmName("MortgageInPrincipleUiStateKt")

package com.cytezo.android.modules.property.presentation.uimodel.mip

import com.cytezo.domain.property.MortgageInPrinciplePartner
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

/**
 * A null logoUrl maps to a null logo, so a partner without a logo still maps to a UI model.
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
