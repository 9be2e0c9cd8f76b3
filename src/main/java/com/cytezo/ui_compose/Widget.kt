/*
 * Draws a rounded, coloured card holding a title, a body text and a primary action button, with a
 * close icon added only when a close callback is supplied. Every string is passed in as a resource
 * id and resolved during composition, so callers hand over ids rather than text.
 */
package com.cytezo.ui_compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.maxWidthButtonModifier
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * A null onCloseClick removes the close icon, and iconButtonRes is passed to ButtonState as is, so
 * a null id reaches the button unchanged.
 */
@Composable
fun Widget(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    @StringRes buttonRes: Int,
    @DrawableRes iconButtonRes: Int? = null,
    onCloseClick: (() -> Unit)? = null,
    onNavigationClick: () -> Unit,
    backgrounColour: Color
) {
    // Clipping comes before the background so the fill is cut to the medium shape; swapping the
    // two would paint square corners outside the rounded outline.
    Column(
        modifier = modifier
            .clip(KansoTheme.shapes.medium)
            .background(backgrounColour),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) lets the title take all width left after the optional icon, which pushes
            // the icon to the right edge; bottom padding is zero because the body column below
            // adds its own x2 top padding.
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier
                    .padding(
                        start = KansoTheme.dimensions.x2,
                        top = KansoTheme.dimensions.x2,
                        end = KansoTheme.dimensions.x2,
                        bottom = 0.dp
                    )
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = KansoTheme.colours.textPrimary,
                style = KansoTheme.typography.subTitle
            )
            // Without a callback no icon is composed and the weighted title spans the whole row.
            if (onCloseClick != null) {
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .testTag("WidgetHideButton")
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        Column(
            modifier = Modifier.padding(KansoTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = textRes),
                color = KansoTheme.colours.textPrimary,
                style = KansoTheme.typography.copy
            )
            // This gap of x3 separates the body text from the button.
            Spacer(Modifier.height(KansoTheme.dimensions.x3))
            // onNavigationClick becomes the button's click handler, and maxWidthButtonModifier
            // sets its width.
            PrimaryButton(
                state = ButtonState(
                    icon = iconButtonRes,
                    text = stringResource(buttonRes),
                    onClick = onNavigationClick
                ),
                modifier = maxWidthButtonModifier(),
            )
        }
    }
}
