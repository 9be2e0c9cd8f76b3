/*
 * Describes one selectable list row as an immutable value holding its click handler.
 */
package com.cytezo.ui.list

import androidx.annotation.DrawableRes

/**
 * The generated equals also compares onClick by identity, so passing a new lambda makes two
 * otherwise equal items unequal.
 */
public data class RmSelectionListItem(
    val label: String,
    val isSelected: Boolean,
    @param:DrawableRes val iconRes: Int? = null,
    val isError: Boolean = false,
    val onClick: () -> Unit,
)
