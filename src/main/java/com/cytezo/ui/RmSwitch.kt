package com.cytezo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * A switch component with a label.
 *
 * The component requires a state [checked] that indicates whether the switch is turned on or off or not. The state
 * should be updated inside the [onCheckedChange] method, and the new [checked] value should be used.
 * [testTag] is not optional and is necessary for testing purposes.
 *
 * @param text The text to display as the component's label.
 * @param checked Whether the component is on or off.
 * @param modifier optional modifier for this component.
 * @param enabled Whether the component is enabled for input.
 * @param testTag A tag for testing.
 * @param onCheckedChange Notifies the caller that the checked state of the component has changed.
 */
@Composable
fun TextSwitch(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Keeps the row at least x7 tall, so a one-line label still gives a consistent row height.
    val heightModifier = modifier.heightIn(min = RmTheme.dimensions.x7)
    Row(
        modifier = heightModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textColor = if (enabled) {
            MaterialTheme.colorScheme.onSurface
        } else {
            // A disabled label is drawn at 40% alpha, while the disabled tick uses 30%.
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        }

        // The label takes all the width left over, which pushes the switch to the end of the row;
        // a long label wraps rather than squeezing the switch.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = textColor,
            style = RmTheme.typography.copy,
        )
        // The caller's modifier goes to the row, but the test tag goes to the switch itself.
        RmSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            testTag = testTag,
        )
    }
}

/**
 * A switch component. Consider using [TextSwitch] instead, as it provides an accessible label for free.
 *
 * The component requires a state [checked] that indicates whether the switch is turned on or off or not.
 * This state should be updated and passed in when using this component.
 *
 * @param checked Whether the component is on or off.
 * @param onCheckedChange callback to be invoked when the switch's state changes.
 * @param modifier optional modifier for this component.
 * @param enabled Whether the component is enabled for input.
 */
@Composable
fun RmSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testTag: String? = null,
) {
    // The tag is added only when one is given; the caller's modifier is kept either way.
    val testTagModifier = if (testTag != null) {
        modifier.testTag(testTag)
    } else {
        modifier
    }

    // Only these three colours are overridden; all others, including the disabled ones, come from
    // SwitchDefaults.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = MaterialTheme.colorScheme.onSecondary,
        checkedTrackColor = MaterialTheme.colorScheme.secondary,
        uncheckedTrackColor = RmTheme.componentColours.surfaces.default.secondary,
    )

    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = testTagModifier,
        thumbContent = {
            if (checked) {
                // The tick is drawn only when checked. A null description keeps the icon silent,
                // since the switch itself reports its checked state.
                Icon(
                    painter = painterResource(id = R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = Modifier.padding(RmTheme.dimensions.x0_75),
                    tint = if (enabled) {
                        // The tick uses the same colour as the checked track, so it stands out
                        // against the onSecondary thumb.
                        MaterialTheme.colorScheme.secondary
                    } else {
                        MaterialTheme.colorScheme.secondary.copy(alpha = 0.3f)
                    },
                )
            }
        },
        enabled = enabled,
        colors = colors,
    )
}

@RmPreview
@Composable
fun TextSwitchPreview() = RmTheme {
    Surface {
        Column(modifier = Modifier.padding(8.dp)) {
            // Index 0 is checked and index 1 is not, and each is shown enabled and disabled,
            // giving four rows.
            repeat(2) { index ->
                TextSwitch(
                    text = "Label",
                    checked = index % 2 == 0,
                    onCheckedChange = {},
                    testTag = "textSwitchTag",
                )
                TextSwitch(
                    text = "Label",
                    checked = index % 2 == 0,
                    enabled = false,
                    onCheckedChange = {},
                    testTag = "textSwitchTag",
                )
            }
        }
    }
}

@RmPreview
@Composable
fun RmSwitchPreview() = RmTheme {
    Surface {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Shows the same four states as the labelled preview: checked and unchecked, each
            // enabled and disabled.
            repeat(2) { index ->
                RmSwitch(
                    checked = index % 2 == 0,
                    onCheckedChange = {},
                )
                RmSwitch(
                    checked = index % 2 == 0,
                    enabled = false,
                    onCheckedChange = {},
                )
            }
        }
    }
}
