/*
 * Builds a header line such as "1,234 of 5,000 results" from two counts, grouping digits in threes
 * and using the singular word only when the available count is 1.
 */
package com.cytezo.map.multipin.domain.mapper

import java.text.DecimalFormat

class MapResultsCountFormatter() {
    fun formatResultsCount(resultsCount: Int, availableResultsCount: Int): String =
        RESULTS_FORMAT.format(resultsCount) + " of " + RESULTS_FORMAT.format(availableResultsCount) +
            " result" + if (availableResultsCount == 1) "" else "s"
}

internal val RESULTS_FORMAT = DecimalFormat("###,###,###,###")
