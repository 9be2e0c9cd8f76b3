/*
 * Declares the tracking calls for a sold property's details view: screen registration, tab
 * switches, navigation targets, nearby carousel swipes and alert-setting events. It extends
 * NotificationOptInTracker, so the same object also receives notification opt-in actions.
 * Implementations are built through the nested Factory from one SoldProperty, so each tracker
 * instance is tied to that property.
 */
package com.cytezo.sold.details.domain

import com.cytezo.sold.details.presentation.CarouselType
import com.cytezo.sold.details.presentation.SoldPropertyTab
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.sold.trackflow.domain.NotificationOptInAction
import com.cytezo.sold.trackflow.domain.NotificationOptInTracker
import com.cytezo.sold.trackflow.domain.NotificationPreferences

interface SoldPropertyDetailsTracker : NotificationOptInTracker {

    fun registerScreen()

    /**
     * The bySwipe flag lets one call cover a tab change made either by swiping or by another
     * input.
     */
    fun tabSwitch(tabName: SoldPropertyTab, bySwipe: Boolean)

    fun alertSettingsUpdated(emailEnabled: Boolean)

    fun alertSettings()

    fun estimate()

    fun updateSettings()

    fun disclaimer()

    fun navigateToGallery()

    fun navigateToFloorplan()

    fun navigateToMip(url: String)

    fun navigateToMap()

    fun navigateToStreetView()

    fun navigateToPhotoView(imageIndex: Int)

    fun navigateToSoldPropertyInCarousel()

    fun navigateToForSalePropertyInCarousel()

    /**
     * isForward gives the swipe direction within the carousel named by carouselType.
     */
    fun nearbyCarouselSwipe(carouselType: CarouselType, isForward: Boolean)

    fun navigateToMortgageCalculator()

    fun navigateToOnlineAgentValuation(tabAnalyticsKey: String)

    fun trackProperty()

    fun seeWhatItIsWorth()

    fun reportError(url: String)

    /**
     * Unlike the other members, this returns a String, a label derived from the user's profile
     * type rather than a reported event.
     */
    fun mapViewTypeLabel(userType: UserProfileType): String

    fun alertSettingsEmailNotificationsEnabled(notifications: NotificationPreferences)

    fun alertSettingsPushNotificationsEnabled(notifications: NotificationPreferences)

    fun alertSettingsDisplayed(notifications: NotificationPreferences)

    fun alertSettingsUpdateAttempt(notifications: NotificationPreferences)

    fun alertSettingsUpdateSuccess(notifications: NotificationPreferences)

    fun alertSettingsUpdateFailure(notifications: NotificationPreferences)

    /**
     * Re-declared from NotificationOptInTracker with the same signature.
     */
    override fun notificationOptIn(action: NotificationOptInAction)

    /**
     * Builds one tracker per SoldProperty.
     */
    interface Factory {
        fun create(property: SoldProperty): SoldPropertyDetailsTracker
    }
}
