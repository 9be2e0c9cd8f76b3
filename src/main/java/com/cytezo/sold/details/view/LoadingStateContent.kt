/*
 * Shows a loading state as a progress indicator with a centred caption below it, in a full-width
 * column pinned to the top. The two previews render it inside RmTheme with different captions.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun LoadingStateContent(contentDescription: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = RmTheme.dimensions.x5)
            .padding(RmTheme.dimensions.x4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgressIndicator()

        // The contentDescription argument is drawn as the visible caption text. It is spaced x2
        // below the indicator.
        Text(
            modifier = Modifier
                .padding(top = RmTheme.dimensions.x2),
            text = contentDescription,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copyMedium
        )
    }
}

@RmPreview
@Composable
private fun LoadingStateContentPreview() {
    RmTheme {
        LoadingStateContent("We are finding a property for you")
    }
}

/**
 * This preview is the same layout with a longer caption, for checking centred text.
 */
@RmPreview
@Composable
private fun LoadingStateContentAddingPreview() {
    RmTheme {
        LoadingStateContent("We are adding your property")
    }
}
