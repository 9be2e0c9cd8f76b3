/*
 * Builds the loading-state placeholder for the activity centre. A full-width box holds a
 * width-capped column with a title placeholder, a filter placeholder, a spacer and four identical
 * item placeholders. The placeholder lambda runs in RmScreenWithToolbarScope, so a toolbar screen
 * can host it. It takes a Dp argument that its body never reads. A second value previews the whole
 * loading screen with a no-op navigate-up handler.
 */
package com.cytezo.useractivity.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.cytezo.ui.screen.RmScreenWithToolbarScope
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsActivityCentreLoadingScreen {
  internal val placeholderContent: @Composable RmScreenWithToolbarScope.(Dp) -> Unit =
      @Composable {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = RmTheme.dimensions.x2)
    ) {
      // widthIn runs before fillMaxWidth, so the column fills the width only up to the
      // small-margin maximum, and align(TopCenter) centres it in the box on wide screens. All four
      // item rows pass the same width fractions, 0.88 for the title and 0.62 for the caption, so
      // the skeleton rows look uniform.
      Column(
        modifier = Modifier
          .widthIn(
            max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign
          )
          .fillMaxWidth()
          .align(alignment = Alignment.TopCenter)
          .padding(top = RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = { // this: ColumnScope
          ActivityCentreTitlePlaceholder(
            modifier = Modifier.padding(start = RmTheme.dimensions.x2, bottom = RmTheme.dimensions.x3)
          )
          ActivityCentreFilterPlaceholder(
            modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x2)
          )
          Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
          ActivityCentreItemPlaceholder(
            titleWidthFraction = 0.88f,
            captionWidthFraction = 0.62f
          )
          ActivityCentreItemPlaceholder(
            titleWidthFraction = 0.88f,
            captionWidthFraction = 0.62f
          )
          ActivityCentreItemPlaceholder(
            titleWidthFraction = 0.88f,
            captionWidthFraction = 0.62f
          )
          ActivityCentreItemPlaceholder(
            titleWidthFraction = 0.88f,
            captionWidthFraction = 0.62f
          )
        }
      )
    }
  }


  internal val loadingScreenPreview: @Composable () -> Unit = @Composable {
    // The empty onNavigateUp lambda lets the preview render without any navigation wiring.
    ActivityCentreLoadingScreen(
      onNavigateUp = { }
    )
  }
}
