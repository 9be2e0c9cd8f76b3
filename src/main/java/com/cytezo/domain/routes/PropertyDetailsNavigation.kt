/*
 * Maps a property id to the route that shows that property's details.
 */
package com.cytezo.domain.routes

import com.cytezo.routes.Route

interface PropertyDetailsNavigation {
    fun getPropertyDetailsRoute(propertyId: Long): Route
}
