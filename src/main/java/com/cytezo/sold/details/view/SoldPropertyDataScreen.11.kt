package com.cytezo.sold.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.EstimateChange
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.R as UiR

@Composable
fun SoldPropertyDataContent(
    list: List<SoldPropertyUiItem>,
    state: PagerState,
    searchId: String?,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.dim.primary)
            .fillMaxSize()
            .testTag("SoldPropertyDataContent"),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(vertical = RmTheme.dimensions.x2),
    ) {
        // Each element becomes its own lazy item in list order. No key is given, so items are
        // identified by position. An empty list leaves only the background.
        list.forEach { item ->
            item {
                // The carousel gets no horizontal padding, so it can span the full width; every
                // other item is inset by x2 on both sides.
                Box(
                    modifier = when (item) {
                        is SoldPropertyUiItem.PropertiesCarousel -> Modifier
                        else -> Modifier.padding(horizontal = RmTheme.dimensions.x2)
                    },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Every item receives the same PagerState and searchId.
                    UiItem(item, state, searchId, onEvent)
                }
            }
        }
    }
}

/**
 * When is exhaustive over EstimateChange, so a new value will not compile until each of these
 * three mappings handles it.
 */
@Composable
private fun iconRes(change: EstimateChange): Int = when (change) {
    EstimateChange.Increase -> UiR.drawable.ic_estimate_arrow_increase
    EstimateChange.Decrease -> UiR.drawable.ic_estimate_arrow_decrease
    EstimateChange.NoChange -> UiR.drawable.ic_estimate_dash_no_change
}

@Composable
private fun iconContainerStyle(change: EstimateChange): IconContainerStyle = when (change) {
    EstimateChange.Increase -> IconContainerStyle.Positive
    EstimateChange.Decrease -> IconContainerStyle.Negative
    EstimateChange.NoChange -> IconContainerStyle.Neutral
}

@Composable
private fun dataAmountLabel(change: EstimateChange, amount: Double): String = when (change) {
    // Only Increase and Decrease pass the amount into the string resource; NoChange uses a fixed
    // string and ignores the amount.
    EstimateChange.Increase -> stringResource(R.string.sold_prices_change_up, amount)
    EstimateChange.Decrease -> stringResource(R.string.sold_prices_change_down, amount)
    EstimateChange.NoChange -> stringResource(R.string.sold_prices_change_zero)
}

@Composable
private fun ListDate(date: String) {
    Text(
        modifier = Modifier
            .cardWidth()
            .padding(bottom = RmTheme.dimensions.x0_5),
        text = date,
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.smallCopy,
    )
}

@Composable
private fun SoldPropertyCard(
    modifier: Modifier,
    card: SoldPropertyUiItem.PropertyCard,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // Merging descendants makes accessibility services read the whole card's contents as one node
    // instead of focusing each child separately.
    Card(
        modifier = modifier
            .testTag("CardTestTag")
            .semantics(mergeDescendants = true) {},
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
        content = { cardContent(card, state, onEvent) },
    )
}
