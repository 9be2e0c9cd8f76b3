package com.cytezo.android.modules.property.presentation

import com.cytezo.domain.property.StampDutyBuyerType

/**
 * What the stamp duty calculator shows: the chosen goal, the form's error messages, whether a
 * calculation is running, and its result.
 */
data class StampDutyCalculatorUi(
    val selectedGoal: Goal = Goal.None,
    val goalErrorMessage: String? = null,
    val priceErrorMessage: String? = null,
    val isLoading: Boolean = false,
    val result: Result = Result.Hidden,
) {
    /**
     * The buying goals offered; None (nothing chosen yet) has no buyer type.
     */
    enum class Goal(val buyerType: StampDutyBuyerType?) {
        None(null),
        BuyFirst(StampDutyBuyerType.FirstHome),
        BuyNext(StampDutyBuyerType.NextHome),
        BuyAdditional(StampDutyBuyerType.AdditionalHome);

        companion object {
            fun fromBuyerType(buyerType: StampDutyBuyerType?): Goal =
                entries.firstOrNull { it.buyerType == buyerType } ?: None
        }
    }

    sealed interface Result {
        object Hidden : Result

        data class Visible(
            val cost: String,
            val disclaimerFirstLine: String,
            val disclaimerSecondLine: String,
            val linkText: String,
            val linkUrl: String,
        ) : Result
    }
}
