/*
 * Signals that cleanup found more stale user activities than its threshold, carrying the count.
 */
package com.cytezo.android.modules.useractivity.data.savedsearch

internal class StaleUserActivityThresholdExceededException(
    staleActivityCount: Int,
) : IllegalStateException(
    "Stale user activity count ($staleActivityCount) exceeded cleanup threshold " +
        "(10000)",
)
