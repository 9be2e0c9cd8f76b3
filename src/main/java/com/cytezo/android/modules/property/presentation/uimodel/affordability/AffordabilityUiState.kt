/*
 * Affordability section state: either hidden, or shown with a formatted repayment, mortgage tag
 * labels, a disclaimer and an optional MIP section.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability

sealed interface AffordabilityUiState {

    object NotVisible : AffordabilityUiState
    data class Visible(
        val mipSection: EmbeddedMIPUIState?,
        val monthlyRepaymentAmount: String,
        val mortgageDetails: MortgageDetails,
        val disclaimer: String,
    ) : AffordabilityUiState
}
