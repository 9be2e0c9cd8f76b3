/*
 * Holds the sold property screen state, with separate item lists for overview and market trends;
 * by default the tabs don't animate, index 0 is selected and there are no tabs.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.ui.tabs.TabUiItem

data class SoldPropertyUi(
    val overviewUiItems: List<SoldPropertyUiItem>,
    val marketTrendItems: List<SoldPropertyUiItem>,
    val propertyHeader: SoldPropertyHeaderUI?,
    val animateTabs: Boolean = false,
    val selectedTabIndex: Int = 0,
    val tabs: List<TabUiItem> = emptyList(),
)
