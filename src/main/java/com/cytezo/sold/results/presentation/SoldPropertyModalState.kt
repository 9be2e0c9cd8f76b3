/*
 * Immutable modal state that starts hidden with no items; any change needs a new instance, such as
 * one made with copy.
 */
package com.cytezo.sold.results.presentation

internal data class SoldPropertyModalState(
    val isVisible: Boolean = false,
    val items: List<DisclaimerUiItem> = emptyList(),
)
