/*
 * Turns user actions on the My Rightmove screen into tracking events and passes them to the
 * tracking use case. Each public method builds its event or label first, then sends it inside a
 * block passed to `background`, which comes from `DisposableCoroutineScope`. Every method except
 * the screen view goes through `sendMyRightmoveAction`, so those events share the same channel,
 * screen and tap gesture.
 */
package com.cytezo.android.activity.user.myrightmove.data

import com.cytezo.android.activity.user.myrightmove.domain.MyRightmoveTracker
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
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.coroutine.DisposableCoroutineScope

/**
 * Content value attached to every action event sent by `sendMyRightmoveAction`.
 */
private const val CONTENT_MY_RIGHTMOVE = "my rightmove"
/**
 * Logout label; unlike the navigation labels, it is a fixed string and not a screen tag.
 */
private const val LABEL_LOG_OUT = "logout"

/**
 * The dispatchers are handed to the superclass, which provides the `background` launcher used by
 * every method.
 */
class MyRightmoveTrackerImpl(
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers), MyRightmoveTracker {

    /**
     * The screen view is sent straight to the use case, so it has no content, gesture or label,
     * unlike the actions.
     */
    override fun registerView() {
        val event = TrackingEvent.ScreenView(ScreenName.MyRightMove, ScreenChannel.GENERAL)
        background {
            useCase(event)
        }
    }

    override fun savedSearches() {
        // The label names the destination screen by its tag, while the source screen is always
        // `MyRightMove`.
        val label = EventLabel(ScreenName.SavedSearchesIndependent.tag)
        background {
            sendMyRightmoveAction(TrackingEventType.NAVIGATE_TO, label, EventCategory.Navigation)
        }
    }

    override fun savedProperties() {
        val label = EventLabel(ScreenName.SavedPropertiesIndependent.tag)
        background {
            sendMyRightmoveAction(TrackingEventType.NAVIGATE_TO, label, EventCategory.Navigation)
        }
    }

    override fun communicationPreferences() {
        val label = EventLabel(ScreenName.LoginCommunicationPreferences.tag)
        background {
            sendMyRightmoveAction(TrackingEventType.NAVIGATE_TO, label, EventCategory.Navigation)
        }
    }

    override fun changePassword() {
        val label = EventLabel(ScreenName.ChangePassword.tag)
        background {
            sendMyRightmoveAction(TrackingEventType.NAVIGATE_TO, label, EventCategory.Navigation)
        }
    }

    /**
     * Logout is recorded as a `SUCCESS` in the `Login` category rather than as navigation.
     */
    override fun loggedOut() {
        val label = EventLabel(LABEL_LOG_OUT)
        background {
            sendMyRightmoveAction(TrackingEventType.SUCCESS, label, EventCategory.Login)
        }
    }

    /**
     * Going back is recorded as navigation to `Home`.
     */
    override fun navigatedBack() {
        val label = EventLabel(ScreenName.Home.tag)
        background {
            sendMyRightmoveAction(TrackingEventType.NAVIGATE_TO, label, EventCategory.Navigation)
        }
    }

    private suspend fun sendMyRightmoveAction(
        eventType: TrackingEventType,
        eventLabel: EventLabel,
        eventCategory: EventCategory,
    ) {
        // Only the event type, category and label vary between calls; the channel, the screen and
        // the first two set entries are the same for all of them.
        val action = TrackingEvent.Action(
            eventType,
            eventCategory,
            ScreenChannel.GENERAL,
            ScreenName.MyRightMove,
            setOf(
                Content(CONTENT_MY_RIGHTMOVE),
                GestureProp(Gesture.TAP),
                eventLabel,
            ),
        )
        useCase(action)
    }

}
