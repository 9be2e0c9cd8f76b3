/*
 * Shows sold-price results as a lazy list with a results header that floats over the top of it and
 * slides with vertical drags while the list scrolls. Two effects watch the list state: one records
 * whether a scroll is in progress, and the other records whether the list can move at all. The
 * pointer handler uses those two flags to decide when to pass each drag's pan to animateNavView.
 * The header's measured height limits that offset and also sets the list's top padding. Pagination
 * watches the same list state and reports the end of the list through onLoadMore.
 */
package com.cytezo.sold.results.view

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.cytezo.sold.results.presentation.SoldPropertyItem
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.list.ListScreenHeader
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.pagination.ListPagination
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.toDp
import com.cytezo.utility.animation.animateNavView
import com.rightmovd.sold.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun SoldPricesResultsDataScreen(
    noOfResults: String,
    @StringRes sort: Int,
    list: List<SoldPropertyItem>,
    onItemTap: (SoldPropertyItem.Property) -> Unit,
    onSortRequested: () -> Unit,
    onLoadMore: () -> Unit,
    onSoldInfoLaunched: () -> Unit,
    onSeeWhatItWorthTap: (String) -> Unit,
) {
    val properties = list
    val state = rememberLazyListState()
    // Header height in pixels, written by onSizeChanged. It is the bound passed to animateNavView,
    // and it pushes the first list item below the header through the top content padding.
    val maxOffsetY = remember { mutableIntStateOf(0) }
    // How far the header is shifted upward, in pixels. 0 means the header is fully shown; the
    // header is drawn at -offsetY.
    var offsetY = remember { mutableFloatStateOf(0f) }
    var scrolling by remember { mutableStateOf(false) }
    var scrollable by remember { mutableStateOf(true) }

    // Keyed on the list state, so collection only restarts if that state object changes.
    // distinctUntilChanged skips writes when the flag has not flipped.
    LaunchedEffect(state) {
        snapshotFlow { state.isScrollInProgress }
            .distinctUntilChanged()
            .collect { scrolling = it }
    }

    // combine re-emits when either direction flag changes. If the content fits on screen, both
    // flags are false, and the offset resets to 0 so the header cannot stay hidden with no scroll
    // left to bring it back.
    LaunchedEffect(state) {
        combine(
            snapshotFlow { state.canScrollForward },
            snapshotFlow { state.canScrollBackward },
            transform = { forward, backward ->
                forward || backward
            },
        ).distinctUntilChanged().collect {
            scrollable = it
            if (scrollable.not()) {
                offsetY.floatValue = 0f
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The top padding is the header height plus x1, so the first row starts just below the
        // overlaid header rather than under it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("ListTestTag")
                .pointerInput(Unit) {
                    // Moves the header with the vertical drag while the list is scrolling
                    awaitEachGesture {
                        // Reads every pointer event of one gesture until no pointer is pressed.
                        while (true) {
                            val event = awaitPointerEvent()
                            // The pan y value is positive when the finger moves down, so the sign
                            // is flipped. For example, a finger moving up by 30.7 px gives pan.y =
                            // -30.7, and panChange becomes 30.7, which toInt passes on as 30.
                            val panChange = -event.calculatePan().y
                            // Drags on a list that is idle or cannot scroll leave the header where
                            // it is.
                            if (scrolling && scrollable) {
                                animateNavView(
                                    maxOffsetY = maxOffsetY.intValue,
                                    currentOffsetY = offsetY.floatValue,
                                    panChange = panChange.toInt(),
                                    onOffsetChange = { offsetY.floatValue = it },
                                )
                            }

                            // Once every pointer is up, the gesture ends and awaitEachGesture
                            // waits for the next first down.
                            if (event.changes.none { it.pressed }) {
                                return@awaitEachGesture
                            }
                        }
                    }
                },
            state = state,
            contentPadding = PaddingValues(
                start = RmTheme.dimensions.x2,
                top = maxOffsetY.intValue.toDp() + RmTheme.dimensions.x1,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x2,
            ),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first row is always the sold-prices info button, placed ahead of the results.
            item {
                Box(
                    modifier = Modifier
                        .cardWidth(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    TertiaryButton(
                        content = ButtonContent.LeadingIcon(
                            icon = com.cytezo.ui.R.drawable.ic_question_mark_medium,
                            text = stringResource(R.string.sold_prices_disclaimer_cta),
                        ),
                        onClick = onSoldInfoLaunched,
                    )
                }
            }
            // Rows are keyed by item id, so each id in the list must be unique; LazyColumn rejects
            // duplicate keys.
            items(
                count = properties.size,
                key = { properties[it].id },
            ) {
                // Loader entries render a spinner and property entries render a card. Both card
                // callbacks pass back this row's property or its id.
                when (val property = properties[it]) {
                    is SoldPropertyItem.Loader -> ProgressIndicator(
                        modifier = Modifier.padding(RmTheme.dimensions.x1),
                    )
                    is SoldPropertyItem.Property -> SoldPricesPropertyCard(
                        property = property,
                        onSeeWhatClick = { onSeeWhatItWorthTap(property.id) },
                        onClick = {
                            onItemTap(property)
                        },
                    )
                }
            }
        }
        // Watches the same list state as the list itself and calls onLoadMore when its end-of-list
        // condition is met.
        ListPagination(
            state = state,
            loaderId = "LOADER_ID",
            endOfListReached = onLoadMore,
        )
        // Declared after the list inside the Box, so it draws on top of the rows. Its
        // graphicsLayer translation moves it without affecting layout.
        ListScreenHeader(
            text = noOfResults,
            sortValue = sort,
            onSortValueClick = onSortRequested,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .onSizeChanged {
                    // Any change in header height updates both the list's top padding and the
                    // bound on the header offset.
                    maxOffsetY.intValue = it.height
                }
                .graphicsLayer(
                    translationY = -offsetY.floatValue,
                ),
        )
    }
}

@RmScreenPreview
@Composable
private fun SoldPricesResultsDataScreenPreview() = RmTheme {
    // Sample data holds one property followed by a loader row, so the preview shows both row
    // types.
    SoldPricesResultsDataScreen(
        noOfResults = "435 results",
        sort = R.string.sold_prices_disclaimer_cta,
        list = listOf(
            SoldPropertyItem.Property(
                id = "123",
                image = SoldPropertyItem.Property.Image.MapFallback,
                price = "£850,000",
                tenure = null,
                soldDate = "12 May 2023",
                propertyType = null,
                bedrooms = 3,
                bathrooms = 2,
                address = "AB1 2CD",
                userProfile = null,
                isInstantValuationEnabled = false,
            ),
            SoldPropertyItem.Loader,
        ),
        onItemTap = {},
        onSortRequested = {},
        onLoadMore = {},
        onSoldInfoLaunched = {},
        onSeeWhatItWorthTap = {},
    )
}
