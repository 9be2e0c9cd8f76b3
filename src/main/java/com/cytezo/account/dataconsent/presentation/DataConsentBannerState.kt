/*
 * Lists the states of the consent banner: loading, error, or loaded with the number of partners to
 * show.
 */
package com.cytezo.account.dataconsent.presentation

sealed interface DataConsentBannerState {
    data class Loaded(
        val partnerCount: Int,
    ) : DataConsentBannerState

    data object Loading : DataConsentBannerState

    data object Error : DataConsentBannerState
}
