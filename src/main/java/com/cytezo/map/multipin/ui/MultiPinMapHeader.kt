/*
 * Draws a full-width header strip for the multi-pin map, but only when the header state is Shown;
 * any other state draws nothing. On a dim secondary surface, a single row shows the counter text
 * at the start. When state.cta is non-null, the row also pushes a tertiary button to its end, and
 * tapping it forwards that cta's uiEvent through onEvent. The two previews render the header
 * inside RmTheme: one over states from a preview provider, and one fixed to a sample shown state.
 */
package com.cytezo.map.multipin.ui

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.multipin.presentation.toolbar.MultiPinHeaderCtaUiState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinHeaderUiState
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
fun MultiPinMapHeader(
    state: MultiPinHeaderUiState,
    onEvent: (MapUiEvent) -> Unit,
) {
    // Returning early for every non-Shown state means a hidden header takes no layout space, and
    // the smart cast after this check lets the body read counter and cta.
    if (state !is MultiPinHeaderUiState.Shown) return

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        RmTheme.componentColours.surfaces.dim.secondary,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The minimum height keeps the row at least the accessible touch height even when only
            // the counter text is present.
            Row(
                modifier = Modifier.heightIn(min = RmTheme.dimensions.minAccessibleHeight),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null counter renders as empty text, so the row keeps its padding and height. A
                // long counter is cut to one line with an ellipsis.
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
                state.cta?.let {
                    // The weighted spacer takes all leftover width and pushes the button to the
                    // row's end. It exists only when cta is non-null.
                    Spacer(Modifier.weight(1f))
                    val minSizeModifier =
                        Modifier.defaultMinSize(
                            minHeight = RmTheme.dimensions.minAccessibleHeight,
                        )
                    // The click lambda is remembered with onEvent and the cta as keys, so it stays
                    // the same across recompositions until either one changes.
                    TertiaryButton(
                        modifier = minSizeModifier,
                        content = ButtonContent.Text(stringResource(it.labelRes)),
                        onClick =
                            remember(
                                onEvent,
                                it,
                            ) {
                                { onEvent(it.uiEvent) }
                            },
                    )
                }
            }
        }
    }
}

@RmPreview
@Composable
fun MultiPinMapHeaderPreview(
    @PreviewParameter(HeaderPreviewDataProvider::class) state: MultiPinHeaderUiState,
) {
    RmTheme {
        RmPreviewColumn {
            // The empty trailing lambda drops every event, so preview button taps do nothing.
            MultiPinMapHeader(
                state,
            ) {
            }
        }
    }
}

@RmPreview
@Composable
fun MultiPinMapHeaderShownPreview() {
    RmTheme {
        // Unlike the parameterized preview, this one renders a single fixed state directly,
        // without a preview column.
        MultiPinMapHeader(
            HeaderPreviewData.shown3of10,
        ) {
        }
    }
}
