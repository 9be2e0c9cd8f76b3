/*
 * Turns account-page and delete-account interactions into tracking events. Every click goes
 * through action, which wraps the event type and extras in a TrackingEvent.Action for the
 * MyRightMove screen on the GENERAL channel, and buttonClicked adds a tap gesture and a label.
 * registerView sends the only screen view and is the only place that reads remote config and the
 * user's verification method. Of the two decorateUrl overloads, one appends analytics query
 * parameters for a caller-given alias and the other for CONTENT_MY_RIGHTMOVE.
 */
package com.cytezo.android.modules.myrightmove.domain

import com.cytezo.android.modules.myrightmove.deleteaccount.domain.CONTENT_MY_RIGHTMOVE
import com.cytezo.android.modules.myrightmove.deleteaccount.domain.DeleteAccountTracker
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.GetMfaMethodUseCase
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator

/**
 * These strings are sent verbatim in tracking payloads.
 */
private const val MFA_STATUS_KEY = "mfa_status"
/**
 * These three values are the only statuses mfaStatus can return.
 */
private const val MFA_STATUS_SMS = "sms"
private const val MFA_STATUS_AUTHENTICATOR = "authenticator"
private const val MFA_STATUS_NONE = "none"
private const val SEARCH_GOAL_WIDGET = "search goal widget"
private const val SIGN_IN = "sign in"
private const val REGISTER = "register"
private const val SIGN_OUT = "sign out"
private const val PRIVACY_POLICY = "privacy policy"
private const val DELETE_ACCOUNT = "delete account"

/**
 * Tracks the account page (the main screen's Account tab) and the delete-account screen opened
 * from it, and tags the web pages they open.
 */
class AccountTracker(
    private val track: TrackingUseCase,
    private val urlDecorator: WebAnalyticsURLDecorator,
    private val getMfaMethod: GetMfaMethodUseCase,
    private val remoteConfig: RemoteConfigUseCase,
) : DeleteAccountTracker {

    /**
     * A signed-in view reports the user's two-step verification, while the feature is on.
     */
    suspend fun registerView(isSignedIn: Boolean) {
        // Because && short-circuits, a signed-out view skips both the remote config read and the
        // MFA lookup and sends an empty extras set.
        val extras = if (isSignedIn && remoteConfig.getConfig<RemoteConfig.MultiFactorAuthentication>().enabled) {
            // For example, a user who is signed in with the feature on and no method set gets
            // mfa_status=none, and one using SMS gets mfa_status=sms.
            setOf<AnalyticsProperty>(GenericProperty(MFA_STATUS_KEY, mfaStatus(getMfaMethod.getMethod())))
        } else {
            emptySet()
        }
        track(TrackingEvent.ScreenView(ScreenName.MyRightMove, ScreenChannel.GENERAL, extras))
    }

    /**
     * [text] is the English label of the entry tapped, [header] that of the block it sits in.
     */
    suspend fun menuItemClicked(text: String, isExternal: Boolean) {
        // External entries count as arrow-link clicks and internal ones as menu clicks; both carry
        // the same tap, navigation and label extras.
        action(
            if (isExternal) EventType.ClickArrowLink else EventType.ClickMenu,
            setOf(Gesture(GestureType.TAP), LinkType.navigation, LinkText(text)),
        )
    }

    /**
     * The only click that names a module, and it carries no label text.
     */
    suspend fun searchGoalWidgetClicked() = action(
        EventType.ClickButton,
        setOf(Gesture(GestureType.TAP), Module(SEARCH_GOAL_WIDGET), LinkType.navigation),
    )

    suspend fun signInClicked() = buttonClicked(SIGN_IN)

    suspend fun registerClicked() = buttonClicked(REGISTER)

    suspend fun signOutClicked() = buttonClicked(SIGN_OUT)

    fun decorateUrl(url: String, alias: String): String = urlDecorator.appendQueryParams(url, alias)

    /**
     * Back is reported as an arrow link to the previous page, with no label.
     */
    override suspend fun navigateBack() = action(
        EventType.ClickArrowLink,
        setOf(Gesture(GestureType.TAP), LinkUrl.previous, LinkType.navigation),
    )

    override suspend fun navigateToPrivacyPolicy() = action(
        EventType.ClickInTextLink,
        setOf(Gesture(GestureType.TAP), LinkType.navigation, LinkText(PRIVACY_POLICY)),
    )

    /**
     * Going on to deletion is logged as a plain button click labelled delete account.
     */
    override suspend fun navigateToDeleteAccount() = buttonClicked(DELETE_ACCOUNT)

    /**
     * Unlike the two-argument overload, the alias here is always CONTENT_MY_RIGHTMOVE.
     */
    override fun decorateUrl(uri: String): String = urlDecorator.appendQueryParams(uri, CONTENT_MY_RIGHTMOVE)

    /**
     * Button clicks carry only the tap and the label, without LinkType.navigation.
     */
    private suspend fun buttonClicked(text: String) = action(
        EventType.ClickButton,
        setOf(Gesture(GestureType.TAP), LinkText(text)),
    )

    private suspend fun action(type: EventType, extras: Set<AnalyticsProperty>) {
        track(
            TrackingEvent.Action(
                type = type,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.MyRightMove,
                extras = extras,
            ),
        )
    }

    /**
     * A null method means no second factor is set. The when covers every case as an expression, so
     * a new MfaMethod must be given a status here or this stops compiling.
     */
    private fun mfaStatus(method: MfaMethod?): String = when (method) {
        MfaMethod.Sms -> MFA_STATUS_SMS
        MfaMethod.Authenticator -> MFA_STATUS_AUTHENTICATOR
        null -> MFA_STATUS_NONE
    }
}
