/*
 * PropertiesCarousel shows a title above a horizontally scrolling row with one card per item in
 * properties, and reports clicks and swipes to the caller through callbacks. A LaunchedEffect
 * watches the row's shared scroll state. It records the first visible index when a scroll starts,
 * then compares it with the index when the scroll ends to decide whether a swipe happened and in
 * which direction. CarouselPropertyCard draws each card as a cropped image with an optional tag
 * overlay, then price, subtitle and detail lines. A click passes the item's id and uuid back
 * unchanged.
 */
package com.cytezo.ui.carousel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.extensions.throttledClickable
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.propertycard.PropertyDetailedInfo
import com.cytezo.ui.theme.RmTheme

/**
 * Cards have a fixed width in dp, and the image fills that width at IMAGE_HEIGHT dp tall, so
 * images of any aspect ratio are cropped to the same frame.
 */
private const val CARD_WIDTH = 300
private const val IMAGE_HEIGHT = 158

@Composable
fun PropertiesCarousel(
    modifier: Modifier = Modifier,
    title: String,
    properties: List<CarouselPropertyCardDataUi>,
    onPropertyClick: (Long?, String?) -> Unit,
    onSwipe: (Boolean) -> Unit = {},
) {
    // On tablets the horizontal padding is dropped from both the title and the row's content.
    val isTablet = RmTheme.isTablet
    val listState = rememberLazyListState()
    // Kept in remember so the index captured at scroll start survives the recompositions that
    // happen before the scroll ends.
    val previousIndex = remember { mutableIntStateOf(0) }

    // A swipe on the Carousels is any time the first card displayed on the Carousel changes
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the value changes, so collect sees alternating start (true)
        // and stop (false) events rather than one event per scrolled frame.
        snapshotFlow { listState.isScrollInProgress }
            .collect { scrolling ->
                // Scroll has started
                if (scrolling) {
                    previousIndex.intValue = listState.firstVisibleItemIndex
                }
                // Scroll has finished
                else {
                    val currentIndex = listState.firstVisibleItemIndex
                    // If the (new) index of the first item differs to the one when scroll started
                    // it's counted as a swipe
                    if (currentIndex != previousIndex.intValue) {
                        // Passes true when the first visible index grew, meaning a forward scroll.
                        // For example, starting on 2 and settling on 4 gives onSwipe(true),
                        // settling on 1 gives onSwipe(false), and a fling that settles back on 2
                        // reports nothing.
                        onSwipe(currentIndex > previousIndex.intValue)
                        // Keeps the baseline in step with the settled position, so a later pass
                        // still compares against the latest first visible index.
                        previousIndex.intValue = currentIndex
                    }
                }
            }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = if (isTablet) Modifier else Modifier.padding(horizontal = RmTheme.dimensions.x2),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = if (isTablet) 0.dp else RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        ) {
            // No key is given, so items are tracked by position in the list.
            items(properties) { property ->
                CarouselPropertyCard(property) {
                    // Both identifiers may be null and are forwarded as they are; choosing which
                    // one to use is left to the caller.
                    onPropertyClick(property.propertyId, property.propertyUuid)
                }
            }
        }
    }
}

/**
 * Renders one fixed-width property card and calls onClick when it is tapped.
 */
@Composable
fun CarouselPropertyCard(
    property: CarouselPropertyCardDataUi,
    onClick: () -> Unit,
) {
    val shape = RmTheme.shapes.medium
    // Every card gets the same test tag, so UI tests can find all cards through that single tag.
    Card(
        modifier = Modifier
            .width(CARD_WIDTH.dp)
            .throttledClickable { onClick() }
            .testTag("CardTestTag"),
        shape = shape,
        border = BorderStroke(1.dp, RmTheme.componentColours.surfaces.dim.primary),
    ) {
        Column(
            modifier = Modifier.background(RmTheme.componentColours.surfaces.dim.primaryElevated),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Box draws its later children on top of earlier ones, so the tag sits over the
            // image's top-left corner.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                CustomImage(
                    painter = rememberAsyncImagePainter(property.imgUrl),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IMAGE_HEIGHT.dp),
                )
                // The tag is shown only when chipText is non-null; otherwise the image is shown
                // alone.
                property.chipText?.let {
                    RmTag(
                        text = it,
                        style = RmTagStyle.NeutralSecondary,
                        modifier = Modifier.padding(RmTheme.dimensions.x1),
                    )
                }
            }

            Column(
                modifier = Modifier.padding(RmTheme.dimensions.x1_5),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Price and subtitle are each limited to one ellipsized line, so long text cannot
                // grow the card's height.
                Text(
                    text = property.price,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.subTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    text = property.subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.smallCopy,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

                // The detail line is also held to a single line, which keeps the layout of the
                // text below the image the same from card to card.
                PropertyDetailedInfo(
                    propertyType = property.propertyType,
                    bedrooms = property.bedrooms,
                    bathrooms = property.bathrooms,
                    address = property.address,
                    maxLines = 1,
                    spacing = RmTheme.dimensions.x1,
                )
            }
        }
    }
}
