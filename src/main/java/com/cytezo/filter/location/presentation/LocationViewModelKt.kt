package com.cytezo.filter.location.presentation

import androidx.annotation.StringRes
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.filter.R

private const val MAXIMUM_RECENT_SEARCHES_TO_SHOW = 3

@get:StringRes
internal val CriteriaConfig.promptText: Int
    get() = when (this) {
        // Only SoldPrices has its own prompt; every other config falls back to the residential
        // one.
        CriteriaConfig.SoldPrices -> R.string.location_prompt_sold_prices
        else -> R.string.location_prompt_residential
    }
