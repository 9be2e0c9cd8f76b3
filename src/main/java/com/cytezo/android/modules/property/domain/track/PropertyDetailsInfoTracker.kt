/*
 * Sends a glossary click action for Property Details without making the caller suspend.
 * launchGlossary builds the event from its arguments alone and launches the send on the IO
 * dispatcher.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PropertyDetailsInfoTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    // A fresh IO scope on every access
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * The extras are a new set rather than a PropertyDetailsInfo, so only these four values go
     * with the event.
     */
    fun launchGlossary(propertyId: Long, url: String, channel: ScreenChannel) {
        TrackingEvent.Action(
            type = EventType.ClickMenu,
            screenName = ScreenName.PropertyDetails,
            channel = channel,
            extras = setOf(
                Module(MODULE),
                Gesture(GestureType.TAP),
                LinkUrl(url),
                PropertyId(propertyId)
            )
        ).also {
            // Each call starts its own scope, and nothing in this class keeps or cancels it; a
            // failure in invoke surfaces in that coroutine, not to the caller.
            scope.launch {
                useCase.invoke(it)
            }
        }
    }
}

internal const val MODULE = "glossary rights and restrictions"
