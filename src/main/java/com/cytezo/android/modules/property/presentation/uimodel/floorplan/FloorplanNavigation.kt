/*
 * Wraps one Route as the navigation target for a floorplan, visible only inside this module.
 */
package com.cytezo.android.modules.property.presentation.uimodel.floorplan

import com.cytezo.routes.Route

internal data class FloorplanNavigation(
    val route: Route
)
