/*
 * Groups three sample activity-centre rows into one reusable composable lambda, then wraps that
 * lambda in a preview column on the primary surface colour. The rows pass no first argument and
 * no-op click handlers, so they depend on no outside data or state.
 */
package com.cytezo.useractivity.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsActivityCentreItem {
  internal val items: @Composable () -> Unit = @Composable {
    // Only this first row passes true as the sixth argument. The third row swaps the long property
    // text for a single-line title.
    ActivityCentreItem(
      null,
      "Price reduced",
      "£425,000 property in Wimbledon, South West London",
      "For sale",
      "Today, 11:50",
      true,
      onClick = { }
    )
    ActivityCentreItem(
      null,
      "New match",
      "£1,750pcm property in Wimbledon, South West London",
      "To rent",
      "Today, 10:50",
      false,
      onClick = { }
    )
    ActivityCentreItem(
      null,
      "New match",
      "Single line title",
      "To rent",
      "Today, 10:50",
      false,
      onClick = { }
    )
  }


  internal val itemsPreview: @Composable () -> Unit = @Composable {
    // Empty padding and top arrangement stack the rows flush from the top edge with no inset.
    RmPreviewColumn(
      backgroundColour = RmTheme.componentColours.surfaces.default.primary,
      contentPadding = PaddingValues(),
      verticalArrangement = Arrangement.Top,
      content = items
    )
  }
}
