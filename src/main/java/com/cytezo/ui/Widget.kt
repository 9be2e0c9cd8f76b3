/*
 * Draws a card with rounded corners and an elevated surface colour, holding a title, a message and
 * a full-row primary action button, plus an optional hide button beside the title. The caller
 * passes string resource ids, the button content and click callbacks. The composable keeps no
 * state of its own, so each recomposition rebuilds it from these arguments.
 */
package com.cytezo.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun Widget(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    content: ButtonContent,
    onHideClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Clip comes before background so the colour is painted only inside the medium rounded shape;
    // in the other order the background would keep square corners.
    Column(
        modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the title all width left after the optional hide button, so a long
            // title wraps rather than pushing the button out. Bottom padding is zero because the
            // message column below adds its own x2 padding on top.
            Text(
                stringResource(titleRes),
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x2, top = RmTheme.dimensions.x2, end = RmTheme.dimensions.x2, bottom = 0.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle
            )
            // The hide button is only shown when a hide callback is supplied.
            if (onHideClick != null) {
                // The test tag gives UI tests a fixed handle for finding and clicking this button.
                IconButton(
                    onClick =  onHideClick,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .testTag("WidgetHideButton")
                ) {
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(messageRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy
            )
            // The x3 gap separates the message text from the action button below it.
            Spacer(Modifier.height(RmTheme.dimensions.x3))
            PrimaryButton(
                maxWidthButtonModifier(),
                content,
                onClick = onClick
            )
        }
    }
}

@RmPreview
@Composable
fun WidgetPreview() {
    RmTheme(false) {
    }
}
