/*
 * Draws a read-only outlined field that acts as a dropdown trigger. It is a bordered, clickable
 * row that shows the value, or the label as a placeholder when the value is empty, followed by a
 * spinner or a chevron. Colors are worked out up front from whether a value is present, whether
 * the field is enabled and isError, and are then reused by the row, the floating label and the
 * supporting text. The component holds no state and opens no menu itself: a tap hides the soft
 * keyboard and then calls onClick.
 */
package com.cytezo.ui.textfields

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cytezo.ui.R
import com.cytezo.ui.RmCircularProgressIndicator
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * An empty value means nothing is selected. The label then stands in as placeholder text and the
 * floating caption stays hidden.
 */
@Composable
fun OutlinedDropdown(
    modifier: Modifier = Modifier,
    label: String?,
    value: String,
    supportingText: String = "",
    isError: Boolean = false,
    isLoading: Boolean = false,
    testTag: String? = null,
    supportingTestTag: String? = null,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    onClick: () -> Unit,
) {
    val hasValue = value.isNotEmpty()
    // A real value uses onSurface, while the placeholder label uses the dimmer onSurfaceVariant.
    val valueColor =
        if (hasValue) {
            MaterialTheme.colorScheme.onSurface
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
    // When disabled, the text is onSurface at 40% alpha, whether or not a value is present.
    val labelColor =
        if (enabled) {
            valueColor
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        }
    val iconColor =
        if (enabled) {
            MaterialTheme.colorScheme.onSurface
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        }
    // The error color replaces the outline only while the field is enabled. A disabled field
    // always gets the faded outline, so isError does not show on its border.
    val borderColor = (if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.outline).let { baseColor ->
        if (enabled) {
            baseColor
        } else {
            MaterialTheme.colorScheme.outline.copy(alpha = 0.4f)
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Int.MAX_VALUE lets text wrap without limit. The setting applies to both the inline text and
    // the floating caption.
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE

    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks the caption over the row at TopStart, so the caption sits across the
        // border's top edge.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .padding(
                        top = if (label.isNullOrBlank()) {
                            RmTheme.dimensions.x0
                        } else {
                            with(LocalDensity.current) { 10.sp.toDp() }
                        },
                    )
                    .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                    .clip(shape = RmTheme.shapes.medium)
                    .semantics { testTag?.let { this.testTag = it } }
                    .clickable(enabled = enabled) {
                        // The keyboard is closed before onClick runs.
                        keyboardController?.hide()
                        onClick()
                    }
                    .border(width = 1.dp, color = borderColor, shape = RmTheme.shapes.medium)
                    .padding(RmTheme.dimensions.x0_5),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            ) {
                // Example: value "" with label "Country" shows "Country" dimmed. Value "France"
                // shows "France" in onSurface and floats "Country" above it. weight(1f) gives the
                // text all the width left beside the trailing icon.
                Text(
                    text = value.ifEmpty { label.orEmpty() },
                    modifier = Modifier
                        .padding(RmTheme.dimensions.x1_5)
                        .weight(1f),
                    maxLines = maxLines,
                    color = labelColor,
                    style = RmTheme.typography.copy,
                )

                // While loading, the chevron is swapped for a 16dp spinner, but the row stays
                // clickable.
                if (isLoading) {
                    RmCircularProgressIndicator(
                        modifier = Modifier
                            .padding(horizontal = RmTheme.dimensions.x1_5)
                            .size(16.dp)
                            .wrapContentSize(),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = RmTheme.dimensions.x0_25,
                    )
                } else {
                    // The chevron has a null contentDescription, so accessibility services skip it
                    // as decorative.
                    Icon(
                        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1_5),
                        painter = painterResource(R.drawable.ic_chevron_down),
                        contentDescription = null,
                        tint = iconColor,
                    )
                }
            }

            // The caption shows only when a label exists and a value is set, the same condition
            // the placeholder inverts.
            val showLabel = label != null && value.isNotEmpty()

            // Once a value is set, the label floats over the top edge of the border.
            androidx.compose.animation.AnimatedVisibility(
                visible = showLabel,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The background fill hides the border line behind the caption. The paddings x1_5
                // and x0_5 put the caption text at x2 from the start, matching the inline text:
                // x0_5 row padding plus x1_5 text padding.
                Text(
                    modifier = Modifier
                        .padding(horizontal = RmTheme.dimensions.x1_5)
                        .background(color = backgroundColor)
                        .padding(horizontal = RmTheme.dimensions.x0_5),
                    text = label.orEmpty(),
                    maxLines = maxLines,
                    color = labelColor,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
        // Supporting text is drawn only when non-empty. It takes the error color whenever isError
        // is set, even on a disabled field.
        if (supportingText.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = RmTheme.dimensions.x2,
                        top = RmTheme.dimensions.x1,
                        end = RmTheme.dimensions.x2,
                    )
                    .semantics {
                        supportingTestTag?.let { this.testTag = it }
                    },
                color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                text = supportingText,
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}

@RmPreview
@Composable
fun OutlinedDropdownPreview() {
    RmTheme {
        // The long label with a value set shows the floating caption wrapping, since singleLine
        // defaults to false.
        OutlinedDropdown(label = "A very very very very long label that probably needs to wrap onto more than one line", value = "Value", onClick = {})
    }
}
