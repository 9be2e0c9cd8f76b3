/*
 * Draws themed primary buttons in Compose. The two public variants only choose theme colours, with
 * disabled colours at half alpha, and pass everything to a private base. The base builds a
 * Material Button from a ButtonState: it sets the minimum height, wraps the click handler with
 * rememberThrottledFirst, and disables the button while loading. It then draws the inner content
 * through ButtonContent. Three previews render the button with text only, a start icon and an end
 * icon.
 */
package com.cytezo.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui.R
import com.cytezo.ui.extensions.rememberThrottledFirst
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Main variant: the buttonCore background with buttonSupporting content, and both colours fade to
 * half alpha when disabled.
 */
@Composable
fun PrimaryButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = null,
    small: Boolean = false,
) = PrimaryButtonBase(
    state = state,
    modifier = modifier,
    elevation = elevation,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = KansoTheme.colours.buttonCore,
        contentColor = KansoTheme.colours.buttonSupporting,
        disabledBackgroundColor = KansoTheme.colours.buttonCore.copy(alpha = 0.5f),
        disabledContentColor = KansoTheme.colours.buttonSupporting.copy(alpha = 0.5f),
    ),
    small = small,
)

/**
 * Inverted variant: when disabled, only the background fades, while the content keeps the full
 * textQuaternary colour.
 */
@Composable
fun PrimarySupportingButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = null,
    small: Boolean = false,
) = PrimaryButtonBase(
    state = state,
    modifier = modifier,
    elevation = elevation,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = KansoTheme.colours.buttonSupporting,
        contentColor = KansoTheme.colours.textQuaternary,
        disabledBackgroundColor = KansoTheme.colours.buttonSupporting.copy(alpha = 0.5f),
        disabledContentColor = KansoTheme.colours.textQuaternary,
    ),
    small = small,
)

@Composable
private fun PrimaryButtonBase(
    state: ButtonState,
    modifier: Modifier,
    elevation: ButtonElevation?,
    colors: ButtonColors,
    small: Boolean,
) {
    // defaultMinSize only sets a floor, so a caller's modifier can still fix a taller or exact
    // height, as the previews do.
    val height = if (small) KansoTheme.dimensions.smallButtonHeight
    else KansoTheme.dimensions.minAccessibleHeight

    // Disabling during loading stops clicks from reaching state.onClick while a load runs.
    Button(
        onClick = state.onClick.rememberThrottledFirst(),
        modifier = modifier
            .defaultMinSize(
                minHeight = height,
            ),
        enabled = state.enabled && !state.loading,
        elevation = elevation,
        shape = KansoTheme.shapes.medium,
        colors = colors
    ) {
        // The content colour follows state.enabled, not the loading-adjusted flag. For example,
        // with enabled = true and loading = true, the Button is disabled and shows the disabled
        // background, but the text and loader keep the enabled content colour.
        ButtonContent(
            loading = state.loading,
            showIconStart = state.showIconStart,
            icon = state.icon,
            color = colors.contentColor(enabled = state.enabled).value,
            text = state.text,
            loaderColor = colors.contentColor(enabled = state.enabled).value
        )
    }
}

/**
 * Text-only case, with no icon and loading left at the ButtonState default.
 */
@Preview(showBackground = true)
@Composable
private fun KansoPrimaryButtonPreview() {
    val state = ButtonState(
        text = "Save",
        enabled = true,
        onClick = {}
    )

    KansoTheme {
        Box(
            modifier = Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            PrimaryButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}

/**
 * Leaves showIconStart at the ButtonState default, so the icon goes where that default puts it.
 */
@Preview(showBackground = true)
@Composable
private fun PrimaryButtonWithIconPreview() {
    val state = ButtonState(
        icon = R.drawable.ic_tick,
        text = "Save",
        enabled = true,
        onClick = {}
    )

    KansoTheme {
        Box(
            modifier = Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            PrimaryButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}

/**
 * Sets showIconStart to false to show the icon on the opposite side from the start-icon preview.
 */
@Preview(showBackground = true)
@Composable
private fun PrimaryButtonWithEndIconPreview() {
    val state = ButtonState(
        icon = R.drawable.ic_tick,
        showIconStart = false,
        text = "Save",
        enabled = true,
        onClick = {}
    )

    KansoTheme {
        Box(
            modifier = Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            PrimaryButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}
