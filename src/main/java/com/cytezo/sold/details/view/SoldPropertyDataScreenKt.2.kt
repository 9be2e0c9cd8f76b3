package com.cytezo.sold.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

// Tablets show the map beside the property card; phones stack them.
@Composable
private fun MapPropertyCardCombo(
    combo: SoldPropertyUiItem.MapPropertyCardCombo,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    if (RmTheme.isTablet()) {
        // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights,
        // so the map and the card share one row height.
        Row(
            modifier = Modifier
                .cardWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights split the row width evenly between map and card. The map keeps a fixed
            // preview height, and clip rounds what it draws.
            MapSection(
                modifier = Modifier
                    .height(RmTheme.dimensions.mapPreviewHeightDefault)
                    .weight(1f)
                    .clip(RmTheme.shapes.medium),
                map = combo.map,
                onEvent = onEvent,
            )
            // Without this weight, the card would not take the other half of the row width.
            SoldPropertyCard(
                modifier = Modifier.weight(1f),
                card = combo.propertyCard,
                state = state,
                onEvent = onEvent,
            )
        }
    } else {
        // On phones each child fills cardWidth, with the map stacked above the card.
        Column(
            modifier = Modifier.cardWidth(),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            MapSection(
                modifier = Modifier
                    .height(RmTheme.dimensions.mapPreviewHeightDefault)
                    .fillMaxWidth()
                    .clip(RmTheme.shapes.medium),
                map = combo.map,
                onEvent = onEvent,
            )
            SoldPropertyCard(
                modifier = Modifier.fillMaxWidth(),
                card = combo.propertyCard,
                state = state,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Only the button reacts to taps, through onClick. The rest of the card is static text.
 */
@Composable
internal fun OnlineAgentValuation(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // clip comes before background so the fill follows the rounded shape, and padding comes after
    // background so the fill also covers the padded area. Reordering either leaves square corners
    // or an uncoloured border.
    Column(
        modifier = modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(
                RmTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sold_prices_online_valuation_agent_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = stringResource(R.string.sold_prices_online_valuation_agent_intro),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        // Spacing for the check items comes from spacedBy, not from Spacers.
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            CheckItem(text = stringResource(R.string.sold_prices_online_valuation_agent_first_check))
            CheckItem(text = stringResource(R.string.sold_prices_online_valuation_agent_second_check))
        }
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        // TrailingIcon takes the drawable first and the label second.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.TrailingIcon(
                com.cytezo.ui.R.drawable.ic_external_window_medium,
                stringResource(R.string.sold_prices_online_valuation_agent_button_label),
            ),
            onClick = onClick,
        )
    }
}
