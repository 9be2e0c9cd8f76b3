/*
 * Reports Activity Centre analytics by building one TrackingEvent per call and passing it to
 * TrackingUseCase. Each event is either a screen view or a tap action, and each is sent from a
 * coroutine started on the IO dispatcher. Callers get control back at once, and the event is sent
 * afterwards. The three header menu taps share one event type and differ only in their LinkText.
 * The onboarding variants change only the screen name. The alert card event is the only one whose
 * extras come from the tapped item: its id, price, unread flag and the reason from toAlertReason.
 */
package com.cytezo.useractivity.presentation

import com.cytezo.track.domain.entity.AlertIsUnread
import com.cytezo.track.domain.entity.AlertType
import com.cytezo.track.domain.entity.AlertsTotal
import com.cytezo.track.domain.entity.AlertsUnread
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.PropertyPriceText
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.Text
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.useractivity.domain.UserActivity.SavedSearchNotification.SavedSearchNotificationType
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityCentreTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * A new CoroutineScope is built on every read, so launched jobs share no parent and this class
     * never cancels them. Each one simply runs on dispatchers.io.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * Both counts are forwarded unchanged. For example, 12 alerts with 3 unread are sent as
     * AlertsTotal(12) and AlertsUnread(3).
     */
    fun trackListScreenView(alertsTotal: Int, alertsUnread: Int) {
        scope.launch {
            useCase.invoke(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.ActivityCentre,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        AlertsTotal(alertsTotal),
                        AlertsUnread(alertsUnread),
                    ),
                ),
            )
        }
    }

    /**
     * Both counts are fixed at zero here rather than taken from a caller.
     */
    fun trackOnboardingScreenView() {
        scope.launch {
            useCase.invoke(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.ActivityCentreOnboarding,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        AlertsTotal(0),
                        AlertsUnread(0),
                    ),
                ),
            )
        }
    }

    /**
     * A header tap on the unread filter, reported as navigation with a fixed link text and without
     * the current alert counts.
     */
    fun trackUnreadFilterClicked() {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickFilterUnread,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.ActivityCentre,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module("header"),
                        LinkText("unread alerts"),
                        LinkType.navigation,
                    ),
                ),
            )
        }
    }

    /**
     * isOnboarding only picks the screen name: true reports ActivityCentreOnboarding and false
     * reports ActivityCentre, with identical extras.
     */
    fun trackKebabMenuOpened(isOnboarding: Boolean) {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickMenuActivityCentre,
                    channel = ScreenChannel.GENERAL,
                    screenName = if (isOnboarding) ScreenName.ActivityCentreOnboarding else ScreenName.ActivityCentre,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module("header"),
                        LinkText("kebab menu open"),
                        LinkType.navigation,
                    ),
                ),
            )
        }
    }

    /**
     * Uses the same ClickMenuActivityCentre type as the kebab and settings taps, so reports can
     * tell the three apart only by LinkText. This one always reports the main ActivityCentre
     * screen.
     */
    fun trackMarkAllAsRead() {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickMenuActivityCentre,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.ActivityCentre,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module("header"),
                        LinkText("mark all as read"),
                        LinkType.navigation,
                    ),
                ),
            )
        }
    }

    /**
     * Adds the saved searches screen tag as LinkUrl, recording where the tap leads. As with the
     * kebab tap, isOnboarding switches only the screen name.
     */
    fun trackNotificationSettingsClicked(isOnboarding: Boolean) {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickMenuActivityCentre,
                    channel = ScreenChannel.GENERAL,
                    screenName = if (isOnboarding) ScreenName.ActivityCentreOnboarding else ScreenName.ActivityCentre,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module("header"),
                        LinkUrl(ScreenName.SavedSearchesIndependent.tag),
                        LinkText("notification settings"),
                        LinkType.navigation,
                    ),
                ),
            )
        }
    }

    /**
     * listPosition is forwarded as given into ListPosition, with no conversion of its base or
     * range in this method.
     */
    fun trackAlertCardClicked(
        activity: ActivityCentreItemUiModel,
        listPosition: Int,
    ) {
        scope.launch {
            // The item's transaction type picks a channel that is used only to build the property
            // details link. The event itself is still sent on GENERAL.
            val channel = activity.transactionType.toChannel().toAnalyticsChannel()
            // setOfNotNull drops the price entry when activity.price is null, so a card without a
            // price sends one fewer extra. All other extras are always present.
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickAlertActivityCentre,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.ActivityCentre,
                    extras = setOfNotNull(
                        Gesture(GestureType.TAP),
                        Module("alert card"),
                        PropertyId(activity.propertyId),
                        activity.price?.let { price ->
                            PropertyPriceText(price)
                        },
                        ListPosition(listPosition),
                        LinkUrl(ScreenName.PropertyDetails.fromChannel(channel)),
                        LinkType.navigation,
                        AlertIsUnread(activity.isUnread),
                        AlertType.savedSearch,
                        activity.notificationType.toAlertReason(),
                    ),
                ),
            )
        }
    }
}

/**
 * Why the alert was sent, in the form the notification carried it ("NEW", "PRICE_REDUCED"...).
 */
private class AlertReason(reason: String) : AnalyticsProperty("alert_reason", Text(reason))

/**
 * Wraps the notification's apiNotificationReason string unchanged into the alert_reason property,
 * with no mapping or checking here.
 */
private fun SavedSearchNotificationType.toAlertReason() = AlertReason(apiNotificationReason)
