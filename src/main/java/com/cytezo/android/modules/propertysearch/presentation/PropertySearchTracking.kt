/*
 * Builds analytics tracking callbacks for the property search screen, scoped by the buy or rent
 * channel. formatPrefix maps the channel to the prefix that every screen, category and action
 * string starts with, so BUY gives the screen "buying/home". Callers get closures from Tracking
 * that take an action type and a label and pass the finished Event to the supplied onTrack.
 */
package com.cytezo.android.modules.propertysearch.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.EventFormatter
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Event
import com.cytezo.utility.android.StringResolver

@SuppressWarnings("TooManyFunctions")
object PropertySearchTracking {
    const val CATEGORY_PROPERTY_SEARCH_FILTERS = "filters"

    /**
     * Label text sent when a Boolean label is tracked through the resolver-based
     * createTrackAction.
     */
    const val TOGGLE_ON = "Toggle on"
    const val TOGGLE_OFF = "Toggle off"

    const val PREFIX_CHANNEL_BUY = "buying"
    const val PREFIX_CHANNEL_RENT = "renting"

    /**
     * Joined after the channel prefix with a slash to form the screen name, e.g. "renting/home".
     */
    const val SCREEN_PROPERTY_SEARCH_CRITERIA = "home"

    // radius
    // let-agreed
    // sold
    // property-type
    // type, furnished
    // min-bed, max-bed
    // min-price, max-price
    // must-have
    // dont-show
    const val ACTION_SEARCH = "search"
    const val ACTION_CLEAR_FILTERS = "clear"
    const val ACTION_SELECT_RADIUS = "radius"
    const val ACTION_SELECT_INCLUDE_LET_AGREED = "let-agreed"
    const val ACTION_SELECT_INCLUDE_SSTC = "sold"
    const val ACTION_SELECT_PROPERTY_TYPE = "property-type"
    const val ACTION_SELECT_LET_TYPE = "type"
    const val ACTION_SELECT_FURNISHED = "furnished"
    const val ACTION_SELECT_MIN_BEDROOMS = "min-bed"
    const val ACTION_SELECT_MAX_BEDROOMS = "max-bed"
    const val ACTION_SELECT_MIN_PRICE = "min-price"
    const val ACTION_SELECT_MAX_PRICE = "max-price"
    const val ACTION_SELECT_PROPERTY_INCLUDES = "must-have"
    const val ACTION_SELECT_PROPERTY_EXCLUDES = "dont-show"
    const val ACTION_SELECT_ADDED = "added"

    fun formatScreen(prefix: String): String {
        return "$prefix/$SCREEN_PROPERTY_SEARCH_CRITERIA"
    }

    /**
     * The when is exhaustive over Channel, so a new channel value will not compile until it gets a
     * prefix here; lowercase() leaves the current constants unchanged.
     */
    fun formatPrefix(channel: Channel): String {
        return when (channel) {
            Channel.BUY -> PREFIX_CHANNEL_BUY.lowercase()
            Channel.RENT -> PREFIX_CHANNEL_RENT.lowercase()
        }
    }

    fun createTrackAction(
        channel: Channel,
        onTrack: (Event) -> Unit
    ): (ActionType, Label) -> Unit {
        return Tracking
            .createTrackAction(
                onTrack = onTrack,
                eventFormatter = createFormatter(channel)
            )
    }

    /**
     * Shares the formatter with the action variant, so screen events read "buying/home" or
     * "renting/home".
     */
    fun createTrackScreen(
        channel: Channel,
        onTrack: (Event) -> Unit
    ): () -> Unit {
        return Tracking.createTrackScreen(
            onTrack = onTrack,
            eventFormatter = createFormatter(channel)
        )
    }

    /**
     * Each lambda rebuilds the prefix when it is called, and formatLabel is the only one that uses
     * its argument.
     */
    fun createFormatter(channel: Channel): EventFormatter {
        return EventFormatter(
            formatScreen = { formatPrefix(channel) + "/" + SCREEN_PROPERTY_SEARCH_CRITERIA },
            formatCategory = {
                formatPrefix(channel) + "/" + SCREEN_PROPERTY_SEARCH_CRITERIA
            },
            formatAction = { formatPrefix(channel) + "-search" },
            formatLabel = { it }
        )
    }

    /**
     * Filter variant: it accepts loosely typed labels and turns them into Label values before
     * tracking, resolving numeric labels to text through stringResolver.
     */
    fun createTrackAction(
        channel: Channel,
        stringResolver: StringResolver,
        onTrack: (Event) -> Unit
    ): (ActionType, Any) -> Unit {
        val prefix = formatPrefix(channel)
        // For BUY and an ActionType whose type is "radius", the event gets screen "buying/home",
        // category "buying-filters" and action "buying-radius".
        val track = Tracking
            .createTrackAction(
                formatScreen = { formatScreen(prefix) },
                formatCategory = { "$prefix-filters" },
                formatAction = { "$prefix-${it.type}" },
                formatLabel = { it },
                onTrack = onTrack
            )

        // Label.Empty is forwarded as it is, so an empty label stays empty; every other value is
        // turned into text and wrapped in Label.Value.
        return { actionType, label ->
            track(
                actionType,
                when (label) {
                    is Label.Empty -> label

                    else -> Label.Value(
                        when (label) {
                            is Int -> {
                                stringResolver.resolve(label)
                            }

                            is IntArray -> {
                                // joinToString uses its default ", " separator, so two ids that
                                // resolve to "Garden" and "Parking" give "Garden, Parking".
                                label.joinToString { stringResolver.resolve(it) }
                            }

                            is Boolean -> {
                                if (label) TOGGLE_ON else TOGGLE_OFF
                            }

                            else -> {
                                // Any other type, such as a Double or a String, falls back to
                                // toString().
                                label.toString()
                            }
                        }
                    )
                }
            )
        }
    }
}
