/*
 * Two-state marker for whether the filter dialog is active.
 */
package com.cytezo.filter.filter.presentation

sealed interface FilterDialogStateUi {

    object Active : FilterDialogStateUi

    object Inactive : FilterDialogStateUi
}
