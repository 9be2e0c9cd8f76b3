/*
 * Draws a scrollable loading screen of four identical placeholder sections on a dim background.
 * Each section has a shimmering title strip with a trailing chevron, above a horizontally
 * scrolling row that holds one fixed-width placeholder card. The card is filled with one tall
 * block and three shorter blocks, sized from theme dimensions. The preview renders the screen in
 * the light theme.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement.Absolute.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
public fun EnquiriesListLoading() {

    // Vertical scroll lets the four sections be reached when they are taller than the screen, and
    // the centred alignment keeps width-capped sections in the middle on wide screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(RmTheme.componentColours.surfaces.dim.primary)
            .padding(vertical = RmTheme.dimensions.x2),
        verticalArrangement = spacedBy(space = RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The four calls are identical, so every section looks the same; change the count here to
        // show more or fewer.
        CategoryRow()
        CategoryRow()
        CategoryRow()
        CategoryRow()
    }
}


@Composable
private fun CategoryRow() {
    // Caps each section's width so it does not stretch across wide layouts, while narrower screens
    // use the available width.
    Column(
        modifier = Modifier.widthIn(
            max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign
        ),
        verticalArrangement = spacedBy(space = RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                .fillMaxWidth()
                .padding(horizontal = RmTheme.dimensions.x2),
            horizontalArrangement = spacedBy(space = RmTheme.dimensions.x1_5),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty text still takes the line height of the copyMedium style, so the shimmer
            // strip matches one title line; it spans 40% of the row's width.
            Text(
                text = "",
                modifier = Modifier.shimmer().fillMaxWidth(0.4f),
                color = Color.Transparent,
                style = RmTheme.typography.copyMedium
            )

            // Takes all width left over so the chevron sits at the end; the row's x1_5 spacing
            // still applies on both sides of this spacer.
            Spacer(modifier = Modifier.weight(1f))

            // Null description marks the chevron as decorative for accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_medium),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.contentTertiary
            )
        }

        // Padding comes before the scroll modifier, so cards scroll inside the padded area rather
        // than under the screen edges.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = RmTheme.dimensions.x2)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = spacedBy(space = RmTheme.dimensions.x1),
            verticalAlignment = Alignment.Top
        ) {
            ListPlaceholderCard()
        }
    }
}

@Composable
private fun ListPlaceholderCard() {
        Card(
            modifier = Modifier.width(RmTheme.dimensions.cardPreviewWidth),
            shape = RmTheme.shapes.medium,
            colors = CardDefaults.cardColors(
                containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated
            )
        ) {
            ListPlaceholderCardContent()
        }
}

/**
 * Shimmer blocks where a card's photo, price and address lines will be.
 */
@Composable
private fun ListPlaceholderCardContent() {
    Column(verticalArrangement = spacedBy(space = RmTheme.dimensions.x1)) {
        // Tallest block, using the card preview height, fills the top of the card above the padded
        // text blocks.
        Placeholder(RmTheme.dimensions.cardPreviewHeight)
        Column(
            modifier = Modifier.padding(RmTheme.dimensions.x1_5),
            verticalArrangement = spacedBy(space = RmTheme.dimensions.x1),
        ) {
            // The first line block is x3 tall and the next two are x2, so the first reads as a
            // larger line.
            Placeholder(RmTheme.dimensions.x3)
            Placeholder(RmTheme.dimensions.x2)
            Placeholder(RmTheme.dimensions.x2)
        }
    }
}

@RmScreenPreview
@Composable
private fun Preview() {
    RmTheme(darkTheme = false) {
        EnquiriesListLoading()
    }
}
