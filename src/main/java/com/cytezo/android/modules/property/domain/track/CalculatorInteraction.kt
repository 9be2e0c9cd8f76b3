/*
 * Pairs each calculator input with a fixed text tag.
 */
package com.cytezo.android.modules.property.domain.track

enum class CalculatorInteraction(val tag: String) {
    Price("property price"),
    Deposit("deposit"),
    Interest("annual interest"),
    Repayment("repayment period")
}
