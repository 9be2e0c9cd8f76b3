package com.cytezo.track.data

import com.cytezo.domain.auth.MfaMethod
import com.cytezo.track.domain.entity.EventType
import com.cytezo.utility.uri.UriParser

/**
 * Firebase Analytics drops parameter values longer than this many characters.
 */
private const val MAX_VALUE_LENGTH = 100

/**
 * Actions the app reports without the user being there, such as a push notification arriving;
 * they must not keep a session alive.
 */
internal val SESSION_EXCLUSION_LIST: Set<EventType> = setOf(EventType.PushNotificationReceived)

/**
 * Web addresses lose their query and fragment, which can carry tokens or personal details; every
 * value is then cut to the length Firebase accepts. Screen name tags and plain text pass unchanged
 * apart from the cut.
 */
internal fun String.analyticsText(uriParser: UriParser): String {
    val uri = uriParser.parse(this)
    val text = if (uri.scheme == "http" || uri.scheme == "https") {
        uri.buildUpon().clearQuery().fragment(null).build().toString()
    } else {
        this
    }
    return text.take(MAX_VALUE_LENGTH)
}

internal fun MfaMethod.toAnalyticsValue(): String = when (this) {
    MfaMethod.Sms -> "sms"
    MfaMethod.Authenticator -> "authenticator app"
}
