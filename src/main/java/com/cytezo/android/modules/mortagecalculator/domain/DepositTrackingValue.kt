/*
 * Deposit bands as a share of price, each with a text label for its band.
 */
package com.cytezo.android.modules.mortagecalculator.domain

enum class DepositTrackingValue(val value: String) {

    HIGH_DEPOSIT(">=26%"),
    ABOVE_NORMAL_DEPOSIT(">=12.5%"),
    NORMAL_DEPOSIT(">=10%"),
    LOW_DEPOSIT(">=1%"),
    TOO_LOW_DEPOSIT("<1%"),
    NO_DEPOSIT("empty")
}
