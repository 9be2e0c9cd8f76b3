/*
 * Draws a clickable property card in Compose: an image gallery with price details, indicator
 * badges over the images, the property's details and a row of action buttons. PropertyCard keeps
 * the carousel's current image index in remembered state. The gallery reports each new index
 * through onIndexChanged, which compares it with the stored index to report a swipe direction and
 * then stores it; the indicators read the same index for their image count text.
 * PropertyImageryGallery chooses the premium or normal layout from the gallery model's subtype,
 * and both layouts share PropertyPriceInfo. Every user action goes to galleryView.actions together
 * with the card's position, so the receiver can tell which list item was touched.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.android.activity.user.myrightmove.compose.ActionUi
import com.cytezo.android.activity.user.myrightmove.compose.BrandImage
import com.cytezo.android.activity.user.myrightmove.compose.PropertyActions
import com.cytezo.android.activity.user.myrightmove.compose.PropertyCardIndicators
import com.cytezo.android.kanso.imagecarousel.ImageCarouselView
import com.cytezo.android.modules.propertysearch.presentation.binder.toImageCount
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyImageryGalleryViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyPriceInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.propertycard.PropertyImageCarousel
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.productPremiumLight

@Composable
fun PropertyCard(
    galleryView: PropertyUi.GalleryView,
    position: Int,
) {
    val cardShape = RoundedCornerShape(RmTheme.dimensions.x0_5)
    val cardColors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated)
    // Any tap on the card forwards the card's position rather than the model, so the receiver
    // looks the item up by its index in the list.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { galleryView.actions.onCardClicked(position) }
            .testTag("CardTestTag"),
        shape = cardShape,
        colors = cardColors,
    ) {
        // Index of the image currently shown in the carousel
        var embeddedIndex by remember { mutableStateOf(value = 0) }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Box children draw in order, so the indicators drawn second sit on top of the
            // gallery, anchored at its top-left corner.
            Box(contentAlignment = Alignment.TopStart) {
                // The index stored in embeddedIndex is still the previous one when getDirection
                // runs. Assigning it before the call would make old and new equal, so no direction
                // could be found.
                PropertyImageryGallery(
                    ui = galleryView.imagery,
                    priceInfo = galleryView.priceInfo,
                    carouselEnabled = galleryView.carouselEnabled,
                    onIndexChanged = {
                        val direction =
                            ImageCarouselView.getDirection(embeddedIndex, it, galleryView.imagery.images.size)
                        if (direction != null) {
                            // A swipe is reported only when getDirection returns a direction; with
                            // null nothing is reported, but the new index is still stored below.
                            galleryView.actions.onImageCarouselSwiped(position, it, direction)
                        }
                        embeddedIndex = it
                    },
                )

                // With the carousel enabled the label is built from the current index and the
                // total image count, so it changes on each swipe; otherwise it is just the total
                // as plain text.
                PropertyCardIndicators(
                    hasVideo = galleryView.indicatorsInfo.hasVideo,
                    hasFloorplan = galleryView.indicatorsInfo.hasFloorplan,
                    imageText = if (galleryView.carouselEnabled) {
                        toImageCount(
                            index = embeddedIndex,
                            imagesCount = galleryView.indicatorsInfo.imageCount,
                        )
                    } else {
                        galleryView.indicatorsInfo.imageCount.toString()
                    },
                    modifier = Modifier.padding(RmTheme.dimensions.x1),
                )
            }

            // Order in the column is images, then details, then a divider and the action buttons.
            PropertyInfoGallery(galleryView)

            HorizontalDivider()

            PropertyCardActions(galleryView, position)
        }
    }
}

/**
 * Premium layout: a carousel, a strip of three thumbnails, then a row holding the price and an
 * optional coloured sticker.
 */
