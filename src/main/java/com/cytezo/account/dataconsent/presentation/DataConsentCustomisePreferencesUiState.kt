/*
 * Screen state holding the category rows, which stays empty until loading succeeds.
 */
package com.cytezo.account.dataconsent.presentation

data class DataConsentCustomisePreferencesUiState(
    val categories: List<DataConsentCategory>,
)
