/*
 * Sends tracking events to a Google Analytics Tracker, turning actions into event hits and screen
 * views into screen-view hits. Each method first builds the hit parameters, copying every
 * Dimension into a custom dimension through the private builder extensions. It then sets the
 * screen name on the shared tracker and sends. The screen name is stored on the tracker itself, so
 * it stays set for later hits sent through the same tracker.
 */
package com.cytezo.android.modules.tracking.data

import android.util.Log
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event
import com.cytezo.android.modules.tracking.domain.repository.TrackingRepository

class GoogleAnalyticsRepository(private val tracker: Tracker) : TrackingRepository {

    override fun trackAction(action: Event.Action) {
        val eventBuilder = EventBuilder()
            .setCategory(action.category)
            .setAction(action.name)

        // Label and value are optional; when either is null, that field is left unset on the hit.
        action.label?.let(eventBuilder::setLabel)
        // The value goes through toLong() because the builder's setValue takes a long.
        action.value?.let { eventBuilder.setValue(it.toLong()) }
        action.dimensions.forEach(eventBuilder::addDimension)

        val eventParams = eventBuilder.build()

        // The screen name is set before send so this hit is attributed to the action's screen.
        tracker.apply {
            setScreenName(action.screen)
            send(eventParams)
        }
    }

    /**
     * Screen-view hits carry no category or action, only dimensions and the screen name.
     */
    override fun trackScreenView(screenView: Event.ScreenView) {
        val screenViewBuilder = ScreenViewBuilder()
        screenView.dimensions.forEach(screenViewBuilder::addDimension)

        val eventParams = screenViewBuilder.build()

        tracker.apply {
            setScreenName(screenView.screen)
            send(eventParams)
        }
    }

    private fun logEvent(event: Event) {
        val message = when (event) {
            is Event.ScreenView -> "[Screen: ${event.screen}]"
            is Event.Action -> {
                val label = event.label?.let { ", [Label: $it]" } ?: ""
                val value = event.value?.let { ", [Value: $it]" } ?: ""
                val dimensions = event.dimensions.joinToString(separator = ", ") { (index, tag) ->
                    "($index | $tag)"
                }
                "[Screen: ${event.screen}], [Category: ${event.category}], [Action: ${event.name}]" +
                    "$label$value, [Dimensions: $dimensions]"
            }
        }

        Log.d("Analytics", message)
    }
}

/**
 * The two extensions are needed because each builder type declares its own setCustomDimension.
 */
private fun EventBuilder.addDimension(dimension: Dimension) {
    setCustomDimension(dimension.index, dimension.tag)
}

private fun ScreenViewBuilder.addDimension(dimension: Dimension) {
    setCustomDimension(dimension.index, dimension.tag)
}
