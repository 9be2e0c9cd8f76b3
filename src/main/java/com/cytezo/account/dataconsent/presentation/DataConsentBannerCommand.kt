/*
 * Lists the one-off actions the consent banner can ask for: finish, open the preference center, or
 * open a website at a given URL.
 */
package com.cytezo.account.dataconsent.presentation

sealed interface DataConsentBannerCommand {
    object Finish : DataConsentBannerCommand
    object ShowPreferenceCenter : DataConsentBannerCommand
    data class OpenWebsite(
        val url: String,
    ) : DataConsentBannerCommand
}
