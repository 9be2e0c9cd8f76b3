/*
 * Sends analytics events for a marketing-preferences consent screen through TrackingUseCase. Its
 * Dagger assisted factory creates each instance with a PathToConsent, which fixes the screen name
 * and consent channel reported on every event. Each public method builds one TrackingEvent, either
 * a screen view or an action carrying a set of extras. It launches delivery on a new coroutine
 * scope on the io dispatcher, so callers return at once and no order between events is enforced.
 * The accept-all and reject-all events share the same form name, flow and validation extras and
 * differ in their label and selected options.
 */
package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.getConsentChannel
import com.cytezo.track.domain.entity.ActiveNumber
import com.cytezo.track.domain.entity.ActiveOptions
import com.cytezo.track.domain.entity.AnalyticsProperty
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes PathToConsent from the caller at creation and TrackingUseCase and CoroutineDispatchers
 * from injection, and holds no mutable state.
 */
class MarketingCommunicationsTracker @AssistedInject constructor(
    @Assisted private val pathToConsent: PathToConsent,
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Resolved once at construction. The when has no else branch, so a new PathToConsent value
     * fails to compile until it is mapped here. For example, SIGN_IN reports
     * LoginMarketingPreferences.
     */
    private val screenName =
        when (pathToConsent) {
            PathToConsent.LVA -> ScreenName.RequestValuationMarketingPreferences
            PathToConsent.SIGN_IN -> ScreenName.LoginMarketingPreferences
            PathToConsent.REGISTRATION -> ScreenName.RegistrationMarketingPreferences
            PathToConsent.LETTING_EMAIL_LEAD -> ScreenName.ContactAgentRentMarketingPreferences
            PathToConsent.RESALE_EMAIL_LEAD -> ScreenName.ContactAgentSaleMarketingPreferences
        }

    /**
     * Builds a fresh scope on each call and keeps no handle to it, so launched events can't be
     * cancelled from here and may outlive the caller.
     */
    private fun getScope() = CoroutineScope(dispatchers.io)

    /**
     * Sent when the screen is shown, carrying only the screen name and the general channel.
     */
    fun registerView() {
        getScope().launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = screenName,
                    channel = ScreenChannel.GENERAL,
                ),
            )
        }
    }

    /**
     * Reports the back arrow as a navigation link to the previous screen.
     */
    fun backPressed() {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras =
                        setOf(
                            Gesture(GestureType.TAP),
                            LinkUrl.previous,
                            LinkType.navigation,
                        ),
                ),
            )
        }
    }

    /**
     * titles are the options the user accepted. The count keeps duplicates while the option set
     * drops them, so ["Email", "Email", "SMS"] reports 3 active with two options.
     */
    fun acceptAllSuccess(titles: List<String>) {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    type = EventType.FormSubmit,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras =
                        setOf(
                            FormLabel(COMMS_PREFERENCES_ACCEPT_ALL),
                            FormInputStatus.success,
                            FormValidation.success,
                            FormName(COMMS_PREFERENCES),
                            FormNameSnakecase(COMMS_PREFERENCES),
                            FormFlow(COMMS_PREFERENCES),
                            ConsentChannel(pathToConsent.getConsentChannel()),
                            ActiveNumber(titles.size),
                            ActiveOptions(titles.toSet()),
                            ContactMethod(EMAIL_AND_SMS),
                            Gesture(GestureType.TAP),
                        ),
                ),
            )
        }
    }

    /**
     * Mirrors acceptAllSuccess with the reject label, no active options and a count of zero.
     */
    fun rejectAllSuccess() {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    type = EventType.FormSubmit,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras =
                        setOf(
                            FormLabel(COMMS_PREFERENCES_REJECT_ALL),
                            FormInputStatus.success,
                            FormValidation.success,
                            FormName(COMMS_PREFERENCES),
                            FormNameSnakecase(COMMS_PREFERENCES),
                            FormFlow(COMMS_PREFERENCES),
                            ConsentChannel(pathToConsent.getConsentChannel()),
                            ActiveNumber(0),
                            ActiveOptions(emptySet()),
                            ContactMethod(""),
                            Gesture(GestureType.TAP),
                        ),
                ),
            )
        }
    }

    /**
     * The link URL here is the CommsPreferences screen tag, not a web address.
     */
    fun navigatedToPreferences() {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras =
                        setOf(
                            Gesture(GestureType.TAP),
                            LinkUrl(ScreenName.CommsPreferences.tag),
                            LinkType.navigation,
                            LinkText(CUSTOMISE_PREFERENCES),
                        ),
                ),
            )
        }
    }

    /**
     * Reports the in-text privacy policy link, with a fixed web address as its URL.
     */
    fun navigatedToPrivacyPolicy() {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras =
                        setOf(
                            Gesture(GestureType.TAP),
                            LinkUrl("https://www.property-portal.example/this-site/privacy-policy.html"),
                            LinkType.navigation,
                            LinkText(PRIVACY_POLICY),
                        ),
                ),
            )
        }
    }

    /**
     * Lets Dagger build the tracker with a caller-supplied PathToConsent, so one instance serves
     * one consent path.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            pathToConsent: PathToConsent,
        ): MarketingCommunicationsTracker
    }
}

/**
 * Used for the form name, the snake-case form name and the flow alike, so all three carry the same
 * value.
 */
private const val COMMS_PREFERENCES = "comms preferences"

private const val COMMS_PREFERENCES_ACCEPT_ALL = "comms preferences - accept all"

private const val COMMS_PREFERENCES_REJECT_ALL = "comms preferences - reject all"

private const val CUSTOMISE_PREFERENCES = "customise preferences"

private const val PRIVACY_POLICY = "privacy policy"

private const val EMAIL_AND_SMS = "email and SMS"
