/*
 * Renders a full-width card that shows a single line of message text from a
 * MultiPinCarouselUiState.Text, with an optional text button at the end when the state carries a
 * cta. Whether cta is present decides two things: whether the button is drawn and how much
 * vertical padding the row gets. Tapping the button calls the cta's block directly. The preview
 * wraps the card in RmTheme and supplies sample text and a cta that only logs.
 */
package com.cytezo.map.multipin

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

@Composable
fun MultiPinTextCard(state: MultiPinCarouselUiState.Text) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primaryFixed
        )
    ) {
        // With no cta, the row pads vertically by x1 plus x0_5. With a cta, the vertical padding
        // drops to zero.
        Row(
            modifier = Modifier.padding(
                horizontal = RmTheme.dimensions.x2,
                // The call-to-action button brings its own vertical spacing
                vertical = state.cta?.let { 0.dp }
                    ?: (RmTheme.dimensions.x1 + RmTheme.dimensions.x0_5),
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes the message fill whatever width the button leaves. Long text is then
            // cut to one line with an ellipsis instead of pushing the button off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = state.text,
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onPrimaryFixed,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            state.cta?.let {
                // The button sizes to its label and keeps a transparent container, so only the
                // link-coloured label shows against the card.
                TextButton(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = it.block, colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = MaterialTheme.colorScheme.textLinks
                    )
                ) {
                    // The label also stays on one line and ends in an ellipsis if it runs out of
                    // room.
                    Text(
                        text = it.text,
                        color = MaterialTheme.colorScheme.textLinks,
                        style = RmTheme.typography.copy,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

@RmPreview
@Composable
fun MultiPinTextCardPreview() {
    RmTheme {
        // The sample state includes a cta, so the preview shows the button and the zero vertical
        // padding.
        MultiPinTextCard(
            state = MultiPinCarouselUiState.Text(
                text = "Twice as many properties in this stack! Nice!",
                cta = MultiPinCarouselUiState.Text.CTA(
                    text = "Zoom in",
                    block = { Log.d("CTA clicked", "CTA clicked!") }
                )
            )
        )
    }
}
