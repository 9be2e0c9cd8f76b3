/*
 * Callbacks a screen implements so its presenter can drive editing a saved search: the frequency
 * label and slider, alert controls, and progress and failures reported per operation.
 */
package com.cytezo.android.modules.savedsearch.presentation.view

import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams

public interface EditSavedSearchView {

    public fun setFrequencyText(text: String)
    public fun setFrequencySlider(frequency: Int)
    public fun showAlertControls()
    public fun hideAlertControls()
    public fun showLoading(action: Action)
    public fun showSearchDeletedMessage()
    public fun showFrequencyUpdatedMessage(savedSearchParams: SavedSearchParams)
    public fun showConnectivityError(action: Action)
    public fun showError(action: Action)
    public fun showUserLoggedOutError(action: Action)
    public fun showError(action: Action, error: Throwable)

    /**
     * Tags which operation a loading or error call belongs to, so one screen can report delete and
     * frequency-update separately.
     */
    public sealed class Action {
        public object DeleteSearch : Action()
        public object UpdateFrequency : Action()

        // @JvmStatic exposes these as static methods, letting Java callers get the singleton
        // objects.
        public companion object {
            @JvmStatic
            public fun deleteSearchAction(): DeleteSearch = DeleteSearch
            @JvmStatic
            public fun updateFrequencyAction(): UpdateFrequency = UpdateFrequency
        }
    }
}
