/*
 * Gives the domain navigation layer a property details route, built from PropertyDetailsActivity
 * for the requested property id.
 */
package com.cytezo.android.modules.property.routes

import com.cytezo.android.modules.property.ui.PropertyDetailsActivity
import com.cytezo.domain.routes.PropertyDetailsNavigation
import com.cytezo.routes.Route

class PropertyDetailsNavigationProvider : PropertyDetailsNavigation {

    override fun getPropertyDetailsRoute(propertyId: Long): Route = PropertyDetailsActivity
        .route(propertyId)
        .create()
}
