package com.cytezo.ui.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R as coreRawR
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Without a size argument the icon is Mini, 20dp.
 */
@Composable
fun IconBox(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    contentDescription: String? = null,
    backgroundColour: Color = RmTheme.componentColours.surfaces.dim.primaryElevated,
    size: IconBoxSize = IconBoxSize.Mini,
) {
    // Modifier order matters here. The caller's modifier comes first, so any width it sets caps
    // fillMaxWidth. Clip comes before background so the fill follows the rounded shape. Padding
    // comes last so it sits inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(backgroundColour)
            .padding(RmTheme.dimensions.x1_5),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // size.size is a plain Int read as dp, so Mini gives 20.dp. A null contentDescription
        // leaves the icon with no spoken label. The tint recolours the drawable to onSurface
        // whatever its own colours.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(size.size.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )

        Spacer(Modifier.size(RmTheme.dimensions.x1))

        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy,
        )

        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
    }
}

@RmPreview
@Composable
fun IconBoxPreview() {
    RmTheme {
        IconBox(
            modifier = Modifier.width(120.dp),
            iconRes = coreRawR.drawable.ic_envelope_flap,
            title = "Status",
            subtitle = "Active",
            contentDescription = "envelope with flap",

        )
    }
}

@RmPreview
@Composable
fun IconBoxMediumPreview() {
    RmTheme {
        IconBox(
            modifier = Modifier.width(120.dp),
            iconRes = coreRawR.drawable.ic_envelope_flap,
            title = "Status",
            subtitle = "Active",
            size = IconBoxSize.Medium
        )
    }
}

@RmPreview
@Composable
fun IconBoxGridPreview() {
    RmTheme {
        // Nine items over four fixed columns give three rows, with the last row holding one box.
        LazyVerticalGrid (
            columns = GridCells.Fixed(count = 4),
            content = {
                items(9) {
                    IconBox(
                        modifier = Modifier.width(80.dp),
                        iconRes = coreRawR.drawable.ic_envelope_flap,
                        title = "Status",
                        subtitle = "Active",
                    )
                }
            }
        )
    }
}
