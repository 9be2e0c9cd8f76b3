/*
 * Builds a mortgage-in-principle card. MortgageInPrinciple only wraps MortgageInPrincipleContent
 * in a themed Card and passes every other argument through unchanged. The content stacks, from top
 * to bottom: a header row with a checklist icon and the title text, one formatted Text per bullet
 * string, an optional partner row, and a full-width secondary button. showExternalIcon decides
 * whether the button carries a trailing external-link icon or plain text. The three preview
 * functions render the card through RmTheme(false), with and without partner data.
 */
package com.cytezo.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * The modifier is applied only to the outer Card, so callers control the card's size and
 * placement, while the inner padding stays fixed in the content.
 */
@Composable
fun MortgageInPrinciple(
    modifier: Modifier = Modifier,
    text: String,
    buttonText: String,
    bulletPoints: List<String>,
    partnerUi: MortgageInPrinciplePartnerUi?,
    onButtonClick: () -> Unit,
    showExternalIcon: Boolean = true,
) {
    Card(
        modifier = modifier,
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated
        )
    ) {
        MortgageInPrincipleContent(
            text = text,
            bulletPoints = bulletPoints,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
            partnerUi = partnerUi,
            showExternalIcon = showExternalIcon,
        )
    }
}

/**
 * Can be used without the Card wrapper; it fills the available width and pads all four sides by
 * x2.
 */
@Composable
fun MortgageInPrincipleContent(
    text: String,
    bulletPoints: List<String>,
    buttonText: String,
    onButtonClick: () -> Unit,
    partnerUi: MortgageInPrinciplePartnerUi?,
    showExternalIcon: Boolean = true,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(bottom = RmTheme.dimensions.x2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon is decorative (contentDescription is null), so screen readers skip it.
            // Modifier order matters here: the end padding sits outside the x3 box, while the
            // 1.5dp padding after size sits inside it, so the drawn glyph is x3 minus 3dp on each
            // axis.
            Icon(
                painter = painterResource(R.drawable.ic_checklist),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = RmTheme.dimensions.x1)
                    .size(RmTheme.dimensions.x3)
                    // Inner inset inside the sized icon box
                    .padding(1.5.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )

            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium.copy(
                    fontWeight = FontWeight.W500,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.LastLineBottom,
                    )
                )
            )
        }

        // Each string is substituted into the mip_bullet_list_item format resource. An empty list
        // renders no rows, and the spacer then follows the header directly.
        bulletPoints.forEach { bullet ->
            Text(
                text = stringResource(id = R.string.mip_bullet_list_item, bullet),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.smallCopy,
            )
        }

        Spacer(Modifier.height(RmTheme.dimensions.x2))

        // When partnerUi is null, both the partner row and its trailing spacer are skipped, so the
        // button sits one x2 gap below the bullets instead of two.
        partnerUi?.let {
            MortgageInPrinciplePartnerRow(it)

            Spacer(Modifier.height(RmTheme.dimensions.x2))
        }

        // The button text is the same in both branches; only the content type changes.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = if (showExternalIcon) {
                ButtonContent.TrailingIcon(
                    icon = R.drawable.ic_external_link_bold,
                    text = buttonText,
                )
            } else {
                ButtonContent.Text(text = buttonText)
            },
            onClick = onButtonClick
        )
    }
}

@Suppress("UnusedPrivateMember")
@RmPreview
@Composable
fun MortgageInPrincipleLoading() {
    RmTheme(false) {
        // partnerUi is null here, so no partner row is shown.
        MortgageInPrinciple(
            modifier = Modifier.padding(),
            text = "We found you a partner",
            buttonText = "Download",
            bulletPoints = listOf("Locate your unique Partner Code", "Copy the Partner Code"),
            onButtonClick = {},
            partnerUi = null
        )
    }
}

@Suppress("UnusedPrivateMember")
@RmPreview
@Composable
fun MortgageInPrinciplePreview() {
    RmTheme(false) {
        // Renders the partner row, with empty brandingText and the same URL for the light and dark
        // logos.
        MortgageInPrinciple(
            modifier = Modifier.padding(),
            text = "We found you a partner",
            buttonText = "Download",
            bulletPoints = listOf("Locate your unique Partner Code", "Copy the Partner Code"),
            onButtonClick = {},
            partnerUi = MortgageInPrinciplePartnerUi(
                name = "Partner",
                brandingText = "",
                logoUrl = MortgageInPrincipleLogoUrlUi(
                    light = "https://assets.example/logos/partner-logo.svg",
                    dark = "https://assets.example/logos/partner-logo.svg"
                ),
            )
        )
    }
}

@Suppress("UnusedPrivateMember")
@RmPreview
@Composable
fun MortgageInPrincipleLoadingPreview() {
    RmTheme(false) {
        // Passes no modifier, so the Card gets the default Modifier. The one-element bulletPoints
        // list still produces one bullet row.
        MortgageInPrinciple(
            text = "Getting your Mortgage Partner",
            buttonText = "Download",
            bulletPoints = listOf(""),
            onButtonClick = {},
            showExternalIcon = true,
            partnerUi = null,
        )
    }
}
