/*
 * Draws a navigation strip of one or two buttons for a multi-pin map, driven only by a
 * MultiPinNavViewUiState value. The public composable decides whether anything is shown and which
 * buttons appear. It passes each button's look to a shared private button composable, so both
 * buttons get the same colors, shape, height rules and click throttling. Clicks go straight up
 * through the two callbacks, and no state is held here.
 */
package com.cytezo.map.multipin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cytezo.map.R
import com.cytezo.map.multipin.domain.MultiPinNavViewUiState
import com.cytezo.ui.extensions.rememberThrottledFirst
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun MultiPinMapNavigation(
    state: MultiPinNavViewUiState,
    onListSelected: () -> Unit,
    onGallerySelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before emitting anything lets callers always place this composable and leave
    // visibility to the state.
    if (!state.isVisible()) return

    // IntrinsicSize.Min makes the row exactly as tall as its tallest child, which gives the
    // divider's fillMaxHeight a finite height to fill.
    Row(
        modifier = modifier.fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(
                color = MaterialTheme.colorScheme.primaryFixed,
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The list button is shown in every visible state. Weight 1f lets it take the whole width
        // when alone and exactly half when the gallery button sits beside it.
        MultiPinNavButton(
            modifier = Modifier.weight(1f),
            onClick = onListSelected,
            textRes = R.string.map_nav_list,
            iconRes = R.drawable.ic_list,
        )

        // This is an equality check against the single enabled-with-gallery state, so every other
        // state, including DisabledGalleryAvailable, omits both divider and gallery button. In the
        // divider, padding comes before background, so the 1dp line is inset by x2 at top and
        // bottom.
        if (state == MultiPinNavViewUiState.EnabledGalleryAvailable) {
            // Vertical divider between the list and gallery buttons
            Spacer(
                modifier = Modifier.fillMaxHeight()
                    .width(1.dp)
                    .padding(horizontal = 0.dp, vertical = RmTheme.dimensions.x2)
                    .background(
                        color = MaterialTheme.colorScheme.onPrimaryFixed,
                    ),
            )
            MultiPinNavButton(
                modifier = Modifier.weight(1f),
                onClick = onGallerySelected,
                textRes = R.string.map_nav_gallery,
                iconRes = R.drawable.ic_gallery,
            )
        }
    }
}

/**
 * This is the shared look for both buttons: a transparent Button with no elevation, so only the
 * row's rounded background shows, with content in onPrimaryFixed.
 */
@Composable
private fun MultiPinNavButton(
    modifier: Modifier,
    onClick: () -> Unit,
    textRes: Int,
    iconRes: Int,
) {
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onPrimaryFixed,
    )
    // The click handler is wrapped by rememberThrottledFirst rather than passed raw. The minimum
    // height keeps the tap target at least the theme's accessible height even when the content is
    // shorter.
    Button(
        onClick = onClick.rememberThrottledFirst(),
        modifier = modifier.height(IntrinsicSize.Min)
            .defaultMinSize(minHeight = RmTheme.dimensions.minAccessibleHeight),
        shape = RmTheme.shapes.medium,
        colors = buttonColors,
        elevation = null,
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        // The content description is null because the adjacent text already labels the button.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryFixed,
        )
        // The horizontal padding separates the label from the icon.
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.padding(
                horizontal = RmTheme.dimensions.x1_5,
                vertical = 0.dp,
            ),
            style = RmTheme.typography.copyMedium,
        )
    }
}

/**
 * Renders all three states stacked in a column. Any state for which isVisible is false adds
 * nothing to the column.
 */
@RmPreview
@Composable
private fun MultiPinMapNavigationPreview() {
    RmTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        ) {
            MultiPinMapNavigation(
                state = MultiPinNavViewUiState.DisabledGalleryNotAvailable,
                onListSelected = {
                },
                onGallerySelected = {
                },
            )
            MultiPinMapNavigation(
                state = MultiPinNavViewUiState.DisabledGalleryAvailable,
                onListSelected = {
                },
                onGallerySelected = {
                },
            )
            MultiPinMapNavigation(
                state = MultiPinNavViewUiState.EnabledGalleryAvailable,
                onListSelected = {
                },
                onGallerySelected = {
                },
            )
        }
    }
}
