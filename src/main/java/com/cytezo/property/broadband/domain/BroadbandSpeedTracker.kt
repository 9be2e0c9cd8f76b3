/*
 * Reports broadband checker interactions to tracking and adds a referral query parameter to
 * outbound deal links. Each click handler launches an Action event on the IO dispatcher. Each
 * event combines fixed properties (tap gesture, broadband checker module, link details) with the
 * analytics info given at construction. URL decoration parses the link and appends "ref1" with a
 * label. The label is a fixed prefix plus, for channels in supportedChannels, the channel id with
 * an optional deal suffix. The handlers need no call order; they share only the converted
 * analytics properties and the channel.
 */
package com.cytezo.property.broadband.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.uri.UriParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only these channels add their id to the ref1 label in decorateUrl; any other channel leaves just
 * the fixed prefix.
 */
internal val supportedChannels = setOf(
    Channel.ResidentialLettings,
    Channel.ResidentialBuying,
    Channel.ResidentialNewHomes,
    Channel.StudentLettings,
)

class BroadbandSpeedTracker(
    private val screenChannel: ScreenChannel,
    analyticsInfo: Map<String, String>,
    private val channel: Channel,
    private val track: TrackingUseCase,
    private val uriParser: UriParser,
    private val dispatchers: CoroutineDispatchers,
) {
    // Built once at construction; each map entry becomes a GenericProperty added to the property
    // set of every event this tracker sends.
    private val extraAnalyticsProperties = analyticsInfo.map { GenericProperty(it.key, it.value) }

    // Each call makes a new scope on the IO dispatcher, so handlers return at once and the
    // tracking call runs in the background.
    private fun getScope() = CoroutineScope(dispatchers.io)

    // Tracks the back arrow as a go-back link to property details.
    fun backPressed() {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    EventType.ClickArrowLink,
                    screenChannel,
                    null,
                    setOf(
                        Gesture(type = GestureType.TAP),
                        Module(module = BROADBAND_CHECKER),
                        LinkUrl(url = PROPERTY_DETAILS),
                        LinkLabel(label = PROPERTY_DETAILS),
                        LinkType(type = GO_BACK),
                    ) + extraAnalyticsProperties,
                ),
            )
        }
    }

    // Tracks opening the broadband speed tooltip as a menu click.
    fun infoClicked() {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    EventType.ClickMenu,
                    screenChannel,
                    null,
                    setOf(
                        Gesture(type = GestureType.TAP),
                        Module(module = BROADBAND_CHECKER),
                        LinkHeader(header = BROADBAND_SPEED),
                        LinkType(type = SHOW_TOOLTIP),
                    ) + extraAnalyticsProperties,
                ),
            )
        }
    }

    // Tracks the compare-all-deals button as a navigation link; url is recorded unchanged as the
    // link URL.
    fun compareAllBroadbandDealsClicked(url: String) {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    EventType.ClickButton,
                    screenChannel,
                    null,
                    setOf(
                        Gesture(type = GestureType.TAP),
                        Module(module = BROADBAND_CHECKER),
                        LinkHeader(header = BROADBAND_SPEED),
                        LinkText(text = COMPARE_BROADBAND_DEALS),
                        LinkUrl(url = url),
                        LinkType.navigation,
                    ) + extraAnalyticsProperties,
                ),
            )
        }
    }

    // No suffix, so a supported channel gives the label "PDP_ADD <channel id>".
    fun decorateCompareDealsUrl(url: String) = decorateUrl(url)

    // The suffix attaches to the channel part, giving "PDP_ADD <channel id>_DEAL"; for an
    // unsupported channel the suffix is dropped too, leaving "PDP_ADD".
    fun decorateDealUrl(url: String) = decorateUrl(url, suffix = DEAL_SUFFIX)

    // index is zero-based: index 0 with dealName "Fibre Max" gives the link text "broadband deal 1
    // - fibre max".
    fun dealLinkClicked(
        url: String,
        index: Int,
        dealName: String,
    ) {
        getScope().launch {
            track(
                TrackingEvent.Action(
                    EventType.ClickButton,
                    screenChannel,
                    null,
                    setOf(
                        Gesture(type = GestureType.TAP),
                        Module(module = BROADBAND_CHECKER),
                        LinkHeader(header = BROADBAND_SPEED),
                        LinkText(text = "broadband deal ${index + 1} - ${dealName.lowercase()}"),
                        LinkUrl(url = url),
                        LinkType.navigation,
                    ) + extraAnalyticsProperties,
                ),
            )
        }
    }

    // Adds the "ref1" query parameter; the channel part is left out for unsupported channels
    private fun decorateUrl(url: String, suffix: String = ""): String {
        // channelId stays null for unsupported channels, which also skips the suffix below.
        val channelId = if (supportedChannels.contains(channel)) channel.id else null
        // listOfNotNull drops the missing channel part, so no trailing separator is left; parts
        // are joined with a single space.
        val label = listOfNotNull(PDP_ADD, channelId?.plus(suffix)).joinToString(DECORATED_URL_QUERY_PARAM_SEPARATOR)

        // The whole label goes in as a single ref1 parameter.
        return uriParser
            .parse(url)
            .buildUpon()
            .appendQueryParameter(REF_1, label)
            .build()
            .toString()
    }

    // Builds a tracker per channel, screen channel and analytics map; the implementation supplies
    // the tracking, URI and dispatcher dependencies.
    interface Factory {
        fun create(
            channel: Channel,
            screenChannel: ScreenChannel,
            analyticsInfo: Map<String, String>,
        ): BroadbandSpeedTracker
    }
}

/**
 * Module name sent with all four tracked events.
 */
private const val BROADBAND_CHECKER = "broadband checker"
private const val BROADBAND_SPEED = "broadband speed"
private const val COMPARE_BROADBAND_DEALS = "compare broadband deals"
private const val PDP_ADD = "PDP_ADD"
private const val DEAL_SUFFIX = "_DEAL"

/**
 * Query parameter name that decorateUrl writes the label to.
 */
private const val REF_1 = "ref1"
private const val DECORATED_URL_QUERY_PARAM_SEPARATOR = " "

private const val GO_BACK = "go back"
private const val PROPERTY_DETAILS = "property details"
private const val SHOW_TOOLTIP = "show tooltip"

private const val SKY_BROADBAND_AD = "sky broadband ad"
