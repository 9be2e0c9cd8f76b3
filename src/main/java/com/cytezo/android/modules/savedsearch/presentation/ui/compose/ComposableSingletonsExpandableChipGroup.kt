/*
 * Holds a preview lambda that renders ExpandableChipGroup in its expanded state, with fixed sample
 * titles, theme spacing, label strings from resources and no-op callbacks.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.cytezo.android.R
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsExpandableChipGroup {
  /**
   * Six titles against a maxFilterCount of 3 give more titles than the count allows. The spacing
   * argument has no name, so it must stay second.
   */
  internal val expandableChipGroupPreview: @Composable () -> Unit = {
    ExpandableChipGroup(
        rawChipTitles = listOf("I", "hope", "they", "filter", "this", "out"),
        RmTheme.dimensions.x1,
        maxFilterCount = 3,
        lessFiltersLabel = stringResource(R.string.saved_searches_show_less_filters),
        moreFiltersLabel = stringResource(R.string.saved_searches_show_more_filters),
        isExpanded = true,
        contentDescription = "show all",
        onClick = {},
        onFocused = {},
    )
  }
}
