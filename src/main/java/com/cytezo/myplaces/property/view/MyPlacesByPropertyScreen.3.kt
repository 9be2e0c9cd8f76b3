package com.cytezo.myplaces.property.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

/**
 * Error view showing an illustration, a title and a message, plus a retry button
 * when the error allows retrying.
 */
@Composable
private fun ErrorView(
    modifier: Modifier = Modifier,
    state: MyPlacesByPropertyUiState.Error,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // weight(1f) gives this box all the height the retry block leaves, so the button sits at
        // the bottom and the message is centred in the space above it.
        Box(
            modifier = Modifier
                .weight(1f)
                .cardWidth()
                .padding(horizontal = RmTheme.dimensions.x2)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // This child's own align(Center) overrides the box's TopStart, so the content stays
            // centred both ways.
            Column(
                modifier = Modifier.align(Alignment.Center)
            ) {
                // No contentDescription, because the title and text below carry the meaning for
                // screen readers.
                Image(
                    painter = painterResource(id = R.drawable.illustration_something_gone_wrong),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = RmTheme.dimensions.x3)
                        .align(Alignment.CenterHorizontally)
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.something_gone_wrong_title),
                    style = RmTheme.typography.title,
                    color = MaterialTheme.colorScheme.onSurface
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

                // textAlign is needed because align only centres the text block; without it,
                // wrapped lines of the message would start at the left.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.something_gone_wrong_text),
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        // Without retry the box still takes the full height, so the message stays centred.
        if (state.showRetry) {
            // The same cardWidth and padding as the box above keep the button as wide as the
            // message area.
            Column(
                modifier = Modifier
                    .cardWidth()
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .align(Alignment.CenterHorizontally)
            ) {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = ButtonContent.Text(text = stringResource(id = R.string.try_again)),
                    onClick = { onEvent(MyPlacesByPropertyUiEvent.Retry) }
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            }
        }
    }
}
