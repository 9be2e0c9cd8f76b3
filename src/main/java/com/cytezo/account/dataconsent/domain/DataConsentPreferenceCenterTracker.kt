/*
 * Records analytics events for the storage-consent privacy settings screen: a screen view, a tap
 * on the back arrow, and the save of consent choices. Each public method starts a new coroutine on
 * the IO dispatcher and hands one TrackingEvent to the tracking use case, so callers neither wait
 * for it nor get a result back. All three events use the same screen name and the GENERAL channel.
 * The save event reads the active consent purposes inside its coroutine.
 */
package com.cytezo.account.dataconsent.domain

import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.track.domain.entity.ActiveOptions
import com.cytezo.track.domain.entity.buildConsentChoice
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
     * The getter builds a new scope on every access, so each launch runs in its own scope and
     * nothing here holds or cancels the started jobs.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(context = dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                event = TrackingEvent.ScreenView(
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    channel = ScreenChannel.GENERAL,
                ),
            )
        }
    }

    /**
     * Reports the back-arrow tap as a navigation link whose URL and label are both the "previous"
     * values.
     */
    fun navigatedBack() {
        scope.launch {
            track(
                event = TrackingEvent.Action(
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
            // The value is read when the coroutine runs, not when the method is called, so a
            // change to the purposes in between is what gets reported.
            val choicesMade = dataConsentPurposes.activePurposesFlow.value

            // Both OneTrust extras take one boolean: whether TargetingAndTracking is active. If
            // that purpose is among the active ones, both get true, and ActiveOptions is built
            // from the whole set.
            track(
                event = TrackingEvent.Action(
                    type = EventType.SaveStorageConsent,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPrivacySettings,
                    extras =
                        setOf(
                            Gesture.tap,
                            OneTrustConsent(choicesMade.contains(DataConsentPurpose.TargetingAndTracking)),
                            OneTrustConsentString(choicesMade.contains(DataConsentPurpose.TargetingAndTracking)),
                            ActiveOptions(choicesMade.buildConsentChoice()),
                        ),
                ),
            )
        }
    }
}
