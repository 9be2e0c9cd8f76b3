/*
 * Action bar state: the filter icon is hidden and the badge count is null unless they are set.
 */
package com.cytezo.sold.results.presentation

data class SoldPricesActionBarUiState(
    val title: String,
    val filterIconVisible: Boolean = false,
    val filterBadgeCount: Int? = null,
)
