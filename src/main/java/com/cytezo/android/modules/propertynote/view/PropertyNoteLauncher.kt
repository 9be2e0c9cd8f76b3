package com.cytezo.android.modules.propertynote.view

import com.cytezo.android.modules.propertynote.domain.PropertyNoteLaunchUseCase
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.routes.Route

/**
 * Opens the note screen for a property: the property is handed over through the launch use case,
 * and the route carries only its id.
 */
class PropertyNoteLauncher(
    private val launchUseCase: PropertyNoteLaunchUseCase,
) {
    fun launch(propertyId: Long, note: PropertyNoteDomain): Route {
        launchUseCase.prepareLaunch(note)
        return PropertyNoteActivity.createRoute(propertyId)
    }
}
