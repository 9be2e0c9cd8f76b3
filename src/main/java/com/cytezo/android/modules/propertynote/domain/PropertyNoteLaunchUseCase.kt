package com.cytezo.android.modules.propertynote.domain

import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain

/**
 * Hands the property that the note screen is opened for from the launcher to the screen.
 */
interface PropertyNoteLaunchUseCase {
    val domain: PropertyNoteDomain?

    fun prepareLaunch(domain: PropertyNoteDomain)
}
