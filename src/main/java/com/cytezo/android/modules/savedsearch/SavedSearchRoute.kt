/*
 * Builds a navigation route that opens SavedSearchAlertActivity, passing the chosen alert type as
 * a route parameter named SAVED_SEARCH_ALERT_TYPE.
 */
package com.cytezo.android.modules.savedsearch

import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity
import com.cytezo.routes.Route

object SavedSearchRoute {
    fun createSavedSearchAlertRoute(savedSearchAlertType: SavedSearchAlertType): Route = Route
        .to(SavedSearchAlertActivity::class.java)
        .param("SAVED_SEARCH_ALERT_TYPE", savedSearchAlertType)
        .create()
}
