/*
 * Holds a Compose preview of MapNavigation in the enabled-with-gallery state, kept as one shared
 * lambda.
 */
package com.cytezo.android.modules.map.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cytezo.android.modules.map.presentation.MapNavViewUiState

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMapNavigation {
    @JvmField
    var enabledGalleryPreview: @Composable (() -> Unit) =
        @Composable {
            // Empty callbacks make gallery moves and button taps do nothing in the preview.
            MapNavigation(
                state = MapNavViewUiState.EnabledGalleryAvailable,
                modifier = Modifier,
                moveGallery = {},
                buttonClicked = {},
            )
        }
}
