/*
 * Holds the commands the consent banner can issue: finish, open a website at the given URL, or
 * show the preference center.
 */
package com.cytezo.dataconsent.presentation

sealed interface DataConsentBannerCommand {
    object Finish : DataConsentBannerCommand

    data class OpenWebsite(val url: String) : DataConsentBannerCommand

    object ShowPreferenceCenter : DataConsentBannerCommand
}
