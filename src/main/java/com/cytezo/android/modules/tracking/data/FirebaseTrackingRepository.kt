/*
 * Sends tracking events to Firebase Analytics in arrival order. invoke hands each event to one
 * actor coroutine on the IO dispatcher, which dispatches by event type. Screen views pass through
 * TrackingViewHandler first, so a repeat of the current screen is dropped and the previous screen
 * becomes the referrer; actions read the handler's referrer as it stands. Each handler builds a
 * Bundle of shared fields plus extras, passes it to AnalyticsLogger, then logs it to Firebase,
 * while global attributes set Firebase user properties instead.
 */
package com.cytezo.android.modules.tracking.data

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME
import com.cytezo.android.modules.auth.domain.AuthContext
import com.cytezo.android.modules.tracking.domain.entity.AnalyticsProperty
import com.cytezo.android.modules.tracking.domain.entity.Numeric
import com.cytezo.android.modules.tracking.domain.entity.Text
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase
import com.cytezo.android.utils.NetworkMonitor
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.url.UriParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

@Suppress("TooManyFunctions")
class FirebaseTrackingRepository(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val networkMonitor: NetworkMonitor,
    private val authContext: AuthContext,
    private val uriParser: UriParser,
    private val logger: AnalyticsLogger,
    trackingViewHandler: TrackingViewHandler,
    dispatchers: CoroutineDispatchers
) : TrackingUseCase {

    /**
     * The actor takes events one at a time, so TrackingViewHandler state is only read and changed
     * from this loop, never from two threads at once, and events are logged in the order they were
     * sent.
     */
    private val actor: SendChannel<TrackingEvent> = CoroutineScope(dispatchers.io).actor<TrackingEvent> {
        for (event in channel) {
            when (event) {
                is TrackingEvent.Action -> handleTrackAction(
                    event,
                    trackingViewHandler.referrer
                )
                is TrackingEvent.ScreenView -> {
                    val name = event.screenName.fromChannel(event.channel)
                    val hasDeeplink = event.deeplink != null
                    // A null result means the screen equals the current one, so nothing is logged;
                    // opening Search twice in a row logs only the first view. A deeplink resets
                    // the handler first, so its referrer comes back as NULL.
                    trackingViewHandler.registerView(name, hasDeeplink)?.let { referrer ->
                        handleTrackScreen(event, referrer)
                    }
                }
                is TrackingEvent.GlobalAttributes -> handleTrackGlobalAttributes(event)
            }
        }
    }

    /**
     * actor uses a rendezvous channel by default, so send suspends the caller until the loop is
     * ready to take the event.
     */
    override suspend operator fun invoke(event: TrackingEvent) {
        actor.send(event)
    }

    /**
     * The Firebase event name is the type's display name, and the screen name field is added only
     * when the action carries one.
     */
    private fun handleTrackAction(event: TrackingEvent.Action, referrer: String) {
        val name = event.type.displayName

        val bundle = Bundle().apply {
            putString(REFERRER, referrer)
            putString(GA_EVENT_CATEGORY, event.gaEventCategory.value)
            putString(CHANNEL, event.channel.displayName)
            putString(
                LOGGED_IN_STATUS,
                if (authContext.isUserAuthenticated()) "logged in" else "logged out"
            )
            // Stored as TRUE or FALSE.
            putString(IS_ONLINE, networkMonitor.isUserOnline().toString().uppercase())
            event.screenName?.let { screenName ->
                putString(SCREEN_NAME, screenName.fromChannel(event.channel))
            }
            // Extras go in last, so an extra that uses the same key as a shared field overwrites
            // it.
            addExtras(event.extras)
        }
        logger.log(name, bundle, AnalyticsLogger.Event.Action)
        firebaseAnalytics.logEvent(name, bundle)
    }

    private fun handleTrackScreen(event: TrackingEvent.ScreenView, referrer: String) {
        // Screen views are always logged to Firebase under the fixed name screen_view, with the
        // resolved screen name in the bundle.
        val name = event.screenName.fromChannel(event.channel)
        val bundle = Bundle().apply {
            putString(REFERRER, referrer)
            putString(SCREEN_NAME, name)
            putString(CHANNEL, event.channel.displayName)
            putString(
                LOGGED_IN_STATUS,
                if (authContext.isUserAuthenticated()) "logged in" else "logged out"
            )
            putString(IS_ONLINE, networkMonitor.isUserOnline().toString().uppercase())
            addExtras(event.extras)
        }
        logger.log(name, bundle, AnalyticsLogger.Event.View)
        // track event
        firebaseAnalytics.logEvent("screen_view", bundle)
        // check deeplink
        event.deeplink?.let {
            // The deeplink event follows the screen view and carries only the screen name and its
            // own extras, without referrer, login or online fields.
            handleScreenViewDeeplink(name, it)
        }
    }

    private fun handleScreenViewDeeplink(name: String, event: TrackingEvent.ScreenView.Deeplink) {
        val eventName = TrackingEventType.DEEPLINK.displayName
        val bundle = Bundle().apply {
            putString(SCREEN_NAME, name)
            addExtras(event.extras)
        }
        logger.log(eventName, bundle, AnalyticsLogger.Event.Deeplink)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private fun handleTrackGlobalAttributes(event: TrackingEvent.GlobalAttributes) {
        // Null attributes are skipped rather than cleared, so a user property set by an earlier
        // event stays in place.
        event.cuid?.let { firebaseAnalytics.setUserProperty(CUID, it) }
        event.secUserId?.let { firebaseAnalytics.setUserProperty(SEC_USER_ID, it) }
        event.firstDate?.let { firebaseAnalytics.setUserProperty(FIRST_DATE, it) }
        event.mvt?.let { firebaseAnalytics.setUserProperty(MVT, it) }
        // registered is only ever set, to the text registered; false leaves any earlier value
        // untouched.
        if (event.registered) {
            firebaseAnalytics.setUserProperty(REGISTERED, REGISTERED)
        }
    }

    /**
     * Numeric values are stored as longs and text goes through analyticsText with uriParser,
     * matching the fallback order that AnalyticsLogger's helper reads back.
     */
    private fun Bundle.addExtras(extras: Set<AnalyticsProperty>) {
        extras.forEach { property ->
            when (property.value) {
                is Numeric -> putLong(property.key, property.value.content)
                is Text -> putString(property.key, property.value.content.analyticsText(uriParser))
            }
        }
    }
}

/**
 * Bundle and user-property keys shared by the handlers above.
 */
private const val CHANNEL: String = "channel"
private const val CUID: String = "cuid"
private const val FIRST_DATE: String = "firstDate"
private const val GA_EVENT_CATEGORY: String = "gaEventCategory"
private const val IS_ONLINE: String = "isOnline"
private const val LOGGED_IN_STATUS: String = "loggedInStatus"
private const val MVT: String = "mvt"
private const val REFERRER: String = "referrer"
private const val REGISTERED: String = "registered"
private const val SEC_USER_ID: String = "secUserId"
