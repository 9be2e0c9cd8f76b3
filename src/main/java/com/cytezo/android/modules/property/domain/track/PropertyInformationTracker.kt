package com.cytezo.android.modules.property.domain.track

import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

/**
 * Only createListFromSnackbar and the two getters are non-suspending, so only they can be called
 * outside a coroutine.
 */
interface PropertyInformationTracker {

    /**
     * Name of the screen.
     */
    val screenName: ScreenName

    /**
     * Channel of the screen.
     */
    val screenChannel: ScreenChannel

    /**
     * Tracks returning from the leasehold screen.
     */
    suspend fun trackBackFromLeasehold()

    /**
     * Tracks returning from the share of freehold screen.
     */
    suspend fun trackBackFromShareOfFreehold()

    /**
     * Tracks click of CTA share of freehold
     */
    suspend fun trackShareOfFreeholdClicked()

    /**
     * Tracks click of CTA leasehold
     */
    suspend fun trackLeaseholdClicked()

    /**
     * Tracks click of CTA can you afford it
     */
    suspend fun trackCanYouAffordItClicked()

    /**
     * Tracks click of save property
     */
    suspend fun trackSaveProperty()

    /**
     * Tracks click of share
     */
    suspend fun shareSelected()

    /**
     * Tracks user is shown the snackbar and clicked
     */
    fun createListFromSnackbar()

    /**
     * Tracks whether the property is saved and with which user action
     */
    suspend fun trackSavePropertyAction(isUserAuthenticated: Boolean)
}
