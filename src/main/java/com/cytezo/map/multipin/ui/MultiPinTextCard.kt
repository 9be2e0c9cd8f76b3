/*
 * Renders a text-only carousel card for the multi-pin map on the theme's primaryFixed color, with
 * its layout chosen by the state's stacked flag. MultiPinTextCard picks either a single-line row
 * (RowContent) or a centered column with a minimum height (StackedContent). Both show the state's
 * text and, when the state carries a CTA, the shared CtaButton, which passes that CTA's action to
 * onCarouselCta. Two previews render each layout with the same two-line text.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.map.multipin.presentation.carousel.CarouselCta
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.getRippleConfiguration

/**
 * minHeight is only passed to the stacked layout; the row layout sizes itself to its content and
 * padding.
 */
@Composable
fun MultiPinTextCard(
    data: MultiPinCarouselUiState.Text,
    onCarouselCta: (CarouselCta) -> Unit,
    minHeight: Dp = RmTheme.dimensions.mapCardImageMinHeight,
) {
    // The text colors below use onPrimaryFixed so that they contrast with this container color.
    val containerColor = MaterialTheme.colorScheme.primaryFixed
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        colors =
            CardDefaults.cardColors(
                containerColor = containerColor,
            ),
    ) {
        if (data.stacked) {
            StackedContent(data, onCarouselCta, minHeight)
        } else {
            RowContent(data, onCarouselCta)
        }
    }
}

@Composable
private fun RowContent(
    data: MultiPinCarouselUiState.Text,
    onCarouselCta: (CarouselCta) -> Unit,
) {
    // The CTA button brings its own vertical spacing
    val padding =
        if (data.cta != null) {
            0.dp
        } else {
            // With no button in the row, the row adds the sum of the x1 and x0_5 spacings above
            // and below the text instead.
            RmTheme.dimensions.x1 + RmTheme.dimensions.x0_5
        }
    Row(
        modifier =
            Modifier.padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = padding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text whatever width is left after the unweighted button is
        // measured, so long text is cut to one ellipsized line rather than pushing the button out
        // of the row.
        Text(
            text = data.text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onPrimaryFixed,
            style = RmTheme.typography.copy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        data.cta?.let { cta ->
            CtaButton(cta, onCarouselCta)
        }
    }
}

@Composable
private fun StackedContent(
    data: MultiPinCarouselUiState.Text,
    onCarouselCta: (CarouselCta) -> Unit,
    minHeight: Dp,
) {
    // heightIn(min) keeps the stacked card at least minHeight tall, and Center alignment places a
    // shorter column in the middle of that space; taller content makes the box grow.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier =
                Modifier.padding(
                    horizontal = RmTheme.dimensions.x2,
                    vertical = RmTheme.dimensions.x1,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The text has no weight here, so it wraps to at most two lines and then ellipsizes,
            // with the button placed below it.
            Text(
                text = data.text,
                color = MaterialTheme.colorScheme.onPrimaryFixed,
                style = RmTheme.typography.copy,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            data.cta?.let { cta ->
                CtaButton(cta, onCarouselCta)
            }
        }
    }
}

@Composable
private fun CtaButton(
    cta: MultiPinCarouselUiState.Text.CTA,
    onCarouselCta: (CarouselCta) -> Unit,
) {
    val primary = MaterialTheme.colorScheme.primary
    // The ripple configuration is provided only around the button, built from the same primary
    // color that the button uses for its content.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getRippleConfiguration(primary),
    ) {
        TextButton(
            onClick = { onCarouselCta(cta.action) },
            modifier = Modifier.wrapContentWidth(),
            colors =
                ButtonDefaults.textButtonColors(
                    contentColor = primary,
                ),
        ) {
            Text(
                text = cta.text,
                style = RmTheme.typography.copyMedium,
            )
        }
    }
}

@RmPreview
@Composable
fun MultiPinTextCardPreview() {
    RmTheme {
        // The row layout shows the text on one line, so only the part before the newline can
        // appear, followed by the button at the end of the row.
        MultiPinTextCard(
            data =
                MultiPinCarouselUiState.Text(
                    text = "Preview Card with \nMoved Sidebar Design!",
                    stacked = false,
                    cta =
                        MultiPinCarouselUiState.Text.CTA(
                            text = "Try Filters",
                            action = CarouselCta.ChangeFilters,
                        ),
                ),
            onCarouselCta = {},
        )
    }
}

@RmPreview
@Composable
fun MultiPinTextCardStackedPreview() {
    RmTheme {
        // The stacked layout allows two lines, so both parts of the preview text appear above the
        // centered button.
        MultiPinTextCard(
            data =
                MultiPinCarouselUiState.Text(
                    text = "Preview Card with \nMoved Sidebar Design!",
                    stacked = true,
                    cta =
                        MultiPinCarouselUiState.Text.CTA(
                            text = "This is cool",
                            action = CarouselCta.ChangeFilters,
                        ),
                ),
            onCarouselCta = {},
        )
    }
}
