package com.cytezo.filter.filter.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.track.domain.entity.ScreenChannel

private const val ALL_FILTERS = "all filters"
private const val LINK_TEXT_LOCATION_BUTTON = "typeahead"

private const val SOLD_PRICES_SEARCH = "sold prices search"
private const val SOLD_PRICES_FILTER = "sold prices filter"

/**
 * isNewHome takes priority over the config, so ForSale and ToRent both map to NEW_HOMES when it is
 * set.
 */
fun CriteriaConfig.toAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel {
    return if (isNewHome) {
        ScreenChannel.NEW_HOMES
    } else {
        when (this) {
            CriteriaConfig.ForSale -> ScreenChannel.BUYING
            CriteriaConfig.ToRent -> ScreenChannel.LETTINGS
            else -> ScreenChannel.SOLD
        }
    }
}
