package com.cytezo.mortgage.presentation.mipscreening.landing

/**
 * Actions the screening landing view model emits separately from its state.
 */
sealed interface ScreeningLandingCommand {
    /**
     * Navigates to the attestation screen
     */
    data object NavigateToAttestation : ScreeningLandingCommand
}
