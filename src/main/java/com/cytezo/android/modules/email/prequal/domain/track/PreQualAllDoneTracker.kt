/*
 * Sends analytics for the two buttons of the screen shown after a pre-qualified enquiry was sent.
 * Both public methods go through trackClick, which builds one click action and returns the Job of
 * background from DisposableCoroutineScope. In that action the screen, channel and form flow are
 * fixed, and only the link text varies. The Factory holds the shared use case and dispatchers, so
 * each screen supplies only its property and branch ids.
 */
package com.cytezo.android.modules.email.prequal.domain.track

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import kotlinx.coroutines.Job

/**
 * The buttons of the screen that closes a sent pre-qualified enquiry; each event names the
 * property and branch it was sent about.
 */
class PreQualAllDoneTracker(
    private val useCase: TrackingUseCase,
    private val propertyId: Long,
    private val branchId: Long,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    fun goToPropertyClicked(): Job = trackClick(LinkText(GO_TO_PROPERTY))

    fun backClicked(): Job = trackClick(LinkText.previous)

    /**
     * Every event carries the same gesture, link type, ids and flow, so the two buttons can be
     * told apart only by linkText.
     */
    private fun trackClick(linkText: LinkText) = background {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = ScreenChannel.LETTINGS,
                screenName = ScreenName.PreQualContactAgent,
                extras = setOf<AnalyticsProperty>(
                    Gesture(GestureType.TAP),
                    linkText,
                    LinkType.navigation,
                    PropertyId(propertyId),
                    BranchId(branchId),
                    FormFlow.enhancedLeads,
                ),
            ),
        )
    }

    class Factory(
        private val useCase: TrackingUseCase,
        private val dispatchers: CoroutineDispatchers,
    ) {
        /**
         * Each call builds a new tracker and so a new coroutine scope, bound to the given property
         * and branch.
         */
        fun create(propertyId: Long, branchId: Long) = PreQualAllDoneTracker(useCase, propertyId, branchId, dispatchers)
    }

    private companion object {
        const val GO_TO_PROPERTY = "go to property"
    }
}
