/*
 * Defines a sample that renders TenancyInfoSectionContent with fixed rows and a no-op view-more
 * handler. It also defines a preview that wraps that sample in RmPreviewColumn.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.modules.property.presentation.PropertyValueUi
import com.cytezo.ui.preview.RmPreviewColumn

internal val tenancyInfoSectionSample = @Composable {
    // The sample passes two PropertyValueUi heading/value rows with enableViewMore set to true, so
    // it shows only the enabled view-more case.
    TenancyInfoSectionContent(
        tenancyInfo = listOf(
            PropertyValueUi(
                heading = "Tenancy type",
                value = "Assured Shorthold Tenancy",
            ),
            PropertyValueUi(
                heading = "Tenancy term",
                value = "6 months",
            ),
        ),
        enableViewMore = true,
        onViewMoreClick = {},
    )
}

internal val tenancyInfoSectionPreview = @Composable {
    RmPreviewColumn(
        content = tenancyInfoSectionSample
    )
}
