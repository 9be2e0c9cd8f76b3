/*
 * Builds property details event trackers from Tracking's action and screen helpers and one shared
 * formatter. The formatter reads the channel through a function at each event, so a screen tracker
 * sees a channel that becomes known after it is made.
 */
@file:JvmName("PropertyDetailsTracking")

package com.cytezo.android.modules.property.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.EventFormatter
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Event

/**
 * Fixes the channel at creation, wrapped to fit the formatter.
 */
fun createTrackAction(channel: Channel, onTrack: (Event) -> Unit): (ActionType, Label) -> Unit =
    Tracking.createTrackAction(onTrack, createFormatter({ channel }))

fun createTrackScreen(
    channel: () -> Channel?,
    onTrack: (Event) -> Unit
): () -> Unit =
    Tracking.createTrackScreen(onTrack, createFormatter(channel))

fun createFormatter(channel: () -> Channel?): EventFormatter =
    EventFormatter(
        { "${channel().formatScreenChannel()}$SCREEN_NAME" },
        { CATEGORY_MVT },
        { it.type },
        { it }
    )

/**
 * Resale is checked first; a resale channel yields "buying/propertydetails", while null or a
 * channel neither resale nor rental yields "propertydetails".
 */
private fun Channel?.formatScreenChannel(): String = if(this == null) "" else when {
    this.isResale -> BUYING
    this.isRental -> RENTING
    else -> ""
}

const val SCREEN_NAME = "propertydetails"
const val CATEGORY_MVT = "mvt"
const val RENTING = "renting/"
const val BUYING = "buying/"

//Actions
const val TAG_CALCULATOR_PLACEMENT = "Calculator placement"

const val TAG_MVT_CONTROL = "control"
const val TAG_MVT_VARIANT_A = "A"
