/*
 * Shared tracking vocabulary and factories. String constants build action names through the format
 * helpers. createTrackAction and createTrackScreen return closures that format an ActionType and
 * Label into an Event and pass it to a callback. toLabel sorts a Throwable into an error label.
 * The formatting lambdas run on each call of a returned closure, not when the closure is created.
 */
@file:JvmName("Tracking")

package com.cytezo.android.modules.tracking.domain

import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event

const val CONNECTIVITY_ERROR = "connectivity error"
const val API_ERROR = "api error"
const val UNEXPECTED_ERROR = "unexpected error"
const val VALIDATION_ERROR = "validation error"

const val NAVIGATE = "navigate to"
const val NAVIGATE_BACK = "navigate back"
const val OPEN = "open"

const val ATTEMPT = "attempt"
const val SUCCESS = "success"
const val ERROR = "error"
const val CANCEL = "cancel"

const val CATEGORY_HEADER = "header"

const val SWIPE_LEFT = "swipe left"
const val SWIPE_RIGHT = "swipe right"

const val CHECKED = "checked"
const val UNCHECKED = "unchecked"

const val OK = "ok"
const val YES = "yes"
const val NO = "no"

const val NAVIGATED_TO = "navigated to"
const val NAVIGATED_BACK = "navigated back"

const val SLASH = "/"
const val DASH = "-"

const val UNKNOWN = "(not set)"

/**
 * Prefix verbs: formatOpenAction("menu") gives "open menu", and formatNavigateAction("menu") gives
 * "navigate to menu".
 */
fun formatOpenAction(tag: String) = "$OPEN $tag"

fun formatNavigateAction(tag: String) = "$NAVIGATE $tag"

/**
 * Suffix outcomes: formatAttemptAction("login") gives "login attempt", and the success and failure
 * helpers give "login success" and "login error".
 */
fun formatAttemptAction(tag: String) = "$tag $ATTEMPT"

fun formatSuccessAction(tag: String) = "$tag $SUCCESS"

fun formatFailureAction(tag: String) = "$tag $ERROR"

/**
 * Each call of the returned closure builds and emits one Event.Action. Unlike
 * EventFormatter.createAction, it passes no value argument.
 */
fun createTrackAction(
    formatScreen: () -> String,
    formatCategory: (ActionType) -> String,
    formatAction: (ActionType) -> String,
    formatLabel: (String) -> String,
    formatDimensions: (ActionType) -> List<Dimension> = { listOf() },
    onTrack: (Event.Action) -> Unit
): (ActionType, Label) -> Unit {
    return { action: ActionType, label: Label ->
        onTrack.invoke(
            Event.Action(
                screenName = formatScreen.invoke(),
                category = formatCategory.invoke(action),
                action = formatAction.invoke(action),
                label = when (label) {
                    Label.Empty -> null
                    is Label.Value -> formatLabel.invoke(label.value)
                },
                dimensions = formatDimensions.invoke(action)
            )
        )
    }
}

/**
 * Unpacks the formatter's functions into the lambda overload. An onTrack that accepts any Event
 * also fits the narrower Event.Action parameter.
 */
fun createTrackAction(
    onTrack: (Event) -> Unit,
    formatter: EventFormatter
): (ActionType, Label) -> Unit {
    return createTrackAction(
        formatScreen = formatter.formatScreen,
        formatCategory = formatter.formatCategory,
        formatAction = formatter.formatAction,
        formatLabel = formatter.formatLabel,
        formatDimensions = formatter.formatDimensions,
        onTrack = onTrack
    )
}

/**
 * The closure calls formatScreen each time, so a screen view reports the name current at that
 * moment.
 */
fun createTrackScreen(
    formatScreen: () -> String,
    onTrack: (Event.ScreenView) -> Unit
): () -> Unit = { onTrack.invoke(Event.ScreenView(formatScreen.invoke())) }

fun createTrackScreen(
    onTrack: (Event) -> Unit,
    formatter: EventFormatter
): () -> Unit = createTrackScreen(formatter.formatScreen, onTrack)

/**
 * API errors are checked before connectivity errors, so a throwable matching both gives API_ERROR.
 * Anything else gives UNEXPECTED_ERROR.
 */
fun Throwable.toLabel(): Label.Value = Label.Value(
    value = when {
        this.isApiError() -> API_ERROR
        this.isConnectivityError() -> CONNECTIVITY_ERROR
        else -> UNEXPECTED_ERROR
    }
)
