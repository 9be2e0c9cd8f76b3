/*
 * Drives the screen that saves a property search, optionally with an alert frequency chosen on a
 * slider, and reports each user action to the tracker. The presenter keeps the current frequency,
 * starting at INSTANT, and pushes its alias to the view whenever it changes. Tracking calls run
 * through background, while the save runs in interact with the use case on io. The save result is
 * folded into success or failure handlers that hide loading and show a message, a sign-in prompt
 * or an error. The nested Factory builds a tracker from the criteria's channel and the SaveSearch
 * screen name.
 */
package com.cytezo.android.modules.savedsearch.presentation.presenter

import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.savedsearch.domain.service.CreateSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.track.SaveSearchTracker
import com.cytezo.android.modules.savedsearch.presentation.ui.SeekBarToFrequencyMapping
import com.cytezo.android.modules.savedsearch.presentation.view.CreateSavedSearchView
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.user.domain.Frequency
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.extensions.fold
import com.cytezo.android.utils.presentation.BasePresenter

class CreateSavedSearchPresenter(
    private val createSavedSearch: CreateSavedSearchUseCase,
    private val searchCriteria: PropertySearchCriteria,
    private val tracker: SaveSearchTracker,
    view: CreateSavedSearchView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<CreateSavedSearchView>(dispatchers, view) {

    /**
     * Read by createAlert and the slider handlers; createSavedSearchOnly ignores it and always
     * sends DONT_SEND.
     */
    private var alertFrequency: Frequency = Frequency.INSTANT

    init {
        view.setFrequencyText(alertFrequency.alias)
    }

    /**
     * Unauthenticated users are sent straight to sign-in, so only authenticated visits register a
     * screen view.
     */
    fun resume(userAuthenticated: Boolean) {
        if (userAuthenticated) {
            background { tracker.registerView() }
        } else {
            getView()?.launchSignIn()
        }
    }

    fun createAlert(buttonLabel: String) {
        createSavedSearch(searchCriteria, alertFrequency, buttonLabel)
    }

    fun createSavedSearchOnly(buttonLabel: String) {
        createSavedSearch(searchCriteria, Frequency.DONT_SEND, buttonLabel)
    }

    /**
     * Progress is converted to a Frequency through the seek-bar mapping; passing track as false
     * updates the value and text without logging a slider interaction.
     */
    fun selectFrequency(progress: Int, track: Boolean = true) {
        alertFrequency = SeekBarToFrequencyMapping.frequencyForSeekBarValue(progress)
        background {
            if (track) {
                tracker.sliderInteraction(alertFrequency.alias)
            }
        }
        getView()?.setFrequencyText(alertFrequency.alias)
    }

    fun enableAlertsControls() {
        // Round-trips the stored frequency through the mapping, so the view text shows the earlier
        // choice again after disableAlertsControls replaced it with the DONT_SEND alias.
        selectFrequency(SeekBarToFrequencyMapping.seekBarValueForFrequency(alertFrequency), track = false)
        background {
            tracker.alertsEnabled()
        }
        getView()?.showAlertControls()
    }

    fun disableAlertsControls() {
        background {
            tracker.alertsDisabled()
        }
        // Only the displayed text changes here; alertFrequency keeps its last value, which is why
        // re-enabling restores it.
        getView()?.setFrequencyText(Frequency.DONT_SEND.alias)
        getView()?.hideAlertControls()
    }

    fun navigatedBack() {
        background {
            tracker.navigatedBack()
        }
    }

    fun navigateToSignIn() {
        getView()?.launchSignIn()
    }

    /**
     * Only a cancelled result for request 1001 closes the screen; every other combination just
     * hides the dialog.
     */
    fun activityResult(requestCode: Int, resultCode: Int) {
        // result code 0 is Activity.RESULT_CANCELED
        if (requestCode == 1001 && resultCode == 0) {
            getView()?.close()
        } else {
            getView()?.hideDialog()
        }
    }

    /**
     * Loading is shown before the call and hidden by both result handlers. The tracking event is
     * sent when the button is pressed, before the save result is known.
     */
    private fun createSavedSearch(criteria: PropertySearchCriteria, frequency: Frequency, buttonLabel: String) {
        getView()?.showLoading()
        background {
            tracker.createdSavedSearch(buttonLabel, frequency.alias)
        }
        interact {
            val searchResult = io {
                createSavedSearch.execute(CreateSavedSearchUseCase.Params(criteria, frequency))
            }
            searchResult.fold(
                onSuccess = { createSavedSearchSuccess(it) },
                onFailure = { createSavedSearchFailure(it) }
            )
        }
    }

    private fun createSavedSearchSuccess(result: SavedSearch) {
        getView()?.hideLoading()
        // A present id leads to the saved message, with the frequency looked up from the result's
        // frequency id; a missing id is reported through showError.
        result.id.fold(
            {
                getView()?.showSearchSavedMessage(
                    SavedSearchParams(it, Frequency.getFrequencyById(result.frequency))
                )
            },
            { getView()?.showError(NullPointerException("Saved search id cannot be null.")) }
        )
    }

    private fun createSavedSearchFailure(error: Throwable) {
        getView()?.hideLoading()
        // Checks run in order: unauthorised, then connectivity, then the already-saved message
        // match; anything else falls through to the generic error.
        when {
            error.isUnauthorised() -> getView()?.showSignInDialog()
            error.isConnectivityError() -> getView()?.showConnectivityError()
            error.isSearchAlreadySavedError() -> getView()?.showSearchAlreadySavedMessage()
            else -> getView()?.showError(error)
        }
    }

    /**
     * Matches on the error message text alone; a null message counts as no match.
     */
    private fun Throwable.isSearchAlreadySavedError() =
        message?.contains("SAVED_SEARCH_ALREADY_EXISTS") ?: false

    /**
     * Any non-empty keyword set shows the warning; an empty set does nothing, and nothing here
     * hides the warning again.
     */
    fun initialiseKeywordsWarning(keywords: Set<String>) {
        if (!keywords.isEmpty()) {
            getView()?.showKeywordWarning()
        }
    }

    class Factory(
        private val createSavedSearch: CreateSavedSearchUseCase,
        private val trackerFactory: SaveSearchTracker.Factory,
        private val dispatchers: CoroutineDispatchers
    ) {
        /**
         * Each presenter gets its own tracker, built from the criteria's channel mapped to an
         * analytics channel.
         */
        fun create(view: CreateSavedSearchView, searchCriteria: PropertySearchCriteria) =
            CreateSavedSearchPresenter(
                createSavedSearch, searchCriteria,
                trackerFactory.create(searchCriteria.channel.toAnalyticsChannel(), ScreenName.SaveSearch), view, dispatchers
            )
    }
}
