package com.cytezo.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

val emptyMapPreviewContent = @Composable {}

val mapPreviewBoxDark = @Composable {
    // Placeholder background, light or dark to match the app theme
    val color = Color(if (!RmTheme.isAppCurrentlyInDarkMode) 0xFFC3F1D5 else 0xFF134A56)
    // Same size and background as the selected box, so the two previews differ only in the marker.
    val modifier = Modifier
        .fillMaxWidth()
        .height(200.dp)
        .background(color = color)
    // The unnamed false is showMarker, so this preview shows the map without its pin.
    MapPreview(
        latitude = 51.5074,
        longitude = -0.1278,
        modifier = modifier,
        false,
        onMapClick = {}
    )
}

val mapPreviewBoxSelected = @Composable {
    // Placeholder background, light or dark to match the app theme
    val color = Color(if (!RmTheme.isAppCurrentlyInDarkMode) 0xFFC3F1D5 else 0xFF134A56)
    val modifier = Modifier
        .fillMaxWidth()
        .height(200.dp)
        .background(color = color)
    // Keeps the default marker, unlike mapPreviewBoxDark, so the pin renders.
    MapPreview(
        latitude = 51.5074,
        longitude = -0.1278,
        modifier = modifier,
        onMapClick = {}
    )
}

@Preview
@Composable
fun MapPreviewSelectedPreview() {
    RmPreviewColumn {
        mapPreviewBoxSelected()
    }
}

@Preview
@Composable
fun MapPreviewDarkPreview() {
    RmPreviewColumn {
        mapPreviewBoxDark()
    }
}
