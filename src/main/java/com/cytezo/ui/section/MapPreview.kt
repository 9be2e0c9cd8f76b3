/*
 * Shows a map thumbnail loaded from a URL, with overlays placed on it by a ConstraintLayout: an
 * approximate-location chip at top-start, a street-view button at bottom-end, a centred pin and a
 * map attribution at bottom-start. The nullable callbacks decide behaviour. A null map callback
 * leaves the image unclickable, and a null street-view callback leaves out the button entirely.
 * MapIcon draws that button as a shadowed, rounded surface row, and the preview shows the card at
 * a fixed size with both callbacks set.
 */
package com.cytezo.ui.section

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.cytezo.ui.R
import com.cytezo.ui.chip.Chip
import com.cytezo.ui.chip.ChipStyle
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.text.StrokedText
import com.cytezo.ui.theme.RmTheme

@Composable
fun MapPreview(
    modifier: Modifier,
    thumbnailUrl: String,
    locationIsApproximate: Boolean,
    showOpenStreetmapLogo: Boolean = true,
    onMapClick: (() -> Unit)?,
    onStreetViewClick: (() -> Unit)?,
) {
    ConstraintLayout(modifier = modifier) {
        // There is one reference per overlay. The image needs none because it fills the whole
        // layout and is not positioned by constraints.
        val (mapTopStart, streetView, mapPin, attribution) = createRefs()

        // The image is emitted first, so every later child draws above it. The clickable modifier
        // is appended only when onMapClick is non-null, so a null callback adds no click handling
        // at all. If loading fails, the placeholder map icon is shown.
        CustomImage(
            painter = rememberAsyncImagePainter(model = thumbnailUrl),
            modifier = Modifier
                .fillMaxSize()
                .testTag("PropertyDetailsMapButton")
                .then(
                    onMapClick?.let { callback -> Modifier.clickable { callback() } } ?: Modifier,
                ),
            contentScale = ContentScale.Crop,
            error = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_placeholder_map),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
            contentDescription = "open map view",
        )
        // The chip is composed only for approximate locations, so its reference stays unused
        // otherwise.
        if (locationIsApproximate) {
            Chip(
                text = stringResource(id = R.string.approximate_location),
                style = ChipStyle.Default,
                modifier = Modifier
                    .constrainAs(mapTopStart) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(RmTheme.dimensions.x1),
            )
        }
        // The button exists only when a callback is given, and that callback is passed unchanged
        // as its onClick.
        onStreetViewClick?.let { click ->
            MapIcon(
                iconRes = R.drawable.ic_street_view_medium,
                modifier = Modifier
                    .constrainAs(streetView) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(RmTheme.dimensions.x1)
                    .testTag("PropertyDetailsStreetViewButton"),
                onClick = click,
            )
        }

        // Linking all four edges to the parent centres the pin. Because the bottom padding is
        // inside the centred box, the drawn icon sits above the exact centre by half of x3.
        Icon(
            painter = painterResource(id = R.drawable.ic_map_pin_active_no_padding),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .padding(bottom = RmTheme.dimensions.x3)
                .height(RmTheme.dimensions.x6)
                .constrainAs(mapPin) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )
        // The attribution is shown by default and can only be suppressed by passing false.
        if (showOpenStreetmapLogo) {
            StrokedText(
                text = stringResource(id = R.string.attribution_map_open_street_map),
                modifier = Modifier
                    .padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x1)
                    .constrainAs(
                        attribution,
                    ) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
            )
        }
    }
}

/**
 * The modifier order matters here. The shadow is drawn unclipped outside the shape, and the clip
 * then keeps the ripple and background inside it. Because clickable comes before the padding, the
 * whole padded surface responds to touch. The semantics of the icon and text are cleared and
 * replaced by one spoken label.
 */
@Composable
private fun MapIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .shadow(
                elevation = RmTheme.dimensions.elevationLevelOne,
                shape = RmTheme.shapes.medium,
                clip = false,
            )
            .clip(RmTheme.shapes.medium)
            .clickable { onClick() }
            .background(MaterialTheme.colorScheme.surface)
            .padding(RmTheme.dimensions.x1_5)
            .clearAndSetSemantics { contentDescription = "street view" },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
        // The spacer keeps a gap of x1_5 between the icon and the label.
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(id = R.string.street_view),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium,
        )
    }
}

/**
 * Both callbacks are non-null and locationIsApproximate is false. As a result, the preview shows a
 * clickable map with the street-view button and the default attribution, but no chip.
 */
@Composable
@RmPreview
fun MapPreviewPreview() {
    RmTheme {
        MapPreview(
            modifier = Modifier
                .width(360.dp)
                .height(256.dp),
            thumbnailUrl = "some-url",
            onMapClick = {},
            locationIsApproximate = false,
            onStreetViewClick = {},
        )
    }
}
