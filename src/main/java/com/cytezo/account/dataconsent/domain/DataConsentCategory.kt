/*
 * Describes one consent category for display. Its status is either always active or an optional
 * on/off setting.
 */
package com.cytezo.account.dataconsent.domain

data class DataConsentCategory(
    val id: String,
    val title: String,
    val body: String,
    val status: Status
) {
    sealed interface Status {
        object AlwaysActive : Status
        data class Optional(val enabled: Boolean): Status
    }
}
