/*
 * An event giving the selected tab and whether a swipe caused the switch.
 */
package com.cytezo.sold.details.presentation

data class TabSwitched(val tabName: SoldPropertyTab, val bySwipe: Boolean) : SoldPriceDetailsUiEvent
