/*
 * Holds a sample SavedSearchCriteria composable and a preview that places it in RmPreviewColumn.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.runtime.Composable

import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsSavedSearchCriteria {
  /**
   * The false argument has no name and is passed by position, so it must stay third in the
   * argument list.
   */
  internal val savedSearchCriteria: @Composable () -> Unit = {
    SavedSearchCriteria(
        title = "2 bed flat in London",
        tags = listOf("£500 - £700", "Garden", "Parking"),
        false,
        showAll = {},
    )
  }

  internal val savedSearchCriteriaPreview: @Composable () -> Unit = {
    RmPreviewColumn(content = savedSearchCriteria)
  }
}
