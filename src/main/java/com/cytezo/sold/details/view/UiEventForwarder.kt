/*
 * Adapts the UI model to a plain (SoldPriceDetailsUiEvent) -> Unit callback, passing each event
 * through unchanged.
 */
package com.cytezo.sold.details.view

import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiModel

internal class UiEventForwarder(
    private val uiModel: SoldPropertyUiModel
) : (SoldPriceDetailsUiEvent) -> Unit {
    override fun invoke(event: SoldPriceDetailsUiEvent) {
        uiModel.onUIEvent(event)
    }
}
