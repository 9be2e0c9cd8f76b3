package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.theme.RmTheme

/**
 * Spinner over a half-transparent surface, shown while an enquiry update is in flight. It takes
 * the taps, so the content underneath can't be touched until it goes.
 */
@Composable
internal fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(RmTheme.componentColours.surfaces.default.primary.copy(alpha = 0.5f))
            .pointerInput(Unit) { detectTapGestures {} },
        contentAlignment = Alignment.Center,
    ) {
        ProgressIndicator()
    }
}
