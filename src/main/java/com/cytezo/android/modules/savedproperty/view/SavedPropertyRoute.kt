/*
 * Builds a navigation route that opens the street view screen at a given coordinate pair.
 */
@file:JvmName("SavedPropertyRoute")

package com.cytezo.android.modules.savedproperty.view

import com.cytezo.property.streetview.StreetViewActivity
import com.cytezo.routes.Route

/**
 * The coordinates go into the route as Double parameters, with no range check here.
 */
fun createStreetViewRoute(latitude: Double, longitude: Double): Route =
    Route.to(StreetViewActivity::class.java)
        .param("latitude", latitude)
        .param("longitude", longitude)
        .create()
