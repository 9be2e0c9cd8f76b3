/*
 * Builds the event formatter for search results tracking and wraps it in track-action and
 * track-screen callbacks. Screen and category names join a channel prefix to the view type alias.
 * The action is the action's own type string, the label passes through unchanged, and only
 * NavigateTo adds a custom dimension.
 */
@file:JvmName("PropertySearchResultsTracking")

package com.cytezo.android.modules.propertysearch.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.EventFormatter
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event

const val SCREEN_SEARCH_RESULTS = "/search-results-"
const val CATEGORY_SEARCH_RESULTS = "-search-results-"
const val ACTION_HIDE = "hide"
const val ACTION_HIDE_FEEDBACK_OPENED = "opened"
const val ACTION_SHOW = "show"
const val ACTION_HIDE_FEEDBACK_REASON = "selected reason"
const val TAG_PROPERTY_CARD = "property card"
const val TAG_PROPERTY_DETAILS = "property details"
const val PREFIX_CHANNEL_BUYING = "buying"
const val PREFIX_CHANNEL_RENTING = "renting"
const val SEARCH_RESULTS_ONLINE_VIEW_AVAILABLE_INDEX = 19
const val TAG_ONLINE_VIEWING_AVAILABLE = "1"

fun createTrackAction(
    channel: Channel,
    viewType: ResultsViewType,
    onTrack: (Event) -> Unit
): (ActionType, Label) -> Unit = Tracking.createTrackAction(onTrack, createFormatter(channel, viewType))

fun createTrackScreen(
    channel: Channel,
    viewType: ResultsViewType,
    onTrack: (Event) -> Unit
): () -> Unit = Tracking.createTrackScreen(onTrack, createFormatter(channel, viewType))

fun createFormatter(channel: Channel, viewType: ResultsViewType): EventFormatter {
    val prefix = formatChannelPrefix(channel)
    // For RENT the screen is "renting/search-results-" followed by the view type alias, and the
    // category is "renting-search-results-" followed by the alias.
    return EventFormatter(
        formatScreen = { "$prefix$SCREEN_SEARCH_RESULTS${viewType.alias}" },
        formatCategory = { "$prefix$CATEGORY_SEARCH_RESULTS${viewType.alias}" },
        formatAction = { it.type },
        formatLabel = { it },
        formatCustomDimensions = {
            if (it is PropertySearchResultsAction.NavigateTo) {
                // Only NavigateTo actions add a dimension; every other action sends an empty list.
                formatOnlineViewingAvailableDimension(it.onlineViewingAvailable)
            } else {
                emptyList()
            }
        }
    )
}

/**
 * This when has no else branch, so adding a Channel value fails to compile until that value gets a
 * prefix here.
 */
private fun formatChannelPrefix(channel: Channel) = when (channel) {
    Channel.BUY -> PREFIX_CHANNEL_BUYING
    Channel.RENT -> PREFIX_CHANNEL_RENTING
}

private fun formatOnlineViewingAvailableDimension(onlineViewingAvailable: Boolean): List<Dimension> =
    listOf(
        Dimension(
            SEARCH_RESULTS_ONLINE_VIEW_AVAILABLE_INDEX, if (onlineViewingAvailable) {
                // A false flag still sends dimension 19, but with an empty value rather than
                // leaving the dimension out.
                TAG_ONLINE_VIEWING_AVAILABLE
            } else {
                ""
            }
        )
    )

/**
 * Builds the type of HideFeedbackOpened, so the feedback title becomes part of the tracked action
 * text after a single space.
 */
internal fun formatHideFeedbackAction(hidePropertyFeedbackTitle: String) =
    "$ACTION_HIDE_FEEDBACK_OPENED $hidePropertyFeedbackTitle"
