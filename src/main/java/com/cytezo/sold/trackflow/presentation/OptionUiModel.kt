/*
 * Holds an Int text value and a selection flag that stays false unless given.
 */
package com.cytezo.sold.trackflow.presentation

data class OptionUiModel(
    val text: Int,
    val isSelected: Boolean = false
)
