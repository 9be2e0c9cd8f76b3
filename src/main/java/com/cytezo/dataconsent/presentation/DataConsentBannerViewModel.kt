/*
 * Drives the consent banner screen. State starts as Loaded with the use case's partner count, or
 * as Error when that count is null, and a retry moves through Loading to Loaded or Error depending
 * on the result of initialise. Button and link handlers report to the tracker and emit commands:
 * Finish closes the banner, while ShowPreferenceCenter and OpenWebsite navigate. A collector
 * started at construction also emits Finish whenever the use case signals that consent preferences
 * were updated, so changes made elsewhere close the banner too.
 */
package com.cytezo.dataconsent.presentation

import com.cytezo.dataconsent.domain.DataConsentBannerTracker
import com.cytezo.dataconsent.domain.DataConsentBannerUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * For example, a partnerCount of 12 gives an initial Loaded(12), while null gives Error, which
 * leaves onRetryClicked as the way to load.
 */
class DataConsentBannerViewModel(
    private val dataConsentBanner: DataConsentBannerUseCase,
    private val tracker: DataConsentBannerTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<DataConsentBannerState, DataConsentBannerCommand>(
    dataConsentBanner.partnerCount?.let { DataConsentBannerState.Loaded(it) } ?: DataConsentBannerState.Error,
    dispatchers,
) {
    init {
        // Close the banner once consent preferences have been updated elsewhere
        ui {
            dataConsentBanner.consentPreferencesUpdated.collect {
                emitCommand(DataConsentBannerCommand.Finish)
            }
        }
    }

    // Runs on every resume, so each return to the screen is recorded as another view.
    fun onResume() {
        tracker.registerView()
    }

    fun onRetryClicked() {
        ui {
            // Loading is set before the call so the view shows progress until initialise returns;
            // a result that is neither Success nor Error leaves the state at Loading.
            _state.value = DataConsentBannerState.Loading
            background {
                val answer = dataConsentBanner.initialise()
                if (answer is Success) {
                    _state.value = DataConsentBannerState.Loaded(answer.value)
                }
                if (answer is Error) {
                    _state.value = DataConsentBannerState.Error
                }
            }
        }
    }

    fun acceptAllClicked() {
        ui {
            tracker.acceptAllClicked()
            dataConsentBanner.acceptAll()
            emitCommand(DataConsentBannerCommand.Finish)
        }
    }

    fun strictlyNecessaryClicked() {
        ui {
            dataConsentBanner.strictlyNecessaryOnly()
            tracker.strictlyNecessaryClicked()
            emitCommand(DataConsentBannerCommand.Finish)
        }
    }

    // No Finish is emitted here, so the banner stays open while the preference center is shown;
    // any later close comes through the collector in init.
    fun seeMoreInformationClicked() {
        tracker.seeMoreInformationClicked()
        emitCommand(DataConsentBannerCommand.ShowPreferenceCenter)
    }

    fun customisePreferencesClicked() {
        tracker.customisePreferencesClicked()
        emitCommand(DataConsentBannerCommand.ShowPreferenceCenter)
    }

    fun onLinkClicked(link: String) {
        // Only an exact match on the privacy policy address is tracked as a privacy policy click;
        // every other link is tracked as an app data policy click, and the website opens in both
        // cases.
        if (link == "https://www.property-portal.example/this-site/privacy-policy.html") {
            tracker.privacyPolicyClicked()
        } else {
            tracker.appDataPolicyClicked()
        }
        emitCommand(DataConsentBannerCommand.OpenWebsite(link))
    }
}
