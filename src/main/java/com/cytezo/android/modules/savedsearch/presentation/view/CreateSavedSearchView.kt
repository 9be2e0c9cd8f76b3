/*
 * Callbacks a screen implements so its presenter can drive creating a saved search: the frequency
 * label, alert controls, progress, and the outcomes of success, a duplicate, connectivity loss or
 * another error.
 */
package com.cytezo.android.modules.savedsearch.presentation.view

import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams

public interface CreateSavedSearchView {

    public fun setFrequencyText(text: String)

    public fun showAlertControls()

    public fun hideAlertControls()

    public fun showLoading()

    public fun showSearchSavedMessage(savedSearchParams: SavedSearchParams)

    public fun showConnectivityError()

    public fun showError(error: Throwable)

    public fun showSearchAlreadySavedMessage()
}
