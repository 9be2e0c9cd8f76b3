/*
 * Shows recently viewed properties in titled groups inside a toolbar screen that has a back
 * action. RecentlyViewedScreen creates one list state and passes it to both the toolbar scroll
 * adapter and the LazyColumn, so both work from the same scroll position. The list shows a
 * scrolling title first and then one width-capped row per group. Each group shows its heading and
 * one card per item, and tapping a card passes that item's property id and channel to
 * onPropertyClick. A preview renders the screen with two sample groups.
 */
package com.cytezo.android.modules.recentlyviewed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedGroupUi
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedItemUi
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedListState
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.RmScreenWithToolbarScope
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.screen.tabletAwareItem
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun RecentlyViewedScreen(
    state: RecentlyViewedListState,
    onPropertyClick: (propertyId: Long, channel: Channel) -> Unit,
    onBackClick: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The adapter is built from the same state that the LazyColumn below receives, so it reads
    // that list's scroll position.
    val scrollAdapter = rememberRmScreenWithToolbarScrollAdapter(listState)

    RmScreenWithToolbar(
        title = stringResource(R.string.recently_viewed_carousel_title),
        navigation = TopAppBarNavigation.Back(onBackClick),
        scrollAdapter = scrollAdapter,
        content = {
            RecentlyViewedListContent(
                scope = this,
                state = state,
                listState = listState,
                onPropertyClick = onPropertyClick,
            )
        },
    )
}

@Composable
private fun RecentlyViewedListContent(
    scope: RmScreenWithToolbarScope,
    state: RecentlyViewedListState,
    listState: LazyListState,
    onPropertyClick: (propertyId: Long, channel: Channel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.CenterHorizontally,
        state = listState,
    ) {
        // apply puts the toolbar scope in receiver position alongside the list scope, which this
        // title item call relies on.
        scope.apply { tabletAwareItem { RmScreenScrollingTitle() } }

        // Each group title is used as its item key, and LazyColumn keys must be unique. Two groups
        // with the same title would make the list throw, while "Today" and "Yesterday" give two
        // distinct keys. Every group row has the same null content type, so any row can be reused
        // for any other group.
        items(
            count = state.groups.size,
            key = { state.groups[it].title },
            contentType = { null },
        ) { index ->
            val group = state.groups[index]

            // widthIn comes before fillMaxWidth, so each row fills the screen width up to the
            // maximum. On wider screens the row stops at that maximum and is centred by the
            // column's horizontal alignment.
            Box(
                modifier = Modifier
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                    .fillMaxWidth(),
            ) {
                RecentlyViewedGroup(
                    group = group,
                    onPropertyClick = onPropertyClick,
                )
            }
        }
    }
}

/**
 * An empty item list renders only the heading. Each click lambda captures its own item, so a card
 * always reports its own id and channel.
 */
@Composable
internal fun RecentlyViewedGroup(
    group: RecentlyViewedGroupUi,
    onPropertyClick: (propertyId: Long, channel: Channel) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = group.title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy,
        )

        // The cards sit in a plain Column rather than a lazy list, so every card in the group is
        // composed together with the group row.
        group.items.forEach { item ->
            RecentlyViewedPropertyCard(
                ui = item,
                onClick = { onPropertyClick(item.propertyId, item.channel) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Sample state with two groups, holding two items and one item, plus no-op callbacks.
 */
@RmScreenPreview
@Composable
private fun RecentlyViewedScreenPreview() {
    RmTheme {
        RecentlyViewedScreen(
            state = RecentlyViewedListState(
                groups = listOf(
                    RecentlyViewedGroupUi(
                        title = "Today",
                        items = listOf(
                            previewItem(propertyId = 1),
                            previewItem(propertyId = 2),
                        ),
                    ),
                    RecentlyViewedGroupUi(
                        title = "Yesterday",
                        items = listOf(
                            previewItem(propertyId = 3),
                        ),
                    ),
                ),
            ),
            onPropertyClick = { _, _ -> },
            onBackClick = {},
        )
    }
}

/**
 * Only the property id differs between sample items, which keeps the card keys and click arguments
 * distinct. The null imageUrl shows the card with no image.
 */
private fun previewItem(propertyId: Long) = RecentlyViewedItemUi(
    propertyId = propertyId,
    channel = Channel.ResidentialBuying,
    imageUrl = null,
    price = "£13,080,000",
    priceQualifier = "Guide price",
    propertyType = "Maisonette",
    bedrooms = 3,
    address = "42 Sample Lane",
)
