/*
 * Defines a preview that calls TenancyFullInfoScreenInternal directly with fixed state and a no-op
 * back handler.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoStateUi

/**
 * The tenancyInformation field holds an HTML string with heading and paragraph tags, not plain
 * text.
 */
internal val tenancyFullInfoScreenPreview = @Composable {
    TenancyFullInfoScreenInternal(
        tenancyFullInfoStateUi = TenancyFullInfoStateUi(
            tenancyInformation = "<h2>Tenancy Information</h2><p>This is the tenancy information for the property.</p>",
            disclaimer = "This information is provided by the landlord and may not be accurate.",
        ),
        onBackPress = { },
    )
}
