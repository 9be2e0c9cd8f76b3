package com.cytezo.filter.filter.domain

import com.cytezo.filter.criteria.CriteriaConfig
import com.cytezo.track.domain.entity.ScreenChannel

private const val ALL_FILTERS = "all filters"
private const val ENHANCED_KEYWORD_IDENTIFIER = "*"

private const val SOLD_PRICES_FILTER = "sold prices filter"
private const val SOLD_PRICES_SEARCH = "sold prices search"

/**
 * isNewHome is checked first, so it overrides any config; every config other than ForSale or
 * ToRent maps to SOLD.
 */
fun CriteriaConfig.toAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel = when {
    isNewHome -> ScreenChannel.NEW_HOMES
    this == CriteriaConfig.ForSale -> ScreenChannel.BUYING
    this == CriteriaConfig.ToRent -> ScreenChannel.LETTINGS
    else -> ScreenChannel.SOLD
}
