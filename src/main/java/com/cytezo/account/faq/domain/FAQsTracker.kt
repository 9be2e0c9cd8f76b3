/*
 * Sends FAQ screen analytics through the injected tracking use case. registerView emits a screen
 * view. The other public methods funnel through accordion or link into action, which builds one
 * action event for the AboutFaq screen on the GENERAL channel. No state is kept beyond the use
 * case, so calls are independent.
 */
package com.cytezo.account.faq.domain

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * These tag constants fill the link text, module, link URL or accordion state values in the event
 * extras.
 */
private const val SAVED_SEARCHES_TAG = "saved searches and alerts"

private const val REQUEST_VALUATION_TAG = "request valuation"

private const val CONTACT_US_TAG = "contact us"

private const val OPEN_TAG = "open"

private const val CLOSE_TAG = "close"

private const val FAQ_MODULE_TAG = "faq"

private const val PROPERTY_VALUATION_TAG = "property valuation"

/**
 * Tracks the FAQs page: its view, the questions opened and closed, and where its links lead.
 * [source] is the English title of the block the question or link sits in.
 */
class FAQsTracker(private val useCase: TrackingUseCase) {

    suspend fun registerView() {
        useCase(TrackingEvent.ScreenView(ScreenName.AboutFaq, ScreenChannel.GENERAL))
    }

    suspend fun navigateBack() {
        // Back navigation sends only the previous-link URL and the navigation type, with no module
        // or header.
        action(EventType.ClickArrowLink, setOf(LinkUrl.previous, LinkType.navigation))
    }

    suspend fun openMenu(question: String, source: String) = accordion(EventType.ClickAccordionOpen, OPEN_TAG, question, source)

    suspend fun closeMenu(question: String, source: String) = accordion(EventType.ClickAccordionOpen, CLOSE_TAG, question, source)

    /**
     * The link text is always the contact us tag, whatever url is passed, so only the URL varies
     * between calls.
     */
    suspend fun navigateToUrl(url: String, source: String) =
        link(CONTACT_US_TAG, source, LinkUrl(url))

    suspend fun navigateToSavedSearchesAndAlerts(source: String) =
        link(SAVED_SEARCHES_TAG, source, LinkUrl(ScreenName.SavedSearchesIndependent.tag))

    suspend fun navigateToPropertyValuation(source: String) =
        link(REQUEST_VALUATION_TAG, source, LinkUrl(PROPERTY_VALUATION_TAG))

    suspend fun navigateToEmail(email: String, source: String) =
        link(email, source, LinkUrl("mailto:$email"))

    private suspend fun accordion(type: EventType, state: String, question: String, source: String) {
        action(type, setOf(Module(FAQ_MODULE_TAG), LinkText(question), LinkHeader(source), GenericProperty(ACCORDION_STATE_KEY, state)))
    }

    private suspend fun link(text: String, source: String, url: LinkUrl) {
        action(EventType.ClickButton, setOf(Module(FAQ_MODULE_TAG), LinkText(text), LinkHeader(source), url, LinkType.navigation))
    }

    private suspend fun action(type: EventType, extras: Set<AnalyticsProperty>) {
        useCase(
            TrackingEvent.Action(
                type = type,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.AboutFaq,
                extras = setOf<AnalyticsProperty>(Gesture(GestureType.TAP)) + extras,
            ),
        )
    }
}

/**
 * Declared after the class but usable inside it, because top-level private constants are visible
 * across the whole file.
 */
private const val ACCORDION_STATE_KEY = "accordion_state"
