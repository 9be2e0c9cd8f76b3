/*
 * Builds mortgage calculator settings from the JSON string stored under
 * android_mortgage_calculator. Each of four fields is pulled separately through getJsonString, so
 * each one falls back to its own default independently of the others. The result is null when the
 * key itself is absent from the map. defaultValue is assembled from the same constants used for
 * the per-field fallbacks.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

data object MortgageCalculatorMapper : ConfigMapper<RemoteConfig.MortgageCalculator> {
    private const val DEFAULT_DISCLAIMER =
        "These results are for a repayment mortgage and are only intended as a guide. Make sure" +
            " you obtain accurate figures from your lender before committing to any mortgage." +
            " Your home may be repossessed if you do not keep up repayments on a mortgage."
    private const val DEFAULT_INTEREST_EXPLANATION =
        "This is the average rate of the 6 largest UK lenders. It’s based on the initial 5 year" +
            " fixed term of a standard 25 year repayment mortgage, with a 90% loan to 10% deposit."
    private const val DEFAULT_INTEREST_PERCENTAGE = 3.8
    /**
     * A value such as "25.5" fails toIntOrNull and resolves to 25.
     */
    private const val DEFAULT_REPAYMENT_PERIOD = 25

    private const val KEY = "android_mortgage_calculator"
    private const val KEY_DISCLAIMER = "disclaimer"
    private const val KEY_INTEREST_PERCENTAGE = "interestPercentage"
    private const val KEY_INTEREST_EXPLANATION = "interestExplanation"
    private const val KEY_REPAYMENT_PERIOD = "repaymentPeriod"

    override fun mapDomainConfig(
        raw: Map<String, FirebaseRemoteConfigValue>,
    ): RemoteConfig.MortgageCalculator? = raw[KEY]?.asString()?.let {
        // Numbers arrive as strings, so one malformed number resets only that field and not the
        // whole config.
        RemoteConfig.MortgageCalculator(
            disclaimer = getJsonString(
                json = it,
                field = KEY_DISCLAIMER,
            ) ?: DEFAULT_DISCLAIMER,
            interestPercentage = getJsonString(
                json = it,
                field = KEY_INTEREST_PERCENTAGE,
            )?.toDoubleOrNull() ?: DEFAULT_INTEREST_PERCENTAGE,
            interestExplanation = getJsonString(
                json = it,
                field = KEY_INTEREST_EXPLANATION,
            ) ?: DEFAULT_INTEREST_EXPLANATION,
            repaymentPeriod = getJsonString(
                json = it,
                field = KEY_REPAYMENT_PERIOD,
            )?.toIntOrNull() ?: DEFAULT_REPAYMENT_PERIOD,
        )
    }

    override val defaultValue = RemoteConfig.MortgageCalculator(
        disclaimer = DEFAULT_DISCLAIMER,
        interestPercentage = DEFAULT_INTEREST_PERCENTAGE,
        interestExplanation = DEFAULT_INTEREST_EXPLANATION,
        repaymentPeriod = DEFAULT_REPAYMENT_PERIOD,
    )
}
