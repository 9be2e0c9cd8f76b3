/*
 * Records taps on the navigation bar as tracking actions. Each navigate method launches a
 * coroutine on the IO dispatcher and returns at once. The coroutine calls trackNavigation with a
 * destination screen and a tag, and trackNavigation builds one ClickFooter Action on the GENERAL
 * channel and hands it to the tracking use case.
 */
package com.cytezo.android.modules.main.domain

import com.cytezo.track.domain.entity.EventType.ClickFooter
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel.GENERAL
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent.Action
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * A getter, so each access builds a new scope on dispatchers.io and nothing here cancels the
     * jobs it launches.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(context = dispatchers.io)

    fun navigateToHomePage() {
        scope.launch { trackNavigation(ScreenName.Home, HOME) }
    }

    fun navigateToSavedProperties() {
        scope.launch { trackNavigation(ScreenName.SavedProperties, SAVED) }
    }

    fun navigateAccount() {
        scope.launch { trackNavigation(ScreenName.MyRightMove, ACCOUNT) }
    }

    fun navigateToEnquiries() {
        scope.launch { trackNavigation(ScreenName.SentEnquiries, ENQUIRIES) }
    }

    private suspend fun trackNavigation(destination: ScreenName, tag: String) {
        val eventType = ClickFooter
        val channel = GENERAL
        // Module is "nav bar" for every event, and LinkUrl is the destination resolved for the
        // GENERAL channel; for example, navigateToSavedProperties sends LinkText("saved").
        val properties = setOf(
            Module(CONTENT),
            Gesture(GestureType.TAP),
            LinkUrl(destination.fromChannel(channel)),
            LinkText(tag),
            LinkType.navigation
        )
        val action = Action(
            eventType,
            channel,
            null,
            properties
        )
        useCase(action)
    }
}

/**
 * These tags are sent as LinkText, one for each footer destination.
 */
internal const val HOME = "home"
internal const val SAVED = "saved"
internal const val ENQUIRIES = "enquiries"
internal const val ACCOUNT = "account"
internal const val CONTENT = "nav bar"
