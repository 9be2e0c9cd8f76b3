/*
 * A feature counts as resolved only when both SDK and backend values are nonzero. The random SDK
 * value is drawn only while unresolved, and the backend value is always replaced.
 */
package com.instabug.library.percentagefeatures

import com.instabug.library.util.RandomUtils

internal val PercentageFeature.isResolved: Boolean
    get() = sdkValue != 0.0 && beValue != 0.0

internal fun PercentageFeature.resolvePercentages(newBeValue: Double) {
    if (!isResolved) {
        resolveSdkPercentage()
    }
    beValue = newBeValue
}

private fun PercentageFeature.resolveSdkPercentage() {
    sdkValue = RandomUtils.nextDouble(1.0)
}
