/*
 * Reports user actions on the storage consent privacy settings screen as tracking events. Each
 * public method builds one screen-view or action event for that screen on the general channel and
 * passes it to the tracking use case. The call runs inside a coroutine on the IO dispatcher, so
 * callers return at once and never wait for delivery. No state is shared between calls apart from
 * the injected use case and dispatchers.
 */
package com.cytezo.account.dataconsent.domain

import com.cytezo.track.domain.entity.ActiveOptions
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.OneTrustConsent
import com.cytezo.track.domain.entity.OneTrustConsentString
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val SAVE = "save"

private const val PRIVACY_POLICY = "privacy policy"

private const val APP_DATA_POLICY = "app data policy"

private const val ON = "on"

private const val OFF = "off"

/**
 * consentSaved compares this exact string with each entry of activeIds, so an id list holding it
 * as "04" or " 4" counts as absent.
 */
private const val TARGETING_AND_TRACKING_ID = "4"

class DataConsentCustomisePreferencesTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    // A fresh IO scope for every tracking call
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)
    
    fun registerView() {
        // Each call starts its own coroutine on the IO dispatcher, so events from calls made in
        // quick succession may reach track in any order.
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }
    
    fun navigatedBack() {
        scope.launch {
            // Records the back arrow as a navigation link, using the fixed previous values for
            // both link URL and link label.
            track(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl.previous,
                        LinkLabel.previous,
                        LinkType.navigation
                    )
                )
            )
        }
    }
    
    /**
     * Active option names are lowercased before they become a set, so case-only duplicates
     * collapse: ["Analytics", "analytics"] becomes {"analytics"}.
     */
    fun consentSaved(activeOptions: List<String>, activeIds: List<String>) {
        // Both consent extras use the same membership test: activeIds ["2", "4"] sets both to
        // true, and an empty list sets both to false.
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SaveStorageConsent,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras = setOf(
                        Gesture.tap,
                        ActiveOptions(activeOptions.map { it.lowercase() }.toSet()),
                        LinkText(SAVE),
                        OneTrustConsent(activeIds.contains(TARGETING_AND_TRACKING_ID)),
                        OneTrustConsentString(activeIds.contains(TARGETING_AND_TRACKING_ID))
                    )
                )
            )
        }
    }
    
    /**
     * This event has the same shape as the one in appDataPolicyClicked; only the link URL and the
     * link text differ.
     */
    fun privacyPolicyClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl("https://www.app.example/this-site/privacy-policy.html"),
                        LinkType.navigation,
                        LinkText(PRIVACY_POLICY)
                    )
                )
            )
        }
    }
    
    fun appDataPolicyClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl("https://www.app.example/c/appdatapolicy/"),
                        LinkType.navigation,
                        LinkText(APP_DATA_POLICY)
                    )
                )
            )
        }
    }
    
    /**
     * The category title is lowercased and the switch state becomes "on" or "off": ("Marketing",
     * false) gives the filter label "marketing" and the filter value "off".
     */
    fun switchToggled(categoryTitle: String, isChecked: Boolean) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ToggleStorageConsent,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras = setOf(
                        Gesture.tap,
                        FilterLabel(categoryTitle.lowercase()),
                        FilterValue(if (isChecked) ON else OFF)
                    )
                )
            )
        }
    }
}
