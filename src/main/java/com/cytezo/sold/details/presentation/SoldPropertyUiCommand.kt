/*
 * Defines one-off commands from the sold property screen; Back is the only one.
 */
package com.cytezo.sold.details.presentation

sealed interface SoldPropertyUiCommand {
    data object Back : SoldPropertyUiCommand
}
