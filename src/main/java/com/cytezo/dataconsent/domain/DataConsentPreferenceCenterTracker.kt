/*
 * Sends analytics events for the storage consent privacy settings screen: a screen view, a
 * back-arrow tap and a save of consent choices. Each public method launches a fire-and-forget
 * coroutine on the IO dispatcher and passes one TrackingEvent to the tracking use case, so callers
 * return at once and nothing orders events from separate calls. The save event reads the active
 * purposes when its coroutine runs, not when the method is called.
 */
package com.cytezo.dataconsent.domain

import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.track.domain.entity.ActiveOptions
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.OneTrustConsent
import com.cytezo.track.domain.entity.OneTrustConsentString
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.buildConsentChoice
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DataConsentPreferenceCenterTracker(
    private val track: TrackingUseCase,
    private val dataConsentPurposes: DataConsentPurposesUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * The getter builds a new CoroutineScope on every access, so each launch gets its own scope
     * with no shared parent Job, and nothing here keeps a handle to cancel these coroutines.
     */
    private val scope
        get() =
            CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    channel = ScreenChannel.GENERAL,
                ),
            )
        }
    }

    fun navigatedBack() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras =
                        setOf(
                            Gesture.tap,
                            LinkUrl.previous,
                            LinkLabel.previous,
                            LinkType.navigation,
                        ),
                ),
            )
        }
    }

    fun consentChoicesMade() {
        scope.launch {
            // Takes the current value once; purposes changed after this read do not reach the
            // event.
            val purposes = dataConsentPurposes.activePurposesFlow.value
            // Both consent flags hold whether TargetingAndTracking is among the active purposes,
            // while ActiveOptions carries the whole set through buildConsentChoice, so an empty
            // set sends false twice.
            track(
                TrackingEvent.Action(
                    type = EventType.SaveStorageConsent,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras =
                        setOf(
                            Gesture.tap,
                            OneTrustConsent(
                                DataConsentPurpose.TargetingAndTracking in purposes,
                            ),
                            OneTrustConsentString(
                                DataConsentPurpose.TargetingAndTracking in purposes,
                            ),
                            ActiveOptions(buildConsentChoice(purposes)),
                        ),
                ),
            )
        }
    }
}
