/*
 * Renders a property listing card in Compose. PropertyCard wraps a themed Card, makes its body
 * clickable when a handler is given, shows an optional status sticker, then picks a layout from
 * RmTheme.isTablet(). On phones the image sits above the content at a fixed height. On tablets
 * TabletPropertyCardLayout puts image and content side by side, each half the width, with the
 * image stretched to the content's height. PropertyImage draws the carousel and its overlays and
 * fades them all when the listing is off market.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.StatusSticker
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.extensions.throttledClickable
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Shared by every PropertyImage as the carousel's beyondViewportPageCount argument.
 */
private const val LOADED_IN_ADVANCE_PHOTO_COUNT = 1

/**
 * A card to display property information.
 *
 * @param photos a list of photo urls to display in the image carousel
 * @param showCarouselControls should controls be displayed on the carousel of [photos]
 * @param statusSticker optional sticker to display above the carousel
 * @param isExternalListing when true, displays a link out icon in the top right of the image (not on tablets)
 * @param isOffMarket when true, the image is displayed faded
 * @param tagLabel a chip with this label will be displayed on the image if not null, e.g. "Premium Plus", or 'Added today'
 * @param hasRoundedCorners true if the card has rounded corners, false otherwise
 * @param onImageClick invoked when the carousel is clicked
 * @param onClick invoked when the card (outside the image carousel) is clicked
 * @param content composable slot to display info within the card
 */
