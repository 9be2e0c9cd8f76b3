/*
 * Draws a bordered, rounded column of selectable rows, one per item, with a divider between
 * neighbours. Each row shows a radio button or checkbox according to the mode, then an optional
 * icon and the label. Tapping anywhere on a row calls that item's onClick. The caller owns
 * selection state and passes each item's isSelected back in; the list keeps no state of its own.
 */
package com.cytezo.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.radiobutton.RmRadioButton
import com.cytezo.ui.theme.RmTheme

/**
 * A Rightmove selection list.
 */
@Composable
fun RmSelectionList(
    list: List<RmSelectionListItem>,
    modifier: Modifier = Modifier,
    mode: RmSelectionMode = RmSelectionMode.Single,
    hasError: Boolean = false,
    backgroundColor: Color = RmTheme.componentColours.surfaces.dim.primaryElevated
) {
    // An error changes only the border here; the same flag also reaches each row, but only
    // checkbox rows use it.
    val borderColor = if (hasError) {
        MaterialTheme.colorScheme.error // theme error colour as border colour
    } else {
        RmTheme.componentColours.stroke.primary
    }

    // Clipping before the background keeps the fill inside the rounded corners, and the border is
    // drawn with the same shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.extraLarge)
            .background(backgroundColor)
            .border(1.dp, borderColor, RmTheme.shapes.extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider is drawn only before rows after the first, so three items get two dividers and
        // a single item gets none.
        list.forEachIndexed { index, listItem ->
            if (index > 0) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1_5)
                )
            }
            RmSelectionListRow(listItem, mode, hasError)
        }
    }
}

@Composable
private fun RmSelectionListRow(listItem: RmSelectionListItem, mode: RmSelectionMode, hasError: Boolean) {
    // The click's accessibility role follows the mode: checkboxes for Multi, radio buttons for
    // Single.
    val role = if(mode == RmSelectionMode.Multi) Role.Checkbox else Role.RadioButton

    // Padding comes after clickable, so the touch target covers the whole padded row and is at
    // least the minimum accessible height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .clickable(
                role = role,
                onClick = listItem.onClick,
            )
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (mode) {
            RmSelectionMode.Single -> {
                // The indicator only shows isSelected and is given no click handler; taps reach
                // the item's onClick through the row.
                RmRadioButton(
                    checked = listItem.isSelected
                )
            }
            RmSelectionMode.Multi -> {
                // onCheckedChange is null so the checkbox does not handle taps itself; the row's
                // click does.
                RmCheckbox(
                    checked = listItem.isSelected,
                    isError = hasError,
                    onCheckedChange = null
                )
            }
        }

        // The icon is drawn only when iconRes is non-null, and its null content description leaves
        // the label to describe the row.
        listItem.iconRes?.let { iconRes ->
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x1)
                    .size(RmTheme.dimensions.x3),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }

        Text(
            text = listItem.label,
            modifier = Modifier
                .padding(start = RmTheme.dimensions.x1),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
    }
}

@RmPreview
@Composable
internal fun RmSelectionListPreview() {
    // The preview content is wrapped in RmTheme so its values apply when rendering.
    RmTheme {
        RmSelectionListPreviewContent()
    }
}
