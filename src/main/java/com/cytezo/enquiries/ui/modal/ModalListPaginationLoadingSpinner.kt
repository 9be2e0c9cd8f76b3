/*
 * Shows a small circular progress indicator while more items of a modal list load, with a preview
 * rendered under RmTheme.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ModalListPaginationLoadingSpinner() {
    // The indicator takes x3 of space plus x1 padding on each side, and its stroke width is a
    // fixed 3 dp rather than a theme value.
    ProgressIndicator(
        modifier = Modifier
            .padding(RmTheme.dimensions.x1)
            .size(size = RmTheme.dimensions.x3),
        strokeWidth = 3.dp
    )
}

@RmPreview
@Composable
private fun ModalListPaginationLoadingSpinnerPreview() {
    RmTheme {
        ModalListPaginationLoadingSpinner()
    }
}
