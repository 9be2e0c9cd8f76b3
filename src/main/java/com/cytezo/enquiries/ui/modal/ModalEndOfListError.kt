/*
 * Draws the error block shown at the end of a paginated modal list: an exclamation icon, the
 * caller's message and a full-width retry button, stacked and centred. The composable holds no
 * state, so retrying is left entirely to the onRetryButtonClicked callback.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.enquiries.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ModalEndOfListError(
    text: String,
    onRetryButtonClicked: () -> Unit
) {
    // Children are spaced by the theme's x1 unit, and the top padding of x2 keeps the block clear
    // of whatever sits above it.
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(top = RmTheme.dimensions.x2)
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the message
        // text alone carries the meaning.
        Icon(
            painter = painterResource(R.drawable.circleexclamationmedium),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium
        )
        // The label comes from the shared ui module's string resources rather than this module's
        // R, so only the message differs between callers.
        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(stringResource(com.cytezo.ui.R.string.try_again)),
            onClick = onRetryButtonClicked
        )
    }
}

@RmPreview
@Composable
private fun ModalEndOfListErrorPreview() {
    // The preview wraps the component in RmTheme so the dimensions and typography it reads apply
    // as they do in the app.
    RmTheme {
        ModalEndOfListError(
            text = "Unable to load more =s. Tap try again.",
            onRetryButtonClicked = { }
        )
    }
}
