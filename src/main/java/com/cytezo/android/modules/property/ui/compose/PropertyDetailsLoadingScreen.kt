/*
 * Draws a grey skeleton of the property details page for display while the page loads. A pale
 * full-screen column shows a shimmering carousel area, then a card-width column that stacks the
 * media, price and floorplan placeholder cards. Each card is built from empty Text, Icon and Box
 * elements given the shimmer modifier. Weighted Spacers decide how much of a row each shimmer bar
 * covers. The price card and its rows check KansoTheme.isTablet(), so the grid of placeholders
 * changes shape by device. None of the functions hold state; they only emit layout.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.android.R
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.cardWidth
import com.cytezo.ui.shimmer as shimmerPlaceholder
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Floorplan card: a full-width shimmering image area, a short text bar, then an icon. Unlike the
 * other cards it has no inner padding, so the image runs to the clipped edges.
 */
@Composable
private fun FloorplanPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth().clip(KansoTheme.shapes.medium).background(KansoTheme.colours.backgroundWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shimmering area standing in for the floorplan image
        Box(
            modifier = Modifier.height(floorplanImageHeight).fillMaxWidth().shimmerPlaceholder(),
            contentAlignment = Alignment.TopStart,
        ) {
        }
        Spacer(modifier = Modifier.height(KansoTheme.dimensions.x2))
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weights 0.3 and 0.6 add up to 0.9, so the bar takes 0.3/0.9, which is one third
            // of the row width.
            Text(
                text = "",
                modifier = Modifier.weight(0.3f).shimmerPlaceholder(),
            )
            Spacer(modifier = Modifier.weight(0.6f))
        }
        Icon(
            painter = painterResource(R.drawable.ic_heart_outline_20),
            contentDescription = null,
            modifier = Modifier.shimmerPlaceholder(),
        )
    }
}

/**
 * The RowScope receiver is needed because Modifier.weight exists only inside a Row, so this can be
 * called only from a Row. The text bar takes all the width left over after the icon and its
 * spacer.
 */
@Composable
private fun RowScope.IconTextPlaceholder() {
    Icon(
        painter = painterResource(R.drawable.ic_heart_outline_20),
        contentDescription = null,
        modifier = Modifier.shimmerPlaceholder(),
    )
    Spacer(modifier = Modifier.width(KansoTheme.dimensions.x2))
    Text(
        text = "",
        modifier = Modifier.weight(1f).shimmerPlaceholder(),
    )
}

@Composable
private fun MediaSectionPlaceholder() {
    // Media card: an icon followed by a text bar.
    Row(
        modifier = Modifier.cardWidth().clip(KansoTheme.shapes.medium).background(KansoTheme.colours.backgroundWhite)
            .padding(KansoTheme.dimensions.x2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_heart_outline_20),
            contentDescription = null,
            modifier = Modifier.shimmerPlaceholder(),
        )
        Spacer(modifier = Modifier.width(KansoTheme.dimensions.x2))
        // The weights 1 and 2 split the width left after the icon and the x2 spacer. The bar gets
        // one third and the trailing gap gets two thirds.
        Text(
            text = "",
            modifier = Modifier.weight(1f).shimmerPlaceholder(),
        )
        Spacer(modifier = Modifier.weight(2f))
    }
}

@Composable
private fun PriceSectionPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth().clip(KansoTheme.shapes.medium).background(KansoTheme.colours.backgroundWhite)
            .padding(KansoTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row: a bar and a gap of equal weight share the free width, which pushes the two
        // icons to the end.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "",
                modifier = Modifier.weight(1f).shimmerPlaceholder(),
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_heart_outline_20),
                contentDescription = null,
                modifier = Modifier.shimmerPlaceholder(),
            )
            Spacer(modifier = Modifier.width(KansoTheme.dimensions.x2))
            Icon(
                painter = painterResource(R.drawable.ic_heart_outline_20),
                contentDescription = null,
                modifier = Modifier.shimmerPlaceholder(),
            )
        }
        Spacer(modifier = Modifier.height(KansoTheme.dimensions.x2))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 0.25 and 0.75 make this bar one quarter of the row.
            Text(
                text = "",
                modifier = Modifier.weight(0.25f).shimmerPlaceholder(),
            )
            Spacer(modifier = Modifier.weight(0.75f))
        }
        Spacer(modifier = Modifier.height(KansoTheme.dimensions.x6))
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth().shimmerPlaceholder(),
        )
        Spacer(modifier = Modifier.height(KansoTheme.dimensions.x2))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "",
                modifier = Modifier.weight(1f).shimmerPlaceholder(),
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // A phone shows 3 rows and a tablet shows 2. A tablet row holds 3 icon-text pairs and a
        // phone row holds 2, so both show six pairs in total.
        repeat(times = if (KansoTheme.isTablet()) 2 else 3) {
            Spacer(modifier = Modifier.height(KansoTheme.dimensions.x6))
            PriceSectionRowPlaceholder()
        }
        Spacer(modifier = Modifier.height(KansoTheme.dimensions.x3))
    }
}

@Composable
private fun PriceSectionRowPlaceholder() {
    // Each pair's text bar has weight 1, so the pairs split the row's free width equally.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        IconTextPlaceholder()
        Spacer(modifier = Modifier.width(KansoTheme.dimensions.x3))
        IconTextPlaceholder()
        // The third pair is added only on tablets, which matches the smaller row count chosen in
        // PriceSectionPlaceholder.
        if (KansoTheme.isTablet()) {
            Spacer(modifier = Modifier.width(KansoTheme.dimensions.x3))
            IconTextPlaceholder()
        }
    }
}

@Composable
fun PropertyDetailsLoadingScreen() {
    // Entry point: the background fills the whole screen and the content is centred across it.
    Column(
        modifier = Modifier.fillMaxSize().background(KansoTheme.colours.backgroundPale),
        verticalArrangement = Arrangement.Absolute.spacedBy(KansoTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty Box gets its size only from imageCarouselModifier, and the shimmer fills that
        // area.
        Box(
            modifier = Modifier.imageCarouselModifier().shimmerPlaceholder(),
            contentAlignment = Alignment.TopStart,
        ) {
        }
        Column(
            modifier = Modifier.padding(horizontal = KansoTheme.dimensions.x2).cardWidth(),
            verticalArrangement = Arrangement.Absolute.spacedBy(KansoTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            // The cards run top to bottom in this order, with x1_5 between them.
            MediaSectionPlaceholder()
            PriceSectionPlaceholder()
            FloorplanPlaceholder()
        }
    }
}

@Preview
@Composable
private fun PropertyDetailsLoadingScreenPreview() {
    // The theme wrapper supplies the colours, shapes and dimensions the placeholders read.
    KansoTheme {
        PropertyDetailsLoadingScreen()
    }
}
