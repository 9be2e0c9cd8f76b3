/*
 * Holds a composable lambda that shows RmSomethingGoneWrongScreen with Close navigation; its close
 * and try-again handlers are empty, so taps do nothing.
 */
package com.cytezo.ui.screen.empty

import androidx.compose.runtime.Composable
import com.cytezo.ui.toolbars.TopAppBarNavigation

internal object ComposableSingletonsRmSomethingGoneWrongScreen {
    internal val somethingGoneWrongScreenPreview: @Composable () -> Unit =
        {
            RmSomethingGoneWrongScreen(
                navigation = TopAppBarNavigation.Close {},
                onTryAgain = {},
            )
        }
}
