/*
 * Holds a loading placeholder for the phone property card, with an image block stacked above an
 * info block.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsPropertyCardPlaceholder {
  internal val propertyCardPlaceholder: @Composable ColumnScope.() -> Unit = {
    Column {
        // The height adds x3 to propertyImageHeight, which makes the block taller than the base
        // image height.
        PropertyImagePlaceholder(
            imageHeight = RmTheme.dimensions.propertyImageHeight + RmTheme.dimensions.x3
        )
        PropertyInfoPlaceholder()
    }
  }
}
