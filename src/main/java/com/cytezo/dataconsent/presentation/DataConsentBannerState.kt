/*
 * Gives the banner screen three states: loading, loaded with a partner count, or error.
 */
package com.cytezo.dataconsent.presentation

sealed interface DataConsentBannerState {
    data object Loading : DataConsentBannerState

    data class Loaded(val partnerCount: Int) : DataConsentBannerState

    data object Error : DataConsentBannerState
}
