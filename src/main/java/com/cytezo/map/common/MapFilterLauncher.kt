/*
 * Declares how the map starts a filter flow from a CriteriaConfig and, through a launcher created
 * inside composition, gets back the chosen PropertySearchCriteria.
 */
package com.cytezo.map.common

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchCriteria

interface MapFilterLauncher {
    fun launch(criteriaConfig: CriteriaConfig)
    @Composable
    fun launcher(onResult: (PropertySearchCriteria) -> Unit): ActivityResultLauncher<*>
}
