/*
 * Holds one keyword's text and whether it is selected, which defaults to false.
 */
package com.cytezo.filter.filter.presentation

data class KeywordUi(val value: String, val isSelected: Boolean = false)
