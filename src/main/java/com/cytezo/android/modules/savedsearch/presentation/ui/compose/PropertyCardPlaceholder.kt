package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

/**
 * A rounded card of the given colour with the inner padding every card of the shortlist page
 * shares (header, footer and their placeholders).
 */
@Composable
fun Modifier.cardStyle(backgroundColor: Color): Modifier = this
    .fillMaxWidth()
    .clip(RmTheme.shapes.medium)
    .background(backgroundColor)
    .padding(RmTheme.dimensions.x2)

/** A phone property card while its property loads: a shimmering photo above shimmering lines. */
@Composable
fun PropertyCardPlaceholder(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained onto the caller's modifier, so the phone card spans the full width
    // even when the caller passes nothing.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
    ) {
        Column {
            // The height is propertyImageHeight plus x3, the same sum the phone singleton
            // placeholder uses.
            PropertyImagePlaceholder(imageHeight = RmTheme.dimensions.propertyImageHeight + RmTheme.dimensions.x3)
            PropertyInfoPlaceholder()
        }
    }
}

/** A tablet property card while its property loads: the photo half beside the info half. */
@Composable
fun PropertyCardTabletPlaceholder(modifier: Modifier = Modifier) {
    // Unlike the phone card, this card passes the caller's modifier on unchanged, so the caller
    // decides its width.
    Card(
        modifier = modifier,
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
    ) {
        // IntrinsicSize.Max sizes the row to its tallest child's intrinsic height. The two
        // fillMaxHeight columns then stretch to that height, so the photo half and the info half
        // end level.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
            verticalAlignment = Alignment.Top,
        ) {
            Column(modifier = Modifier.weight(0.5f).fillMaxHeight(), verticalArrangement = Arrangement.Top) {
                PropertyImagePlaceholder(imageHeight = RmTheme.dimensions.propertyImageHeightTablet + RmTheme.dimensions.x3)
            }
            // This column pads by x1, and PropertyInfoPlaceholder adds its own x1 inside. The
            // shimmer lines therefore start x2 from the column edge.
            Column(
                modifier = Modifier.weight(0.5f).fillMaxHeight().padding(RmTheme.dimensions.x1),
                verticalArrangement = Arrangement.Top,
            ) {
                PropertyInfoPlaceholder()
            }
        }
    }
}

/**
 * Draws a full-width shimmering box of exactly the height given. Both card placeholders pass a
 * photo height plus x3.
 */
@Composable
fun PropertyImagePlaceholder(imageHeight: Dp) {
    Box(modifier = Modifier.fillMaxWidth().height(imageHeight).shimmer())
}

/** Lines of shimmer where the price, type and address will be. */
@Composable
fun PropertyInfoPlaceholder() {
    // spacedBy puts x1 between the three lines but adds no space before the first line or after
    // the last.
    Column(
        modifier = Modifier.padding(RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        // Each bar is an empty single-line Text, so its height comes from its style's line height.
        // fillMaxWidth and shimmer turn it into a full-width bar. The three styles give three bars
        // sized like a title, medium copy and plain copy.
        listOf(RmTheme.typography.title, RmTheme.typography.copyMedium, RmTheme.typography.copy).forEach { style ->
            Text(text = "", modifier = Modifier.fillMaxWidth().shimmer(), maxLines = 1, style = style)
        }
    }
}
