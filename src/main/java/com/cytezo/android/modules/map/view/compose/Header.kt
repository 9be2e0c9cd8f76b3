/*
 * Draws the map results header: a single row with a counter on the left and, when allowed, a
 * load-more button pushed to the right. Rendering depends only on the HeaderUiState passed in. A
 * Shown state draws the bar. Any other state draws nothing and takes no space. The button's click
 * is handed straight to the caller's loadMoreClicked. Previews come from
 * HeaderPreviewDataProvider.
 */
package com.cytezo.android.modules.map.view.compose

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.res.stringResource

import com.cytezo.android.R
import com.cytezo.android.modules.map.presentation.HeaderUiState
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Keeps no state of its own, so it redraws only when the caller passes a new state or callback.
 */
@Composable
fun Header(
    state: HeaderUiState,
    loadMoreClicked: () -> Unit,
) {
    // Only HeaderUiState.Shown draws anything.
    when (state) {
        is HeaderUiState.Shown -> {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(RmTheme.componentColours.surfaces.dim.secondary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The minimum height is the accessible touch height, so the bar keeps that
                    // height even when the counter text is empty.
                    Row(
                        modifier =
                            Modifier
                                .heightIn(min = RmTheme.dimensions.minAccessibleHeight),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null counter becomes empty text, so the padding and row height remain.
                        // Long counters are cut to one line with an ellipsis.
                        Text(
                            text = state.counter ?: "",
                            modifier =
                                Modifier.padding(
                                    horizontal = RmTheme.dimensions.x2,
                                    vertical = RmTheme.dimensions.x1_5,
                                ),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = RmTheme.typography.smallCopy,
                        )
                        // When this flag is false the row holds only the counter, left-aligned.
                        if (state.loadMoreVisible) {
                            // The weighted spacer takes up the width left over after the counter
                            // and button. This pushes the button to the end of the row. For
                            // example, counter "1 of 10" sits left and "load more" sits right.
                            Spacer(modifier = Modifier.weight(1f))
                            // The button is held to the same minimum accessible height as the row,
                            // so it stays easy to tap.
                            TertiaryButton(
                                modifier = Modifier.defaultMinSize(minHeight = RmTheme.dimensions.minAccessibleHeight),
                                buttonContent =
                                    ButtonContent.Text(
                                        text = stringResource(R.string.load_more_properties),
                                    ),
                                onClick = loadMoreClicked,
                            )
                        }
                    }
                }
            }
        }
        else -> {}
    }
}

@RmPreview
@Composable
private fun HeaderPreview(
    @PreviewParameter(HeaderPreviewDataProvider::class)
    state: HeaderUiState,
) {
    RmTheme {
        // The trailing lambda is a no-op load-more handler, so tapping the button in the preview
        // does nothing.
        Header(state = state) {}
    }
}
