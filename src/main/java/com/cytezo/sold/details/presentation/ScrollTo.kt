/*
 * Command carrying a target index; this type does no range checking.
 */
package com.cytezo.sold.details.presentation

data class ScrollTo(val index: Int) : SoldPropertyDataUiCommand