@Composable
fun PropertyImageryPremiumGallery(
    premium: PropertyImageryGalleryViewUi.Premium,
    priceInfo: PropertyPriceInfoUi,
    carouselEnabled: Boolean,
    onIndexChanged: (Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PropertyImageCarousel(
            modifier = Modifier
                .height(RmTheme.dimensions.propertyImageHeight)
                .fillMaxWidth(),
            imageUrls = premium.images,
            carouselEnabled = carouselEnabled,
            onSwipe = onIndexChanged,
        )

        // The list always has exactly three entries, so PropertyAdditionalImages splits the width
        // into three equal slots.
        val thumbnailUrls = listOf(premium.thumbnailOne, premium.thumbnailTwo, premium.thumbnailThree)

        PropertyAdditionalImages(thumbnailUrls)

        // IntrinsicSize.Max sizes the row to its tallest child, which gives fillMaxHeight a
        // bounded height, so the price and sticker backgrounds end at the same bottom edge.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weights divide the row 70/30 when the sticker is present; on a 360dp row the price
            // gets 252dp and the sticker 108dp. With no sticker the price is the only weighted
            // child and takes the whole width.
            PropertyPriceInfo(
                priceInfo,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(.7f)
                    .background(MaterialTheme.colorScheme.productPremiumLight),
                textColor = MaterialTheme.colorScheme.onPrimaryFixed,
            )
            // When displaySticker is null the sticker box and its colour resource are skipped
            // entirely.
            if (premium.displaySticker != null) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(.3f)
                        .background(colorResource(premium.displayStickerColor)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = premium.displaySticker.uppercase(),
                        modifier = Modifier
                            .padding(RmTheme.dimensions.x1)
                            .align(Alignment.Center),
                        color = MaterialTheme.colorScheme.onPrimaryFixed,
                        textAlign = TextAlign.Center,
                        style = RmTheme.typography.smallCopy,
                    )
                }
            }
        }
    }
}

/**
 * Gives each URL an equal share of the row width.
 */
