/*
 * Renders a row with a title and subtitle on the left and a minus, value and plus counter on the
 * right. The counter holds no state of its own. A click reports count - 1 or count + 1 through
 * onValueChange, and the shown value changes only when the caller passes the new count back in.
 * The hasError flag recolors the title and the enabled plus icon with the theme error color.
 */
package com.cytezo.android.modules.email.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.cytezo.android.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * The min and max bounds only enable or disable the buttons. A count passed in outside them is
 * shown as given and is not clamped.
 */
@Composable
fun LabeledStepper(
    title: String,
    subtitle: String,
    count: Int,
    min: Int,
    max: Int,
    modifier: Modifier = Modifier,
    hasError: Boolean = false,
    onValueChange: (Int) -> Unit
) {
    // SpaceBetween pushes the label column to the start and the stepper to the end of whatever
    // width the caller's modifier gives.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = if (hasError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy
            )
        }

        Stepper(
            count = count,
            min = min,
            max = max,
            hasError = hasError,
            onValueChange = onValueChange
        )
    }
}

@Composable
private fun Stepper(
    count: Int,
    min: Int,
    max: Int,
    hasError: Boolean,
    onValueChange: (Int) -> Unit
) {
    // A button is disabled at its bound. For example, with min 0 and count 0 the minus button is
    // disabled, and with max 6 and count 6 the plus button is disabled.
    val canDecrement = count > min
    val canIncrement = count < max

    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lambda does not clamp count - 1. Only the enabled flag stops it from going below
        // min.
        IconButton(
            onClick = { onValueChange(count - 1) },
            enabled = canDecrement,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_minus_stepper),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.smallButtonHeight),
                tint = if (canDecrement) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.outlineVariant
            )
        }

        // Once the maximum is reached the value is shown as "max+"
        Text(
            text = if (count >= max) "${max}+" else count.toString(),
            modifier = Modifier.widthIn(min = RmTheme.dimensions.x4),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copyMedium
        )

        // The test tag lets UI tests find the plus button. The minus button has no tag.
        IconButton(
            onClick = { onValueChange(count + 1) },
            modifier = Modifier.testTag("StepperPlus"),
            enabled = canIncrement
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_plus_stepper),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.smallButtonHeight),
                tint = if (canIncrement) {
                    if (hasError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.outline
                } else {
                    MaterialTheme.colorScheme.outlineVariant
                }
            )
        }
    }
}

/**
 * With count 1, min 0 and max 6, both buttons are enabled and "1" is shown. Because onValueChange
 * does nothing, clicks in the preview leave the value unchanged.
 */
@RmPreview
@Composable
private fun LabeledStepperPreview() {
    RmTheme {
        LabeledStepper(
            title = "Additional adults",
            subtitle = "Age 16 and over",
            count = 1,
            min = 0,
            max = 6,
            onValueChange = {}
        )
    }
}
