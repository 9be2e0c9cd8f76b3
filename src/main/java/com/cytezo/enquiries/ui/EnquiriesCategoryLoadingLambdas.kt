/*
 * Builds the composable pieces of the enquiries category loading state, each held as a lambda
 * value. The tab row pieces draw one non-interactive tab per LOADING_TABS entry, with the first
 * marked selected and the indicator under it. The card placeholder draws a shimmering image block
 * beside or above EnquiriesCardPlaceholderContent, depending on RmTheme.isTablet. No state is
 * shared between them.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

// While loading, the indicator always sits under the first tab.
internal val enquiriesTabIndicatorLambda: @Composable TabIndicatorScope.() -> Unit = {
    TabRowDefaults.SecondaryIndicator(
        modifier = Modifier.tabIndicatorOffset(
            selectedTabIndex = 0,
            matchContentSize = false,
        ),
        height = 2.dp,
        color = MaterialTheme.colorScheme.secondary,
    )
}

// LOADING_TABS maps a title string resource to its icon drawable resource.
internal val enquiriesTabsLambda: @Composable () -> Unit = {
    LOADING_TABS.entries.mapIndexed { index, tab ->
        Tab(
            selected = index == 0,
            onClick = { },
            modifier = Modifier,
            selectedContentColor = MaterialTheme.colorScheme.onSurface,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ) {
            // Stacks the icon over the title, centred, with x1_5 vertical padding and x0_5 between
            // them.
            Column(
                modifier = Modifier.padding(vertical = RmTheme.dimensions.x1_5),
                verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_5),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The description is null because the title text below already labels the tab.
                Icon(
                    painter = painterResource(id = tab.value),
                    contentDescription = null,
                    modifier = Modifier.size(RmTheme.dimensions.x2),
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
                ) {
                    // The title sits in a Row with x1 spacing, although the Row holds only this
                    // Text.
                    Text(
                        text = stringResource(id = tab.key),
                        style = RmTheme.typography.copy,
                    )
                }
            }
        }
    }
}

/**
 * Draws one card-shaped placeholder. Both layouts give the shimmer block the same
 * newPropertyCardImageHeight used by real property cards.
 */
internal val enquiriesCategoryLoadingPlaceholderLambda: @Composable ColumnScope.() -> Unit = {
    if (RmTheme.isTablet) {
        // On tablets the image and text sit side by side. Each takes weight 1f, so they split the
        // row width equally. For example, a 600dp row gives each 300dp.
        Row(
            modifier = Modifier.height(RmTheme.dimensions.newPropertyCardImageHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .height(RmTheme.dimensions.newPropertyCardImageHeight)
                    .weight(1f)
                    .shimmer(),
            )
            EnquiriesCardPlaceholderContent(
                modifier = Modifier.weight(1f),
            )
        }
    } else {
        // On phones the shimmer block fills the full width and the text placeholder stacks beneath
        // it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .height(RmTheme.dimensions.newPropertyCardImageHeight)
                    .fillMaxWidth()
                    .shimmer(),
            )
            EnquiriesCardPlaceholderContent()
        }
    }
}

/**
 * Wraps EnquiriesCategoryLoading so it can be rendered on its own, for example in a preview.
 */
internal val enquiriesCategoryLoadingPreviewLambda = @Composable {
    EnquiriesCategoryLoading()
}
