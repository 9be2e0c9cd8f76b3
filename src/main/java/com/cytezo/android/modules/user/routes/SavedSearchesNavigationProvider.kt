/*
 * Answers the domain's saved-searches navigation with the route from UserAccountRoutes, rebuilt on
 * every read of the property.
 */
package com.cytezo.android.modules.user.routes

import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.domain.routes.SavedSearchesNavigation
import com.cytezo.routes.Route

class SavedSearchesNavigationProvider : SavedSearchesNavigation {
    override val savedSearchesRoute: Route get() =
        UserAccountRoutes.createSavedSearchRoute()
}
