/*
 * Draws a loading skeleton for the list screen: a shimmering, empty header above a fixed set of
 * identical placeholder property rows on the dim primary surface colour. The preview renders the
 * same composable inside RmTheme.
 */
package com.cytezo.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.ui.list.ListScreenHeader
import com.cytezo.ui.loading.LoadingPropertyUiItem
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Composable
fun ListScreenLoadingScreen() {
    Column(
        modifier = Modifier.background(RmTheme.componentColours.surfaces.dim.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Empty text and a no-op sort action keep the header a shimmering placeholder, so tapping
        // it does nothing until the real screen replaces it.
        ListScreenHeader(
            text = "",
            sortValue = null,
            onSortValueClick = {},
            modifier = Modifier.shimmer(),
        )

        // Placeholder rows shown while loading; the list is not scrollable.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.CenterHorizontally,
            userScrollEnabled = false,
        ) {
            // Each index emits the same LoadingPropertyUiItem, so the rows need no keys or data.
            items(LOADING_PROPERTY_ITEMS_COUNT) { LoadingPropertyUiItem() }
        }
    }
}

@RmScreenPreview
@Composable
fun ListScreenLoadingScreenPreview() {
    // RmTheme is applied around the screen so the preview draws with the app's theme.
    RmTheme {
        ListScreenLoadingScreen()
    }
}

/**
 * With five rows, spacedBy puts four gaps of x1_5 between them, inside x2 padding on every edge of
 * the list.
 */
private const val LOADING_PROPERTY_ITEMS_COUNT = 5
