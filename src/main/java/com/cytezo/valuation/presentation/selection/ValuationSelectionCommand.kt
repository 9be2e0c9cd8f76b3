package com.cytezo.valuation.presentation.selection

/**
 * Single-shot actions of the valuation choice screen, consumed once by the screen.
 */
sealed interface ValuationSelectionCommand {
    /**
     * Leave the choice screen.
     */
    data object Back : ValuationSelectionCommand

    /**
     * Go on to the local agents step.
     */
    data object NavigateToAgents : ValuationSelectionCommand

    /**
     * Open the online valuation page at the given address.
     */
    data class OpenUrl(val url: String) : ValuationSelectionCommand
}
