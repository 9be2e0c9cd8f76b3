/*
 * Drives the appearance screen from AppearanceUiState.initial. It marks as selected the option
 * whose mode matches each mode emitted by the persistence use case. Choosing a different option
 * records a tracking event and passes the mode to the setter. onAppearanceSelected never changes
 * the state itself, so the selection only changes through the observed flow.
 */
package com.cytezo.android.modules.myrightmove.appearance

import androidx.lifecycle.SavedStateHandle
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.appearance.AppAppearanceMode
import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase
import com.cytezo.utility.android.appearance.AppAppearanceModeSetter
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

class AppearanceViewModel(
    savedStateHandle: SavedStateHandle,
    private val appAppearanceModePersistenceUseCase: AppAppearanceModePersistenceUseCase,
    private val applicationModeSetter: AppAppearanceModeSetter,
    private val tracker: AppearanceTracker,
    accountScreenTrackingBlocker: AccountScreenTrackingBlocker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<AppearanceUiState, Unit>(
    dispatchers = dispatchers,
    initialState = AppearanceUiState.initial,
) {

    init {

        // If the saved state has a "deepLink" string it is only tracked; if there is none, nothing
        // happens.
        savedStateHandle.get<String>("deepLink")?.let(::handleDeeplink)
        accountScreenTrackingBlocker.onAppearanceScreenOpened()

        background {
            tracker.registerView()
        }

        background {
            appAppearanceModePersistenceUseCase
                .observeAppAppearanceMode()
                .collect { appAppearanceMode ->
                    ui {
                        // Each emission sets isSelected on the matching item and clears it on the
                        // others. If System is emitted while the list has no System item, no item
                        // ends up selected.
                        _state.update { uiState ->
                            uiState.copy(options = uiState.options.map { item ->
                                item.copy(isSelected = item.appearanceMode == appAppearanceMode)
                            })
                        }
                    }
                }
        }
    }

    private fun handleDeeplink(deeplink: String) {
        tracker.trackDeeplink(deeplink)
    }

    fun onAppearanceSelected(appearance: AppAppearanceMode) {
        // A tap is ignored until some option is selected, for example before the first emission or
        // when no item matches.
        val selectedOption =
            _state.value.options.firstOrNull { it.isSelected }?.appearanceMode ?: return

        // Choosing the option that is already selected does nothing, so no duplicate event is
        // tracked and the mode is not set again.
        if (appearance != selectedOption) {
            background {
                tracker.trackAppearanceSelected(
                    originalOption = selectedOption,
                    chosenOption = appearance,
                )
            }

            // The original option sent to the tracker is read from the state before the new mode
            // is handed to the setter.
            applicationModeSetter.setMode(appearance)
        }
    }
}
