/*
 * Renders the loaded state of the tracked-properties list as a vertically scrolling column of
 * cards, optionally headed by an info card that links out. Each property card stacks an image
 * area, a details block and, for home owners, a "my home" tag overlaid on the image. On tablets
 * the image and details sit side by side in a row; on other devices they are stacked. The image
 * area picks between a photo carousel, a map preview or a fallback map, in that order of
 * preference. No state is held here: every click is passed upward through the callbacks given to
 * the top-level screen.
 */
package com.cytezo.sold.tracked.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R.string
import com.cytezo.map.MapFallbackPreview
import com.cytezo.map.MapPreview
import com.cytezo.sold.tracked.domain.TrackedProperty
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiState
import com.cytezo.ui.R
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.PropertyImageCarousel
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

@Composable
fun TrackedPropertiesDataScreen(
    data: TrackedPropertiesUiState.Data,
    onPropertyClick: (TrackedProperty) -> Unit,
    onMessageClick: () -> Unit
) {
    // Content padding insets the whole list by x2 on each side, and spacedBy puts an x2 gap
    // between consecutive items, including between the message card and the first property.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(
            vertical = RmTheme.dimensions.x2,
            horizontal = RmTheme.dimensions.x2
        ),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message card is emitted before the property items, so when enabled it is always the
        // first row; when the flag is false the list starts directly with properties.
        if (data.trackedPropertyMessageEnabled) {
            item {
                TrackedPropertyMessage(onClick = onMessageClick)
            }
        }
        // Items are declared by count, and the index passed to the lambda looks up the property,
        // so an empty list shows no cards (and at most the message card).
        items(data.trackedProperties.size) {
            // No image-index callback is supplied here, so it stays null and the carousel's swipe
            // handler becomes a no-op further down.
            TrackPropertyCard(
                data.trackedProperties[it],
                data.googleMapsAvailable,
                onPropertyClick = onPropertyClick
            )
        }
    }
}

/**
 * A Box with TopStart alignment layers the optional tag over the top-left corner of the image,
 * which is drawn first and so sits underneath.
 */
@Composable
private fun TrackedPropertyImageWithRmTag(
    property: TrackedProperty,
    googleMapsAvailable: Boolean,
    modifier: Modifier = Modifier,
    onImageIndexChange: ((Int) -> Unit)? = null,
    onMapClick: () -> Unit = {}
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The image always gets the fixed card image height and card width, independent of the
        // modifier applied to the surrounding Box.
        TrackedPropertyCardImage(
            property,
            googleMapsAvailable,
            Modifier.height(RmTheme.dimensions.newPropertyCardImageHeight).cardWidth(),
            onImageIndexChange,
            onMapClick
        )
        // Only the HOME_OWNER profile shows the tag; any other profile, such as LANDLORD in the
        // preview, shows the image alone.
        if (property.userProfile == UserProfileType.HOME_OWNER) {
            RmTag(
                text = stringResource(string.my_home),
                style = RmTagStyle.NeutralSecondary,
                modifier = Modifier.padding(RmTheme.dimensions.x1),
                icon = R.drawable.ic_house_tick
            )
        }
    }
}

/**
 * The whole card is clickable and reports its property, and the map preview reports the same
 * property, so tapping either opens the same destination.
 */
@Composable
private fun TrackPropertyCard(
    property: TrackedProperty,
    googleMapsAvailable: Boolean,
    onImageIndexChange: ((Int) -> Unit)? = null,
    onPropertyClick: (TrackedProperty) -> Unit
) {
    Card(
        modifier = Modifier.cardWidth().clickable { onPropertyClick(property) },
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated
        )
    ) {
        // Tablet layout: image and details each take weight 1f, so they split the row width
        // equally.
        if (RmTheme.isTablet()) {
            Row(verticalAlignment = Alignment.Top) {
                TrackedPropertyImageWithRmTag(
                    property,
                    googleMapsAvailable,
                    Modifier.weight(1f),
                    onImageIndexChange
                ) {
                    // This trailing lambda binds to onMapClick, so a tap on the map behaves like a
                    // tap on the card.
                    onPropertyClick(property)
                }
                // The details are forced to the same height as the image, so the weighted spacer
                // inside them pushes the last-updated text down to line up with the image's bottom
                // edge.
                TrackedPropertyDetailsContent(
                    property,
                    Modifier
                        .weight(1f)
                        .height(RmTheme.dimensions.newPropertyCardImageHeight)
                        .padding(RmTheme.dimensions.x2)
                )
            }
        } else {
            // Non-tablet layout: the image keeps its default Box modifier, and the details follow
            // below it in the card's column.
            TrackedPropertyImageWithRmTag(
                property,
                googleMapsAvailable,
                onImageIndexChange = onImageIndexChange,
                onMapClick = { onPropertyClick(property) }
            )
            TrackedPropertyDetailsContent(
                property,
                Modifier.cardWidth().padding(RmTheme.dimensions.x2)
            )
        }
    }
}

