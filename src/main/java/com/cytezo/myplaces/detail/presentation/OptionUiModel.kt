/*
 * Describes one selectable option by two Int values and a selection flag that defaults to off.
 */
package com.cytezo.myplaces.detail.presentation

data class OptionUiModel(
    val text: Int,
    val icon: Int,
    val isSelected: Boolean = false
)
