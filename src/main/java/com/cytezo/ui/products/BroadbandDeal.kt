/*
 * Renders one broadband deal card in Jetpack Compose. The public composable stacks a header, a
 * body and a footer in a padded column, and hands each private helper only the parameters it
 * draws. The header pairs an image loaded from logoUrl with the brand name pushed to the end edge.
 * The body builds a speed line in two styles, then a detail row with an optional contract-length
 * column. The footer puts a divider above an optional offer tag and a view-details button that
 * invokes the caller's callback. Nothing is remembered between compositions, so every change must
 * come in through the parameters.
 */
package com.cytezo.ui.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.text.addStyle
import com.cytezo.ui.theme.RmTheme

/**
 * Stateless entry point for the card. A null contractLength hides the body's right-hand column,
 * and a null footerOffer hides the footer tag. logoUrl is passed to ImageOnWhiteBg unchanged, and
 * onViewDetailsClick is wired straight to the footer button.
 */
@Composable
fun BroadbandDeal(
    logoUrl: String?,
    brandName: String,
    speedValue: String,
    speedUnit: String,
    contractMonths: String,
    detailTitle: String,
    detailSubtitle: String,
    contractLength: BroadbandContractLengthUiState?,
    footerOffer: String?,
    onViewDetailsClick: () -> Unit,
) {
    // The two positional padding arguments are horizontal (x2) then vertical (x1), and spacedBy
    // puts an x1 gap between header, body and footer.
    Column(
        modifier = Modifier.padding(RmTheme.dimensions.x2, RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        DealHeader(logoUrl, brandName)
        DealBody(speedValue, speedUnit, contractMonths, detailTitle, detailSubtitle, contractLength)
        DealFooter(footerOffer, onViewDetailsClick)
    }
}

@Composable
private fun DealHeader(
    logoUrl: String?,
    brandName: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageOnWhiteBg(
            url = logoUrl,
            modifier = Modifier.size(64.dp),
        )
        // The fixed spacer keeps at least an x3 gap between image and text, even when the brand
        // name is long enough to claim all the remaining width.
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x3))
        // In a Row, unweighted children are measured before weighted ones, so this spacer takes
        // only the width the brand text leaves over and pushes the text to the end edge; long
        // names wrap to two lines and are then ellipsized.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        Text(
            text = brandName,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RmTheme.typography.copyMedium,
        )
    }
}

@Composable
private fun DealBody(
    speedValue: String,
    speedUnit: String,
    contractMonths: String,
    detailTitle: String,
    detailSubtitle: String,
    contractLength: BroadbandContractLengthUiState?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For speedValue "500" and speedUnit "Mbps" the text is "500 Mbps", length 8: characters 0
        // to 3 get largeTitle and 3 to 8, including the space, get smallCopyMedium.
        val speedWithUnit =
            buildAnnotatedString {
                append(speedValue)
                append(" ")
                append(speedUnit)
                // Both ranges are computed from speedValue.length, so the three appends must stay
                // in this order or the styles land on the wrong characters.
                addStyle(
                    style = RmTheme.typography.largeTitle.toSpanStyle(),
                    start = 0,
                    end = speedValue.length,
                )
                // Inside the builder, length is the full appended length, so the unit span always
                // reaches the end of the text.
                addStyle(
                    style = RmTheme.typography.smallCopyMedium.toSpanStyle(),
                    start = speedValue.length,
                    end = length,
                )
            }
        // largeTitle is the base style here, and the span styles override it within their ranges.
        Text(
            text = speedWithUnit,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.largeTitle,
        )
        Text(
            text = contractMonths,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = detailTitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.subTitle,
                )
                Text(
                    text = detailSubtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.smallCopy,
                )
            }
            // With contractLength null only the left column is placed, and its weight of 1f makes
            // it fill the whole row; otherwise the two columns split the width equally.
            if (contractLength != null) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = contractLength.value,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.End,
                        style = RmTheme.typography.subTitle,
                    )
                    Text(
                        text = contractLength.title,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.End,
                        style = RmTheme.typography.smallCopy,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
    }
}

@Composable
private fun DealFooter(
    footerOffer: String?,
    onViewDetailsClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the tag shrink to its content while capping it at its
            // weighted share, which stops a long offer from squeezing the button.
            if (footerOffer != null) {
                RmTag(
                    text = footerOffer,
                    style = RmTagStyle.NeutralPrimary,
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 2,
                )
            }
            // This x2 gap stays even when the tag is absent, so the button then sits after the
            // spacer at the start of the row.
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
            // The button has the same non-filling weight as the tag, so when both are present
            // neither takes more than half of the space left after the spacer.
            TertiaryButton(
                modifier = Modifier.weight(1f, fill = false),
                content =
                    ButtonContent.TrailingIcon(
                        icon = R.drawable.ic_external_window_medium,
                        text = stringResource(R.string.view_details),
                    ),
                onClick = onViewDetailsClick,
            )
        }
    }
}

/**
 * Preview with contractLength null, so only the left detail column appears; pass a non-null value
 * to preview the two-column layout.
 */
@RmPreview
@Composable
fun BroadbandDealPreview() {
    RmTheme {
        BroadbandDeal(
            logoUrl = "https://media.example/broadband-logo.png",
            brandName = "Sample Broadband",
            speedValue = "500",
            speedUnit = "Mbps",
            contractMonths = "24 months",
            detailTitle = "£35.50/pm",
            detailSubtitle = "Activation fee: Free",
            contractLength = null,
            footerOffer = "Get 1st month free",
            onViewDetailsClick = {},
        )
    }
}
