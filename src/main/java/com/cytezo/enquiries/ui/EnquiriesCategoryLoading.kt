/*
 * Draws a static loading screen for the enquiries category: a row of two tabs above two shimmering
 * placeholder cards, in a column that scrolls vertically. The tab labels come from LOADING_TABS,
 * and each card stacks three Placeholder bars of decreasing height. Nothing holds state, and every
 * click handler is empty.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.enquiries.R
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

/**
 * Pairs each tab's string resource with a drawable. Only the keys are read in this file. mapOf
 * keeps insertion order, so the tabs appear as properties, then whats_next.
 */
internal val LOADING_TABS = mapOf(
    R.string.properties to R.drawable.houseregular,
    R.string.whats_next to R.drawable.graduationcapregular,
)

@Composable
fun EnquiriesCategoryLoading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(RmTheme.componentColours.surfaces.dim.primary),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // selectedTabIndex is fixed at 0 and the indicator lambda is empty, so the row draws no
        // selection marker while loading.
        SecondaryTabRow(
            selectedTabIndex = 0,
            containerColor = RmTheme.componentColours.surfaces.dim.secondary,
            contentColor = MaterialTheme.colorScheme.onSurface,
            indicator = {},
        ) {
            LOADING_TABS.forEach { (tab, _) ->
                Tab(selected = false, onClick = {}) {
                    Text(
                        text = stringResource(tab),
                    )
                }
            }
        }
        // Two identical cards stand in for the content. The outer spacedBy(x2) separates them from
        // the tabs and from each other.
        PlaceholderCard()
        PlaceholderCard()
    }
}

@Composable
fun PlaceholderCard() {
    Card(
        modifier = Modifier
            .cardWidth()
            .padding(horizontal = RmTheme.dimensions.x2),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(RmTheme.dimensions.x3),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Bar heights step down from x6 to x4 to x2, separated by fixed 4.dp gaps.
            Placeholder(RmTheme.dimensions.x6)
            Placeholder(RmTheme.dimensions.x4)
            Placeholder(RmTheme.dimensions.x2)
        }
    }
}

/**
 * Full-width shimmer block of the given height, with small rounded corners.
 */
@Composable
internal fun Placeholder(height: Dp) {
    // Clipping comes before shimmer, so the shimmer stays inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clip(RmTheme.shapes.small)
            .shimmer(),
    )
}

/**
 * Wraps the screen in RmTheme because every colour, dimension and shape used here is read from it.
 */
@RmScreenPreview
@Composable
private fun Preview() {
    RmTheme {
        EnquiriesCategoryLoading()
    }
}