@Composable
fun PropertyCard(
    modifier: Modifier = Modifier,
    photos: List<String>,
    showCarouselControls: Boolean,
    statusSticker: String?,
    isExternalListing: Boolean,
    isOffMarket: Boolean,
    tagLabel: String?,
    hasRoundedCorners: Boolean = true,
    onImageClick: () -> Unit,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A zero-radius shape stands in for square corners, so Card always receives a Shape from
    // either branch.
    val shape = if (hasRoundedCorners) {
        RmTheme.shapes.medium
    } else {
        RoundedCornerShape(0.dp)
    }
    Card(
        modifier = modifier.cardWidth().testTag("CardTestTag"),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
    ) {
        // A null onClick leaves a plain Modifier, so the column gets no click handling at all;
        // otherwise clicks go through throttledClickable.
        val clickModifier = if (onClick == null) {
            Modifier
        } else {
            Modifier.throttledClickable { onClick() }
        }

        // The background repeats the Card's container colour, so the column and the card surface
        // match.
        Column(
            modifier = clickModifier
                .background(color = RmTheme.componentColours.surfaces.dim.primaryElevated),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The sticker is emitted before either layout branch, so it spans the full card width
            // above the image on phones and tablets alike.
            statusSticker?.let { StatusSticker(status = it) }
            // The branch is chosen during composition; PropertyImage checks isTablet() again to
            // hide the external link icon on tablets.
            if (RmTheme.isTablet()) {
                // Exactly two children must be emitted here, image first and content second, or
                // the measure policy's check throws.
                TabletPropertyCardLayout {
                    // fillMaxSize lets the image take the fixed half width and the height forced
                    // on it by TabletPropertyCardLayout.
                    PropertyImage(
                        photos = photos,
                        showCarouselControls = showCarouselControls,
                        isExternalListing = isExternalListing,
                        isOffMarket = isOffMarket,
                        tagLabel = tagLabel,
                        modifier = Modifier.fillMaxSize(),
                        onClick = onImageClick,
                    )

                    // This column sets the row height on tablets, so heightIn gives the card a
                    // minimum height, and SpaceBetween spreads the content when that minimum is
                    // taller than the content.
                    Column(
                        modifier = Modifier
                            .heightIn(min = RmTheme.dimensions.newPropertyCardMinTabletHeight)
                            .then(
                                Modifier.padding(RmTheme.dimensions.x1_5),
                            ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                        content = content,
                    )
                }
            } else {
                // On phones the image has a fixed theme height and the full card width, with the
                // content column stacked below it.
                PropertyImage(
                    photos = photos,
                    showCarouselControls = showCarouselControls,
                    isExternalListing = isExternalListing,
                    isOffMarket = isOffMarket,
                    tagLabel = tagLabel,
                    modifier = Modifier
                        .height(RmTheme.dimensions.newPropertyCardImageHeight)
                        .fillMaxWidth(),
                    onClick = onImageClick,
                )

                Column(
                    modifier = Modifier
                        .then(
                            Modifier.padding(RmTheme.dimensions.x1_5),
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = content,
                )
            }
        }
    }
}

@Composable
private fun PropertyImage(
    photos: List<String>,
    showCarouselControls: Boolean,
    isExternalListing: Boolean,
    isOffMarket: Boolean,
    tagLabel: String?,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The alpha is applied to the whole Box, so the tag chip and the link icon fade to 0.3 opacity
    // along with the photos.
    val alpha = if (isOffMarket) 0.3f else 1f
    Box(
        modifier = modifier.alpha(alpha),
    ) {
        // Swipes are ignored here; only taps reach the caller through onImageClick.
        PropertyImageCarousel(
            modifier = Modifier.fillMaxSize(),
            imageUrls = photos,
            carouselEnabled = showCarouselControls,
            onSwipe = {},
            onClick = { onClick() },
            beyondViewportPageCount = LOADED_IN_ADVANCE_PHOTO_COUNT,
        )
        // Drawn after the carousel in the same Box, the chip overlays the photo at the Box's
        // default top-start position.
        tagLabel?.let {
            RmTag(
                text = tagLabel,
                style = RmTagStyle.SupportingPrimary,
                modifier = Modifier.padding(RmTheme.dimensions.x1),
            )
        }

        // The icon is decorative, with a null contentDescription, and is pinned to the top-end
        // corner opposite the tag.
        if (isExternalListing && !RmTheme.isTablet()) {
            Icon(
                painter = painterResource(R.drawable.ic_external_link_bold),
                contentDescription = null,
                modifier = Modifier
                    .padding(RmTheme.dimensions.x1_5)
                    .align(Alignment.TopEnd),
                tint = MaterialTheme.colorScheme.primaryFixed,
            )
        }
    }
}

/**
 * The content lambda must emit exactly two top-level layout children, in left-then-right order.
 */
@Composable
fun TabletPropertyCardLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // remember without keys builds the policy once and reuses it across recompositions; it
    // captures no changing state.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = remember {
            // Splits the width in half: the second child sets the height, the first child is stretched to match it.
            object : MeasurePolicy {
                override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                    // Any other child count throws IllegalStateException during measurement; for
                    // example, a content slot emitting three nodes crashes the layout.
                    check(measurables.size == 2) {
                        "Tablet property card must have 2 elements"
                    }

                    // Integer division drops the remainder: with maxWidth 801, halfWidth is 400,
                    // and the last pixel of the 801-wide layout is left empty.
                    val halfWidth = constraints.maxWidth / 2
                    // Despite the name, min and max width are both halfWidth, so each child is
                    // forced to exactly half the width while height limits stay the parent's.
                    val halfLooseWidth = constraints.copy(minWidth = halfWidth, maxWidth = halfWidth)

                    // The right child is measured first because its height drives the left child's
                    // constraints.
                    val right = measurables[1].measure(halfLooseWidth)
                    // Pinning min and max height to the right child's height forces the left child
                    // to match; for example, if the content is 240 tall, the image is measured at
                    // 400 by 240.
                    val rightConstraints = halfLooseWidth.copy(minHeight = right.height, maxHeight = right.height)
                    val left = measurables[0].measure(rightConstraints)

                    val height = right.height

                    // The reported width is the full maxWidth and the height is the content's, so
                    // the image never adds height of its own.
                    return layout(constraints.maxWidth, height) {
                        left.placeRelative(0, 0)
                        // placeRelative mirrors positions in right-to-left layouts, so the content
                        // then appears on the left and the image on the right.
                        right.placeRelative(halfWidth, 0)
                    }
                }
            }
        },
    )
}

/**
 * Renders the phone-style preview under the screen preview annotation, nesting a second RmTheme
 * around it.
 */
@RmScreenPreview
@Composable
fun PropertyCardPreview() {
    RmTheme {
        PreviewPropertyCardExternalOffMarketPreview()
    }
}

@RmPreview
@Composable
fun PreviewPropertyCardExternalOffMarketPreview() {
    RmTheme {
        // An empty photo list, with the off-market, external, sticker and tag options all set,
        // shows every overlay and the fade together.
        PropertyCard(
            photos = listOf(),
            showCarouselControls = true,
            statusSticker = "FEATURED",
            isExternalListing = true,
            isOffMarket = true,
            tagLabel = "Premium Plus",
            onImageClick = {
            },
            onClick = {
            },
        ) {
            // The content slot gets a full-width price line, then details with null bedroom and
            // bathroom counts.
            PriceText(
                text = "£8,000,000",
                modifier = Modifier.fillMaxWidth(),
            )
            PropertyDetailedInfo(
                propertyType = "Flat for sale",
                bedrooms = null,
                bathrooms = null,
                address = "Holland Park Avenue, London, W11",
            )
        }
    }
}
