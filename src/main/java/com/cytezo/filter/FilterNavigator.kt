/*
 * Declares how property search criteria are turned into a navigation Route.
 */
package com.cytezo.filter

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.routes.Route

interface FilterNavigator {
    suspend fun getSearchRoute(criteria: PropertySearchCriteria): Route
}
