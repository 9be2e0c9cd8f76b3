/*
 * Sends analytics events for the communication-preferences screen. Each public method launches a
 * coroutine on the IO dispatcher that hands one TrackingEvent to the tracking use case, and
 * returns without waiting for it to be sent. The PathToConsent given at construction picks the
 * screen name once and supplies the consent channel for the form events, so one instance serves
 * one entry path. The Factory builds an instance for a given path, and the methods need no
 * particular call order.
 */
package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.getConsentChannel
import com.cytezo.track.domain.entity.ActiveNumber
import com.cytezo.track.domain.entity.ActiveOptions
import com.cytezo.track.domain.entity.ConsentChannel
import com.cytezo.track.domain.entity.ContactMethod
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormNameSnakecase
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CustomisePreferencesTracker(
    private val pathToConsent: PathToConsent,
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * A custom getter, so every access builds a fresh scope with no stored Job; events already
     * launched cannot be cancelled through this class.
     */
    private val scope get() = CoroutineScope(dispatchers.io)
    /**
     * The when has no else branch, so a new PathToConsent case will not compile until it is mapped
     * to a screen name here.
     */
    private val screenName = when (pathToConsent) {
        PathToConsent.LVA -> ScreenName.RequestValuationCommunicationPreferences
        PathToConsent.SIGN_IN -> ScreenName.LoginCommunicationPreferences
        PathToConsent.REGISTRATION -> ScreenName.RegistrationCommunicationPreferences
        PathToConsent.LETTING_EMAIL_LEAD -> ScreenName.ContactAgentRentCommunicationPreferences
        PathToConsent.RESALE_EMAIL_LEAD -> ScreenName.ContactAgentSaleCommunicationPreferences
    }

    /**
     * Reports the screen being shown, tagged with the screen name for this instance's path.
     */
    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = screenName,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * Records a tap on the in-text privacy policy link with a fixed URL; it only reports the tap
     * and does not navigate anywhere itself.
     */
    fun navigatedToPrivacyPolicy() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        LinkUrl("https://www.portal.example/this-site/privacy-policy.html"),
                        LinkType.navigation,
                        LinkText(PRIVACY_POLICY)
                    )
                )
            )
        }
    }

    /**
     * Records a tap on the back arrow, using LinkUrl.previous as the target rather than a concrete
     * URL.
     */
    fun navigatedBack() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        LinkUrl.previous,
                        LinkType.navigation
                    )
                )
            )
        }
    }

    /**
     * Reports a single choice: title becomes the only active option, and emailOnly picks the
     * contact method text, so true gives "email only" and false gives "email and SMS".
     */
    fun valueSelected(
        title: String,
        emailOnly: Boolean
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.FormSelectedDropdown,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        FormLabel(COMMS_PREFERENCES),
                        FormName(COMMS_PREFERENCES),
                        FormNameSnakecase(COMMS_PREFERENCES),
                        FormFlow(COMMS_PREFERENCES),
                        ConsentChannel(pathToConsent.getConsentChannel()),
                        ActiveOptions(setOf(title)),
                        ContactMethod(if (emailOnly) EMAIL_ONLY else EMAIL_AND_SMS)
                    )
                )
            )
        }
    }

    /**
     * Keys of activeOptions are option titles and each value means email only. For example,
     * {"News" to true, "Offers" to false} gives ActiveNumber 2, ActiveOptions {News, Offers} and
     * ContactMethod "News - email only, Offers - email and SMS", because joinToString separates
     * entries with ", ". An empty map gives 0, an empty set and an empty string.
     */
    fun submitSuccess(
        activeOptions: Map<String, Boolean>
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.FormSubmit,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        FormLabel(COMMS_PREFERENCES),
                        FormInputStatus.success,
                        FormValidation.success,
                        FormName(COMMS_PREFERENCES),
                        FormNameSnakecase(COMMS_PREFERENCES),
                        FormFlow(COMMS_PREFERENCES),
                        ConsentChannel(pathToConsent.getConsentChannel()),
                        ActiveNumber(activeOptions.size),
                        ActiveOptions(activeOptions.map { it.key }.toSet()),
                        ContactMethod(activeOptions.map {
                            "${it.key} - ${if (it.value) EMAIL_ONLY else EMAIL_AND_SMS}"
                        }.joinToString()),
                        Gesture(GestureType.TAP)
                    )
                )
            )
        }
    }

    /**
     * Sends the same extras as valueSelected, but under the CommsCategorySelected event type.
     */
    fun categoryEnabled(
        title: String,
        emailOnly: Boolean
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.CommsCategorySelected,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        FormLabel(COMMS_PREFERENCES),
                        FormName(COMMS_PREFERENCES),
                        FormNameSnakecase(COMMS_PREFERENCES),
                        FormFlow(COMMS_PREFERENCES),
                        ActiveOptions(setOf(title)),
                        ConsentChannel(pathToConsent.getConsentChannel()),
                        ContactMethod(if (emailOnly) EMAIL_ONLY else EMAIL_AND_SMS)
                    )
                )
            )
        }
    }

    /**
     * The path is only known at runtime, so callers get trackers through this factory, one per
     * PathToConsent.
     */
    interface Factory {
        fun create(pathToConsent: PathToConsent): CustomisePreferencesTracker
    }
}

/**
 * Shared text for the form label, name, snake-case name and flow fields in every form event.
 */
private const val COMMS_PREFERENCES = "comms preferences"

private const val EMAIL_AND_SMS = "email and SMS"

private const val EMAIL_ONLY = "email only"

private const val PRIVACY_POLICY = "privacy policy"
