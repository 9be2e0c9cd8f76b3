package com.cytezo.android.modules.savedsearch.presentation.ui

/**
 * What the user can do with a saved search's card.
 */
interface SavedSearchesActions {
    fun onBellTapped(id: Long)
    fun onBinTapped(id: Long)
    fun onOpenSavedSearch(id: Long)
}
