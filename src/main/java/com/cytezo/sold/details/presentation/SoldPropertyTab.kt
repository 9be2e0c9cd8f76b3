/*
 * Lists the sold property detail tabs, each with a lowercase name.
 */
package com.cytezo.sold.details.presentation

enum class SoldPropertyTab(val tabName: String) {
    Overview("overview"),
    MarketTrends("market trends")
}
