/*
 * Draws a fixed-width, clickable property preview card. It shows a cropped remote image with an
 * optional status sticker and external-link icon over its top, and the caller's content below.
 * When the card is blurred, the image and content column is blurred and covered by
 * BackgroundForBlur and a centred button. Both receive the same onClick as the card. A preview
 * composable renders a dimmed sample card with one line of text.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.ui.BackgroundForBlur
import com.cytezo.ui.R
import com.cytezo.ui.StatusSticker
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.kansoBlur
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * The suppression silences the lint rule for the nine parameters. Only imageUrl, showExternalLink,
 * isBlurred, onClick and content have no default.
 */
@Suppress("LongParameterList")
@Composable
fun PreviewPropertyCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    showExternalLink: Boolean,
    isBlurred: Boolean,
    isDimmed: Boolean = false,
    status: String? = null,
    imageHeight: Dp = RmTheme.dimensions.cardPreviewHeight,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The width is always the theme's cardPreviewWidth, chained after the caller's modifier. The
    // height comes from imageHeight plus whatever the content needs.
    Card(
        onClick = onClick,
        modifier = modifier.width(RmTheme.dimensions.cardPreviewWidth),
        shape = RmTheme.shapes.medium,
        border = BorderStroke(1.dp, RmTheme.componentColours.surfaces.dim.primary),
    ) {
        // This Box stacks its children, and later ones draw on top. The blur overlay must
        // therefore stay after the Column to cover it.
        Box(contentAlignment = Alignment.TopStart) {
            // When isBlurred is true, kansoBlur is chained ahead of the background, so it covers
            // the image and the caller's content alike.
            Column(
                modifier =
                    Modifier
                        .then(if (isBlurred) Modifier.kansoBlur() else Modifier)
                        .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The image fills the width at imageHeight and is cropped to that box.
                    // isDimmed lowers its alpha from 1f to 0.3f. With a null content description,
                    // screen readers skip it.
                    CustomImage(
                        painter = rememberAsyncImagePainter(imageUrl),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(imageHeight)
                                .alpha(if (isDimmed) 0.3f else 1f),
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                    )

                    // This column lies over the top of the image. The sticker sits at the start,
                    // and the icon is pushed to the end edge. With both shown, the icon sits on a
                    // row below the sticker.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        if (status != null) {
                            StatusSticker(status = status)
                        }

                        if (showExternalLink) {
                            Icon(
                                painter = painterResource(R.drawable.ic_external_link_bold),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .padding(RmTheme.dimensions.x1_5)
                                        .align(Alignment.End),
                                tint = MaterialTheme.colorScheme.primaryFixed,
                            )
                        }
                    }
                }

                // The caller's content is padded by the theme's x1_5 spacing and placed under the
                // image.
                Column(modifier = Modifier.padding(RmTheme.dimensions.x1_5)) {
                    content()
                }
            }

            // BackgroundForBlur and the centred button both take the card's onClick, so tapping
            // either acts as tapping an unblurred card.
            if (isBlurred) {
                BackgroundForBlur(onClick)
                PrimarySupportingButton(
                    modifier = Modifier.align(Alignment.Center),
                    content = ButtonContent.Text(stringResource(R.string.view_all_properties)),
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * The preview shows an unblurred, dimmed card with the link icon and no status sticker.
 */
@RmPreview
@Composable
fun PreviewPropertyCardPreview() {
    RmTheme {
        PreviewPropertyCard(
            imageUrl = "https://images.example/mockups/143cm_by_100cm/blue/00000.png",
            onClick = {},
            showExternalLink = true,
            isBlurred = false,
            isDimmed = true,
        ) {
            // The test tag lets UI tests find this sample message.
            Text(
                modifier = Modifier.testTag("mortgageFormMessage"),
                text = "These rates were last updated on 19/04/2024.",
                style = RmTheme.typography.smallCopy,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
