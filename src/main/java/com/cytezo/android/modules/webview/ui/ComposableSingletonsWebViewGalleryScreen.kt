/*
 * Holds composable lambdas as top-level values, so each is built once rather than on every
 * recomposition. There are two tinted navigation icons for the gallery's previous and next
 * buttons, a sample controls overlay, and a preview column that hosts that overlay.
 */
package com.cytezo.android.modules.webview.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

internal val previousButtonLambda: @Composable () -> Unit =
    @Composable {
        // The drawable comes from the shared ui R and the description from the app's R, so both
        // resources must exist.
        Icon(
            painter = painterResource(id = R.drawable.navigation_previous_item),
            contentDescription = stringResource(
                id = com.cytezo.android.R.string.webview_gallery_previous_button_content_description,
            ),
            tint = MaterialTheme.colorScheme.onPrimaryFixed,
        )
    }

internal val nextButtonLambda: @Composable () -> Unit =
    @Composable {
        Icon(
            painter = painterResource(id = R.drawable.navigation_next_item),
            contentDescription = stringResource(
                id = com.cytezo.android.R.string.webview_gallery_next_button_content_description,
            ),
            tint = MaterialTheme.colorScheme.onPrimaryFixed,
        )
    }

internal val overlayLambda: @Composable () -> Unit =
    @Composable {
        // Positional sample values and empty click handlers let the overlay render without any
        // real gallery state.
        WebViewGalleryControlsOverlay(
            1,
            5,
            Modifier
                .fillMaxWidth()
                .height(height = 60.dp),
            {},
            {},
        )
    }

internal val previewLambda: @Composable () -> Unit =
    @Composable {
        RmPreviewColumn(contentPadding = PaddingValues()) {
            // Reuses the stored overlay lambda, so the preview always shows the same sample as
            // overlayLambda.
            overlayLambda()
        }
    }
