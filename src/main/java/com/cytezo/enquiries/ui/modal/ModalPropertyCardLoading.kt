/*
 * Draws a placeholder card with the same medium shape and dim border as ModalPropertyCardLayout,
 * but with a dim elevated fill and an empty box in place of the image and text. It takes no
 * parameters or modifier, so its size comes only from that box.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ModalPropertyCardLoading() {
    val shape = RmTheme.shapes.medium
    val stroke = BorderStroke(1.dp, RmTheme.componentColours.surfaces.dim.primary)
    // Padding is applied before size, so the card wraps a 48dp box plus x2 padding on every side,
    // the same padding and image size the layout card's row uses.
    Card(
        shape = shape,
        colors =
            CardDefaults.cardColors(
                containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            ),
        border = stroke,
        content = {
            Box(
                modifier =
                    Modifier
                        .padding(RmTheme.dimensions.x2)
                        .size(48.dp),
            )
        },
    )
}

/**
 * Preview of the placeholder card inside the app theme.
 */
@RmPreview
@Composable
private fun ModalPropertyCardLoadingPreview() {
    RmTheme {
        ModalPropertyCardLoading()
    }
}
