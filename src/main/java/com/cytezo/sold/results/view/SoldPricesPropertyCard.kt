/*
 * Renders one sold-property result as a card, with an image area on top of or beside a block of
 * sale details. SoldPricesPropertyCard picks a side-by-side tablet layout or a stacked column from
 * theme.isTablet, and feeds both SoldPropertyImage and SoldPropertyData from the same
 * SoldPropertyItem.Property. A click on the card body and a click on a map preview both report the
 * property id. The extra "see what" button appears only when instant valuation is enabled, because
 * the card passes null instead of the callback otherwise. SoldPropertyWithSeeWhatItIsWorthNow is a
 * separate standalone block with a title, room counts and a primary button, and the previews at
 * the end render these with sample data.
 */
package com.cytezo.sold.results.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.rememberAsyncImagePainter

import com.cytezo.map.MapFallbackPreview
import com.cytezo.map.MapPreview
import com.cytezo.sold.results.presentation.SoldPropertyItem
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.extensions.throttledClickable
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.BedRoomAndBathRoom
import com.cytezo.ui.propertycard.PropertyDetailedInfo
import com.cytezo.ui.propertycard.TabletPropertyCardLayout
import com.cytezo.ui.theme.RmTheme
import com.rightmovd.sold.R

/**
 * The whole card and the map image call onClick with the property id; the "see what" button calls
 * onSeeWhatClick.
 */
@Composable
fun SoldPricesPropertyCard(
    property: SoldPropertyItem.Property,
    onClick: (id: String) -> Unit,
    onSeeWhatClick: () -> Unit,
) {
    // The theme is read once and reused for the shape, border, colours and dimensions below, so
    // both layouts share the same styling.
    val theme = RmTheme
    val shape = theme.shapes.medium
    val border = BorderStroke(1.dp, theme.componentColours.surfaces.dim.primary)
    // The whole card reports property.id on click, and the test tag lets UI tests find the card.
    Card(
        modifier = Modifier
            .cardWidth()
            .throttledClickable { onClick(property.id) }
            .testTag("CardTestTag"),
        shape = shape,
        border = border,
    ) {
        // On tablets the image and details sit inside TabletPropertyCardLayout; on phones they
        // stack vertically in a Column.
        if (theme.isTablet) {
            TabletPropertyCardLayout(
                Modifier.background(theme.componentColours.surfaces.dim.primaryElevated),
            ) {
                // fillMaxSize lets the image take the whole slot the tablet layout gives it.
                SoldPropertyImage(
                    modifier = Modifier.fillMaxSize(),
                    property = property,
                    onMapClick = { onClick(property.id) },
                )
                // The fixed tablet height bounds the Column inside SoldPropertyData, which its
                // weighted spacer needs in order to push the room details down to the bottom.
                SoldPropertyData(
                    modifier = Modifier.height(theme.dimensions.newPropertyCardMinTabletHeight),
                    price = property.price,
                    tenureResId = property.tenure,
                    soldDate = property.soldDate,
                    propertyTypeResId = property.propertyType,
                    bedrooms = property.bedrooms,
                    bathrooms = property.bathrooms,
                    address = property.address,
                    onSeeWhatClick = if (property.isInstantValuationEnabled) {
                        // Passing the callback makes SoldPropertyData draw the divider and button.
                        onSeeWhatClick
                    } else {
                        // With null, SoldPropertyData draws no divider or button and adds a small
                        // spacer in their place.
                        null
                    },
                )
            }
        } else {
            // The phone layout gives the data no fixed height, so the card grows to fit its
            // content.
            Column(
                modifier = Modifier.background(theme.componentColours.surfaces.dim.primaryElevated),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SoldPropertyImage(
                    modifier = Modifier.fillMaxWidth(),
                    property = property,
                    onMapClick = { onClick(property.id) },
                )
                // No height modifier is passed, so the isTablet branch inside SoldPropertyData
                // uses a fixed gap instead of a weighted spacer.
                SoldPropertyData(
                    price = property.price,
                    tenureResId = property.tenure,
                    soldDate = property.soldDate,
                    propertyTypeResId = property.propertyType,
                    bedrooms = property.bedrooms,
                    bathrooms = property.bathrooms,
                    address = property.address,
                    onSeeWhatClick = if (property.isInstantValuationEnabled) {
                        onSeeWhatClick
                    } else {
                        null
                    },
                )
            }
        }
    }
}

