package com.cytezo.sold.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.Estimate
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.R as RmR
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

// Tracked estimate card: price and estimate side by side on tablets, stacked otherwise.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackedEstimate(
    card: SoldPropertyUiItem.TrackedPropertyEstimateCard,
    onUiUpdate: (SoldPriceDetailsUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FlowRow {
            Row(
                modifier = Modifier
                    .clip(RmTheme.shapes.small)
                    .clickable { onUiUpdate(Estimate) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.rightmove_estimate),
                    style = RmTheme.typography.copyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
                Icon(
                    painter = painterResource(id = RmR.drawable.ic_info_medium),
                    contentDescription = null,
                    modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
            // The weighted spacer pushes the timestamp tag to the right edge when it fits on the
            // same line as the label. If the tag wraps onto the next line, it starts at the left
            // instead.
            Spacer(Modifier.weight(1f))
            // The tag is only shown when a valuation timestamp exists. With no timestamp, nothing
            // is drawn beside the label.
            card.valuationTimeStamp?.let {
                RmTag(
                    text = it,
                    rmTagStyle = RmTagStyle.NeutralPrimary,
                )
            }
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))
        if (RmTheme.isTablet) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = RmTheme.dimensions.x2),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                // The price sits in its own column so anything it emits stacks as a single left
                // slot, with the estimate pushed to the right.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) { SoldPropertyPriceContent(card) }
                SoldPropertyEstimateContent(
                    card = card,
                )
            }
        } else {
            SoldPropertyPriceContent(card)
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight makes the estimate take the full row width, since it is the row's only
                // child.
                SoldPropertyEstimateContent(
                    modifier = Modifier.weight(1f),
                    card = card,
                )
            }
        }
    }
}
