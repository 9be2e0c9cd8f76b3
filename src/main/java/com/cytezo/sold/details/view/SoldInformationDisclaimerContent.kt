/*
 * Renders a scrollable disclaimer block for sold-price data. A one-line centred heading and an
 * intro paragraph, both from string resources, come first. Each item in the list then expands into
 * three headed sections, and an italic closing note ends the column. The public composable owns
 * the padding and scrolling, while the private ColumnScope extension only emits children into that
 * Column, so it has to be called from inside one.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.rightmovd.sold.R
import com.cytezo.sold.results.presentation.SoldDataDisclaimerUiItem
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Items appear in list order. An empty list still shows the heading, the intro, one spacer and the
 * closing note.
 */
@Composable
fun SoldInformationDisclaimerContent(
    soldDataDisclaimer: List<SoldDataDisclaimerUiItem>,
) {
    // Padding comes before verticalScroll, so it stays outside the scrolling area and does not
    // scroll with the content. No top padding is set, so content starts flush with the top edge.
    Column(
        modifier = Modifier
            .padding(
                start = RmTheme.dimensions.x2,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x2,
            )
            .verticalScroll(
                state = rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text fills the width so that TextAlign.Center centres it across the column. With
        // maxLines 1 and Ellipsis, text longer than one line is cut off with an ellipsis instead
        // of wrapping.
        Text(
            modifier = Modifier.fillMaxWidth(),
            style = RmTheme.typography.copyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = stringResource(id = R.string.sold_prices_disclaimer_cta),
            textAlign = TextAlign.Center,
        )

        Text(
            style = RmTheme.typography.copyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            text = stringResource(id = R.string.sold_prices_disclaimer_data),
        )

        // Each item starts with its own x2_5 spacer, so consecutive items, and the intro and the
        // first item, are separated by that gap.
        soldDataDisclaimer.forEach {
            DrawSoldDataDisclaimer(it = it)
        }

        // Items end on their last text with no trailing spacer, so this gap separates the last
        // item, or the intro when the list is empty, from the closing note.
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

        // The italic copy style sets the closing note apart from the copyMedium headings above it.
        Text(
            style = RmTheme.typography.copy,
            fontStyle = FontStyle.Italic,
            color = MaterialTheme.colorScheme.onSurface,
            text = stringResource(id = R.string.sold_prices_disclaimer_get_out_of_jail_free),
        )
    }
}

/**
 * Each of the three sections follows the same pattern: an x2_5 spacer, a copyMedium heading from
 * resources, an x1 spacer, then the item's own text in copy style. Being a ColumnScope extension,
 * it adds no layout of its own and stacks directly in the caller's Column.
 */
@Composable
private fun ColumnScope.DrawSoldDataDisclaimer(it: SoldDataDisclaimerUiItem) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

    Text(
        style = RmTheme.typography.copyMedium,
        color = MaterialTheme.colorScheme.onSurface,
        text = stringResource(id = R.string.sold_prices_disclaimer_acknowledgement),
    )

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

    Text(
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurface,
        text = it.acknowledgement,
    )

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

    Text(
        style = RmTheme.typography.copyMedium,
        color = MaterialTheme.colorScheme.onSurface,
        text = stringResource(id = R.string.sold_prices_disclaimer_disclaimer),
    )

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

    Text(
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurface,
        text = it.disclaimer,
    )

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

    Text(
        style = RmTheme.typography.copyMedium,
        color = MaterialTheme.colorScheme.onSurface,
        text = stringResource(id = R.string.sold_prices_disclaimer_permitted_use),
    )

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

    Text(
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurface,
        text = it.permittedUse,
    )
}

/**
 * The preview passes a single item with long texts inside RmTheme, which shows wrapping and gives
 * the column enough height to scroll.
 */
@RmPreview
@Composable
private fun SoldPricesDisclaimerPreview() {
    RmTheme {
        SoldInformationDisclaimerContent(
            listOf(
                SoldDataDisclaimerUiItem(
                    acknowledgement = "We acknowledge that the sold property price information has been derived from information held on our behalf by the Land Registry relating to registered property and HM Revenue & Customs relating to unregistered property.",
                    disclaimer = "Neither the Land Registry nor HM Revenue & Customs accepts any responsibility or liability for the accuracy of the information provided in respect of this property and the information is provided for reference purposes only. This information should not be relied on when making a property or financial transaction or any other decision.",
                    permittedUse = "Source: PSMA sold Property Aggregate Data (Add the current season here 2025/26)",
                ),
            ),
        )
    }
}
