/*
 * Reports analytics events for the storage-consent banner shown before onboarding. Each public
 * method returns at once: it launches a coroutine on the IO dispatcher and passes one
 * TrackingEvent to the tracking use case. registerView sends a screen view. The two consent
 * buttons send SaveStorageConsent actions that carry consent flags and the set of purposes left
 * active. The link methods send click actions that record where the link leads and how it was
 * labelled. The class keeps no state besides its injected collaborators, so the methods can be
 * called in any order and any number of times.
 */
package com.cytezo.account.dataconsent.domain

import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.track.domain.entity.ActiveOptions
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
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

/**
 * Module values that tell whether a tap came from the info card or the footer of the banner.
 */
private const val PRE_ONBOARDING_INFO_CARD = "pre-onboarding info card"
private const val PRE_ONBOARDING_FOOTER = "pre-onboarding footer"
/**
 * Link label shared by both routes into the privacy-settings screen, the customise button and the
 * see-more link.
 */
private const val ONE_TRUST_PREFERENCES = "one trust preferences"
private const val CUSTOMISE_PREFERENCES = "customise preferences"
private const val SEE_MORE_INFORMATION = "see more information"
private const val PRIVACY_POLICY = "privacy policy"
private const val APP_DATA_POLICY = "app data policy"
/**
 * Link texts recorded for the two consent buttons.
 */
private const val ACCEPT_ALL = "accept all"
private const val STRICTLY_NECESSARY = "strictly necessary only"

class DataConsentBannerTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * A getter, not a stored property, so each access builds a new scope on the IO dispatcher.
     * Each event is therefore launched on its own, and nothing in this class cancels it.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * Records full consent: both consent flags are true and the active options are built from all
     * three purposes, TargetingAndTracking, StrictlyNecessary and Functional.
     */
    fun acceptAllClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SaveStorageConsent,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        LinkText(ACCEPT_ALL),
                        OneTrustConsentString(true),
                        OneTrustConsent(true),
                        ActiveOptions(
                            buildConsentChoice(
                                setOf(
                                    DataConsentPurpose.TargetingAndTracking,
                                    DataConsentPurpose.StrictlyNecessary,
                                    DataConsentPurpose.Functional
                                )
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * The opposite of acceptAllClicked: both consent flags are false and only StrictlyNecessary
     * goes into the active options. The event type and screen match, so only the extras tell the
     * two choices apart.
     */
    fun strictlyNecessaryClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SaveStorageConsent,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        LinkText(STRICTLY_NECESSARY),
                        OneTrustConsentString(false),
                        OneTrustConsent(false),
                        ActiveOptions(
                            buildConsentChoice(
                                setOf(DataConsentPurpose.StrictlyNecessary)
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Recorded as ClickButton, not as an in-text link. The link URL is the tag of the
     * privacy-settings screen, so the target is a screen inside the app rather than a web page.
     * The footer module marks where the tap came from.
     */
    fun customisePreferencesClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl(ScreenName.StorageConsentPrivacySettings.tag),
                        LinkType.navigation,
                        LinkText(CUSTOMISE_PREFERENCES),
                        Module(PRE_ONBOARDING_FOOTER),
                        LinkLabel(ONE_TRUST_PREFERENCES)
                    )
                )
            )
        }
    }

    /**
     * An in-text link that leads to an external web page. The URL is fixed here, so it must be
     * edited here if the page moves.
     */
    fun privacyPolicyClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl("https://www.company.example/this-site/privacy-policy.html"),
                        LinkType.navigation,
                        LinkText(PRIVACY_POLICY)
                    )
                )
            )
        }
    }

    /**
     * Same shape as privacyPolicyClicked: only the URL and the link text differ.
     */
    fun appDataPolicyClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl("https://www.company.example/c/appdatapolicy/"),
                        LinkType.navigation,
                        LinkText(APP_DATA_POLICY)
                    )
                )
            )
        }
    }

    /**
     * Leads to the same privacy-settings tag and carries the same label as
     * customisePreferencesClicked. It differs in its ClickInTextLink type and its info-card
     * module, so the two entry points can still be told apart.
     */
    fun seeMoreInformationClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl(ScreenName.StorageConsentPrivacySettings.tag),
                        LinkType.navigation,
                        LinkText(SEE_MORE_INFORMATION),
                        LinkLabel(ONE_TRUST_PREFERENCES),
                        Module(PRE_ONBOARDING_INFO_CARD)
                    )
                )
            )
        }
    }
}
