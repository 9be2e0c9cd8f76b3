/*
 * Turns selection-screen events into tracker calls and navigation commands. The assisted factory
 * supplies addressId and products when the view model is created, and products only seed the
 * initial state. Each event hands its tracker call to background and then emits exactly one
 * command: Back, NavigateToAgents, or OpenUrl with a decorated web address built from addressId.
 * registerScreen only records the view and emits no command.
 */
package com.cytezo.valuation.presentation.selection

import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.domain.product.ValuationProductsTracker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.Inject

/**
 * The addressId value is joined straight onto the end of this prefix.
 */
private const val OAV_URL = "https://www.rightmove.co.uk/agent-valuation/online?addressId="
private const val OAV_URL_CAMPAIGN = "LVA Choose valuation"
private const val OAV_URL_CONTENT = "Online agent valuation"

@Inject
internal class ValuationSelectionViewModel(
    @Assisted private val addressId: String?,
    @Assisted private val products: ValuationProducts,
    private val urlDecorator: WebAnalyticsURLDecorator,
    private val tracker: ValuationProductsTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<ValuationSelectionUiState, ValuationSelectionCommand>(
    initialState = ValuationSelectionUiState(products = products),
    dispatchers = dispatchers,
) {
    fun registerScreen() {
        background {
            tracker.registerView()
        }
    }

    fun onUiEvent(event: ValuationSelectionUiEvent) {
        when (event) {
            is ValuationSelectionUiEvent.Back -> {
                background {
                    tracker.navigateBack()
                }
                emitCommand(ValuationSelectionCommand.Back)
            }

            is ValuationSelectionUiEvent.LvaSelected -> {
                background {
                    tracker.lvaSelected()
                }
                emitCommand(ValuationSelectionCommand.NavigateToAgents)
            }

            is ValuationSelectionUiEvent.OavSelected -> {
                background {
                    tracker.oavSelected()
                }

                // A null addressId becomes an empty string, so the address ends at the prefix. For
                // example, addressId "42" gives OAV_URL followed by 42, which the decorator then
                // receives with OAV_URL_CONTENT as its alias.
                emitCommand(
                    ValuationSelectionCommand.OpenUrl(
                        urlDecorator.appendQueryParams(
                            url = "$OAV_URL${addressId ?: ""}",
                            alias = OAV_URL_CONTENT,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Metro builds this factory, and callers pass the runtime addressId and products that the
     * graph does not provide.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(
            addressId: String?,
            products: ValuationProducts,
        ): ValuationSelectionViewModel
    }
}
