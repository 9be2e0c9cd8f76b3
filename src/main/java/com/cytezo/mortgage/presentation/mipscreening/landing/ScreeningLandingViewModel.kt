package com.cytezo.mortgage.presentation.mipscreening.landing

import com.cytezo.domain.result.isSuccess
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

/**
 * Handles the screening landing screen.
 */
class ScreeningLandingViewModel(
    dispatchers: CoroutineDispatchers,
    private val mipScreeningUseCase: MIPScreeningUseCase,
) : BaseViewModel<ScreeningLandingState, ScreeningLandingCommand>(
    ScreeningLandingState(),
    dispatchers,
) {
    /**
     * Handles the behaviour when the call-to-action is selected
     */
    fun onCtaSelected() {
        fetchConfig()
    }

    private fun fetchConfig() {
        // Drops repeat taps and retries while a fetch is in flight, so only one request runs at a
        // time.
        if (_state.value.isLoading) return
        // Clears any earlier error so the snackbar hides during the new attempt.
        _state.update { it.copy(isLoading = true, showError = false) }
        ui {
            val result = mipScreeningUseCase.fetchMIPScreeningConfig()
            // Loading ends on success and failure alike; only success navigates, and failure shows
            // the snackbar.
            _state.update { it.copy(isLoading = false, showError = !result.isSuccess) }
            if (result.isSuccess) emitCommand(ScreeningLandingCommand.NavigateToAttestation)
        }
    }

    /**
     * Retries the MIP screening config request.
     */
    fun onRetry() = fetchConfig()

    /**
     * Handles the dismissal of the error snackbar.
     */
    fun onSnackbarDismissed() {
        _state.update { it.copy(showError = false) }
    }
}
