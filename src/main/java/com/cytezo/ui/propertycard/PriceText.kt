/*
 * Renders a price as a single-line, ellipsized subtitle in the onSurface colour, with an optional
 * qualifier underneath in smaller onSurfaceVariant text. Two previews wrap it in RmTheme to show
 * the layout with and without the qualifier.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun PriceText(
    text: String,
    modifier: Modifier = Modifier,
    priceQualifier: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.subTitle
        )
        // Only a null qualifier removes the second row; an empty string still emits a Text below
        // the price.
        if (priceQualifier != null) {
            Text(
                text = priceQualifier,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.smallCopy
            )
        }
    }
}

@RmPreview
@Composable
fun PriceTextWithPriceQualifierPreview() {
    RmTheme {
        PriceText(
            text = "1,235,000",
            priceQualifier = "Offers Over"
        )
    }
}

/**
 * This is the same price with a null qualifier, showing the single-row layout that the null check
 * produces.
 */
@RmPreview
@Composable
fun PriceTextWithoutPriceQualifierPreview() {
    RmTheme {
        PriceText(
            text = "1,235,000",
            priceQualifier = null
        )
    }
}
