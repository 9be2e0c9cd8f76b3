/*
 * Holds a sample recently viewed property card as a composable lambda and a preview that shows
 * that same lambda inside RmPreviewColumn, so both render identical fixed content.
 */
package com.cytezo.android.modules.recentlyviewed.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedItemUi
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsRecentlyViewedPropertyCard {
  @JvmField
  val propertyCard: @Composable () -> Unit = {
    RecentlyViewedPropertyCard(
        ui = RecentlyViewedItemUi(
            1L,
            Channel.ResidentialBuying,
            null,
            "\u00a313,080,000",
            "Guide price",
            "Maisonette",
            3,
            "42 Elm Avenue",
        ),
        onClick = {},
        modifier = Modifier.width(320.dp),
    )
  }

  /**
   * Reuses propertyCard as the column content rather than building a second card.
   */
  @JvmField
  val propertyCardPreview: @Composable () -> Unit = {
    RmPreviewColumn(content = propertyCard)
  }
}
