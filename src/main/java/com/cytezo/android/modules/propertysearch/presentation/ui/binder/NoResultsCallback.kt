/*
 * Receives taps on the no-results card from NoResultsCardBinder.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

interface NoResultsCallback {
    fun onNoResultsClicked()
}
