package com.cytezo.sold.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.EstimateChange
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

@Composable
private fun EstimateValue(
    modifier: Modifier = Modifier,
    value: String,
    changeAmount: String,
    changePercent: String,
    change: EstimateChange,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The check is on changeAmount, not value: an empty change hides the value line as well,
        // leaving the Column with no children.
        if (changeAmount.isNotEmpty()) { // Don't show anything if we don't have value
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.smallCopy,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Used as an expression with no else branch, so this when must cover every
                // EstimateChange case; a new case will not compile until it gets an icon and style
                // here.
                val (icon, containerStyle) =
                    when (change) {
                        EstimateChange.Increase -> {
                            Pair(
                                com.cytezo.ui.R.drawable.ic_estimate_arrow_increase,
                                IconContainerStyle.Positive,
                            )
                        }
                        EstimateChange.Decrease -> {
                            Pair(
                                com.cytezo.ui.R.drawable.ic_estimate_arrow_decrease,
                                IconContainerStyle.Negative,
                            )
                        }
                        EstimateChange.NoChange -> {
                            Pair(
                                com.cytezo.ui.R.drawable.ic_estimate_dash_no_change,
                                IconContainerStyle.Neutral,
                            )
                        }
                    }
                IconContainer(
                    icon = icon,
                    style = containerStyle,
                    size = IconContainerSize.Mini,
                    iconSize = IconContainerIconSize.Mini,
                )
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
                // The percent sign is added here, so changePercent must come without one; e.g.
                // "£5,000" and "2.5" show as "£5,000 (2.5%)".
                Text(
                    text = "$changeAmount ($changePercent%)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RmTheme.typography.copyMedium,
                )
            }
        }
    }
}

/**
 * Card with a title, a description and a button; onClick is passed straight to the button.
 */
@Composable
internal fun FixedTermMortgageComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Order matters: clip comes before background so the fill follows the rounded shape, and
    // padding comes after it so the inset stays inside the coloured area.
    Column(
        modifier =
            modifier
                .cardWidth()
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
                .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sold_prices_fixed_term_mortgage_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        // The three parts are joined with nothing between them, so any spaces must be in the
        // strings themselves; only part 2 is set in medium weight.
        Text(
            text =
                buildAnnotatedString {
                    append(stringResource(R.string.sold_prices_fixed_term_mortgage_description_part_1))
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Medium,
                        ),
                    ) {
                        append(stringResource(R.string.sold_prices_fixed_term_mortgage_description_part_2))
                    }
                    append(stringResource(R.string.sold_prices_fixed_term_mortgage_description_part_3))
                },
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        // fillMaxWidth works inside the padded Column, so the button spans the card's inner width;
        // the caller's modifier is applied only to the card.
        SecondaryButton(
            content =
                ButtonContent.TrailingIcon(
                    icon = com.cytezo.ui.R.drawable.ic_external_link_bold,
                    text = stringResource(R.string.sold_prices_fixed_term_mortgage_button_label),
                ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
