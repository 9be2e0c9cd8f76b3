/*
 * Renders a floorplan section from a FloorplanUiState. The Unavailable state shows a dimmed label
 * with no click handling, while Available shows the image above a label with a chevron, and taps
 * on either go to onClick. Both branches share FloorplanText, which lays out an icon, weighted
 * text and an optional trailing chevron in one row, all tinted with the color passed in. The
 * caller's modifier is applied to the outer container of whichever branch is chosen, so caller
 * sizing and padding behave the same in both states. Two previews render each state inside
 * RmTheme.
 */
package com.cytezo.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.cytezo.ui.R
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Fixed height for the floorplan image; the image's width fills the column instead.
 */
val FloorplanImageHeight = 180.dp

@Composable
fun Floorplan(
    state: FloorplanUiState,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The interface is sealed, so this when is exhaustive, and adding a new state means adding a
    // branch here.
    when(state) {
        FloorplanUiState.Unavailable -> {
            FloorplanUnavailable(modifier)
        }
        is FloorplanUiState.Available -> {
            FloorplanAvailable(
                state.text,
                state.imageUrl,
                modifier,
                { onClick() }
            )
        }
    }
}

@Composable
private fun FloorplanUnavailable(modifier: Modifier) {
    // Nothing here is clickable, so taps on the unavailable label do nothing.
    Box(modifier = modifier) {
        FloorplanText(
            text = stringResource(R.string.floorplans_disabled_button_text),
            color = MaterialTheme.colorScheme.contentTertiary,
            showChevron = false
        )
    }
}

@Composable
private fun FloorplanAvailable(
    text: String,
    imageUrl: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Clickable comes after the caller's modifier, so the tap area covers both the image and the
    // label and lies inside any padding the caller added.
    Column(
        modifier = modifier
            .clickable(onClick = { onClick() })
    ) {
        ImageOnWhiteBg(
            url = imageUrl,
            modifier = Modifier
                .height(FloorplanImageHeight)
                .fillMaxWidth(),
        )
        FloorplanText(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            showChevron = true
        )
    }
}

@Composable
private fun FloorplanText(
    text: String,
    color: Color,
    showChevron: Boolean
) {
    Row(
        modifier = Modifier.padding(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons are decorative with a null content description, so the Text is what
        // accessibility services read.
        Icon(
            painter = painterResource(id = R.drawable.ic_floorplan),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = color
        )
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
        // Weight gives the text all the width left in the row, which pushes the chevron, when
        // shown, to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = color,
            style = RmTheme.typography.copy
        )
        if (showChevron) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x2),
                tint = color
            )
        }
    }
}

/**
 * Each preview wraps Floorplan in RmTheme so that the theme dimensions, typography and colors used
 * above resolve.
 */
@RmPreview
@Composable
fun FloorplanUnavailablePreview() {
    RmTheme {
        Floorplan(
            state = FloorplanUiState.Unavailable,
            modifier = Modifier,
            onClick = {}
        )
    }
}

@RmPreview
@Composable
fun FloorplanAvailablePreview() {
    RmTheme {
        Floorplan(
            state = FloorplanUiState.Available(
                text = "Floorplan",
                imageUrl = "https://images.example/floorplan.png"
            ),
            modifier = Modifier,
            onClick = {}
        )
    }
}
