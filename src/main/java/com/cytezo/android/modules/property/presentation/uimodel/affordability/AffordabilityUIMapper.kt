/*
 * Turns a property, a computed monthly repayment and the current calculator inputs into the
 * visible affordability state. It formats amounts as prices and wraps each mortgage figure in a
 * string resource tag label.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.mip.toMortgageInPrincipalPartnerUI
import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.domain.property.Property
import com.cytezo.ui.StringDesc
import com.cytezo.utility.toFormattedPrice

class AffordabilityUIMapper {

    /**
     * The MIP section is null when the property has no mortgage in principle; externalLink only
     * sets the icon flag.
     */
    fun toUiState(
        property: Property,
        monthlyRepaymentAmount: Long,
        inputs: AffordabilityUiModel.Inputs,
        disclaimer: String,
        externalLink: Boolean
    ): AffordabilityUiState.Visible =
        AffordabilityUiState.Visible(
            mipSection = property.mortgageInPrinciple?.toUIState(externalLink),
            monthlyRepaymentAmount = monthlyRepaymentAmount.toFormattedPrice(),
            mortgageDetails = getMortgageDetails(inputs),
            disclaimer = disclaimer,
        )

    /**
     * Price and deposit are formatted with toFormattedPrice before they are inserted, while
     * interest rate and term go to their resources as raw numbers.
     */
    private fun getMortgageDetails(inputs: AffordabilityUiModel.Inputs): MortgageDetails =
        MortgageDetails(
            propertyPrice =
                StringDesc.StringResource(
                    R.string.affordability_section_property_price_tag_label,
                    inputs.price.toFormattedPrice()
                ),
            depositAmount =
                StringDesc.StringResource(
                    R.string.affordability_section_deposit_tag_label,
                    inputs.depositAmount.toFormattedPrice()
                ),
            interestRate =
                StringDesc.StringResource(
                    R.string.affordability_section_interest_rate_tag_label, inputs.interestRate
                ),
            termInYears =
                StringDesc.StringResource(
                    R.string.affordability_section_mortgage_term_tag_label, inputs.yearlyTerm
                )
        )

    /**
     * Partner is mapped only when present and otherwise stays null.
     */
    private fun MortgageInPrinciple.toUIState(showExternalLinkIcon: Boolean) =
        EmbeddedMIPUIState(
            cta = this.cta,
            showExternalLinkIcon = showExternalLinkIcon,
            partner = this.partner?.let {
                it.toMortgageInPrincipalPartnerUI()
            },
        )
}