/**
 * Only the link row inside this card reacts to taps; the icon and explanatory text are not
 * clickable.
 */
@Composable
private fun TrackedPropertyMessage(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier.cardWidth(),
        shape = RmTheme.shapes.small,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.secondary
        )
    ) {
        Column(
            modifier = Modifier.padding(RmTheme.dimensions.x1_5),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // The top padding of x0_25 nudges the x2-sized info icon down to sit level with
                // the first line of text. A null contentDescription means accessibility services
                // get no description for it.
                Icon(
                    modifier = Modifier
                        .padding(top = RmTheme.dimensions.x0_25)
                        .size(RmTheme.dimensions.x2),
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Spacer(Modifier.width(RmTheme.dimensions.x1_5))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(string.managing_your_tracked_properties),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.smallCopy
                    )

                    Spacer(Modifier.height(RmTheme.dimensions.x1_5))

                    // Tapping the link text or the external-window icon calls onClick; the screen
                    // passes in onMessageClick for this.
                    Row(
                        modifier = Modifier.clickable { onClick() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(string.open_in_the_website),
                            color = MaterialTheme.colorScheme.textLinks,
                            style = RmTheme.typography.copyMedium
                        )

                        Spacer(Modifier.width(RmTheme.dimensions.x1_5))

                        Icon(
                            painter = painterResource(R.drawable.ic_external_window_medium),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.textLinks
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller's modifier sets the width, padding and, on tablets, a fixed height. That fixed height
 * is what the spacer below divides up.
 */
@Composable
private fun TrackedPropertyDetailsContent(
    property: TrackedProperty,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = property.displayAddress,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle
        )
        // The spacer is at least x1 tall, and its weight makes it absorb any leftover height
        // between the address and the last-updated text.
        Spacer(Modifier.height(RmTheme.dimensions.x1).weight(1f))
        Text(
            text = property.valuationLastUpdated,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy
        )
    }
}

/**
 * The branches are checked in order, so photos win over maps. For example, a property with two
 * image URLs shows the carousel even when a location exists, while one with no images and a null
 * location shows the fallback preview.
 */
@Composable
private fun TrackedPropertyCardImage(
    property: TrackedProperty,
    googleMapsAvailable: Boolean,
    modifier: Modifier,
    onImageIndexChange: ((Int) -> Unit)? = null,
    onMapClick: () -> Unit = {}
) {
    when {
        property.soldPropertyImageUrls.isNotEmpty() -> {
            PropertyImageCarousel(
                modifier = modifier,
                imageUrls = property.soldPropertyImageUrls,
                carouselEnabled = true,
                onSwipe = onImageIndexChange ?: {},
                beyondViewportPageCount = 1
            )
        }
        // The map needs both the availability flag and a location; if either is missing, control
        // drops to the fallback.
        googleMapsAvailable && property.location != null -> {
            MapPreview(
                latitude = property.location!!.latitude,
                longitude = property.location!!.longitude,
                modifier = modifier,
                onMapClick = onMapClick
            )
        }
        else -> MapFallbackPreview(modifier = modifier)
    }
}

/**
 * The preview covers two cases. The first is a home owner with two image URLs, which gives a
 * carousel plus the tag. The second has no image URLs and a null location, so it shows the
 * fallback preview with no tag.
 */
@RmScreenPreview
@Composable
private fun TrackedPropertiesDataScreenPreview() {
    val list = listOf(
        TrackedProperty(
            trackerId = "1",
            addressId = "67890",
            country = "UK",
            propertyListingId = null,
            displayAddress = "1 High Street, London, SE19 2LA",
            updatedTimeStamp = "2023-01-01T12:00:00Z",
            valuation = 450000L,
            valuationTimeStamp = "2023-01-01T12:00:00Z",
            valuationLastUpdated = "Last updated: 10 days ago",
            userProfile = UserProfileType.HOME_OWNER,
            emailNotification = true,
            soldPropertyUuid = "a1",
            soldPropertyImageUrls = listOf(
                "https://example.com/image1.jpg",
                "https://example.com/image2.jpg",
            ),
            location = null,
        ),
        TrackedProperty(
            trackerId = "2",
            addressId = "12345",
            country = "UK",
            propertyListingId = null,
            displayAddress = "1232 High Street, London, SE19 2LA",
            updatedTimeStamp = "2023-01-02T12:00:00Z",
            valuation = 320000L,
            valuationTimeStamp = "2023-01-02T12:00:00Z",
            valuationLastUpdated = "Last updated: 10 days ago",
            userProfile = UserProfileType.LANDLORD,
            emailNotification = false,
            soldPropertyUuid = "b2",
            soldPropertyImageUrls = emptyList(),
            location = null,
        ),
    )
    RmTheme {
        // The Data state is built from positional arguments, and both click callbacks are empty
        // lambdas, so taps do nothing in the preview.
        TrackedPropertiesDataScreen(
            data = TrackedPropertiesUiState.Data(
                false,
                 list,
                true
            ),
            { },
            { })
    }
}
