/*
 * The write side of the saved-search events: use cases announce alert changes here.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.savesearch.entity.SavedSearchParams

interface SavedSearchEventPublisher {
    fun alertUpdated(params: SavedSearchParams)
}
