package com.cytezo.android.modules.mortagecalculator.presentation.mvt

/**
 * Holds the mortgage calculator MVT keys as compile-time string constants.
 */
internal object MortgageCalculatorMvt {
    /**
     * MORTGAGE CALCULATOR MVT
     */
    const val MORTGAGE_CALCULATOR_MVT = "mortgage_calculator_mvt"

    /**
     * MORTGAGE CALCULATOR EXTERNAL BRANDING
     */
    const val MORTGAGE_CALCULATOR_EXTERNAL_BRANDING = "mortgage_calculator_external_branding"
}
