/*
 * Shows a fixed placeholder of two loading property cards, padded top and bottom and spaced by the
 * theme's x1 dimension. It uses the same card as the list's trailing loader.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun ModalPropertyListLoading(modifier: Modifier = Modifier) {
    Column(
        modifier =
        modifier.padding(
            vertical = RmTheme.dimensions.x1,
        ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        ModalPropertyCardLoading()
        ModalPropertyCardLoading()
    }
}

/**
 * Preview wraps the placeholder in RmTheme so the x1 dimension can be read.
 */
@RmPreview
@Composable
private fun ModalPropertyListLoadingPreview() {
    RmTheme {
        ModalPropertyListLoading()
    }
}
