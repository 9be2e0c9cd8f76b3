/*
 * Draws a full-width label strip for a renter checklist deal, picking its text and background
 * colours from the category type passed in. The label string is shown exactly as given. The
 * preview renders the Standard case.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.productFeaturedLight
import com.cytezo.ui.theme.productPremiumLight

@Composable
fun RenterChecklistDealLabel(type: RenterChecklistUserProgressionProduct.Category.Type,
    label: String,
) {
    // The when is exhaustive over the three Type values, so adding a new type stops compilation
    // here until it gets a colour pair. All three share the same text colour and differ only in
    // background.
    val (labelTextColor, labelBgColor) = when (type) {
        RenterChecklistUserProgressionProduct.Category.Type.Basic ->
            MaterialTheme.colorScheme.onPrimaryFixed to MaterialTheme.colorScheme.productFeaturedLight

        RenterChecklistUserProgressionProduct.Category.Type.Standard ->
            MaterialTheme.colorScheme.onPrimaryFixed to MaterialTheme.colorScheme.primaryFixed

        RenterChecklistUserProgressionProduct.Category.Type.Premium ->
            MaterialTheme.colorScheme.onPrimaryFixed to MaterialTheme.colorScheme.productPremiumLight
    }

    Text(
        text = label,
        color = labelTextColor,
        style = RmTheme.typography.copyMedium,
        modifier = Modifier
            .fillMaxWidth()
            .background(labelBgColor)
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x1
            )
    )
}

@RmPreview
@Composable
private fun RenterChecklistDealLabelPreview() {
    // The preview is wrapped in RmTheme so the label is drawn with the app's theme values.
    RmTheme {
        RenterChecklistDealLabel(
            type = RenterChecklistUserProgressionProduct.Category.Type.Standard,
            label = "Choice"
        )
    }
}
