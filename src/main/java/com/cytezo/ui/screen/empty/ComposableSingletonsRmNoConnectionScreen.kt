/*
 * Holds a composable lambda that shows RmNoConnectionScreen with Close navigation; its close and
 * try-again handlers are empty, so taps do nothing.
 */
package com.cytezo.ui.screen.empty

import androidx.compose.runtime.Composable
import com.cytezo.ui.toolbars.TopAppBarNavigation

internal object ComposableSingletonsRmNoConnectionScreen {
    internal val noConnectionScreenPreview: @Composable () -> Unit =
        {
            RmNoConnectionScreen(
                navigation = TopAppBarNavigation.Close {},
                onTryAgain = {},
            )
        }
}
