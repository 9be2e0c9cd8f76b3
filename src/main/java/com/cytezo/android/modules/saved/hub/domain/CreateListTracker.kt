/*
 * Reports a tap leading to list creation, tagged with the module and screen it came from; the
 * channel defaults to GENERAL.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

interface CreateListTracker {
    fun navigateToCreateList(
        module: SavedPropertiesModule,
        screenName: ScreenName,
        screenChannel: ScreenChannel = ScreenChannel.GENERAL,
    )
}
