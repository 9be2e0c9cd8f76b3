/*
 * Drives the marketing communications preferences screen. On creation it loads contact preferences
 * for one consent path off the UI thread. It then publishes Loading, a content state or a
 * retryable error state through the base view model's state. The content state gets callbacks that
 * set the snackbar and emit commands, so it can show messages and navigate without holding the
 * view model. Back presses are tracked and turned into a finish command, and the Factory builds
 * instances with a tracker bound to the same path.
 */
package com.cytezo.account.commpreferences.presentation

import androidx.lifecycle.viewModelScope
import com.cytezo.account.R
import com.cytezo.account.commpreferences.domain.GetContactPreferencesUseCase
import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.domain.result.onError
import com.cytezo.domain.result.onSuccess
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MarketingCommunicationsViewModel(
    private val getContactPreferencesUseCase: GetContactPreferencesUseCase,
    private val contentFactory: MarketingCommunicationsUiState.Content.Factory,
    private val pathToConsent: PathToConsent,
    val showStep: Boolean,
    private val tracker: MarketingCommunicationsTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<MarketingCommunicationsUiState, MarketingCommunicationsCommand>(
    initialState = MarketingCommunicationsUiState.Loading,
    dispatchers = dispatchers
) {

    /**
     * Kept outside the screen state and set by content through the showSnackbar callback; Inactive
     * means nothing is shown, and onSnackbarDismissed restores it.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar.asStateFlow()

    init {
        load()
    }

    /**
     * A view is registered on every resume, not only on the first load.
     */
    fun onResume() {
        tracker.registerView()
    }

    fun onSnackbarDismissed() {
        _snackbar.value = SnackbarUi.Inactive
    }

    fun onBackPressed() {
        tracker.backPressed()
        // Only the two error states finish the whole task; from Loading or Content a plain Finish
        // is emitted.
        val command = if (state.value is MarketingCommunicationsUiState.NoConnection || state.value is MarketingCommunicationsUiState.SomethingWentWrong) {
            // Sign-in and registration pass a confirmation message. For example, backing out of
            // NoConnection on SIGN_IN emits FinishTask(sign_in_confirmed_message), while other
            // paths pass null.
            val signInStringRes =
                if (pathToConsent == PathToConsent.SIGN_IN || pathToConsent == PathToConsent.REGISTRATION) {
                    R.string.sign_in_confirmed_message
                } else {
                    null
                }

            MarketingCommunicationsCommand.FinishTask(signInStringRes)
        } else {
            MarketingCommunicationsCommand.Finish
        }
        emitCommand(command)
    }

    private fun load() {
        ui {
            // Set first so that a retry from an error state shows loading again before the new
            // result arrives.
            _state.value = MarketingCommunicationsUiState.Loading

            io { getContactPreferencesUseCase.getPreferences(pathToConsent) }
                .onSuccess {
                    // Passing viewModelScope ties any work the content starts to this view model's
                    // lifetime.
                    _state.value = contentFactory.create(
                        pathToConsent = pathToConsent,
                        permissions = it,
                        scope = viewModelScope,
                        showSnackbar = { snackbarUi -> _snackbar.value = snackbarUi },
                        emitCommand = { command -> emitCommand(command) },
                        tracker = tracker
                    )
                }
                .onError {
                    // The when covers both failure types; each retry callback calls load again,
                    // which restarts from Loading.
                    _state.value = when (it) {
                        GetContactPreferencesUseCase.Failure.NoConnection -> MarketingCommunicationsUiState.NoConnection(
                            retryClicked = {
                                load()
                            })

                        GetContactPreferencesUseCase.Failure.Other -> MarketingCommunicationsUiState.SomethingWentWrong(
                            retryClicked = {
                                load()
                            })
                    }
                }
        }
    }

    class Factory(
        private val getContactPreferencesUseCase: GetContactPreferencesUseCase,
        private val contentFactory: MarketingCommunicationsUiState.Content.Factory,
        private val trackerFactory: MarketingCommunicationsTracker.Factory,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(
            pathToConsent: PathToConsent,
            showStep: Boolean
        ): MarketingCommunicationsViewModel {
            // The tracker is made from pathToConsent, so its events refer to the same path this
            // screen loads.
            return MarketingCommunicationsViewModel(
                getContactPreferencesUseCase = getContactPreferencesUseCase,
                contentFactory = contentFactory,
                pathToConsent = pathToConsent,
                showStep = showStep,
                tracker = trackerFactory.create(pathToConsent),
                dispatchers = dispatchers
            )
        }
    }
}
