package com.cytezo.sold.details.view

import androidx.compose.runtime.Composable
import com.cytezo.sold.details.presentation.SoldPropertyAveragePriceItem
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

// Preview composables for the report, average prices, fixed term mortgage and
// online agent valuation sections. Each wraps its content in the app theme.

@RmPreview
@Composable
private fun ReportPreview() {
    RmTheme {
        // The trailing lambda is left empty, so the preview renders the section without supplying
        // any behaviour for it.
        Report { }
    }
}

@RmPreview
@Composable
fun AveragePricesPreview() {
    RmTheme {
        // A single entry shows the section with one row.
        AveragePrices(
            SoldPropertyUiItem.AveragePrices(
                items = listOf(
                    SoldPropertyAveragePriceItem(
                        title = "Area Average since year 2020",
                        price = "£650,000",
                    ),
                ),
            ),
        )
    }
}

@RmPreview
@Composable
fun AveragePricesWithPriorityPreview() {
    RmTheme {
        // Two entries share a title but differ in price, showing how the section lays out more
        // than one item.
        AveragePrices(
            SoldPropertyUiItem.AveragePrices(
                items = listOf(
                    SoldPropertyAveragePriceItem(
                        title = "Area Average since year 2020",
                        price = "£580,000",
                    ),
                    SoldPropertyAveragePriceItem(
                        title = "Area Average since year 2020",
                        price = "£620,000",
                    ),
                ),
            ),
        )
    }
}

@RmPreview
@Composable
fun FixedTermMortgagePreview() {
    RmTheme {
        // As in the report preview, the trailing lambda is empty.
        FixedTermMortgageComponent { }
    }
}

@RmPreview
@Composable
fun OnlineAgentValuationPreview() {
    RmTheme {
        OnlineAgentValuation { }
    }
}
