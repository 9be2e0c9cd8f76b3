/*
 * Builds a results label, e.g. "1,234 of 5,000 results", grouping digits in thousands.
 */
package com.cytezo.map.multipin.domain

import java.text.DecimalFormat

class MapResultsCountFormatter {
    /**
     * Only availableResultsCount picks the suffix: (0, 1) gives "0 of 1 result".
     */
    fun formatResultsCount(resultsCount: Int, availableResultsCount: Int): String {
        return "${RESULTS_FORMAT.format(resultsCount)} of ${RESULTS_FORMAT.format(availableResultsCount)} result${
            if (availableResultsCount == 1) {
                ""
            } else {
                "s"
            }
        }"
    }
}

private val RESULTS_FORMAT = DecimalFormat("###,###,###,###")
