/*
 * Renders one property as a horizontal card in a map carousel. The left side is a fixed-width
 * image column with an optional status sticker, and the right side is a text column with price,
 * extra price info, property type, bedrooms and address. The caller supplies the UI state, a
 * selection flag and a click handler. Selection changes the look only when the theme reports a
 * tablet, where it adds an outline. The row takes its intrinsic maximum height so the image
 * stretches to match the text column, and a weighted spacer pushes the type and address lines to
 * the bottom.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState
import com.cytezo.ui.R
import com.cytezo.ui.StatusSticker
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Whole-card clicks go to onClick. The test tag is fixed, so every card in a list shares it.
 */
@Composable
fun MultiPinPropertyCarouselCard(
    ui: MultiPinCarouselUiState.Property.Ui,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .composed {
                // Selected cards get an outline on tablets only
                if (RmTheme.isTablet && isSelected) {
                    border(
                        width = RmTheme.dimensions.x0_25,
                        color = MaterialTheme.colorScheme.onSurface,
                        shape = RmTheme.shapes.medium,
                    )
                } else {
                    // Returning the receiver leaves the modifier chain unchanged, so non-selected
                    // or phone cards get no border.
                    this
                }
            }
            .clickable(
                onClick = onClick,
            )
            .testTag("MultiPinMapCardTestTag"),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        // With IntrinsicSize.Max the row's height is set to its tallest child's intrinsic height.
        // This gives the image Box's fillMaxHeight and the Spacer's weight a bounded height to
        // work with.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image column is fixed at 150dp wide. It keeps a minimum height when the text is
            // short and otherwise stretches to the text column's height.
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .heightIn(min = RmTheme.dimensions.mapCardImageMinHeight)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crop scaling fills the whole box and trims the image rather than leaving bands.
                // The painter loads the URL asynchronously through Coil.
                CustomImage(
                    modifier = Modifier.fillMaxSize(),
                    painter = rememberAsyncImagePainter(ui.propertyImageUrl),
                    contentScale = ContentScale.Crop,
                )
                // The sticker is drawn after the image, so it sits on top of it at the top-start
                // corner. A null sticker draws nothing.
                ui.statusSticker?.let {
                    StatusSticker(it)
                }
            }
            Column(
                modifier = Modifier.padding(RmTheme.dimensions.x1_5),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f, false) lets the price shrink only when space runs out. A long
                    // price is then ellipsized and the external-link icon keeps its width instead
                    // of being pushed out.
                    Text(
                        modifier = Modifier.weight(1f, false),
                        style = RmTheme.typography.subTitle,
                        text = ui.price,
                        maxLines = 1,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The icon is decorative, so it has no content description.
                    if (ui.isExternal) {
                        Icon(
                            painter = painterResource(R.drawable.ic_external_link_bold),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
                // A null value becomes an empty string, so the Text is still laid out rather than
                // dropped.
                Text(
                    text = ui.additionalPriceInfo ?: "",
                    style = RmTheme.typography.smallCopy,
                    maxLines = 1,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                )
                // The weight takes up any spare height so the rows below sit at the card's bottom
                // edge. The minimum height keeps at least an x1 gap when no height is spare.
                Spacer(
                    modifier = Modifier
                        .heightIn(min = RmTheme.dimensions.x1)
                        .weight(1f),
                )
                // The minimum height of x3 keeps this row the same height whether or not the
                // bedroom icon is shown.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = RmTheme.dimensions.x3),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.weight(1f, false),
                        text = ui.propertyType,
                        style = RmTheme.typography.smallCopy,
                        maxLines = 1,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // When bedrooms is null, both the icon and its count are left out. The
                    // property type text then has the row to itself.
                    ui.bedrooms?.let {
                        Icon(
                            painter = painterResource(R.drawable.ic_bedrooms),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1),
                        )
                        Text(text = it, style = RmTheme.typography.smallCopy, color = MaterialTheme.colorScheme.onSurface)
                    }
                }
                Spacer(Modifier.height(RmTheme.dimensions.x0_5))
                Text(
                    text = ui.address,
                    style = RmTheme.typography.smallCopy,
                    maxLines = 1,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Renders one card for each value the provider yields, inside the preview column, with the card
 * unselected and a no-op click.
 */
@RmPreview
@Composable
fun PropertyCarouselCardPreview(
    @PreviewParameter(PropertyCarouselCardPreviewParameterProvider::class) ui: MultiPinCarouselUiState.Property.Ui,
) {
    RmTheme {
        RmPreviewColumn {
            MultiPinPropertyCarouselCard(ui, false) {}
        }
    }
}

/**
 * Shows only the first sample from the provider. first() throws if the provider yields no values.
 */
@RmPreview
@Composable
fun PropertyCarouselCardDefaultPreview() {
    RmTheme {
        MultiPinPropertyCarouselCard(PropertyCarouselCardPreviewParameterProvider().values.first(), false) {}
    }
}
