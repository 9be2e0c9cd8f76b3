/*
 * Builds a LocalHomepage preview sample holding one ad whose image comes from a drawable resource,
 * with empty tap, swipe and impression callbacks.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.R

private val soldPricesPreview: @Composable () -> Unit = {
    LocalHomepage(
        ads = listOf(
            HomepageAdUi(
                id = "Sold Prices",
                image = HomepageAdImage.Resource(R.drawable.sold_prices_banner_1),
                onTap = { },
                onSwiped = { },
                onImpressed = { },
            ),
        ),
    )
}
