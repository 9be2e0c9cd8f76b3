/*
 * Runs the edit-saved-search screen. It keeps the search id and a working alert frequency, shows
 * that frequency on the view as text and as a slider position, and sends delete or frequency
 * changes through the use cases. Each save or delete shows loading, sends a tracking event through
 * `background`, then runs the use case in `io` inside `interact`. The result goes to a success
 * method or to the shared `failure` handler. Moving the slider changes only the local frequency,
 * and nothing is stored until `updateAlertFrequency` or `disableAlerts` runs.
 */
package com.cytezo.android.modules.savedsearch.presentation.presenter

import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.savedsearch.domain.service.DeleteSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.service.EditSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.track.SaveSearchTracker
import com.cytezo.android.modules.savedsearch.presentation.ui.SeekBarToFrequencyMapping
import com.cytezo.android.modules.savedsearch.presentation.view.EditSavedSearchView
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.user.domain.Frequency
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter

class EditSavedSearchPresenter(
    private val deleteSavedSearch: DeleteSavedSearchUseCase,
    private val editSavedSearchUseCase: EditSavedSearchUseCase,
    private val tracker: SaveSearchTracker,
    savedSearchParams: SavedSearchParams,
    editSavedSearchView: EditSavedSearchView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<EditSavedSearchView>(dispatchers, editSavedSearchView) {

    private val id: Long

    /**
     * The working frequency starts from the passed params and changes with the slider.
     * `updateAlertFrequency` saves it, and tracking events report its alias.
     */
    private var alertFrequency: Frequency

    init {
        id = savedSearchParams.id
        alertFrequency = savedSearchParams.frequency

        // The first view state is pushed during construction. `view` is nullable, so these calls
        // are skipped when no view is attached.
        view?.setFrequencyText(alertFrequency.alias)

        view?.setFrequencySlider(SeekBarToFrequencyMapping.seekBarValueForFrequency(alertFrequency))

        // `DONT_SEND` means alerts are off, so the screen opens with the alert controls hidden.
        if (alertFrequency === Frequency.DONT_SEND) {
            view?.hideAlertControls()
        }
    }

    fun resume() {
        background {
            tracker.registerView()
        }
    }

    fun disableAlerts(buttonLabel: String) {
        view?.showLoading()

        background {
            // The event always reports `DONT_SEND`, whatever the slider shows. `alertFrequency`
            // itself is left unchanged here.
            tracker.createdSavedSearch(buttonLabel, Frequency.DONT_SEND.alias)
        }

        interact {
            val result = io {
                editSavedSearchUseCase.execute(
                    params = SavedSearchParams(
                        id = id,
                        frequency = Frequency.DONT_SEND
                    )
                )
            }

            result.onSuccess {
                disableSavedSearchSuccess()
            }.onFailure { error ->
                failure(error, EditSavedSearchView.Action.UpdateFrequency)
            }
        }
    }

    fun enableAlertsControls() {
        background {
            tracker.alertsEnabled()
        }

        // This restores the slider from the kept frequency, using the `INSTANT` value when
        // `intValue` is null. With `track = false`, the restore is not logged as a slider
        // interaction.
        selectFrequency(
            alertFrequency.intValue ?: Frequency.INSTANT.intValue,
            track = false
        )
        view?.showAlertControls()
    }

    fun disableAlertsControls() {
        background {
            tracker.alertsDisabled()
        }

        // Only the view changes here. `alertFrequency` is kept, so `enableAlertsControls` brings
        // back the user's earlier choice.
        view?.setFrequencyText(Frequency.DONT_SEND.alias)
        view?.hideAlertControls()
    }

    fun selectFrequency(progress: Int?, track: Boolean = true) {
        // The mapping turns the slider value, which may be null, into a frequency. Later calls to
        // `updateAlertFrequency` save this value.
        alertFrequency = SeekBarToFrequencyMapping.frequencyForSeekBarValue(progress)

        // The background block is started even when `track` is false, and the flag is checked
        // inside it, so no event is sent in that case.
        background {
            if (track) {
                tracker.sliderInteraction(alertFrequency.alias)
            }
        }

        view?.setFrequencyText(alertFrequency.alias)
    }

    fun deleteSavedSearch(buttonLabel: String) {
        view?.showLoading()

        background {
            tracker.createdSavedSearch(buttonLabel, alertFrequency.alias)
        }

        interact {
            val result = io {
                // The delete use case takes an `Int`, so the `Long` id is converted with `toInt`.
                deleteSavedSearch.execute(params = id.toInt())
            }
            result.onSuccess {
                deleteSavedSearchSuccess()
            }.onFailure { error ->
                failure(error, EditSavedSearchView.Action.DeleteSearch)
            }
        }
    }

    /**
     * This saves whatever frequency the slider last set, not the one the screen opened with.
     */
    fun updateAlertFrequency(buttonLabel: String) {
        view?.showLoading()

        background {
            tracker.createdSavedSearch(buttonLabel, alertFrequency.alias)
        }

        interact {
            val result = io {
                editSavedSearchUseCase.execute(
                    params = SavedSearchParams(
                        id = id,
                        frequency = alertFrequency
                    )
                )
            }
            result.onSuccess {
                editSavedSearchSuccess()
            }.onFailure { error ->
                failure(error, EditSavedSearchView.Action.UpdateFrequency)
            }
        }
    }

    fun navigatedBack() {
        background {
            tracker.navigatedBack()
        }
    }

    fun navigateToSignIn() {
        // 1001 is the request code for the sign-in result
        view?.navigateTo(
            UserAccountRoutes.createSignInRoute(),
            1001
        )
    }

    private fun deleteSavedSearchSuccess() {
        view?.hideLoading()
        view?.showSearchDeletedMessage()
    }

    private fun failure(
        error: Throwable,
        failureType: EditSavedSearchView.Action
    ) {
        view?.hideLoading()
        // The unauthorised case is checked first, so an error that is both unauthorised and a
        // connectivity error shows the logged-out message. The action is passed only to the
        // connectivity and general error messages.
        when {
            error.isUnauthorised -> view?.showUserLoggedOutError()
            error.isConnectivityError -> view?.showConnectivityError(action = failureType)
            else -> view?.showError(action = failureType)
        }
    }

    private fun editSavedSearchSuccess() {
        view?.hideLoading()
        // The confirmation is built from the same id and frequency that were just sent to the use
        // case.
        val params = SavedSearchParams(id = id, frequency = alertFrequency)

        view?.showFrequencyUpdatedMessage(params)
    }

    private fun disableSavedSearchSuccess() {
        view?.hideLoading()
        // This reports `DONT_SEND` as the new frequency, matching what `disableAlerts` sent.
        val params = SavedSearchParams(id = id, frequency = Frequency.DONT_SEND)

        view?.showFrequencyUpdatedMessage(params)
    }

    fun handleKeywordWarning(keywords: Set<String>) {
        // An empty keyword set shows nothing. Any keyword at all shows the warning.
        if (keywords.isNotEmpty()) {
            view?.showKeywordsWarning()
        }
    }

    class Factory(
        private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
        private val editSavedSearchUseCase: EditSavedSearchUseCase,
        private val coroutineDispatchers: CoroutineDispatchers,
        private val trackerFactory: SaveSearchTracker.Factory
    ) {

        /**
         * Each presenter gets its own tracker, made for the given channel's analytics form and the
         * `EditSaveSearch` screen name.
         */
        fun create(
            view: EditSavedSearchView,
            params: SavedSearchParams,
            channel: Channel
        ) = EditSavedSearchPresenter(
            deleteSavedSearchUseCase,
            editSavedSearchUseCase,
            trackerFactory.create(channel.toAnalyticsChannel(), ScreenName.EditSaveSearch),
            params,
            view,
            coroutineDispatchers
        )
    }
}
