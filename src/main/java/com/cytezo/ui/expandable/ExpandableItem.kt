/*
 * Builds a collapsible row: a clickable header with a label and a chevron icon, and below it a
 * content panel that slides open and closed. One overload keeps the expanded flag itself and
 * passes it to the other overload, which takes the flag from the caller. The header's click
 * toggles that flag, and the flag drives the icon, the accessibility state text and the panel's
 * visibility. In screenshot tests the row always draws as expanded.
 */
package com.cytezo.ui.expandable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.test.LocalScreenshotTest
import com.cytezo.ui.theme.RmTheme

@Composable
public fun ExpandableItem(
    text: String,
    onClick: () -> Unit,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    shape: Shape = RmTheme.shapes.small,
    content: @Composable ColumnScope.() -> Unit,
) {
    // rememberSaveable keeps the flag through configuration changes and recreation; the row starts
    // collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // The wrapped click flips the flag first, then calls onClick only if the new value is true. A
    // click on a collapsed row expands it and calls onClick; a second click collapses it without
    // calling onClick.
    ExpandableItem(
        text = text,
        isExpanded = isExpanded,
        onClick = {
            isExpanded = !isExpanded
            if (isExpanded) onClick()
        },
        backgroundColor = backgroundColor,
        shape = shape,
        content = content,
    )
}

/**
 * The caller owns isExpanded here and must change it from onClick, or clicks will not change what
 * is shown.
 */
@Composable
public fun ExpandableItem(
    text: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    shape: Shape = RmTheme.shapes.small,
    disableIndication: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Screen readers announce this expanded or collapsed text as the row's state, next to its
    // Button role.
    val buttonTitle = stringResource(
        when (isExpanded) {
            true -> R.string.expandable_item_expanded
            else -> R.string.expandable_item_collapsed
        },
    )

    // The interaction source is remembered so clickable receives the same instance on every
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // With a null indication the row still takes clicks but shows no press feedback.
    val indication: Indication? = if (disableIndication) {
        null
    } else {
        LocalIndication.current
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row, chevron included, is the click target.
        Row(
            modifier = Modifier
                .semantics { stateDescription = buttonTitle }
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    role = Role.Button,
                    onClick = onClick,
                )
                .padding(vertical = RmTheme.dimensions.x1_5),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text all remaining width, which pushes the chevron to the end of
            // the row.
            Text(
                text = text,
                modifier = Modifier.weight(1.0f),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )

            // Screenshot tests always show the expanded state
            Icon(
                painter = painterResource(
                    id = when (isExpanded || LocalScreenshotTest.current) {
                        true -> R.drawable.ic_chevron_up
                        else -> R.drawable.ic_chevron_down
                    },
                ),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

        // Uses the same condition as the chevron, so the icon and the panel always agree.
        AnimatedVisibility(
            visible = isExpanded || LocalScreenshotTest.current,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
            // The gap sits inside the animated column, so it appears and disappears with the
            // panel.
            Spacer(Modifier.height(RmTheme.dimensions.x0_5))

            // Clipping comes before the background so the colour stays inside the shape. Padding
            // comes after it so the content is inset within the coloured area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(backgroundColor)
                    .padding(RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content,
            )
            }
        }
    }
}

@RmPreview
@Composable
public fun ExpandableItemPreview() {
    RmTheme {
        // The preview uses the overload that keeps its own state, so it can be toggled in
        // interactive preview.
        ExpandableItem(text = "Click me", onClick = {}) {
            Text(text = "Some random conent", style = RmTheme.typography.copy)
        }
    }
}
