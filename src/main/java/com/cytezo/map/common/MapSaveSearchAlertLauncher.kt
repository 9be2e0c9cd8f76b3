/*
 * Starts a saved-search alert flow for given criteria; the launcher's result callback gets
 * nullable SavedSearchParams, so callers must handle a null result.
 */
package com.cytezo.map.common

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.savesearch.entity.SavedSearchParams

interface MapSaveSearchAlertLauncher {
    fun launch(propertySearchCriteria: PropertySearchCriteria)

    @Composable
    fun launcher(onResult: (SavedSearchParams?) -> Unit): ActivityResultLauncher<*>
}
