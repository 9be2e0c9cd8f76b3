/*
 * Forwards the app's tracking events to Firebase Analytics, adding auth, network, session, MFA and
 * theme context to each one. Callers hand events to invoke, which sends them into one actor on the
 * IO dispatcher, so events are handled one at a time in the order received. The actor sends each
 * event to the handler for its kind. Screen views go through the view handler first, and the
 * previous screen it returns becomes the referrer. A collector started at construction runs on its
 * own and turns each emitted set of active consent purposes into user properties and Firebase
 * consent settings.
 */
package com.cytezo.track.data

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.GetMfaMethodUseCase
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Numeric
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.Text
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.buildConsentChoice
import com.cytezo.track.domain.entity.commaSeparated
import com.cytezo.track.domain.entity.toConsentedOrNonConsented
import com.cytezo.track.domain.entity.toGrantedOrDenied
import com.cytezo.track.domain.entity.toTOrF
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.network.NetworkMonitor
import com.cytezo.utility.uri.UriParser
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch

/**
 * Implements both tracking and current-screen lookup, so screen registration and the referrer read
 * for actions share one view handler.
 */
internal class FirebaseTrackingRepository @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val networkMonitor: NetworkMonitor,
    private val authContext: AuthContext,
    private val uriParser: UriParser,
    private val logger: AnalyticsLogger,
    private val trackingViewHandler: TrackingViewHandler,
    private val permUserIdRepository: PermUserIdRepository,
    private val rmSessionIdRepository: RMSessionIdRepository,
    private val dataConsent: DataConsentPurposesUseCase,
    private val getMfaMethod: GetMfaMethodUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    @ApplicationContext private val context: Context,
    dispatchers: CoroutineDispatchers,
) : TrackingUseCase, ScreenUseCase {

    /**
     * The actor's channel is created with no capacity argument, so it uses kotlinx's default
     * rendezvous channel. An action reads the referrer when the actor takes it, so it sees the
     * views registered by events sent before it.
     */
    private val actor: SendChannel<TrackingEvent> = CoroutineScope(dispatchers.io).actor {
        for (event in channel) when (event) {
            is TrackingEvent.Action -> handleTrackAction(event, trackingViewHandler.referrer)
            is TrackingEvent.ScreenView -> {
                // The view is registered even when nothing is logged. A null previous screen skips
                // the screen_view event, and any deeplink events, for this view.
                val previousScreen = trackingViewHandler.registerView(event)

                if (previousScreen != null) {
                    handleTrackScreen(event, previousScreen)
                }
            }
            is TrackingEvent.DynamicScreenView -> {
                // Same rule as a plain screen view, but a dynamic view carries no deeplink, so
                // only the screen event can follow.
                val previousScreen = trackingViewHandler.registerView(event)

                if (previousScreen != null) {
                    handleTrackScreen(event.screenName, event.channel, event.extras, previousScreen)
                }
            }
            is TrackingEvent.GlobalAttributes -> handleTrackGlobalAttributes(event)
        }
    }

    /**
     * Every emission of active purposes applies consent again in full. Nothing is diffed against
     * the last set.
     */
    init {
        CoroutineScope(dispatchers.io).launch {
            dataConsent.activePurposesFlow.collect(::setTargetingAndTrackingConsent)
        }
    }

    @VisibleForTesting
    @Suppress("LongMethod")
    internal fun setTargetingAndTrackingConsent(activePurposes: Set<DataConsentPurpose>) {
        // Only TargetingAndTracking decides the two yes/no properties and all four Firebase
        // consent types. Other purposes only show up in the choice string.
        val targeting = activePurposes.contains(DataConsentPurpose.TargetingAndTracking)
        firebaseAnalytics.setUserProperty(
            "one_trust_consent_string",
            targeting.toGrantedOrDenied(),
        )
        firebaseAnalytics.setUserProperty(
            "one_trust_consent",
            targeting.toConsentedOrNonConsented(),
        )
        firebaseAnalytics.setUserProperty(
            "one_trust_consent_choice",
            buildConsentChoice(activePurposes).commaSeparated(),
        )

        // One status covers every consent type. For example, an empty purpose set gives DENIED for
        // ad storage, ad personalization, ad user data and analytics storage.
        val consentStatus = if (targeting) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        val consents = ConsentBuilder().apply {
            adStorage = consentStatus
            adPersonalization = consentStatus
            adUserData = consentStatus
            analyticsStorage = consentStatus
        }.asMap()
        firebaseAnalytics.setConsent(consents)
    }

    /**
     * Reads the view handler directly, not through the actor, so it can be stale while queued
     * screen views are still waiting.
     */
    override val currentScreen: String get() = trackingViewHandler.currentScreen

    /**
     * Suspends the caller until the actor receives the event, not until the event is logged.
     */
    override suspend fun invoke(event: TrackingEvent) {
        actor.send(event)
    }

    /**
     * The referrer is passed in from the actor, which reads it at processing time rather than when
     * the action was created.
     */
    private suspend fun handleTrackAction(actionEvent: TrackingEvent.Action, referrer: String?) {
        val action = actionEvent.type.displayName
        val bundle = Bundle().apply {
            putString("referrer", referrer)
            putString("page_channel", actionEvent.channel.displayName)
            putString("logged_in_status", if (authContext.isUserAuthenticated()) "logged in" else "logged out")
            putString("is_online", networkMonitor.isUserOnline().toTOrF())
            putString("pcid", permUserIdRepository.permUserId)
            putString("two_factor_auth", twoFactorAuthValue())
            putString("app_theme", currentAppTheme())
            // getMethod is called here and again inside twoFactorAuthValue, so each action queries
            // the MFA method twice. auth_type is only added when a method exists.
            val mfaMethod = getMfaMethod.getMethod()
            if (mfaMethod != null) putString("auth_type", mfaMethod.toAnalyticsValue())
            // screen_name is only added when the action carries one, and it is formatted for the
            // action's channel.
            actionEvent.screenName?.let { putString("screen_name", it.fromChannel(actionEvent.channel)) }
            addExtras(actionEvent.extras)

            // Action types on the exclusion list get no rmsessionid and do not extend the session.
            // Every other action does both, reading the ID before extending.
            if (!SESSION_EXCLUSION_LIST.contains(actionEvent.type)) {
                putString("rmsessionid", rmSessionIdRepository.getSessionId())
                rmSessionIdRepository.extendSession()
            }
        }

        logger.log(action, bundle, AnalyticsLogger.Event.Action)
        firebaseAnalytics.logEvent(action, bundle)
    }

    /**
     * Logs the screen first, then the deeplink events, so campaign events always come after their
     * screen_view.
     */
    private suspend fun handleTrackScreen(screenView: TrackingEvent.ScreenView, referrer: String?) {
        handleTrackScreen(screenView.name, screenView.channel, screenView.extras, referrer)

        screenView.deeplink?.let {
            handleDeeplink(screenView.name, it)
        }
    }

    /**
     * Unlike actions, every screen view includes rmsessionid and a fixed platform value. The
     * session is extended only after the event is logged.
     */
    private suspend fun handleTrackScreen(
        screenName: String,
        screenChannel: ScreenChannel,
        extras: Set<AnalyticsProperty> = emptySet(),
        referrer: String?,
    ) {
        val bundle = Bundle().apply {
            putString("referrer", referrer)
            putString("screen_name", screenName)
            putString("page_channel", screenChannel.displayName)
            putString("platform", "android")
            putString("logged_in_status", if (authContext.isUserAuthenticated()) "logged in" else "logged out")
            putString("is_online", networkMonitor.isUserOnline().toTOrF())
            putString("pcid", permUserIdRepository.permUserId)
            putString("rmsessionid", rmSessionIdRepository.getSessionId())
            putString("two_factor_auth", twoFactorAuthValue())
            putString("app_theme", currentAppTheme())
            val mfaMethod = getMfaMethod.getMethod()
            if (mfaMethod != null) putString("auth_type", mfaMethod.toAnalyticsValue())
            addExtras(extras)
        }

        logger.log(screenName, bundle, AnalyticsLogger.Event.View)
        // Firebase always gets the event name screen_view, with the screen in the bundle, while
        // the local logger is keyed by the screen name itself.
        firebaseAnalytics.logEvent("screen_view", bundle)
        rmSessionIdRepository.extendSession()
    }

    /**
     * Each deeplink produces two Firebase events, campaign_details and then the deeplink event,
     * both carrying the same UTM values.
     */
    private fun handleDeeplink(screenName: String, deeplink: TrackingEvent.ScreenView.Deeplink) {
        trackCampaignDetails(screenName, deeplink)
        trackDeeplink(screenName, deeplink)
    }

    /**
     * Only non-null UTM fields are added. A deeplink with none of them still logs campaign_details
     * with just screen_name.
     */
    private fun trackCampaignDetails(screenName: String, deeplink: TrackingEvent.ScreenView.Deeplink) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            deeplink.utmContent?.let { putString("content", it) }
            deeplink.utmMedium?.let { putString("medium", it) }
            deeplink.utmSource?.let { putString("source", it) }
            deeplink.utmCampaign?.let { putString("campaign", it) }
            deeplink.utmTerm?.let { putString("term", it) }
        }
        val name = "campaign_details"

        logger.log(name, bundle, AnalyticsLogger.Event.Deeplink)
        firebaseAnalytics.logEvent(name, bundle)
    }

    private fun trackDeeplink(screenName: String, deeplink: TrackingEvent.ScreenView.Deeplink) {
        // Uses the same UTM values as campaign_details, but under keys with the deeplink_ prefix.
        val name = EventType.Deeplink.displayName
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            deeplink.utmContent?.let { putString("deeplink_content", it) }
            deeplink.utmMedium?.let { putString("deeplink_medium", it) }
            deeplink.utmSource?.let { putString("deeplink_source", it) }
            deeplink.utmCampaign?.let { putString("deeplink_campaign", it) }
            deeplink.utmTerm?.let { putString("deeplink_term", it) }
        }

        logger.log(name, bundle, AnalyticsLogger.Event.Deeplink)
        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * Only non-null attributes are written, so an absent value leaves the earlier user property in
     * place. pcid and rmsessionid are refreshed on every call.
     */
    private fun handleTrackGlobalAttributes(globalAttributes: TrackingEvent.GlobalAttributes) {
        globalAttributes.cuid?.let { firebaseAnalytics.setUserProperty("cuid", it) }
        globalAttributes.secUserId?.let {
            firebaseAnalytics.setUserProperty("sec_user_id", it)
            // The secondary user ID also becomes the Firebase user ID.
            firebaseAnalytics.setUserId(it)
        }
        globalAttributes.firstDate?.let { firebaseAnalytics.setUserProperty("first_date", it) }
        globalAttributes.mvt?.let { firebaseAnalytics.setUserProperty("mvt", it) }
        globalAttributes.isCustomer?.let {
            firebaseAnalytics.setUserProperty("user_type", if (it) "customer" else "consumer")
        }
        // A false registered flag writes nothing, so it never clears a value set earlier.
        if (globalAttributes.registered) {
            firebaseAnalytics.setUserProperty("registered", "registered")
        }
        firebaseAnalytics.setUserProperty("pcid", permUserIdRepository.permUserId)
        firebaseAnalytics.setUserProperty("rmsessionid", rmSessionIdRepository.getSessionId())
    }

    /**
     * Text values are stored as strings after analyticsText processes them with the URI parser.
     * Numeric values are stored as longs through toLong. Each value goes in under its property's
     * key, so two properties with the same key leave only one entry.
     */
    private fun Bundle.addExtras(extras: Set<AnalyticsProperty>) {
        // A link URL that is a screen name doubles as the link label when no label is given
        val linkUrlExtra = extras.firstOrNull { it is LinkUrl }
        // For example, with extras holding only LinkUrl(Text("x")), where isScreenName("x") is
        // true, LinkLabel("x") is added. If any LinkLabel is already present, or the URL is not
        // Text, nothing is added.
        val linkLabelFromUrl = (linkUrlExtra?.value as? Text)
            ?.takeIf { ScreenName.isScreenName(it.content) && extras.none { e -> e is LinkLabel } }
            ?.let { LinkLabel(it.content) }

        (extras + setOfNotNull(linkLabelFromUrl)).forEach { property ->
            when (val value = property.value) {
                is Text -> putString(property.key, value.content.analyticsText(uriParser))
                is Numeric -> putLong(property.key, value.content.toLong())
            }
        }
    }

    /**
     * Reports only whether an MFA method exists, through toTOrF. Which method it is goes in
     * auth_type.
     */
    private suspend fun twoFactorAuthValue(): String {
        return (getMfaMethod.getMethod() != null).toTOrF()
    }

    @Suppress("MemberNameEqualsClassName")
    private fun currentAppTheme(): String {
        // For example, MODE_NIGHT_NO or MODE_NIGHT_AUTO_BATTERY both give "light" here, since only
        // MODE_NIGHT_YES maps to "dark".
        val mode = AppCompatDelegate.getDefaultNightMode()
        // Only in follow-system mode does the device configuration decide, and the value gets a
        // "-system" suffix. Any other mode besides MODE_NIGHT_YES reports "light".
        return if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            if (mode == AppCompatDelegate.MODE_NIGHT_YES) "dark" else "light"
        } else {
            // The night bits are masked out of uiMode. UI_MODE_NIGHT_YES gives "dark-system", and
            // any other value, including undefined, gives "light-system".
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "dark-system" else "light-system"
        }
    }
}
