/*
 * Draws a strip above the multi-pin map only when the header state is the Shown variant. The strip
 * shows a counter text on a dimmed secondary surface and, when the state asks for it, a tertiary
 * button at the trailing edge that calls the caller's load-more callback. The caller owns the
 * state and the click handling; this code only reads the state and forwards clicks. A preview
 * renders it inside the app theme with states from a preview data provider.
 */
package com.cytezo.map.multipin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.cytezo.map.R
import com.cytezo.map.multipin.domain.MultiPinHeaderUiState
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * A Composable header for the map exploring multiple locations at a time.
 *
 * It will display info about the number of properties loaded and an optional button to load more properties.
 */
@Composable
fun MultiPinMapHeader(
    state: MultiPinHeaderUiState,
    onLoadMoreClicked: () -> Unit,
) {
    // Any other state variant emits nothing, so the header takes no space. The check also
    // smart-casts state, which lets the Shown fields be read below.
    if (state !is MultiPinHeaderUiState.Shown) return

    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(RmTheme.componentColours.surfaces.dim.secondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .heightIn(min = RmTheme.dimensions.minAccessibleHeight),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null counter is shown as an empty string. A long counter is cut to one line
                // with an ellipsis, so the row stays one line tall.
                Text(
                    text = state.counter.orEmpty(),
                    modifier = Modifier.padding(
                        horizontal = RmTheme.dimensions.x2,
                        vertical = RmTheme.dimensions.x1_5,
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RmTheme.typography.smallCopy,
                )
                if (state.loadMoreVisible) {
                    // The weighted spacer takes the width left over after the counter and the
                    // button, which pushes the button to the trailing edge. It is added only
                    // together with the button.
                    Spacer(modifier = Modifier.weight(1f))
                    // The button's minimum height matches the row's accessible minimum, so showing
                    // it does not change the header's height.
                    TertiaryButton(
                        modifier = Modifier.defaultMinSize(minHeight = RmTheme.dimensions.minAccessibleHeight),
                        content = ButtonContent.Text(stringResource(id = R.string.map_load_more_properties)),
                        onClick = onLoadMoreClicked,
                    )
                }
            }
        }
    }
}

@RmPreview
@Composable
internal fun MultiPinMapHeaderPreview(@PreviewParameter(HeaderPreviewDataProvider::class) state: MultiPinHeaderUiState) {
    RmTheme {
        // The click handler does nothing here, because the preview only shows the layout for each
        // provided state.
        MultiPinMapHeader(
            state = state,
            onLoadMoreClicked = { },
        )
    }
}
