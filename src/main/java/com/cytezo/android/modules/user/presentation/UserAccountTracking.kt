/*
 * Supplies the tracking callbacks for the account screens. Constants name the screens, categories
 * and action tags, and two factory functions pass them to Tracking. Each factory takes a lambda
 * giving the current AccountAction, which is read inside the name lambdas rather than once at
 * creation. Finished events reach the caller through onTrack.
 */
@file:JvmName("UserAccountTracking")

package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.NavigateBack
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Event

const val CATEGORY_REGISTRATION = "registration"
const val CATEGORY_SIGN_IN = "sign in"
const val SCREEN_FORGOT_PASSWORD = "forgot password"
const val SCREEN_REGISTRATION = "register"
const val SCREEN_SIGN_IN = "sign in"
const val TAG_NAVIGATE_SIGN_IN = "navigate to sign in"
const val TAG_SIGN_IN = "sign in attempt"
const val TAG_SIGN_IN_FAILURE = "sign in error"
const val TAG_SIGN_IN_SUCCESS = "sign in success"
const val TAG_CREATE_ACCOUNT = "registration attempt"
const val TAG_CREATE_ACCOUNT_FAILURE = "registration error"
const val TAG_CREATE_ACCOUNT_SUCCESS = "registration success"
const val TAG_NAVIGATE_CREATE_ACCOUNT = "navigate to register"
const val TAG_FORGOT_PASSWORD = "forgot password"
/**
 * These tags are built from TAG_FORGOT_PASSWORD by Tracking's formatters. They come from function
 * calls, so they are plain vals set when the file is initialized and cannot be const.
 */
val TAG_NAVIGATE_FORGOT_PASSWORD = Tracking.formatNavigateAction(TAG_FORGOT_PASSWORD)
val TAG_RESET_PASSWORD_ATTEMPT = Tracking.formatAttemptAction(TAG_FORGOT_PASSWORD)
val TAG_RESET_PASSWORD_SUCCESS = Tracking.formatSuccessAction(TAG_FORGOT_PASSWORD)
val TAG_RESET_PASSWORD_FAILURE = Tracking.formatFailureAction(TAG_FORGOT_PASSWORD)

/**
 * Returns the screen-view callback; the screen name is chosen from whatever option() returns.
 */
fun createTrackScreen(
    option: () -> AccountAction,
    onTrack: (event: Event) -> Unit,
): () -> Unit =
    Tracking.createTrackScreen(
        screenName = {
            when (option()) {
                AccountAction.SignIn -> SCREEN_SIGN_IN
                AccountAction.CreateAccount -> SCREEN_REGISTRATION
                AccountAction.ForgotPassword -> SCREEN_FORGOT_PASSWORD
            }
        },
        onTrack,
    )

/**
 * Returns the action callback. Its label is built from the action type's type string, and the
 * given label passes through unchanged.
 */
fun createTrackAction(
    option: () -> AccountAction,
    onTrack: (event: Event) -> Unit,
): (action: ActionType, label: Label) -> Unit =
    Tracking.createTrackAction(
        screenName = {
            when (option()) {
                AccountAction.SignIn -> SCREEN_SIGN_IN
                AccountAction.CreateAccount -> SCREEN_REGISTRATION
                AccountAction.ForgotPassword -> SCREEN_FORGOT_PASSWORD
            }
        },
        category = { actionType ->
            // Back navigation is tracked under the header category
            if (actionType == NavigateBack) {
                "header"
            } else {
                when (option()) {
                    AccountAction.SignIn -> CATEGORY_SIGN_IN
                    AccountAction.CreateAccount -> CATEGORY_REGISTRATION
                    // Forgot-password actions share the sign-in category, while their screen name
                    // stays forgot password.
                    AccountAction.ForgotPassword -> CATEGORY_SIGN_IN
                }
            }
        },
        actionTypeLabel = { actionType -> actionType.type },
        actionLabel = { it },
        onTrack = onTrack,
    )
