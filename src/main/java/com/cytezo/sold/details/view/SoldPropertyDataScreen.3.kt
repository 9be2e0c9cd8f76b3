package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.SoldPropertyAveragePriceItem
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.icon.IconBox
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme
import java.util.Locale

@Composable
internal fun AveragePrices(averagePrices: SoldPropertyUiItem.AveragePrices) {
    // These remember calls have no keys, so the values stay as first computed while this call
    // stays in composition.
    val prices = remember { averagePrices.averageSoldPrices }
    // With an odd number of prices the first one is shown on its own, full width on phones
    val hasOddNumberOfPrices = remember { prices.size % 2 != 0 }
    // An odd size means the list has at least one item, so first() cannot throw. With an even size
    // this is null and nothing is shown alone.
    val priorityItem = remember { prices.takeIf { hasOddNumberOfPrices }?.first() }
    val itemsToDisplay = remember { prices.takeIf { hasOddNumberOfPrices }?.drop(1) ?: prices }
    val isTablet = RmTheme.isTablet
    val noOfColumns = remember { if (isTablet) 3 else 2 }
    val chunkedItems = remember {
        // Tablets put the odd first price back into the grid, so 5 prices fill rows of 3 and 2.
        // Phones show it alone and then rows of 2 and 2.
        if (isTablet) listOfNotNull(priorityItem) + itemsToDisplay else itemsToDisplay
    }
    Column(
        modifier = Modifier
            .padding(top = RmTheme.dimensions.x1)
            .cardWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.sold_prices_average_prices_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Text(
            text = stringResource(id = R.string.sold_prices_average_prices_subtitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        // Only phones show the priority item full width, since tablets already include it in
        // chunkedItems.
        if (isTablet.not() && priorityItem != null) {
            // The resolved title serves as the test tag suffix, the content description and the
            // visible label.
            val titleItem = stringResource(id = priorityItem.titleRes)
            IconBox(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTag("iconbox_priority_$titleItem"),
                iconRes = priorityItem.iconRes,
                contentDescriptionRes = titleItem,
                dataAmount = priorityItem.dataAmount,
                dataDescription = titleItem
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start
        ) {
            chunkedItems.chunked(noOfColumns)
                .forEach { chunkItems ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                        verticalAlignment = Alignment.Top
                    ) {
                        chunkItems.forEach { item ->
                            AveragePriceIconBox(modifier = Modifier.weight(1f), item = item)
                        }
                        // Each empty cell in a short last row gets a weighted Spacer, so boxes
                        // keep the same width as in full rows. With 3 columns and 2 items, one
                        // Spacer is added.
                        val remainingColumns = remember { noOfColumns - chunkItems.size }
                        repeat(remainingColumns) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
        }
        // With no label, neither the spacer nor the text is shown.
        averagePrices.majorityOfPropertiesSoldLabel?.let { msg ->
            Spacer(Modifier.height(RmTheme.dimensions.x1_5))
            Text(
                text = stringResource(
                    id = R.string.sold_prices_average_prices_majority_sold,
                    stringResource(id = msg).lowercase(Locale.ROOT)
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy
            )
        }
    }
}

@Composable
private fun CheckItem(text: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tick is decorative, so accessibility services read only the text.
        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_circle_tick_medium),
            contentDescription = null,
            modifier = Modifier
                .size(RmTheme.dimensions.x2_5),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.width(RmTheme.dimensions.x1_5))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )
    }
}
