/*
 * Defines the user actions the sold-price results screen can report; each is either a singleton
 * object or a data class that carries a property id or a set of disclaimers.
 */
package com.cytezo.sold.results.presentation

import com.cytezo.sold.results.domain.SoldPropertyDisclaimer

sealed interface SoldPriceResultsUiEvent {
    data object CloseModal : SoldPriceResultsUiEvent

    /**
     * The disclaimers are held in a Set, so the same disclaimer appears only once.
     */
    data class Disclaimer(val disclaimers: Set<SoldPropertyDisclaimer>) : SoldPriceResultsUiEvent

    data object OpenFilters : SoldPriceResultsUiEvent

    data object Back : SoldPriceResultsUiEvent

    data object DisplaySort : SoldPriceResultsUiEvent

    data object SnackbarDismiss : SoldPriceResultsUiEvent

    data class PropertySelected(val id: String) : SoldPriceResultsUiEvent

    data class SeeWhatItWorth(val id: String) : SoldPriceResultsUiEvent

    data object LoadMore : SoldPriceResultsUiEvent

    data object Retry : SoldPriceResultsUiEvent
}
