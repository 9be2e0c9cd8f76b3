package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi
import com.cytezo.ui.preview.RmPreviewColumn

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsWelcomeMessageBlockItemKt {
    internal val lambda1255287111: @Composable () -> Unit =
        ComposableLambdaInstance(
            1255287111,
            false,
            {
                // Sample welcome block built from fixed strings, with no account data behind it.
                WelcomeMessageBlockItem(
                    item =
                        AccountPageItemUi.WelcomeBlock(
                            displayName = "preview.user@mail.example",
                            welcomeMessage = "Jo",
                        ),
                )
            },
        )

    internal val lambda_1674422502: @Composable () -> Unit =
        ComposableLambdaInstance(
            -1674422502,
            false,
            {
                // Reads lambda1255287111, which is already set because it is declared first and
                // object properties initialise in declaration order.
                RmPreviewColumn(content = lambda1255287111)
            },
        )
}
