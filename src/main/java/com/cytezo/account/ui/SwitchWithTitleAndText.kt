/*
 * Shows a labelled switch with an optional tag chip beside the label and a description underneath,
 * plus two previews. The label and tag share a FlowRow that takes the width left over by the
 * switch, so a long tag wraps below the label instead of pushing the switch aside. The enabled
 * flag turns every text the tertiary content colour and is also passed to the switch. Checked
 * state is not held here, so callers must feed the new value from onCheckedChange back into
 * checked or the switch will not move.
 */
package com.cytezo.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow

import com.cytezo.ui.RmSwitch
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun SwitchWithTitleAndText(
    label: String,
    description: String,
    checked: Boolean,
    tag: String? = null,
    enabled: Boolean = true,
    onCheckedChange: (checked: Boolean) -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this group all the width the switch and spacing leave, which keeps
            // the switch pinned at the row's end. The x1 vertical padding sets the label's height
            // in the row.
            FlowRow(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = RmTheme.dimensions.x1),
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5)
            ) {
                Text(
                    text = label,
                    color = if (enabled) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.contentTertiary
                    },
                    style = RmTheme.typography.copy
                )

                // The chip appears only when a tag is given. It is clipped to the rounded shape
                // before the background is drawn so the fill follows the corners. It is capped at
                // one line with an ellipsis.
                if (tag != null) {
                    Text(
                        modifier = Modifier
                            .clip(RmTheme.shapes.rounded)
                            .background(RmTheme.componentColours.surfaces.default.secondary)
                            .padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x0_25),
                        text = tag,
                        color = MaterialTheme.colorScheme.contentTertiary,
                        style = RmTheme.typography.smallCopy,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // The test tag is built from the label, for example "Switch-Not PII" in the previews,
            // so two switches with the same label get the same tag.
            RmSwitch(
                checked = checked,
                enabled = enabled,
                testTag = "Switch-$label",
                onCheckedChange = onCheckedChange
            )
        }

        Text(
            modifier = Modifier.padding(
                end = RmTheme.dimensions.minAccessibleHeight + RmTheme.dimensions.x1
            ),
            text = description,
            color = if (enabled) {
                MaterialTheme.colorScheme.onSurfaceVariant
            } else {
                MaterialTheme.colorScheme.contentTertiary
            },
            style = RmTheme.typography.smallCopy,
        )
    }
}

/**
 * Both previews render the same checked content with a tag, one enabled and one disabled, so the
 * colours can be compared.
 */
@RmPreview
@Composable
fun SwitchWithTitleAndTextEnabledPreview() {
    RmTheme {
        SwitchWithTitleAndText(
            label = "Not PII",
            description = "We’d like to send you emails about available properties in your area, news articles and portal updates and other things, but not give away any information about you",
            checked = true,
            tag = "Label",
            onCheckedChange = {}
        )
    }
}

/**
 * Disabled state: label, tag and description all use the tertiary colour, and the switch receives
 * enabled = false.
 */
@RmPreview
@Composable
fun SwitchWithTitleAndTextDisabledPreview() {
    RmTheme {
        SwitchWithTitleAndText(
            label = "Not PII",
            description = "We’d like to send you emails about available properties in your area, news articles and portal updates and other things, but not give away any information about you",
            checked = true,
            tag = "Label",
            enabled = false,
            onCheckedChange = {}
        )
    }
}
