/*
 * Holds two composable lambdas that call PreviewRow with sample data. The populated one passes a
 * title, three kinds of avatar and the same property four times. The empty one passes no avatars
 * and no properties. Every click handler is a no-op, so the rows render without any behaviour
 * wired.
 */
package com.cytezo.android.modules.saved.listpreview.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.modules.saved.listpreview.presentation.PreviewPropertyUi
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPreviewRow {
    /**
     * The avatars cover three kinds: initials with the Sky style, an anonymous avatar and a
     * remainder with count 2.
     */
    internal val populatedPreviewRow: @Composable () -> Unit =
        {
            // The same property is shown four times
            val previewPropertyUi = PreviewPropertyUi(
                image = "img",
                price = "\u00a3 500 000",
                type = "Apartment",
                bedrooms = 2,
                bathrooms = 1,
                address = "Rightmove road, ZX99",
                isExternal = true,
                onCardClick = {},
            )
            PreviewRow(
                title = "My list",
                avatars = listOf(
                    RmAvatar.Initials(
                        text = "AB",
                        style = RmAvatarStyle.Sky,
                    ),
                    RmAvatar.Anonymous,
                    RmAvatar.Remainder(
                        count = 2,
                    ),
                ),
                properties = listOf(
                    previewPropertyUi,
                    previewPropertyUi,
                    previewPropertyUi,
                    previewPropertyUi,
                ),
                onViewAllClick = {},
            )
        }

    /**
     * Both lists are empty, so this shows how PreviewRow handles a titled list with nothing to
     * display.
     */
    internal val emptyPreviewRow: @Composable () -> Unit =
        {
            PreviewRow(
                title = "My empty list",
                avatars = emptyList<RmAvatar>(),
                properties = emptyList<PreviewPropertyUi>(),
                onViewAllClick = {},
            )
        }
}
