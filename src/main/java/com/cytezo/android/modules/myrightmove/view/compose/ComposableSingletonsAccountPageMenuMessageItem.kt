package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsAccountPageMenuMessageItem {
    internal val messageItem: @Composable () -> Unit =
        ComposableLambdaInstance(
            -24672661,
            false,
            {
                AccountPageMenuMessageItem(message = "This is a message for the user")
            },
        )

    /**
     * Shows the message item on the Material surface colour. This relies on messageItem being
     * declared above, since properties initialise in declaration order.
     */
    internal val messageItemPreview: @Composable () -> Unit =
        ComposableLambdaInstance(
            -636171778,
            false,
            {
                RmPreviewColumn(
                    backgroundColor = MaterialTheme.colorScheme.surface,
                    content = messageItem,
                )
            },
        )
}
