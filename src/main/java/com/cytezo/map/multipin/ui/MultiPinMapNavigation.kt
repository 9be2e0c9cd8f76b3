/*
 * Draws a navigation bar for a multi-pin map that reports list or gallery selection through one
 * onEvent callback as MultiPinMapUiEvent values. The public composable decides whether anything is
 * drawn and which buttons appear. Each button goes through a private helper that applies
 * transparent colors over the bar's primaryFixed background and hands the Button a click wrapper
 * from rememberThrottledFirst. Only the combination of tablet and landscape reduces the bar to the
 * list button. In every other case a thin divider and a gallery button follow it.
 */
package com.cytezo.map.multipin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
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
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.ui.extensions.rememberThrottledFirst
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
public fun MultiPinMapNavigation(
    showNavigation: Boolean,
    onEvent: (MapUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning early emits no layout at all, so the caller's modifier is ignored and the bar
    // takes no space while hidden.
    if (!showNavigation) return

    // A phone in landscape does not count here, so it still shows both buttons.
    val isLandscape = RmTheme.isTablet && RmTheme.isLandscape

    // IntrinsicSize.Min keeps the row as tall as its tallest button. This gives the divider's
    // fillMaxHeight a bounded height to fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(
                color = MaterialTheme.colorScheme.primaryFixed,
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                ),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With weight(1f) the list button spans the whole row when it is alone and half the row
        // when the gallery button follows.
        MultiPinNavButton(
            modifier = Modifier.weight(1f),
            onClick = { onEvent(MultiPinMapUiEvent.ListSelected) },
            textRes = R.string.map_nav_list,
            iconRes = R.drawable.ic_list,
        )

        if (!isLandscape) {
            val borderColor = MaterialTheme.colorScheme.onPrimaryFixed
            // Padding comes before background, so the 1dp line is painted inset by x2 at top and
            // bottom and looks shorter than the bar.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .padding(
                        vertical = RmTheme.dimensions.x2,
                    ).background(
                        color = borderColor,
                    ),
            )

            MultiPinNavButton(
                modifier = Modifier.weight(1f),
                onClick = { onEvent(MultiPinMapUiEvent.GallerySelected) },
                textRes = R.string.map_nav_gallery,
                iconRes = R.drawable.ic_gallery,
            )
        }
    }
}

@Composable
private fun MultiPinNavButton(
    modifier: Modifier,
    onClick: () -> Unit,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
) {
    // The Button receives this wrapper rather than onClick itself.
    val throttledOnClick = onClick.rememberThrottledFirst()

    // A transparent container lets the row's rounded primaryFixed background show through, and
    // elevation is null below so no shadow is drawn.
    val buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onPrimaryFixed,
    )
    Button(
        onClick = throttledOnClick,
        modifier = modifier
            .height(IntrinsicSize.Min)
            .defaultMinSize(
                minHeight = RmTheme.dimensions.minAccessibleHeight,
            ),
        shape = RmTheme.shapes.medium,
        colors = buttonColors,
        elevation = null,
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        // contentDescription is null because the Text beside the icon already supplies the label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryFixed,
        )
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1_5),
            style = RmTheme.typography.copyMedium,
        )
    }
}

@RmPreview
@Composable
public fun MultiPinMapNavigationPreview() {
    RmTheme {
        // Passing showNavigation as true is required here, since false would make the preview
        // render nothing.
        MultiPinMapNavigation(
            showNavigation = true,
            onEvent = {},
        )
    }
}
