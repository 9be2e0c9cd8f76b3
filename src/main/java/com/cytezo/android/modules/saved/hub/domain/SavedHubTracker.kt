/*
 * Analytics events raised from the saved hub: screen view, sign-in and sign-up taps, and creating,
 * renaming or deleting lists; the redeclared navigateToCreateList keeps CreateListTracker's
 * GENERAL default.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

interface SavedHubTracker : CreateListTracker {
    fun registerView()
    fun navigateToCreateAccount()
    fun navigateToSignIn()
    override fun navigateToCreateList(
        module: SavedPropertiesModule,
        screenName: ScreenName,
        screenChannel: ScreenChannel,
    )
    fun navigateToRenameList()
    fun requestToDeleteList()
}
