/*
 * Declares the tracking calls for putting a property into a saved list: one reports a finished
 * add, the other a move to list creation.
 */
package com.cytezo.android.modules.saved.listaction.domain

import com.cytezo.android.modules.saved.hub.domain.BaseSavedHubTracker
import com.cytezo.android.modules.savedproperty.domain.entity.SavedPropertiesModule
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

interface AddPropertyToListTracker : BaseSavedHubTracker {
    fun propertyAddedToList(
        screenName: ScreenName,
        channel: ScreenChannel,
    )

    /**
     * Overrides the inherited navigateToCreateList with the same parameters, so it stays part of
     * this interface.
     */
    override fun navigateToCreateList(
        module: SavedPropertiesModule,
        screenName: ScreenName,
        channel: ScreenChannel
    )
}
