/*
 * Models which modal is showing: none, a selectable modal that wraps an active ModalState, or a
 * list of disclaimer items.
 */
package com.cytezo.sold.results.presentation

import com.cytezo.ui.modal.ModalState

sealed interface SoldPricesModalState {

    data object Inactive : SoldPricesModalState

    data class Selectable(val state: ModalState.Active) : SoldPricesModalState

    data class Disclaimer(val items: List<SoldDataDisclaimerUiItem>) : SoldPricesModalState
}
