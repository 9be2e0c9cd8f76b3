/*
 * Provides icon lambdas and a card preview for saved searches. Both icons are Images sized to
 * defaultIconSize and tinted with the colour scheme's onSurface. They differ only in their
 * drawable and the R class it comes from. The preview feeds SavedSearchCard a sample
 * SavedSearchUi, and every callback, both inside that model and among the card's own parameters,
 * is an empty lambda.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.cytezo.ui.R
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsSavedSearchCard {
  /**
   * The null contentDescription marks the icon as decorative, so accessibility services skip it.
   * The drawable comes from the imported com.cytezo.ui.R.
   */
  internal val binIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_bin_20),
        contentDescription = null,
        modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
    )
  }

  /**
   * The bell drawable comes from com.cytezo.android.R, not the imported com.cytezo.ui.R, so
   * the full package name is needed.
   */
  internal val bellIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = com.cytezo.android.R.drawable.ic_bell_20),
        contentDescription = null,
        modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
    )
  }

  /**
   * Callbacks appear twice, once inside SavedSearchUi.Actions and once as SavedSearchCard
   * parameters. All of them are no-ops here, so the preview cannot show which set the card calls.
   */
  internal val savedSearchCardPreview: @Composable () -> Unit = {
    SavedSearchCard(
        search =
            SavedSearchUi(
                id = 1L,
                content =
                    SavedSearchUi.Content(
                        searchTitle = "What is my title?",
                        filters = listOf("I", "hope", "they", "filter", "this", "out"),
                        updatedTime = "yeah, sure let me know",
                        isNotificationOn = false,
                    ),
                actions =
                    SavedSearchUi.Actions(
                        bellTapped = {},
                        binTapped = {},
                        openSavedSearch = {},
                        trackItemExposure = {},
                    ),
            ),
        onBellTapped = {},
        onBinTapped = {},
        onOpenSavedSearch = {},
        trackItemExposure = {},
    )
  }
}
