/*
 * Holds two ready-made composable lambdas that draw RmEmptyScreen with the no-connection title,
 * text and illustration. Every callback is an empty lambda, so tapping the icon or button does
 * nothing.
 */
package com.cytezo.ui.screen.empty

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.R
import com.cytezo.ui.toolbars.TopAppBarNavigation

internal object ComposableSingletonsRmEmptyScreen {
    /**
     * Pairs Close navigation with a try-again call-to-action button.
     */
    internal val noConnectionWithCloseAndTryAgain: @Composable () -> Unit =
        {
            RmEmptyScreen(
                title = stringResource(R.string.no_connection_title),
                subtitle = stringResource(R.string.no_connection_text),
                imageRes = R.drawable.illustration_no_connection,
                navigation = TopAppBarNavigation.Close {},
                ctaText = stringResource(R.string.try_again),
                onCtaClick = {},
            )
        }

    /**
     * Leaves out ctaText and onCtaClick, so RmEmptyScreen uses its default values for them.
     */
    internal val noConnectionWithBack: @Composable () -> Unit =
        {
            RmEmptyScreen(
                title = stringResource(R.string.no_connection_title),
                subtitle = stringResource(R.string.no_connection_text),
                imageRes = R.drawable.illustration_no_connection,
                navigation = TopAppBarNavigation.Back {},
            )
        }
}
