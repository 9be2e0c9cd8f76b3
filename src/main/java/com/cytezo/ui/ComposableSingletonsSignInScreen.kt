/*
 * Previews SignInScreen with a long message made of one sentence repeated twice, and with empty
 * sign-in and create-account callbacks so taps do nothing.
 */
package com.cytezo.ui

import androidx.compose.runtime.Composable

/** Preview content for [SignInScreen]. */
object ComposableSingletonsSignInScreen {
    internal val signInScreenPreview: @Composable () -> Unit = {
        SignInScreen(
            "Sign in screen message over 2 lines Sign in screen message over 2 lines",
            onSignInClick = {
            },
            onCreateAccountClick = {
            },
        )
    }
}