/**
 * Lays out the sale details from top to bottom: price and sold date, optional tenure, the property
 * info block, then either the button or a spacer. Null resource ids hide their line, and a null
 * onSeeWhatClick hides the button.
 */
@Composable
fun SoldPropertyData(
    modifier: Modifier = Modifier,
    price: String,
    @StringRes tenureResId: Int?,
    soldDate: String,
    @StringRes propertyTypeResId: Int?,
    bedrooms: Int?,
    bathrooms: Int?,
    address: String,
    onSeeWhatClick: (() -> Unit)? = null,
) {
    val theme = RmTheme
    Column(
        modifier = modifier.padding(
            start = theme.dimensions.x1_5,
            top = theme.dimensions.x1_5,
            end = theme.dimensions.x1_5,
            bottom = theme.dimensions.x0_5,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Price and sold date share a single line and are pushed to opposite ends when they fit.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = price,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = theme.typography.subTitle,
            )
            // This gap keeps a long price from running straight into the date.
            Spacer(Modifier.width(theme.dimensions.x1_5))
            // The unweighted price is measured first, and the weighted date gets whatever width is
            // left; fill = false stops it stretching, so a long date is the part that ellipsizes.
            Text(
                text = soldDate,
                color = theme.componentColours.system.success,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = theme.typography.smallCopy,
            )
        }
        // With a null tenure id nothing is drawn, so no empty line is left.
        if (tenureResId != null) {
            Text(
                text = stringResource(tenureResId),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = theme.typography.smallCopy,
            )
        }
        // weight(1f) only fills space when the Column's height is bounded, which the tablet caller
        // provides; phones get a fixed x1 gap instead.
        if (theme.isTablet) {
            Spacer(Modifier.weight(1f))
        } else {
            Spacer(Modifier.height(theme.dimensions.x1))
        }
        // The property type resource is resolved only when its id is non-null, so
        // PropertyDetailedInfo receives null otherwise.
        PropertyDetailedInfo(
            propertyType = propertyTypeResId?.let { stringResource(it) },
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            address = address,
            spacing = theme.dimensions.x1,
        )
        // The divider and button appear together only when a callback is given.
        if (onSeeWhatClick != null) {
            HorizontalDivider(
                modifier = Modifier.padding(top = theme.dimensions.x1_5),
            )
            // The button takes the full width and sits x0_5 below the divider.
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.see_what)),
                onClick = onSeeWhatClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = theme.dimensions.x0_5),
            )
        } else {
            // This spacer keeps the bottom spacing when there is no button.
            Spacer(Modifier.height(theme.dimensions.x1))
        }
    }
}

/**
 * Standalone block with a title of up to two lines, the tenure text shown beside the room counts,
 * and a full-width primary button that calls onClick. On tablets the weighted spacer pins the
 * button to the bottom only if the caller's modifier bounds the height.
 */
@Composable
fun SoldPropertyWithSeeWhatItIsWorthNow(
    @StringRes tenureResId: Int?,
    bedrooms: Int?,
    bathrooms: Int?,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = RmTheme
    Column(
        modifier = modifier
            .padding(theme.dimensions.x1_5)
            .cardWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = theme.typography.subTitle,
        )
        // Fixed gap between the title and the room row on both form factors.
        Spacer(Modifier.height(theme.dimensions.x1))
        BedRoomAndBathRoom(
            text = tenureResId?.let { stringResource(it) },
            bedrooms = bedrooms,
            bathrooms = bathrooms,
        )
        // Tablets push the button down with a weighted spacer, while phones use a fixed x2 gap.
        if (theme.isTablet) {
            Spacer(Modifier.weight(1f))
        } else {
            Spacer(Modifier.height(theme.dimensions.x2))
        }
        PrimaryButton(
            content = ButtonContent.Text(stringResource(R.string.see_what)),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }
}

/**
 * Picks the image area from the property's image variant and overlays the user-profile tag when
 * one is set. The caller's modifier goes on the ConstraintLayout and again on each image, so both
 * get the same width rule. Children with no constraints are placed at the top-start corner, so the
 * tag lands over the image's corner.
 */
