/*
 * Screen model of a consent category: optional ones hold a switch state the user can change, while
 * always-active ones hold none and count as enabled.
 */
package com.cytezo.account.dataconsent.presentation

sealed interface DataConsentCategory {
    val id: String
    val title: String
    val body: String

    data class Optional(
        override val id: String,
        override val title: String,
        override val body: String,
        val isChecked: Boolean,
    ) : DataConsentCategory

    data class AlwaysActive(
        override val id: String,
        override val title: String,
        override val body: String,
    ) : DataConsentCategory
}
