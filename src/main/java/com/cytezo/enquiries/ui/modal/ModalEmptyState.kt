/*
 * Fills a LazyModalContainer, headed by the given title, with an empty-state body. The body is the
 * message text over a full-width illustration. The text and the image share one padded column, so
 * they line up on the same start edge.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.cytezo.enquiries.R
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun ModalEmptyState(
    title: String,
    message: String
) {
    LazyModalContainer(title) {
        // The two padding calls add up: x2 below the content and x2 on each side, with none on
        // top.
        Column(
            modifier = Modifier
                .padding(bottom = RmTheme.dimensions.x2)
                .padding(horizontal = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy
            )

            // The image fills the width but has a fixed height of modalIllustrationSize. Its null
            // contentDescription marks it as decorative, leaving the message to carry the meaning.
            Image(
                painter = painterResource(id = R.drawable.laptopmissinghouse),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RmTheme.dimensions.modalIllustrationSize)
            )
        }
    }
}

@RmPreview
@Composable
private fun ModalEmptyStatePreview() {
    // The preview passes a cut-off title, which shows how a truncated header looks above a long
    // message.
    RmTheme {
        ModalEmptyState(
            title = "Send a mess...",
            message = "Everything looks fine here for now. Whenever someone sends you a message, it'll make its way to your inbox"
        )
    }
}
