/*
 * Renders the sign-in block with no-op register and sign-in callbacks, so taps in this lambda do
 * nothing.
 */
package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsSignInBlockItem {
    internal val signInBlockItem: @Composable () -> Unit =
        ComposableLambdaInstance(
            718097978,
            false,
            {
                SignInBlockItem(onRegisterClicked = {}, onSignInClicked = {})
            },
        )
}
