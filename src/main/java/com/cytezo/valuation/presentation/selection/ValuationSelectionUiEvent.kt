/*
 * User actions the selection screen can report: choosing LVA, choosing OAV, or going back.
 */
package com.cytezo.valuation.presentation.selection

internal sealed interface ValuationSelectionUiEvent {
    data object LvaSelected : ValuationSelectionUiEvent
    data object OavSelected : ValuationSelectionUiEvent
    data object Back : ValuationSelectionUiEvent
}
