/*
 * Renders a vertical list of radio-button rows, each on its own rounded, filled card with a fixed
 * gap between cards, and an optional error message below them. SeparatedRadioButtonList lays out
 * the column and passes each RmSelectionListItem, along with one shared background colour, to
 * SeparatedRadioButtonRow. That row makes its whole surface the tap target and shows the item's
 * selected and error flags through RmRadioButton. No selection state is kept here: taps go out
 * through item.onClick, and the checked mark changes only when the caller recomposes with updated
 * items.
 */
package com.cytezo.mortgage.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.radiobutton.RmRadioButton
import com.cytezo.ui.theme.RmTheme

/**
 * Rows appear in list order. An empty list draws no rows, so only the error text, if given, is
 * shown.
 */
@Composable
fun SeparatedRadioButtonList(
    list: List<RmSelectionListItem>,
    modifier: Modifier = Modifier,
    color: Color = RmTheme.componentColours.surfaces.dim.tertiary,
    errorMessage: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach {
            SeparatedRadioButtonRow(it, color)
        }
        // A null message leaves the text out entirely. The assertive live region makes screen
        // readers announce the message as soon as it appears or changes, cutting into speech
        // already in progress.
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = RmTheme.dimensions.x0_5)
                    .semantics { liveRegion = LiveRegionMode.Assertive },
                color = MaterialTheme.colorScheme.error,
                style = RmTheme.typography.copy,
            )
        }
    }
}

@Composable
private fun SeparatedRadioButtonRow(
    item: RmSelectionListItem,
    color: Color,
) {
    // Modifier order matters: clip comes before background so the fill stays inside the rounded
    // shape. Padding comes after clickable, so the padded margin is still part of the tap area.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(color)
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = item.onClick,
                role = Role.RadioButton,
            )
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RmRadioButton(
            checked = item.isSelected,
            error = item.isError,
        )
        // The start padding spaces the label away from the radio button. The label takes its
        // colour from the theme's onSurface, whatever card colour is passed in.
        Text(
            text = item.label,
            modifier = Modifier.padding(start = RmTheme.dimensions.x1_5),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
    }
}

/**
 * Previews the default state: three rows with the second one selected and no error styling.
 */
@RmPreview
@Composable
internal fun SeparatedRadioButtonListPreview() {
    RmTheme {
        SeparatedRadioButtonList(
            listOf(
                RmSelectionListItem(
                    isSelected = false,
                    label = "Item 1",
                    onClick = {},
                    isError = false,
                ),
                RmSelectionListItem(
                    isSelected = true,
                    label = "Item 2",
                    onClick = {},
                    isError = false,
                ),
                RmSelectionListItem(
                    isSelected = false,
                    label = "Item 3",
                    onClick = {},
                    isError = false,
                ),
            ),
        )
    }
}

/**
 * Sets every item's isError flag but gives no errorMessage, so only the per-row error styling
 * shows and no text appears below.
 */
@RmPreview
@Composable
internal fun SeparatedRadioButtonListErrorPreview() {
    RmTheme {
        SeparatedRadioButtonList(
            listOf(
                RmSelectionListItem(
                    isSelected = false,
                    label = "Item 1",
                    onClick = {},
                    isError = true,
                ),
                RmSelectionListItem(
                    isSelected = true,
                    label = "Item 2",
                    onClick = {},
                    isError = true,
                ),
                RmSelectionListItem(
                    isSelected = false,
                    label = "Item 3",
                    onClick = {},
                    isError = true,
                ),
            ),
        )
    }
}

/**
 * Pairs error rows with a message and a transparent card colour. This shows the assertive error
 * text under rows whose rounded cards are left unfilled.
 */
@RmPreview
@Composable
internal fun SeparatedRadioButtonListErrorMessagePreview() {
    RmTheme {
        SeparatedRadioButtonList(
            list =
            listOf(
                RmSelectionListItem(
                    isSelected = false,
                    label = "Item 1",
                    onClick = {},
                    isError = true,
                ),
                RmSelectionListItem(
                    isSelected = false,
                    label = "Item 2",
                    onClick = {},
                    isError = true,
                ),
                RmSelectionListItem(
                    isSelected = false,
                    label = "Item 3",
                    onClick = {},
                    isError = true,
                ),
            ),
            color = Color.Transparent,
            errorMessage = "It's required to pick an answer",
        )
    }
}
