/*
 * Sign-in screen tracking events: the attempt with its two outcomes, plus two navigations away.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class SignInAction(override val type: String) : ActionType {
    object SignIn : SignInAction("sign in attempt")
    object SignInSuccess : SignInAction("sign in success")
    object SignInFailure : SignInAction("sign in error")
    /**
     * This label comes from a constant, unlike the inline strings of the other sign-in events.
     */
    object ForgotPassword : SignInAction(TAG_NAVIGATE_FORGOT_PASSWORD)
    object NavigateCreateAccount : SignInAction("navigate to register")
}