@Composable
fun PropertyAdditionalImages(
    urls: List<String>,
) {
    Row(
        modifier = Modifier.padding(top = RmTheme.dimensions.x0_25),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_25),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f per image shares the width left after the gaps; with three images there are
        // two gaps of x0_25. The fixed 75dp height with Crop fills each slot regardless of the
        // image's aspect ratio.
        urls.forEach { url ->
            CustomImage(
                painter = rememberAsyncImagePainter(model = url),
                modifier = Modifier
                    .weight(1f)
                    .height(75.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Normal layout: the same carousel followed by a full-width price strip on the tertiary surface,
 * with no thumbnails or sticker.
 */
@Composable
fun PropertyImageryNormalGallery(
    normal: PropertyImageryGalleryViewUi.Normal,
    priceInfo: PropertyPriceInfoUi,
    carouselEnabled: Boolean,
    onIndexChanged: (Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PropertyImageCarousel(
            modifier = Modifier
                .height(RmTheme.dimensions.propertyImageHeight)
                .fillMaxWidth(),
            imageUrls = normal.images,
            carouselEnabled = carouselEnabled,
            onSwipe = onIndexChanged,
        )

        PropertyPriceInfo(
            priceInfo,
            modifier = Modifier
                .fillMaxWidth()
                .background(RmTheme.componentColours.surfaces.dim.tertiary),
            textColor = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * The caller passes a modifier so the column can take a weighted share of the row around it.
 */
@Composable
fun PropertyInfo(
    view: PropertyUi.GalleryView,
    modifier: Modifier = Modifier,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        Text(view.propertyHeader, color = MaterialTheme.colorScheme.onSurface, style = RmTheme.typography.copyMedium)
        // The address is capped at two lines, so long addresses do not change the card height
        // beyond that.
        Text(
            view.address,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 2,
            style = RmTheme.typography.copy,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

        // FlowRow wraps lozenges onto new lines when they overflow, with x1 between lines.
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(space = RmTheme.dimensions.x1, alignment = Alignment.Top),
        ) {
            // Each lozenge's colours are resource IDs resolved here through colorResource.
            view.lozenges.forEach { Lozenge(it.text, colorResource(it.color), colorResource(it.textColor)) }
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        Text(
            view.listingStatus.text,
            color = colorResource(view.listingStatus.color),
            style = RmTheme.typography.smallCopy,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    }
}

@Composable
fun PropertyInfoGallery(galleryView: PropertyUi.GalleryView) {
    Row(
        modifier = Modifier.padding(RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f lets the details fill whatever width the logo does not use. The logo is only
        // added when branchLogoUrl is non-null, and then the details span the full row.
        PropertyInfo(galleryView, modifier = Modifier.weight(1f))

        galleryView.branchLogoUrl?.let { BrandImage(brandUrl = it) }
    }
}

@Composable
fun PropertyPriceInfo(
    ui: PropertyPriceInfoUi,
    modifier: Modifier = Modifier,
    textColor: Color,
) {
    // Padding comes after the caller's modifier, so a background set by the caller also covers the
    // padded area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(RmTheme.dimensions.x1),
    ) {
        Text(ui.price, color = textColor, style = RmTheme.typography.title)
        // The second line appears only when bottomPriceInfo is non-null.
        ui.bottomPriceInfo?.let {
            Text(it, color = textColor, style = RmTheme.typography.copy)
        }
    }
}

@Composable
fun PropertyImageryGallery(
    ui: PropertyImageryGalleryViewUi,
    priceInfo: PropertyPriceInfoUi,
    carouselEnabled: Boolean,
    onIndexChanged: (Int) -> Unit,
) {
    // Both branches pass the same price info, carousel flag and callback, so the index tracking in
    // PropertyCard works the same for either layout.
    when (ui) {
        is PropertyImageryGalleryViewUi.Premium -> {
            PropertyImageryPremiumGallery(ui, priceInfo, carouselEnabled, onIndexChanged)
        }

        is PropertyImageryGalleryViewUi.Normal -> {
            PropertyImageryNormalGallery(ui, priceInfo, carouselEnabled, onIndexChanged)
        }
    }
}

/**
 * Builds the action list in a fixed order: Email first, Call only when isCallButtonVisible, Save
 * last with the heart state. With the call hidden, the list is Email, then Save. The list is
 * rebuilt on every recomposition.
 */
@Composable
fun PropertyCardActions(
    galleryView: PropertyUi.GalleryView,
    position: Int,
) {
    val actions = mutableListOf<ActionUi>()
    actions += ActionUi.Email { galleryView.actions.onEmailClicked(position) }
    if (galleryView.isCallButtonVisible) {
        actions += ActionUi.Call { galleryView.actions.onCallClicked(position) }
    }
    // Save carries isHeartFilled and heartActionInProgress, so PropertyActions can show whether a
    // save is in progress.
    actions += ActionUi.Save(
        isHeartFilled = galleryView.isHeartFilled,
        isActionInProgress = galleryView.heartActionInProgress,
    ) {
        galleryView.actions.onSaveClicked(position)
    }

    PropertyActions(actions)
}

/**
 * Shows short uppercase text on a rounded coloured background.
 */
@Composable
private fun Lozenge(
    text: String,
    background: Color,
    textColor: Color,
) {
    val lozengeText = text.uppercase()
    // Modifier order matters: the first end padding acts as a margin outside the pill, clip and
    // background shape the pill, and the last padding spaces the text inside it.
    Text(
        text = lozengeText,
        modifier = Modifier
            .padding(end = RmTheme.dimensions.x0_5)
            .clip(RmTheme.shapes.verySmall)
            .background(background)
            .padding(horizontal = RmTheme.dimensions.x0_5, vertical = RmTheme.dimensions.x0_25),
        color = textColor,
        style = RmTheme.typography.smallCopy,

    )
}

/**
 * Draws the card with previewPropertyCard at position 0 inside RmTheme, so theme dimensions and
 * colours resolve.
 */
@RmPreview
@Composable
private fun PropertyCardPreview() {
    RmTheme {
        PropertyCard(
            galleryView = previewPropertyCard,
            position = 0,
        )
    }
}

/**
 * Same preview using the previewPropertyCardPremium data.
 */
@RmPreview
@Composable
private fun PropertyCardPremiumPreview() {
    RmTheme {
        PropertyCard(
            galleryView = previewPropertyCardPremium,
            position = 0,
        )
    }
}
