package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.savesearch.entity.SavedSearchParams

/**
 * A change to a saved search's alerts, told to the screens that show that search.
 */
sealed interface SavedSearchEvent {
    data class AlertUpdated(val params: SavedSearchParams) : SavedSearchEvent
}
