/*
 * Draws a shimmering skeleton of a details screen while its content loads: a carousel-shaped
 * block, then a card-width column with a media card, a price card and a floorplan card. Each icon,
 * bar and block gets the shimmer modifier, and empty Text composables serve only as shimmer bars.
 * A bar's width comes from its Row weight, often paired with a weighted trailing Spacer, so the
 * bar's share of the free width is its weight over the row's total weight. The price card checks
 * RmTheme.isTablet() twice: once for how many rows to repeat and once for how many icon-text pairs
 * each row holds.
 */
package com.cytezo.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.imageCarouselModifier
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

/**
 * Fills the whole screen on the dim primary surface and centres its children, keeping x2 between
 * the carousel block and the card column.
 */
@Composable
fun DetailsLoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RmTheme.componentColours.surfaces.dim.primary),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box has no content, so what shows is a shimmer over whatever size
        // imageCarouselModifier gives it.
        Box(
            modifier = Modifier
                .imageCarouselModifier()
                .shimmer(),
        )
        // Padding comes before cardWidth, so the horizontal inset is applied first and cardWidth
        // then acts on the narrowed constraints.
        Column(
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x2)
                .cardWidth(),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            // The cards stack in this order with x1_5 between them, matching the layout this
            // screen stands in for.
            MediaSectionPlaceholder()
            PriceSectionPlaceholder()
            FloorplanPlaceholder()
        }
    }
}

/**
 * Draws one elevated, rounded, padded card with an icon, an x2 gap and a bar along the top.
 */
@Composable
private fun MediaSectionPlaceholder() {
    Row(
        modifier = Modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_down_20),
            contentDescription = null,
            modifier = Modifier.shimmer()
        )
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
        // The bar has weight 1 and the Spacer below it has weight 2, so the bar takes a third of
        // the width left after the icon and gap. For example, 300dp left gives a 100dp bar.
        Text(
            text = "",
            modifier = Modifier
                .weight(1f)
                .shimmer()
        )
        Spacer(modifier = Modifier.weight(2f))
    }
}

/**
 * This card uses the Material surface colour and no padding, so the 180dp image block reaches the
 * card's edges.
 */
@Composable
private fun FloorplanPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surface)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .height(180.dp)
            .fillMaxWidth()
            .shimmer()
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weights 0.3 and 0.6 add up to 0.9, so the bar takes 0.3 / 0.9, which is one third of
            // the row.
            Text(
                text = "",
                modifier = Modifier
                    .weight(0.3f)
                    .shimmer()
            )
            Spacer(modifier = Modifier.weight(0.6f))
        }
        // This icon sits in the Column, not in the Row, so it is drawn start-aligned below the bar
        // row.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_down_20),
            contentDescription = null,
            modifier = Modifier.shimmer()
        )

    }
}

@Composable
private fun PriceSectionPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The bar and the Spacer after it both have weight 1, so they split evenly the width
            // left after the two icons and the x2 gap between them.
            Text(
                text = "",
                modifier = Modifier
                    .weight(1f)
                    .shimmer()
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down_20),
                contentDescription = null,
                modifier = Modifier.shimmer()
            )
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down_20),
                contentDescription = null,
                modifier = Modifier.shimmer()
            )
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weights 0.25 and 0.75 give this bar a quarter of the row.
            Text(
                text = "",
                modifier = Modifier
                    .weight(0.25f)
                    .shimmer()
            )
            Spacer(modifier = Modifier.weight(0.75f))
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
        // The only bar that spans the full card width, set off by x6 above it.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .shimmer()
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "",
                modifier = Modifier
                    .weight(1f)
                    .shimmer()
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // Tablets get 2 repeated rows and other devices get 3. Each repetition adds an x6 gap and
        // then one row of pairs.
        val columnCount = if (RmTheme.isTablet()) 2 else 3
        repeat(columnCount) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
            PriceSectionRowPlaceholder()
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    }
}

/**
 * With two pairs on phones and three on tablets, the total is six pairs either way: 3 × 2 on a
 * phone, 2 × 3 on a tablet.
 */
@Composable
private fun PriceSectionRowPlaceholder() {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconTextPlaceholder()
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x3))
        IconTextPlaceholder()
        if (RmTheme.isTablet()) {
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x3))
            IconTextPlaceholder()
        }
    }
}

/**
 * It needs the RowScope receiver because its bar uses weight. Every pair's bar has weight 1, so
 * the bars share the free width equally after the icons and gaps.
 */
@Composable
private fun RowScope.IconTextPlaceholder() {
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_down_20),
        contentDescription = null,
        modifier = Modifier.shimmer(),
    )
    Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
    Text(
        text = "",
        modifier = Modifier
            .weight(1f)
            .shimmer()
    )
}

/**
 * Previews the skeleton in the light theme only.
 */
@RmScreenPreview
@Composable
fun DetailsLoadingScreenPreview() {
    RmTheme(darkTheme = false) {
        DetailsLoadingScreen()
    }
}
