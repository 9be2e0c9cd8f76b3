/*
 * Keeps four shared composable lambdas that render EmptyInfoScreen with the same title,
 * description and illustration but different optional settings. They cover a full-screen layout
 * with one action, two actions with a dismiss, no actions, and a non-full-screen layout stacked
 * above WarningMessage. Each is built once through composableLambdaInstance with its own fixed key
 * and tracked set to false. Every click handler is a no-op.
 */
package com.cytezo.ui_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsEmptyInfoScreen {
    /**
     * Sets isFullScreen to true with a single primary action; the last variant is the one that
     * passes false.
     */
    val fullScreenPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1731646090,
        false,
        @Composable {
            EmptyInfoScreen(
                title = R.string.no_connection_title,
                description = "You seem to have lost your connection, check you are connected to the internet and reload the screen.",
                icon = R.drawable.illustration_no_connection,
                primaryAction = R.string.try_again,
                isFullScreen = true,
                primaryActionClick = {}
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Adds secondaryAction with a dismiss callback beside the primary action, and leaves
     * isFullScreen at whatever default EmptyInfoScreen declares.
     */
    val secondaryActionPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2139213683,
        false,
        @Composable {
            EmptyInfoScreen(
                title = R.string.no_connection_title,
                description = "You seem to have lost your connection, check you are connected to the internet and reload the screen.",
                icon = R.drawable.illustration_no_connection,
                primaryAction = R.string.try_again,
                secondaryAction = R.string.generic_hide,
                dismiss = {},
                primaryActionClick = {}
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Passes only the required title, description and icon, so no action labels or callbacks are
     * supplied.
     */
    val noActionsPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2075801229,
        false,
        @Composable {
            EmptyInfoScreen(
                title = R.string.no_connection_title,
                description = "You seem to have lost your connection, check you are connected to the internet and reload the screen.",
                icon = R.drawable.illustration_no_connection
            )
        }
    ) as Function2<Composer, Int, Unit>

    val withWarningMessagePreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2116646677,
        false,
        @Composable {
            // Arrangement.Bottom packs the children toward the bottom edge. With the weight below,
            // the empty state takes all leftover height and WarningMessage keeps its own height at
            // the bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1.0f) is only reachable inside the Column scope and gives this child all
                // the height the warning does not use.
                EmptyInfoScreen(
                    title = R.string.no_connection_title,
                    description = "You seem to have lost your connection, check you are connected to the internet and reload the screen.",
                    icon = R.drawable.illustration_no_connection,
                    primaryAction = R.string.try_again,
                    isFullScreen = false,
                    modifier = Modifier.weight(1.0f),
                    primaryActionClick = {}
                )
                // Column measures unweighted children before weighted ones, so this message gets
                // its natural height first and is drawn beneath the empty state.
                WarningMessage(
                    message = "This is a warning message",
                    actionLabel = "Settings",
                    actionClick = {}
                )
            }
        }
    ) as Function2<Composer, Int, Unit>
}
