/*
 * Renders a fixed-width, clickable card that previews one saved property: a cropped image on top,
 * an optional link icon over the image, then the price and a detail row. When isBlurred is true,
 * kansoBlur is applied to the content column, and a BackgroundForBlur layer and a centred button
 * are drawn over it. The button and the card share the same onClick. Three @Preview functions
 * render the plain, blurred and non-external variants with sample data.
 */
package com.cytezo.android.modules.saved.listpreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import com.cytezo.android.R
import com.cytezo.android.modules.saved.listpreview.presentation.PreviewPropertyUi
import com.cytezo.android.modules.savedproperty.view.compose.PriceText
import com.cytezo.android.modules.savedproperty.view.compose.PropertyDetailedInfo
import com.cytezo.ui.BackgroundForBlur
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.kansoBlur
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun PreviewPropertyCard(
    previewProperty: PreviewPropertyUi,
    isBlurred: Boolean,
    onClick: () -> Unit,
) {
    // The card's width comes from the theme and its height follows its content. On a blurred card,
    // tapping the card or the overlay button calls the same callback.
    Card(
        modifier = Modifier.width(KansoTheme.dimensions.cardPreviewWidth),
        shape = KansoTheme.shapes.medium,
        onClick = onClick,
    ) {
        // This Box stacks its children in declaration order, so the overlay declared after the
        // column is drawn above it.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.run {
                    // run picks the modifier: the kansoBlur result when blurred, otherwise the
                    // unchanged receiver. Because the blur is attached to this column only, the
                    // overlay below stays sharp.
                    if (isBlurred) {
                        kansoBlur()
                    } else {
                        this
                    }
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // ContentScale.Crop fills the fixed-height area and crops images of any aspect
                    // ratio rather than letterboxing them. The image string, which is empty in the
                    // previews, is passed straight to rememberAsyncImagePainter.
                    CustomImage(
                        painter = rememberAsyncImagePainter(previewProperty.image),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(KansoTheme.dimensions.cardPreviewHeight),
                        contentScale = ContentScale.Crop,
                    )
                    // The icon sits inside the image's Box, so align(TopEnd) puts it at the
                    // image's top-right corner, inset by x1_5. Because contentDescription is null,
                    // it carries no spoken label.
                    if (previewProperty.isExternal) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_external_link_bold),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(KansoTheme.dimensions.x1_5)
                                .align(Alignment.TopEnd),
                            tint = KansoTheme.colours.textQuaternary,
                        )
                    }
                }

                // The text block uses the same x1_5 padding as the icon, which keeps the insets
                // consistent.
                Column(modifier = Modifier.padding(KansoTheme.dimensions.x1_5)) {
                    PriceText(price = previewProperty.price)
                    PropertyDetailedInfo(
                        propertyType = previewProperty.type,
                        bedrooms = previewProperty.bedrooms,
                        bathrooms = previewProperty.bathrooms,
                        propertyAddress = previewProperty.address,
                        maxLines = 1,
                    )
                }
            }
            // The overlay is composed only for blurred cards. Its align(Center) works because the
            // button is a direct child of the outer Box.
            if (isBlurred) {
                BackgroundForBlur()
                PrimarySupportingButton(
                    state = ButtonState(
                        label = stringResource(id = R.string.saved_properties_preview_view_all),
                        onClick = onClick
                    ),
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

    }
}

/**
 * This preview shows an unblurred external card with empty bedroom and bathroom text.
 */
@Preview
@Composable
fun PreviewPropertyCardPreview() {
    KansoTheme {
        PreviewPropertyCard(
            previewProperty = PreviewPropertyUi(
                image = "",
                price = "£1,500,000",
                type = "Flat",
                bedrooms = "",
                bathrooms = "",
                address = "1 Example Road, Sampletown, AB1",
                isExternal = true,
            ),
            isBlurred = false,
            onClick = {},
        )
    }
}

/**
 * This preview uses the same data, adds bedroom text and sets isBlurred, so it shows the blur, the
 * overlay and the centred button.
 */
@Preview
@Composable
fun PreviewPropertyCardBlurredPreview() {
    KansoTheme {
        PreviewPropertyCard(
            previewProperty = PreviewPropertyUi(
                image = "",
                price = "£1,500,000",
                type = "Flat",
                bedrooms = "4 bedrooms",
                bathrooms = "",
                address = "1 Example Road, Sampletown, AB1",
                isExternal = true,
            ),
            isBlurred = true,
            onClick = {},
        )
    }
}

/**
 * This preview sets isExternal to false, so no link icon is drawn, and showBackground renders it
 * on a background.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPropertyCardWithEnquiryPreview() {
    KansoTheme {
        PreviewPropertyCard(
            previewProperty = PreviewPropertyUi(
                image = "",
                price = "£1,500,000",
                type = "Flat",
                bedrooms = "",
                bathrooms = "",
                address = "1 Example Road, Sampletown, AB1",
                isExternal = false,
            ),
            isBlurred = false,
            onClick = {},
        )
    }
}
