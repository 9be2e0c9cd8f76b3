@file:JvmName("MapResultsCountFormatterKt")

package com.cytezo.map.multipin.domain.mapper

import java.text.DecimalFormat

/**
 * Groups digits in threes with the default locale's separator, e.g. 1234567 becomes "1,234,567".
 */
internal val RESULTS_FORMAT = DecimalFormat("###,###,###,###")
