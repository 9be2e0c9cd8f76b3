/*
 * Drives the data-consent banner screen. Its state is Loading, Loaded with a partner count, or
 * Error. It sends one-off commands to finish the screen, open the preference center or open a
 * website. Each user action is reported to the tracker, and consent choices go through the use
 * case.
 */
package com.cytezo.account.dataconsent.presentation

import com.cytezo.account.dataconsent.domain.DataConsentBannerTracker
import com.cytezo.account.dataconsent.domain.DataConsentBannerUseCase
import com.cytezo.domain.result.onError
import com.cytezo.domain.result.onSuccess
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * The initial state comes from partnerCount: 12 gives Loaded(12), while null gives Error, which
 * only the retry path replaces.
 */
class DataConsentBannerViewModel(
  private val dataConsentBanner: DataConsentBannerUseCase,
  private val tracker: DataConsentBannerTracker,
  dispatchers: CoroutineDispatchers
) : BaseViewModel<DataConsentBannerState, DataConsentBannerCommand>(
  dataConsentBanner.partnerCount?.let { DataConsentBannerState.Loaded(it) } ?: DataConsentBannerState.Error,
  dispatchers
) {

  init {
    // Close the banner once the consent preferences have been updated
    ui {
      // Each emission sends its own Finish, so several updates produce several commands.
      dataConsentBanner.consentPreferencesUpdated.collect {
        emitCommand(DataConsentBannerCommand.Finish)
      }
    }
  }

  fun onResume() {
    tracker.registerView()
  }

  fun onRetryClicked() {
    ui {
      // Loading is set before initialise runs, then replaced by Loaded on success or by Error on
      // any failure.
      _state.value = DataConsentBannerState.Loading
      background {
        dataConsentBanner.initialise()
          .onSuccess { _state.value = DataConsentBannerState.Loaded(it) }
          .onError { _state.value = DataConsentBannerState.Error }
      }
    }
  }

  fun acceptAllClicked() {
    ui {
      tracker.acceptAllClicked()
      dataConsentBanner.acceptAll()
      // Finish is emitted only after acceptAll has returned.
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

  fun seeMoreInformationClicked() {
    tracker.seeMoreInformationClicked()
    emitCommand(DataConsentBannerCommand.ShowPreferenceCenter)
  }

  fun customisePreferencesClicked() {
    tracker.customisePreferencesClicked()
    emitCommand(DataConsentBannerCommand.ShowPreferenceCenter)
  }

  fun onLinkClicked(link: String) {
    // This is an exact string match. Any other link, including another form of the same address,
    // is tracked as the app data policy, and the website opens in both cases.
    if (link == "https://www.homesearch.example/this-site/privacy-policy.html") {
      tracker.privacyPolicyClicked()
    } else {
      tracker.appDataPolicyClicked()
    }
    emitCommand(DataConsentBannerCommand.OpenWebsite(link))
  }
}
