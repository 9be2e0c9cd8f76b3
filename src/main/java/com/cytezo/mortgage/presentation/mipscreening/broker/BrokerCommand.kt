/*
 * One-off actions the broker view model emits for the screen to carry out.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker

sealed interface BrokerCommand {
    data class OpenBrowser(val url: String) : BrokerCommand
    data object NavigateToAttestation : BrokerCommand
}
