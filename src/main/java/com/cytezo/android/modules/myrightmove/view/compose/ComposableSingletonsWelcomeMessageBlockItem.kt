/*
 * Builds preview content for the welcome block. welcomeMessageBlock renders
 * WelcomeMessageBlockItem from a fixed AccountPageItemUi.WelcomeBlock, and
 * welcomeMessageBlockPreview hosts it in RmPreviewColumn.
 */
package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsWelcomeMessageBlockItem {
    internal val welcomeMessageBlock: @Composable () -> Unit =
        ComposableLambdaInstance(
            1255287111,
            false,
            {
                // The sample strings go unchanged into WelcomeBlock, so the preview shows exactly
                // these values in the displayName and welcomeMessage slots.
                WelcomeMessageBlockItem(
                    item =
                        AccountPageItemUi.WelcomeBlock(
                            displayName = "preview.user@mail.example",
                            welcomeMessage = "Jo",
                        ),
                )
            },
        )

    internal val welcomeMessageBlockPreview: @Composable () -> Unit =
        ComposableLambdaInstance(
            -1674422502,
            false,
            {
                // Reads welcomeMessageBlock, which is already set because it is declared first and
                // object properties initialise in declaration order.
                RmPreviewColumn(content = welcomeMessageBlock)
            },
        )
}
