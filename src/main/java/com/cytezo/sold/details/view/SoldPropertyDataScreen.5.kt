package com.cytezo.sold.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.Disclaimer
import com.cytezo.sold.details.presentation.TransactionColour
import com.cytezo.sold.details.presentation.TransactionUiState
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

// Price history card: title, column headers, one entry per transaction and the disclaimer button.
@Composable
fun History(list: List<TransactionUiState>, logEvent: (Disclaimer) -> Unit) {

    // Clip comes before background so the fill follows the rounded shape. Padding comes after, so
    // it sits inside the filled area.
    Column(
        modifier = Modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(id = R.string.sold_prices_history_title).uppercase(),
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // Both headers take weight 1, matching the weights in HistoryItem, so date and price
            // values line up under their headers.
            Text(
                modifier = Modifier.weight(1F),
                text = stringResource(id = R.string.sold_prices_history_date_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium,
            )
            Text(
                modifier = Modifier.weight(1F),
                text = stringResource(id = R.string.sold_prices_history_price_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium,
            )
        }

        // The spacer before the loop plus the one closing each item puts a spacer above the first
        // row and after every row. An empty list still shows the headers and one spacer.
        Column {
            TransactionSpacer()
            list.forEach { state -> HistoryItem(state = state) }
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        // The click only passes Disclaimer to logEvent; this composable keeps no state of its own.
        TertiaryButton(
            buttonContent = ButtonContent.LeadingIcon(
                com.cytezo.ui.R.drawable.ic_question_mark_medium,
                text = stringResource(id = R.string.sold_prices_disclaimer_cta),
            ),
            onClick = { logEvent(Disclaimer) },
        )
    }
}

/**
 * One transaction: date and price on the first row, tenure and price change below, then a spacer.
 */
@Composable
private fun HistoryItem(state: TransactionUiState) {
    Column(
        modifier = Modifier.cardWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                modifier = Modifier.weight(1f),
                text = state.date,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = state.price,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // A null tenure still renders an empty, weighted Text so the price change stays in the
            // right-hand column.
            Text(
                modifier = Modifier.weight(1f),
                text = state.tenure?.let { stringResource(id = it) } ?: "",
                color = MaterialTheme.colorScheme.contentTertiary,
                style = RmTheme.typography.smallCopy,
            )

            Text(
                modifier = Modifier.weight(1f),
                text = state.priceChange,
                color = when (state.priceChangeColour) {
                    TransactionColour.Normal -> MaterialTheme.colorScheme.onSurface
                    TransactionColour.Green -> RmTheme.componentColours.system.success
                    TransactionColour.Red -> RmTheme.componentColours.system.error
                },
                style = RmTheme.typography.copy,
            )
        }

        TransactionSpacer()
    }
}
