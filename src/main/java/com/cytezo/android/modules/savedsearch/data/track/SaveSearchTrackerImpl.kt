/*
 * Turns save-search screen interactions into tracking events and hands each one to
 * TrackingUseCase, suspending until it returns. Every event carries the channel given at
 * construction, and the screen view also uses the screen name. Actions are tagged with a tap
 * gesture and a SaveSearchContent tag that names the part of the screen touched. The slider and
 * alert toggles share one private builder and differ only in their label. Factory creates an
 * instance for a given channel and screen name.
 */
package com.cytezo.android.modules.savedsearch.data.track

import androidx.compose.runtime.internal.StabilityInferred

import com.cytezo.android.modules.savedsearch.domain.track.SaveSearchContent
import com.cytezo.android.modules.savedsearch.domain.track.SaveSearchTracker
import com.cytezo.android.modules.tracking.domain.entity.Content
import com.cytezo.android.modules.tracking.domain.entity.EventCategory
import com.cytezo.android.modules.tracking.domain.entity.EventLabel
import com.cytezo.android.modules.tracking.domain.entity.FilterValue
import com.cytezo.android.modules.tracking.domain.entity.Gesture
import com.cytezo.android.modules.tracking.domain.entity.GestureProp
import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.track.domain.usecase.TrackingUseCase

@StabilityInferred(parameters = 0)
class SaveSearchTrackerImpl(
    private val useCase: TrackingUseCase,
    private val channel: ScreenChannel,
    private val screenName: ScreenName,
) : SaveSearchTracker {

    override suspend fun registerView() {
        useCase(TrackingEvent.ScreenView(screenName, channel))
    }

    /**
     * Reports a tap on the header's back control as navigation labelled "previous"; unlike the
     * screen view, this action is given only the channel, not screenName.
     */
    override suspend fun navigatedBack() {
        useCase(
            TrackingEvent.Action(
                properties = setOf(
                    EventLabel("previous"),
                    GestureProp(Gesture.TAP),
                    Content(SaveSearchContent.Header.tag),
                ),
                category = EventCategory.Navigation,
                type = TrackingEventType.NAVIGATE_TO,
                channel = channel,
            ),
        )
    }

    /**
     * Both labels are passed through unchanged. The frequency is sent as a FilterValue, so the
     * chosen alert frequency is reported next to the button text.
     */
    override suspend fun createdSavedSearch(buttonLabel: String, frequencyLabel: String) {
        useCase(
            TrackingEvent.Action(
                category = EventCategory.SaveSearch,
                type = TrackingEventType.SAVE_SEARCH,
                channel = channel,
                properties = setOf(
                    EventLabel(buttonLabel),
                    FilterValue(frequencyLabel),
                    GestureProp(Gesture.TAP),
                    Content(SaveSearchContent.Action.tag),
                ),
            ),
        )
    }

    /**
     * Prefixes the label, so a slider label of "daily" is reported as "frequency daily".
     */
    override suspend fun sliderInteraction(label: String) =
        trackAlertSettingsInteraction(EventLabel("frequency $label"))

    override suspend fun alertsEnabled() = trackAlertSettingsInteraction(EventLabel("alerts on"))

    override suspend fun alertsDisabled() = trackAlertSettingsInteraction(EventLabel("alerts off"))

    /**
     * All alert-setting events are APPLIED_FILTER actions with the Slider content tag, so
     * analytics tells them apart only by label.
     */
    private suspend fun trackAlertSettingsInteraction(label: EventLabel) {
        useCase(
            TrackingEvent.Action(
                category = EventCategory.SaveSearch,
                type = TrackingEventType.APPLIED_FILTER,
                channel = channel,
                properties = setOf(
                    label,
                    GestureProp(Gesture.TAP),
                    Content(SaveSearchContent.Slider.tag),
                ),
            ),
        )
    }

    /**
     * Narrows the return type of SaveSearchTracker.Factory.create to this implementation.
     */
    interface Factory : SaveSearchTracker.Factory {
        override fun create(channel: ScreenChannel, screenName: ScreenName): SaveSearchTrackerImpl
    }
}