@Composable
private fun SoldPropertyImage(
    modifier: Modifier,
    property: SoldPropertyItem.Property,
    onMapClick: () -> Unit,
) {
    val theme = RmTheme
    ConstraintLayout(modifier = modifier.wrapContentHeight()) {
        // The when covers the three image variants: fallback map, static map and thumbnail.
        when (val image = property.image) {
            SoldPropertyItem.Property.Image.MapFallback -> {
                // The fallback map has no coordinates; its click goes to onMapClick, which the
                // card wires to onClick(property.id).
                MapFallbackPreview(
                    modifier = modifier.height(theme.dimensions.newPropertyCardImageHeight),
                    onClick = onMapClick,
                )
            }

            is SoldPropertyItem.Property.Image.StaticMap -> {
                // The static map is centred on the variant's coordinates and uses the same fixed
                // image height as the other variants.
                MapPreview(
                    latitude = image.latitude,
                    longitude = image.longitude,
                    modifier = modifier.height(theme.dimensions.newPropertyCardImageHeight),
                    onMapClick = onMapClick,
                )
            }

            is SoldPropertyItem.Property.Image.Thumbnail -> {
                // The painter loads image.url asynchronously; until it loads, a dim box fills the
                // area, and Crop fills the fixed height without distortion.
                CustomImage(
                    painter = rememberAsyncImagePainter(image.url),
                    loading = {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(RmTheme.componentColours.surfaces.dim.primary),
                        )
                    },
                    contentDescription = null,
                    modifier = modifier.height(theme.dimensions.newPropertyCardImageHeight),
                    contentScale = ContentScale.Crop,
                )
                // The tag is drawn after the thumbnail so that it sits on top of it.
                property.userProfile?.also {
                    RmTag(
                        text = stringResource(it),
                        style = RmTagStyle.NeutralSecondary,
                        icon = com.cytezo.ui.R.drawable.ic_house_tick,
                        modifier = Modifier.padding(theme.dimensions.x1),
                    )
                }
            }
        }
        // Drawn last so it stays above the map variants; the thumbnail branch draws its own tag.
        property.userProfile?.takeIf { property.image !is SoldPropertyItem.Property.Image.Thumbnail }?.also {
            RmTag(
                text = stringResource(it),
                style = RmTagStyle.NeutralSecondary,
                icon = com.cytezo.ui.R.drawable.ic_house_tick,
                modifier = Modifier.padding(theme.dimensions.x1),
            )
        }
    }
}

/**
 * Preview of the thumbnail variant with the profile tag and the valuation button both shown.
 */
@RmScreenPreview
@Composable
private fun SoldPricesPropertyCardPreview() = RmTheme {
    Column(modifier = Modifier.padding(RmTheme.dimensions.x1)) {
        SoldPricesPropertyCard(
            property = SoldPropertyItem.Property(
                image = SoldPropertyItem.Property.Image.Thumbnail("https://images.example/property/thumbnail.jpg"),
                price = "$1 Million",
                tenure = null,
                soldDate = "31 Dec 2024",
                propertyType = R.string.property_card_residential_regular_apartment,
                bedrooms = 3,
                bathrooms = 2,
                address = "1 Example Lane, Sampleville",
                id = "",
                userProfile = R.string.property_card_users_profile_tag_present,
                isInstantValuationEnabled = true,
            ),
            onClick = {},
            onSeeWhatClick = {},
        )
    }
}

/**
 * Preview of the fallback map variant; here the tag comes from the block after the when, not from
 * the thumbnail branch.
 */
@RmPreview
@Composable
private fun SoldPricesPropertyCardMapPreview() = RmTheme {
    SoldPricesPropertyCard(
        property = SoldPropertyItem.Property(
            image = SoldPropertyItem.Property.Image.MapFallback,
            price = "$1 Million",
            tenure = null,
            soldDate = "31 Dec 2024",
            propertyType = R.string.property_card_residential_regular_apartment,
            bedrooms = 3,
            bathrooms = 2,
            address = "1 Example Lane, Sampleville",
            id = "",
            userProfile = R.string.property_card_users_profile_tag_present,
            isInstantValuationEnabled = true,
        ),
        onClick = {},
        onSeeWhatClick = {},
    )
}

/**
 * Preview of the standalone block with a tenure line and room counts.
 */
@RmScreenPreview
@Composable
private fun SoldPropertyWithSeeWhatItIsWorthNowPreview() = RmTheme {
    Column(modifier = Modifier.padding(RmTheme.dimensions.x1)) {
        SoldPropertyWithSeeWhatItIsWorthNow(
            tenureResId = R.string.property_card_for_sale,
            bedrooms = 3,
            bathrooms = 2,
            title = "1 Example Lane, Sampleville",
            onClick = {},
            modifier = Modifier,
        )
    }
}
