/*
 * Carries optional UI changes that come from a saved event; every field defaults to null, meaning
 * no value was set.
 */
package com.cytezo.android.modules.savedproperty.presentation

data class SavedEventUiMapperResult(
    val isInList: Boolean? = null,
    val snackbarText: String? = null,
    val heartActionInProgress: Boolean? = null,
    val saveError: Error? = null,
) {
    data class Error(
        val isAuthError: Boolean,
        val originatesFromSaveAttempt: Boolean,
    )
}
