/*
 * Draws a loading placeholder for a property card, with shimmer modifiers on blank blocks, empty
 * text lines and heart icons. LoadingPropertyUiItem picks the layout from RmTheme.isTablet and
 * places an image block plus the shared LoadingPropertyInfo body. The backgroundColor argument
 * reaches only the info body; the image block always uses the theme's secondary surface. The
 * preview wraps the item in RmTheme so the theme values it reads resolve.
 */
package com.cytezo.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.R
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

/**
 * The caller may override the info body's background; the default is the theme's dim
 * primary-elevated surface.
 */
@Composable
fun LoadingPropertyUiItem(
    backgroundColor: Color = RmTheme.componentColours.surfaces.dim.primaryElevated,
) {
    Card(
        modifier = Modifier.cardWidth(),
        shape = RoundedCornerShape(RmTheme.dimensions.x1)
    ) {

        if (RmTheme.isTablet) {
            // On tablets, the image and the info sit side by side in a row of fixed height, which
            // gives the info column a bounded height.
            Row(
                modifier = Modifier.height(RmTheme.dimensions.newPropertyCardImageHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With the info also weighted 1f, the row's width is split in half; for example, a
                // 600dp card gives each side 300dp.
                Box(
                    modifier = Modifier
                        .height(RmTheme.dimensions.newPropertyCardImageHeight)
                        .weight(1f)
                        .background(color = RmTheme.componentColours.surfaces.default.secondary)
                        .shimmer()
                )

                LoadingPropertyInfo(modifier = Modifier.weight(1f), backgroundColor = backgroundColor)
            }
        } else {
            // On phones, the image block sits above the info, and the column's height follows its
            // content.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .height(RmTheme.dimensions.newPropertyCardImageHeight)
                        .fillMaxWidth()
                        .background(color = RmTheme.componentColours.surfaces.default.secondary)
                        .shimmer()
                )
                // No modifier is passed here, so the info column takes its natural width and
                // height.
                LoadingPropertyInfo(backgroundColor = backgroundColor)
            }
        }
    }
}


@Composable
private fun LoadingPropertyInfo(modifier: Modifier = Modifier, backgroundColor: Color) {
    Column(
        modifier = modifier.background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty Text with the copy style still takes one line's height, so each bar's
            // height follows the typography; for example, 0.3f of a 200dp column gives a 60dp bar.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .shimmer(),
                style = RmTheme.typography.copy
            )

            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .shimmer(),
                style = RmTheme.typography.copy
            )

            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmer(),
                style = RmTheme.typography.copy
            )
        }

        // On tablets, the weighted spacer fills the height left in the fixed-height row, which
        // pushes the icon row to the bottom. A phone column gives no bounded height for a weight,
        // so it gets a fixed x3 gap instead.
        Spacer(modifier = if (RmTheme.isTablet) Modifier.weight(1f) else Modifier.height(RmTheme.dimensions.x3))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = RmTheme.dimensions.x3_5, vertical = RmTheme.dimensions.x1)
                .padding(bottom = RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painterResource(id = R.drawable.ic_heart_filled),
                modifier = Modifier.shimmer(),
                contentDescription = null
            )

            // This spacer takes all free width, so one icon sits at the start and the group of
            // four sits at the end.
            Spacer(modifier = Modifier.weight(1f))

            Row(horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3), verticalAlignment = Alignment.Top) {
                repeat(4) {
                    Icon(
                        painterResource(id = R.drawable.ic_heart_filled),
                        modifier = Modifier.shimmer(),
                        contentDescription = null
                    )
                }
            }
        }
    }
}


/**
 * Shows the default, themed placeholder in the screen preview.
 */
@RmScreenPreview
@Composable
fun PropertyUiLoadingItemPreview() {
    RmTheme {
        LoadingPropertyUiItem()
    }
}
