/*
 * Supplies one public composable that shows SoldPricesResultsDataScreen filled with four sample
 * sold properties inside a preview column. A private lambda builds the screen with sample data and
 * empty handlers for every callback. The public lambda wraps that content in RmPreviewColumn with
 * the theme background and no padding. Because the content lambda is private, code outside the
 * object reaches the screen only through resultsDataScreenPreview.
 */
package com.cytezo.sold.results.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cytezo.sold.results.presentation.SoldPropertyItem
import com.cytezo.ui.preview.RmPreviewColumn
import com.rightmovd.sold.R
import com.cytezo.ui.R as UiR

/**
 * Like the other holders in this package, members are composable lambdas stored as values on the
 * object.
 */
object ComposableSingletonsSoldPricesResultsDataScreen {

    /**
     * The items vary the optional fields so more than one rendering path shows: the second
     * property has a null propertyType, the third a null tenure, and the first and fourth set
     * both. totalResults is a fixed string, not counted from the list, so adding or removing items
     * leaves it unchanged. All five callbacks are empty lambdas, so no handler runs on
     * interaction.
     */
    private val resultsDataScreenPreviewContent: @Composable () -> Unit = {
        SoldPricesResultsDataScreen(
            totalResults = "4 results",
            summaryOrder = R.string.sold_prices_sort_highest_price,
            items = listOf(
                SoldPropertyItem.Property(
                    id = "soldPropertyOne",
                    image = SoldPropertyItem.Property.Image.Thumbnail(
                        url = "https://images.example/property_01.jpg"
                    ),
                    price = "£460,995",
                    tenure = R.string.sold_prices_tenure_freehold,
                    dateLastSold = "Last sold on Friday the 13th",
                    propertyType = R.string.sold_prices_property_type_terraced,
                    bedrooms = 3,
                    bathrooms = 2,
                    address = "22a, Sample Road, Exampleton, Exampleshire AB1 2CD",
                    uprn = UiR.string.empty,
                    isSaved = false
                ),
                SoldPropertyItem.Property(
                    id = "soldPropertyTwo",
                    image = SoldPropertyItem.Property.Image.Thumbnail(
                        url = "https://images.example/property_01.jpg"
                    ),
                    price = "£1,450,000",
                    tenure = R.string.sold_prices_tenure_leasehold,
                    dateLastSold = "Last sold on 11/11/1111",
                    propertyType = null,
                    bedrooms = 6,
                    bathrooms = 3,
                    address = "121, Sample Road, Exampleton, Exampleshire AB1 2CD",
                    uprn = UiR.string.empty,
                    isSaved = false
                ),
                SoldPropertyItem.Property(
                    id = "soldPropertyThree",
                    image = SoldPropertyItem.Property.Image.Thumbnail(
                        url = "https://images.example/property_01.jpg"
                    ),
                    price = "£270,000",
                    tenure = null,
                    dateLastSold = "Last sold on 22/22/2222",
                    propertyType = R.string.sold_prices_property_type_semidetached,
                    bedrooms = 3,
                    bathrooms = 1,
                    address = "121 Demo Lane, Testville, Testshire, ZZ9 9ZZ",
                    uprn = UiR.string.empty,
                    isSaved = false
                ),
                SoldPropertyItem.Property(
                    id = "soldPropertyFour",
                    image = SoldPropertyItem.Property.Image.Thumbnail(
                        url = "https://images.example/property_01.jpg"
                    ),
                    price = "£995,000",
                    tenure = R.string.sold_prices_tenure_freehold,
                    dateLastSold = "Last sold on 33/33/3333",
                    propertyType = R.string.sold_prices_property_type_flat,
                    bedrooms = 5,
                    bathrooms = 2,
                    address = "somewhere on fake street",
                    uprn = UiR.string.empty,
                    isSaved = false
                ),
            ),
            onToggleFilterByIndividualPropertyClicked = {},
            onClickedAddToSavedProperties = {},
            refreshResultsClicked = {},
            scrollResultsClicked = {},
            onSeeWhatItIsWorthNowClicked = {},
        )
    }

    /**
     * Passes the private lambda as content instead of calling it, so RmPreviewColumn decides where
     * it is composed. PaddingValues(0.dp) adds no padding around the screen inside the column.
     */
    val resultsDataScreenPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = MaterialTheme.colorScheme.background,
            contentPadding = PaddingValues(0.dp),
            content = resultsDataScreenPreviewContent
        )
    }
}
