/*
 * Renders one recently viewed property as a fixed-height, clickable card, with a cropped image on
 * the left and a text column on the right. The caller supplies a RecentlyViewedItemUi and an
 * onClick, and clicks go through throttledClickable on the card. The right column puts price, the
 * optional qualifier and the address at the top, and pushes the property type and bedroom row to
 * the bottom. A preview renders the card with sample data inside RmTheme.
 */
package com.cytezo.android.modules.recentlyviewed.ui

import com.cytezo.domain.propertysearch.Channel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedItemUi
import com.cytezo.ui.extensions.throttledClickable
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.propertycard.BedRoomAndBathRoom
import com.cytezo.ui.theme.RmTheme

/**
 * The image width is fixed, and the text column takes the remaining width through weight(1f).
 */
private val IMAGE_WIDTH = 124.dp
/**
 * The card height is fixed, so fillMaxHeight on the row, image and column all resolve to this
 * value. The address lines and the bottom row must fit within it after padding.
 */
private val CARD_HEIGHT = 150.dp

@Composable
fun RecentlyViewedPropertyCard(
    ui: RecentlyViewedItemUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then the height and the throttled click, so caller
    // modifiers sit outside these.
    Card(
        modifier = modifier.height(CARD_HEIGHT).throttledClickable(onClick),
        shape = RmTheme.shapes.medium,
        border = BorderStroke(1.dp, RmTheme.componentColours.surfaces.dim.primary),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().background(
                color = RmTheme.componentColours.surfaces.dim.primaryElevated,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Crop fills the IMAGE_WIDTH by CARD_HEIGHT box, cutting off whatever edges of the
            // image don't match that aspect ratio.
            CustomImage(
                painter = rememberAsyncImagePainter(model = ui.imageUrl),
                modifier = Modifier.width(IMAGE_WIDTH).fillMaxHeight(),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives this column whatever width the image leaves. SpaceBetween pins the
            // first child to the top and the BedRoomAndBathRoom row to the bottom, with the free
            // space between them.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight().padding(RmTheme.dimensions.x1_5),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top area: price, optional qualifier and address
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = ui.price,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RmTheme.typography.subTitle,
                    )
                    // This is shown only when priceQualifier is non-null; otherwise the address
                    // sits directly below the price.
                    ui.priceQualifier?.let { qualifier ->
                        Text(
                            text = qualifier,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = RmTheme.typography.smallCopy,
                        )
                    }
                    // Unlike price and qualifier, the address may take two lines before it is
                    // ellipsized.
                    Text(
                        text = ui.address,
                        modifier = Modifier.padding(top = RmTheme.dimensions.x0_5),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = RmTheme.typography.smallCopy,
                    )
                }
                // This card always passes bathrooms as null, so only the property type and bedroom
                // count come from ui.
                BedRoomAndBathRoom(
                    text = ui.propertyType,
                    bedrooms = ui.bedrooms,
                    bathrooms = null,
                )
            }
        }
    }
}

/**
 * The sample has priceQualifier set to null, so the preview shows only the layout without a
 * qualifier line.
 */
@Composable
@RmPreview
fun RecentlyViewedPropertyCardPreview() {
    RmTheme {
        RecentlyViewedPropertyCard(
            ui = RecentlyViewedItemUi(
                propertyId = 1,
                channel = Channel.ResidentialBuying,
                imageUrl = "",
                price = "£250,000",
                priceQualifier = null,
                propertyType = "Flat",
                bedrooms = 2,
                address = "Kings Road, Mile End, London, Greater London",
            ),
            onClick = {},
        )
    }
}
