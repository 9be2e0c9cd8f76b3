/*
 * Sends analytics actions for navigation to mortgage guides and for a property's mortgage
 * calculator, through the injected TrackingUseCase. A per-instance flag gates the calculator
 * events. The first-interaction call emits a STARTED action and sets the flag. Only after that do
 * plain interaction calls emit FORM_FIELD_INPUT actions. Both calculator event kinds go through
 * one private builder that adds label, gesture and content props to the property's extras.
 */
package com.cytezo.android.modules.property.data.track

import com.cytezo.android.modules.mortagecalculator.domain.DepositTrackingValue
import com.cytezo.android.modules.property.domain.track.CalculatorInteraction
import com.cytezo.android.modules.property.domain.track.MortgageCalculatorTracker
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.tracking.domain.entity.Content
import com.cytezo.android.modules.tracking.domain.entity.EventCategory
import com.cytezo.android.modules.tracking.domain.entity.EventLabel
import com.cytezo.android.modules.tracking.domain.entity.Gesture
import com.cytezo.android.modules.tracking.domain.entity.GestureProp
import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase

class MortgageCalculatorTrackerImpl(private val useCase: TrackingUseCase) :
    MortgageCalculatorTracker {

    /**
     * Set by the first interaction and never reset, so each tracker instance emits at most one
     * STARTED event.
     */
    private var mortgageCalculatorInteractionStarted = false

    override suspend fun trackNavigation(
        propertyDetailsInfo: PropertyDetailsInfo,
        mortgageGuidesUrl: String,
        content: String
    ) {
        // Navigation always uses the GENERAL channel and passes no screen, while calculator events
        // take the channel from the property info; the guides URL becomes the event label.
        val action = TrackingEvent.Action(
            type = TrackingEventType.NAVIGATE_TO,
            category = EventCategory.Navigation,
            channel = ScreenChannel.GENERAL,
            props =
            propertyDetailsInfo.extras +
                setOf(
                    EventLabel(mortgageGuidesUrl),
                    GestureProp(Gesture.TAP),
                    Content(content)
                )
        )
        useCase.invoke(action)
    }

    override suspend fun mortgageCalculatorFirstInteraction(
        interaction: CalculatorInteraction,
        depositTrackingValue: DepositTrackingValue,
        propertyDetailsInfo: PropertyDetailsInfo
    ) {
        // Later calls do nothing, so callers can call this on every interaction without repeating
        // the start event.
        if (!mortgageCalculatorInteractionStarted) {
            trackMortgageCalculatorInteraction(
                interaction,
                depositTrackingValue,
                propertyDetailsInfo,
                TrackingEventType.STARTED
            )
            // Set only after the tracking call returns; if that call throws, the flag stays false
            // and the next call tries STARTED again.
            mortgageCalculatorInteractionStarted = true
        }
    }

    override suspend fun mortgageCalculatorInteraction(
        interaction: CalculatorInteraction,
        depositTrackingValue: DepositTrackingValue,
        propertyDetailsInfo: PropertyDetailsInfo
    ) {
        // Interactions before the first-interaction call are dropped, so FORM_FIELD_INPUT never
        // comes before STARTED.
        if (mortgageCalculatorInteractionStarted) {
            trackMortgageCalculatorInteraction(
                interaction,
                depositTrackingValue,
                propertyDetailsInfo,
                TrackingEventType.FORM_FIELD_INPUT
            )
        }
    }

    private suspend fun trackMortgageCalculatorInteraction(
        interaction: CalculatorInteraction,
        depositTrackingValue: DepositTrackingValue,
        propertyDetailsInfo: PropertyDetailsInfo,
        type: TrackingEventType
    ) {
        val action = TrackingEvent.Action(
            type = type,
            category = EventCategory.MortgageCalculator,
            channel = propertyDetailsInfo.channel,
            screen = ScreenName.PropertyDetails,
            props =
            propertyDetailsInfo.extras +
                setOf(
                    EventLabel(interaction.tag),
                    GestureProp(Gesture.TAP),
                    Content(depositTrackingValue.value)
                )
        )
        useCase.invoke(action)
    }
}
