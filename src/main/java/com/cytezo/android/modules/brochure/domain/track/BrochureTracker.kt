/*
 * Sends the brochure events of a property's details screen through the tracking use case. Each
 * public method picks an event type and its own properties. The private send wraps them in one
 * action on the new-homes channel and the property-details screen. The analytics set is fixed per
 * instance by the assisted factory, so one tracker serves one property.
 */
package com.cytezo.android.modules.brochure.domain.track

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val MODULE = "brochure"
private const val BROCHURE_FORM = "brochure form"
private const val STAGE_START = "start"

/**
 * Tracks a new home's brochures on its details: choosing one, opening it, and being sent to the
 * brochure form first because no enquiry was made yet. Every event carries the property's
 * analytics set.
 */
class BrochureTracker @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    @Assisted private val analyticsProperty: Set<AnalyticsProperty>,
) {

    /**
     * A null caption drops the link text, leaving only the tap gesture.
     */
    suspend fun selectedBrochure(brochureCaption: String?) =
        send(EventType.ClickButton, setOfNotNull(Gesture(GestureType.TAP), brochureCaption?.let(::LinkText)))

    /**
     * With a null caption this event carries no properties of its own.
     */
    suspend fun brochureViewed(brochureCaption: String?) =
        send(EventType.SawElement, setOfNotNull(brochureCaption?.let(::LinkText)))

    /**
     * Marks the start stage of the brochure form.
     */
    suspend fun registerView() =
        send(EventType.FormStart, setOf(FormName(BROCHURE_FORM), FormStage(STAGE_START)))

    /**
     * Extras join the instance's set, the module name and this event's properties; being sets, an
     * equal property given twice appears once.
     */
    private suspend fun send(type: EventType, properties: Set<AnalyticsProperty>) {
        useCase(
            TrackingEvent.Action(
                type = type,
                channel = ScreenChannel.NEW_HOMES,
                screenName = ScreenName.PropertyDetails,
                extras = analyticsProperty + Module(MODULE) + properties,
            ),
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(analyticsProperty: Set<AnalyticsProperty>): BrochureTracker
    }
}
