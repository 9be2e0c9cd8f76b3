/*
 * Shows MapFallbackPreview, sized to the theme's default map preview height, inside an
 * RmPreviewColumn for the IDE preview.
 */
package com.cytezo.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

private val mapFallbackPreviewContent = @Composable {
    val modifier = Modifier.height(RmTheme.dimensions.mapPreviewHeightDefault)
    // The trailing lambda is empty, so the preview passes no behaviour to it.
    MapFallbackPreview(modifier) {}
}

@Preview
@Composable
fun MapFallbackPreviewColumn() {
    // Zero content padding, so the column adds no space around the fallback.
    RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
        mapFallbackPreviewContent()
    }
}
