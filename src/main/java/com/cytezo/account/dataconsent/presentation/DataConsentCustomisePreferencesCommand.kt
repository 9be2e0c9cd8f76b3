/*
 * Commands the view model emits: OpenWebsite for tapped links, Finish on back, FinishTask after
 * saving.
 */
package com.cytezo.account.dataconsent.presentation

sealed interface DataConsentCustomisePreferencesCommand {
    data class OpenWebsite(val url: String) : DataConsentCustomisePreferencesCommand

    object Finish : DataConsentCustomisePreferencesCommand

    object FinishTask : DataConsentCustomisePreferencesCommand
}
