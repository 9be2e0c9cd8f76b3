package com.cytezo.ui.tabs

/**
 * Represents a single tab item in the [Tabs] components.
 *
 * @param icon Optional, a resource id of a drawable icon to be shown on the tab
 */
public data class TabUiItem(
    val title: Int,
    val icon: Int? = null,
    val analyticsKey: String? = null,
    val dotCount: Int? = null,
)
