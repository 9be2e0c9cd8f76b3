/*
 * Lays out a tablet property card as two equal-width columns: imagery with a price strip and
 * indicator overlay on the left, and property details, an optional branch logo, a divider and
 * actions on the right. PropertyCardTablet is the entry point. It hands the imagery and price to
 * PropertyImageryTablet, which picks the premium or normal layout by the imagery's runtime type.
 * The caller's index travels with every click, both to onCardClicked and to PropertyCardActions.
 * Two previews render normal and premium sample data inside RmTheme.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import coil.compose.rememberAsyncImagePainter

import com.cytezo.android.activity.user.myrightmove.compose.BrandImage
import com.cytezo.android.activity.user.myrightmove.compose.PropertyCardIndicators
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyImageryGalleryViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyPriceInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.productPremiumLight

/**
 * The index plays no part in the layout; it is only passed back through the card click and the
 * action row, so the caller can tell which list item was used.
 */
@Composable
fun PropertyCardTablet(
    view: PropertyUi.GalleryView,
    index: Int,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(RmTheme.dimensions.x0_5)
    val cardColors = CardDefaults.cardColors(
        containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated
    )

    Card(
        modifier = modifier.clickable(onClick = { view.actions.onCardClicked(index) }),
        shape = shape,
        colors = cardColors,
    ) {
        // Setting the height to IntrinsicSize.Max makes the row as tall as its tallest child. Both
        // columns then fill the same bounded height, which gives the weighted Spacer on the right
        // a height to fill; without it there is no bounded height to push the bottom content down
        // into.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each column has weight 0.5f, so the row's width is split evenly; an 800dp row gives
            // each column 400dp.
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Box draws its children in order, so the indicators declared after the imagery
                // draw on top of it, pinned to the top-start corner.
                Box(contentAlignment = Alignment.TopStart) {
                    PropertyImageryTablet(
                        imagery = view.imagery,
                        priceInfo = view.priceInfo,
                    )
                    // The image count is passed as text, so a count of 12 arrives as "12".
                    PropertyCardIndicators(
                        view.indicatorsInfo.hasVideo,
                        view.indicatorsInfo.hasFloorplan,
                        view.indicatorsInfo.imageCount.toString(),
                        modifier = Modifier.padding(RmTheme.dimensions.x1),
                    )
                }
            }

            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PropertyInfo(
                    view = view,
                    modifier = Modifier.padding(RmTheme.dimensions.x1)
                )

                // The Spacer takes whatever height is left after PropertyInfo, which pushes the
                // logo, divider and actions to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                // The logo is drawn only when branchLogoUrl is non-null; when it is null the
                // Spacer simply grows to take its place.
                view.branchLogoUrl?.let {
                    BrandImage(
                        brandUrl = it,
                    )
                }

                HorizontalDivider()

                PropertyCardActions(view, index)
            }
        }
    }
}

@Composable
fun PropertyImageryNormalTablet(
    normal: PropertyImageryGalleryViewUi.Normal,
    priceInfo: PropertyPriceInfoUi,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // firstOrNull avoids an exception when the image list is empty; in that case the painter
        // receives null instead of a URL.
        CustomImage(
            painter = rememberAsyncImagePainter(normal.images.firstOrNull()),
            modifier = Modifier
                .fillMaxWidth()
                .height(RmTheme.dimensions.propertyImageHeightTablet),
            contentScale = ContentScale.Crop,
        )
        // Normal listings get a dim tertiary strip with onSurface text. fillMaxSize lets the strip
        // stretch into the height left below the image.
        PropertyPriceInfo(
            ui = priceInfo,
            modifier = Modifier
                .fillMaxSize()
                .background(RmTheme.componentColours.surfaces.dim.tertiary),
            textColor = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Composable
fun PropertyImageryPremiumTablet(
    premium: PropertyImageryGalleryViewUi.Premium,
    priceInfo: PropertyPriceInfoUi,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomImage(
            painter = rememberAsyncImagePainter(premium.images.firstOrNull()),
            modifier = Modifier
                .fillMaxWidth()
                .height(RmTheme.dimensions.propertyImageHeightTablet),
            contentScale = ContentScale.Crop,
        )
        // Exactly two thumbnails are passed, in a fixed order: thumbnailOne first, then
        // thumbnailTwo.
        PropertyAdditionalImages(
            listOf(
                premium.thumbnailOne,
                premium.thumbnailTwo
            )
        )

        // The sticker row appears only when displaySticker is non-null. Its text is uppercased,
        // and its background comes from the colour resource id held in displayStickerColor.
        premium.displaySticker?.let { stickerText ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(premium.displayStickerColor))
                    .padding(horizontal = RmTheme.dimensions.x1),
                text = stickerText.uppercase(),
                color = MaterialTheme.colorScheme.onPrimaryFixed,
                textAlign = TextAlign.Start,
                style = RmTheme.typography.smallCopy
            )
        }

        // Premium listings use the productPremiumLight background with onPrimaryFixed text, which
        // sets them apart from the normal price strip.
        PropertyPriceInfo(
            ui = priceInfo,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.productPremiumLight),
            textColor = MaterialTheme.colorScheme.onPrimaryFixed
        )
    }
}

@Composable
fun PropertyImageryTablet(
    imagery: PropertyImageryGalleryViewUi,
    priceInfo: PropertyPriceInfoUi,
) {
    // The layout is chosen by runtime type. Any other subtype falls to the empty else branch,
    // which leaves the left column with no image or price while the indicators still draw.
    when (imagery) {
        is PropertyImageryGalleryViewUi.Premium -> PropertyImageryPremiumTablet(
            premium = imagery,
            priceInfo = priceInfo
        )

        is PropertyImageryGalleryViewUi.Normal -> PropertyImageryNormalTablet(
            normal = imagery,
            priceInfo = priceInfo
        )

        else -> {}
    }
}

/**
 * Renders a normal gallery card from sample data at index 0 for preview.
 */
@RmPreview
@Composable
internal fun PropertyCardTabletPreview() {
    RmTheme {
        PropertyCardTablet(
            view = RmPreviewData.getPropertyCardViewGallery(),
            index = 0
        )
    }
}

/**
 * Renders the premium variant so the thumbnails, sticker and premium price strip can be checked in
 * preview.
 */
@RmPreview
@Composable
internal fun PropertyCardPremiumTabletPreview() {
    RmTheme {
        PropertyCardTablet(
            view = RmPreviewData.getPropertyCardViewPremiumGallery(),
            index = 0
        )
    }
}
