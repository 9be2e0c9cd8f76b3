/*
 * Supplies the single route used to open the saved searches screen.
 */
package com.cytezo.domain.routes

import com.cytezo.routes.Route

interface SavedSearchesNavigation {
    val savedSearchesRoute: Route
}
