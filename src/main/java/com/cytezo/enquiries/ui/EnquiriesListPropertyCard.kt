/*
 * Shows enquiry list entries as property preview cards, built on a shared PreviewPropertyCard with
 * a fixed image height and EnquiriesPropertyCardContent as the card body. Neither composable holds
 * state: each reads fields from its ui model and passes clicks to emit as event values taken from
 * that model, so the caller decides what each click does. The standard card shows at most one
 * secondary button, while the phone-leads card always shows a don't-add and add button pair. The
 * previews render the standard card inside RmTheme with a no-op emit.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesListPhoneLeadsPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.propertycard.PreviewPropertyCard
import com.cytezo.ui.theme.RmTheme

/**
 * Both cards use this value, so their images have the same height.
 */
private val IMAGE_HEIGHT: Dp = 158.dp

@Composable
fun EnquiriesListPropertyCard(
    modifier: Modifier = Modifier,
    ui: EnquiriesListPropertyCardUi,
    emit: (EnquiriesListUiEvent) -> Unit,
) {
    // A tap on the card emits ui.cardClicked. The header's external-link badge follows
    // ui.isExternal, while the content block is passed isExternal = false.
    PreviewPropertyCard(
        modifier = modifier,
        imageUrl = ui.image,
        showExternalLink = ui.isExternal,
        isBlurred = ui.isBlurred,
        isDimmed = ui.showImageWithTransparency,
        status = ui.status,
        imageHeight = IMAGE_HEIGHT,
        onClick = {
            emit(ui.cardClicked)
        },
        content = {
            EnquiriesPropertyCardContent(
                price = ui.price,
                priceQualifier = ui.priceQualifier,
                type = ui.type,
                bedrooms = ui.bedrooms,
                bathrooms = ui.bathrooms,
                address = ui.address,
                footerIcon = ui.footerIcon,
                footerText = ui.footerText,
                isExternal = false,
                cta = {
                    ui.button?.run {
                        // When ui.button is null, run is skipped and the cta slot stays empty.
                        // Otherwise the button's label and its clicked event come from the button
                        // model through the run receiver.
                        SecondaryButton(
                            content = ButtonContent.Text(text),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { emit(clicked) },
                        )
                    }
                },
            )
        },
    )
}

@Composable
fun EnquiriesListPhoneLeadsPropertyCard(
    modifier: Modifier = Modifier,
    ui: EnquiriesListPhoneLeadsPropertyCardUi,
    emit: (EnquiriesListUiEvent) -> Unit,
) {
    // Unlike the standard card, this one always hides the external link and uses the fixed phone
    // drawable as its footer icon instead of a value from the model.
    PreviewPropertyCard(
        modifier = modifier,
        imageUrl = ui.image,
        showExternalLink = false,
        isBlurred = ui.isBlurred,
        isDimmed = ui.showImageWithTransparency,
        status = ui.status,
        imageHeight = IMAGE_HEIGHT,
        onClick = {
            emit(ui.cardClicked)
        },
        content = {
            EnquiriesPropertyCardContent(
                price = ui.price,
                priceQualifier = ui.priceQualifier,
                type = ui.type,
                bedrooms = ui.bedrooms,
                bathrooms = ui.bathrooms,
                address = ui.address,
                footerIcon = R.drawable.phoneregular,
                footerText = ui.footerText,
                isExternal = false,
                cta = {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Each button gets weight 1f, so the two split the row width equally with
                        // the theme's x2 gap between them. Absolute arrangement keeps don't-add on
                        // the left and add on the right whatever the layout direction.
                        TertiaryButton(
                            Modifier.weight(1f),
                            ButtonContent.Text(stringResource(R.string.don_t_add)),
                            onClick = { emit(ui.dontAddButtonClicked) },
                        )
                        PrimaryButton(
                            Modifier.weight(1f),
                            ButtonContent.Text(stringResource(R.string.add)),
                            onClick = { emit(ui.addButtonClicked) },
                        )
                    }
                },
            )
        },
    )
}

@RmPreview
@Composable
private fun PropertyCardUnblurredPreview() {
    // The empty emit lambda makes every click do nothing in the preview.
    RmTheme {
        EnquiriesListPropertyCard(ui = buyPropertyCard, emit = {})
    }
}

@RmPreview
@Composable
private fun PropertyCardBlurredPreview() {
    // This preview uses the rentPropertyCard sample, so whether the image is blurred depends on
    // that model's isBlurred value.
    RmTheme {
        EnquiriesListPropertyCard(ui = rentPropertyCard, emit = {})
    }
}
