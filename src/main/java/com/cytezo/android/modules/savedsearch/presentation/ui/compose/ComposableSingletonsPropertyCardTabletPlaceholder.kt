/*
 * Holds a loading placeholder for the tablet card that lays an image block and an info block side
 * by side in equal halves.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsPropertyCardTabletPlaceholder {
  /**
   * IntrinsicSize.Max makes the row as tall as its tallest child's maximum intrinsic height. That
   * gives the fillMaxHeight columns a bounded height to fill.
   */
  internal val propertyCardTabletPlaceholder: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(0.5f).fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Uses the tablet image height plus x3, unlike the phone placeholder's
            // propertyImageHeight.
            PropertyImagePlaceholder(imageHeight = RmTheme.dimensions.propertyImageHeightTablet + RmTheme.dimensions.x3)
        }
        // Both columns weigh 0.5, so each takes half the width. Only this info column gets x1
        // padding on all sides.
        Column(
            modifier = Modifier.weight(0.5f).fillMaxHeight().padding(RmTheme.dimensions.x1),
            verticalArrangement = Arrangement.Top,
        ) {
            PropertyInfoPlaceholder()
        }
    }
  }
}
