/*
 * Turns user activity on the tracked-properties screen into SOLD-channel TrackingEvent screen
 * views and actions, each passed to TrackingUseCase inside a background block from the
 * DisposableCoroutineScope base. The empty-list and with-properties screen views share one flag,
 * so an instance reports at most one of them. Error screen views have no such guard and record the
 * error, and tryAgain later reports that error's code. Action events tag a tap gesture with
 * module, link text, header, type and URL labels drawn from the file-private constants at the end.
 * If tryAgain runs before any registerScreenError, it reports the connection code.
 */
package com.cytezo.sold.tracked.domain

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ResultCount
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

/**
 * State is held per instance, so the once-only screen view rule applies to one instance; a new
 * tracker reports a screen view again.
 */
class TrackedPropertiesTracker(
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Shared by registerScreenNoProperties and registerScreenProperties: whichever runs first sets
     * it, and any later call to either one returns early.
     */
    private var hasRegisteredScreen: Boolean = false
    /**
     * Starts as Connection, so a tryAgain with no earlier error report sends the no-connection
     * code.
     */
    private var lastError: TrackedPropertiesError = TrackedPropertiesError.Connection

    fun registerScreenNoProperties() {
        // A repeat call, or a call after the other screen variant, sends nothing, even with a
        // different property count.
        if (hasRegisteredScreen) return
        background {
            useCase(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.TrackedPropertiesNoProperties,
                    channel = ScreenChannel.SOLD
                )
            )
        }
        // Set as soon as the block is handed to background, so the flag does not depend on the
        // event being delivered.
        hasRegisteredScreen = true
    }

    fun registerScreenProperties(properties: Int) {
        if (hasRegisteredScreen) return
        background {
            useCase(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.TrackedProperties,
                    channel = ScreenChannel.SOLD,
                    setOf(
                        ResultCount(properties)
                    )
                )
            )
        }
        hasRegisteredScreen = true
    }

    /**
     * Not guarded by hasRegisteredScreen and does not set it, so each error is reported and a
     * later successful load can still send its one screen view.
     */
    fun registerScreenError(error: TrackedPropertiesError) {
        lastError = error
        background {
            useCase(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.TrackedPropertiesError,
                    channel = ScreenChannel.SOLD,
                    setOf(
                        FormErrorCode(error.toErrorCode()),
                        FormValidation.failure,
                    )
                )
            )
        }
    }

    /**
     * Only Connection maps to the no-connection code; every other variant of
     * TrackedPropertiesError collapses into the generic code.
     */
    private fun TrackedPropertiesError.toErrorCode() =
        when (this) {
            TrackedPropertiesError.Connection -> NO_CONNECTION
            else -> SOMETHING_GONE_WRONG
        }

    /**
     * Logged under the main TrackedProperties screen name, not the error screen, with the code of
     * the most recent error passed to registerScreenError.
     */
    fun tryAgain() {
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.TrackedPropertiesReloaded,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.TrackedProperties,
                    setOf(
                        FormErrorCode(lastError.toErrorCode()),
                        Module(ACTION_PANEL),
                        Gesture(GestureType.TAP),
                    )
                )
            )
        }
    }

    /**
     * Takes no input, so every call sends the same fixed set of link properties.
     */
    fun openWebsite() {
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.TrackedProperties,
                    setOf(
                        Module(TRACKED_PROPERTIES),
                        LinkText(OPEN_WEBSITE),
                        LinkHeader(MANAGING_TRACKED_PROPERTIES_NOT_AVAILABLE_IN_APP),
                        LinkType.navigation,
                        LinkUrl(RIGHTMOVE_TRACKED_PROPERTIES_URL),
                        Gesture(GestureType.TAP)
                    )
                )
            )
        }
    }

    /**
     * True gives module "empty tracked properties" and header "no tracked properties yet"; false
     * uses "tracked properties" for both.
     */
    fun searchSoldProperties(userHasNoTracked: Boolean) {
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.TrackedProperties,
                    setOf(
                        Module(
                            if (userHasNoTracked) EMPTY_TRACKED_PROPERTIES
                            else TRACKED_PROPERTIES
                        ),
                        LinkText(SEARCH_SOLD_PROPERTIES),
                        LinkHeader(
                            if (userHasNoTracked) NO_TRACKED_PROPERTIES_YET
                            else TRACKED_PROPERTIES
                        ),
                        LinkType.navigation,
                        LinkUrl(HOUSE_PRICES_SEARCH_URL),
                        Gesture(GestureType.TAP)
                    )
                )
            )
        }
    }

    /**
     * A mutable set is built so the property id can be appended only when one is present.
     */
    fun navigateToDetailsScreen(
        propertyId: Long?,
        type: UserProfileType,
        soldPropertyImageUrls: List<String>
    ) {
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.TrackedProperties,
                    mutableSetOf<AnalyticsProperty>(
                        FormLabel(type.toTrackLabel()),
                        ViewType(
                            if (soldPropertyImageUrls.isEmpty()) TRACKED_NOT_LISTED
                            else TRACKED_PREVIOUSLY_LISTED
                        ),
                        Module(TRACKED_PROPERTIES),
                        LinkType.navigation,
                        LinkUrl(HOUSE_PRICES_DETAILS_URL),
                        Gesture(GestureType.TAP),
                    ).apply {
                        // A null id leaves PropertyId out of the event rather than sending an
                        // empty value.
                        propertyId?.let { add(PropertyId(it)) }
                    }
                )
            )
        }
    }

    /**
     * The label is the name in lower case, so a name of ABC_DEF is sent as abc_def.
     */
    private fun UserProfileType.toTrackLabel() = name.lowercase()
}

private const val NO_TRACKED_PROPERTIES_YET = "no tracked properties yet"

/**
 * Used both as a module value and as a link header value.
 */
private const val TRACKED_PROPERTIES = "tracked properties"

private const val EMPTY_TRACKED_PROPERTIES = "empty tracked properties"

private const val OPEN_WEBSITE = "open on the website"

private const val SEARCH_SOLD_PROPERTIES = "search sold properties icon"

private const val MANAGING_TRACKED_PROPERTIES_NOT_AVAILABLE_IN_APP =
    "managing tracked properties not available in app"

private const val RIGHTMOVE_TRACKED_PROPERTIES_URL = "https://www.property-portal.example/user/tracked.html"

private const val HOUSE_PRICES_SEARCH_URL = "/house-prices/search"

private const val HOUSE_PRICES_DETAILS_URL = "/house-prices/details"

/**
 * navigateToDetailsScreen picks this value when the image list is not empty and the not-listed
 * value when it is empty.
 */
private const val TRACKED_PREVIOUSLY_LISTED = "tracked - previously listed"

private const val TRACKED_NOT_LISTED = "tracked - not listed"

/**
 * These two values are the only results of toErrorCode and go out as FormErrorCode from
 * registerScreenError and tryAgain.
 */
private const val NO_CONNECTION = "no connection"

private const val SOMETHING_GONE_WRONG = "something's gone wrong"

private const val ACTION_PANEL = "action panel"
