/*
 * Reports analytics events for the pre-onboarding storage-consent banner. Each public method
 * matches one user interaction or the banner's display. Each one fires a single TrackingEvent
 * through TrackingUseCase on the io dispatcher and returns without waiting. The methods share no
 * state, so they can be called in any order and any number of times. Each call emits one event.
 */
package com.cytezo.dataconsent.domain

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

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These strings become the tracking labels (link text, module, link label) attached to the events
 * below. Changing one changes what the analytics data records.
 */
private const val PRE_ONBOARDING_FOOTER = "pre-onboarding footer"
private const val CUSTOMISE_PREFERENCES = "customise preferences"
private const val ACCEPT_ALL = "accept all"
private const val STRICTLY_NECESSARY = "strictly necessary only"
private const val PRIVACY_POLICY = "privacy policy"
private const val APP_DATA_POLICY = "app data policy"
private const val PRE_ONBOARDING_INFO_CARD = "pre-onboarding info card"
private const val ONE_TRUST_PREFERENCES = "one trust preferences"
private const val SEE_MORE_INFORMATION = "see more information"

/**
 * The caller chooses which method to invoke. The tracker does not check that a choice matches what
 * was actually saved.
 */
class DataConsentBannerTracker @Inject constructor(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Every access builds a new CoroutineScope on dispatchers.io, so each launch below runs in its
     * own scope. A launch is not cancelled by anything else in this class.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * Emits a screen view rather than an action, marking that the banner was shown.
     */
    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    channel = ScreenChannel.GENERAL,
                ),
            )
        }
    }

    /**
     * Records a saved consent with both consent flags set to true. It also records three active
     * purposes: TargetingAndTracking, StrictlyNecessary and Functional.
     */
    fun acceptAllClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SaveStorageConsent,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    extras = setOf(
                        Gesture.tap,
                        LinkText(ACCEPT_ALL),
                        OneTrustConsentString(true),
                        OneTrustConsent(true),
                        ActiveOptions(
                            buildConsentChoice(
                                purposes = setOf(
                                    DataConsentPurpose.TargetingAndTracking,
                                    DataConsentPurpose.StrictlyNecessary,
                                    DataConsentPurpose.Functional,
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * This is the opposite of acceptAllClicked. Both flags are false and only StrictlyNecessary is
     * in the active purposes, so the two events differ in their extras, not in their type.
     */
    fun strictlyNecessaryClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SaveStorageConsent,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    extras = setOf(
                        Gesture.tap,
                        LinkText(STRICTLY_NECESSARY),
                        OneTrustConsentString(false),
                        OneTrustConsent(false),
                        ActiveOptions(
                            buildConsentChoice(
                                purposes = setOf(
                                    DataConsentPurpose.StrictlyNecessary,
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * This is logged as a button click rather than a consent save, because no choice is stored at
     * this point. The link target is the privacy-settings screen tag, and the module marks the
     * footer as the origin.
     */
    fun customisePreferencesClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl(ScreenName.StorageConsentPrivacySettings.tag),
                        LinkType.navigation,
                        LinkText(CUSTOMISE_PREFERENCES),
                        Module(PRE_ONBOARDING_FOOTER),
                        LinkLabel(ONE_TRUST_PREFERENCES),
                    ),
                ),
            )
        }
    }

    /**
     * Logged as an in-text link click. The LinkUrl is a fixed external policy page, not a screen
     * tag.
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
                        LinkUrl("https://www.homes-portal.example/this-site/privacy-policy.html"),
                        LinkType.navigation,
                        LinkText(PRIVACY_POLICY),
                    ),
                ),
            )
        }
    }

    /**
     * Same shape as privacyPolicyClicked, differing only in the fixed policy address and the link
     * text.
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
                        LinkUrl("https://www.homes-portal.example/c/appdatapolicy/"),
                        LinkType.navigation,
                        LinkText(APP_DATA_POLICY),
                    ),
                ),
            )
        }
    }

    /**
     * Leads to the same privacy-settings tag and link label as customisePreferencesClicked. It
     * differs in being an in-text link from the info card module, which lets analytics tell the
     * two entry points apart.
     */
    fun seeMoreInformationClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.StorageConsentPreOnboarding,
                    extras = setOf(
                        Gesture.tap,
                        LinkUrl(ScreenName.StorageConsentPrivacySettings.tag),
                        LinkType.navigation,
                        LinkText(SEE_MORE_INFORMATION),
                        LinkLabel(ONE_TRUST_PREFERENCES),
                        Module(PRE_ONBOARDING_INFO_CARD),
                    ),
                ),
            )
        }
    }
}
