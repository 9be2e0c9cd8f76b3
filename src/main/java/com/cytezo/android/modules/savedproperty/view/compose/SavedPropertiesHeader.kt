/*
 * Draws a full-width header row with the saved-properties count text on the left and, only when a
 * sort label resource is given, a sort button with a down chevron on the right. The caller
 * supplies the formatted count and the click handler, and the row keeps no state.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun SavedPropertiesHeader(
    propertiesCountText: String,
    @StringRes sortTextRes: Int?,
    onSortClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pins the count to the start and the button to the end. The minimum accessible
    // height keeps the row's size even when no button is shown.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
            .background(KansoTheme.colours.backgroundLight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Centres itself vertically despite the row's Top alignment, so the count lines up with
        // the button.
        Text(
            text = propertiesCountText,
            modifier = Modifier
                .padding(
                    start = KansoTheme.dimensions.x2,
                ).align(
                    alignment = Alignment.CenterVertically,
                ),
            color = KansoTheme.colours.textPrimary,
            style = KansoTheme.typography.smallCopy,
        )

        // A null resource hides the button entirely, and stringResource is called only with a
        // non-null id.
        if (sortTextRes != null) {
            TertiarySupportingButton(
                state = ButtonState(
                    iconRes = R.drawable.ic_chevron_down_20,
                    false,
                    text = stringResource(sortTextRes),
                    onClick = onSortClicked,
                ),
            )
        }
    }
}
