package com.cytezo.ui.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Container for an icon.
 * Circular or Rounded shapes.
 * Positive, Neutral, Warning, Negative styles.
 * Mini, Small, Medium, Large sizes.
 *
 * @param iconRes the resource id of the icon to display
 * @param style the style of the icon container
 * @param modifier the modifier to apply to the icon container
 * @param size the size of the icon container
 * @param iconSize the size of the icon
 * @param shape the shape of the icon container
 * @param contentDescription the content description of the icon
 * @param hasTint whether the icon should have a tint applied. When false the icon keeps its own colours
 */
@Composable
public fun IconContainer(
    @DrawableRes iconRes: Int,
    style: IconContainerStyle,
    modifier: Modifier = Modifier,
    size: IconContainerSize = IconContainerSize.Medium,
    iconSize: IconContainerIconSize = IconContainerIconSize.Medium,
    shape: IconContainerShape = IconContainerShape.Rounded,
    contentDescription: String? = null,
    hasTint: Boolean = true,
) {
    val containerShape: Shape =
        when (shape) {
            IconContainerShape.Rounded -> {
                // The corner radius grows with the container: Mini uses medium, Small uses large,
                // and Medium and Large share extraLarge. A new size needs a branch here.
                when (size) {
                    IconContainerSize.Mini -> RmTheme.shapes.medium
                    IconContainerSize.Small -> RmTheme.shapes.large
                    IconContainerSize.Medium,
                    IconContainerSize.Large,
                    -> RmTheme.shapes.extraLarge
                }
            }

            // On the square container, CircleShape gives a full circle at every size.
            IconContainerShape.Circular -> CircleShape
        }

    // Each style takes its background and label colours from the same accent. The label colour
    // tints the icon.
    val (backgroundColor, labelColor) =
        when (style) {
            IconContainerStyle.Positive ->
                RmTheme.componentColours.accents.mutedGreen.background to
                    RmTheme.componentColours.accents.mutedGreen.label

            IconContainerStyle.Neutral ->
                RmTheme.componentColours.accents.mutedNeutral.background to
                    RmTheme.componentColours.accents.mutedNeutral.label

            IconContainerStyle.Warning ->
                RmTheme.componentColours.accents.mutedAmber.background to
                    RmTheme.componentColours.accents.mutedAmber.label

            IconContainerStyle.Negative ->
                RmTheme.componentColours.accents.mutedRed.background to
                    RmTheme.componentColours.accents.mutedRed.label
        }

    // Clip comes before background so the fill is cut to the container shape. In the other order
    // the fill would draw as a square. Width and height come from one value, so the container is
    // always square.
    Box(
        modifier =
            modifier
                .clip(containerShape)
                .background(backgroundColor)
                .size(size.size.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Align centres the icon even though the box aligns its content to the top start. When
        // hasTint is false, Color.Unspecified keeps the drawable's own colours.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(iconSize.size.dp),
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = if (hasTint) labelColor else Color.Unspecified,
        )
    }
}

@RmPreview
@Composable
public fun IconContainerStylesPreview() {
    RmTheme {
        Row(modifier = Modifier.padding(4.dp)) {
            // Because this iterates over entries, a new style shows up here with no changes.
            IconContainerStyle.entries.forEach { style ->
                Box(
                    modifier = Modifier.padding(end = 8.dp),
                ) {
                    IconContainer(iconRes = R.drawable.ui_ic_location_filled, style = style)
                }
            }
        }
    }
}

@RmPreview
@Composable
public fun IconContainerSizesPreview() {
    RmTheme {
        Row(modifier = Modifier.padding(4.dp)) {
            // Sizes render in declaration order, largest first.
            IconContainerSize.entries.forEach { size ->
                Box(
                    modifier = Modifier.padding(end = 8.dp),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    IconContainer(iconRes = R.drawable.ui_ic_location_filled, style = IconContainerStyle.Positive, size = size)
                }
            }
        }
    }
}

@RmPreview
@Composable
public fun IconContainerShapesPreview() {
    RmTheme {
        Row(modifier = Modifier.padding(4.dp)) {
            IconContainerShape.entries.forEach { shape ->
                Box(
                    modifier = Modifier.padding(end = 8.dp),
                ) {
                    IconContainer(iconRes = R.drawable.ui_ic_location_filled, style = IconContainerStyle.Positive, shape = shape)
                }
            }
        }
    }
}
