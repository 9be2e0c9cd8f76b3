/*
 * Tracking contract for navigating to list creation, taking the module and screen name, with the
 * channel defaulting to GENERAL.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.android.modules.savedproperty.domain.entity.SavedPropertiesModule
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

interface BaseSavedHubTracker {

    fun navigateToCreateList(
        module: SavedPropertiesModule,
        screenName: ScreenName,
        screenChannel: ScreenChannel = ScreenChannel.GENERAL
    )
}
