/*
 * Floating variants of the shared buttons, set apart from flat ones by a raised elevation. The
 * primary variant hands everything to PrimaryButton and only overrides the elevation. The tertiary
 * variant builds a Material Button straight from a ButtonState, using its text, enabled, loading
 * and icon fields, and wraps the click with throttledFirst. Each has a preview that renders it
 * full width inside a padded Box under KansoTheme.
 */
package com.cytezo.ui_compose.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui_compose.extensions.throttledFirst
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun PrimaryFloatingButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
) {
    // The elevation is x1 both at rest and when pressed, so the button keeps the same height when
    // tapped, and x0 when disabled, so a disabled button lies flat.
    PrimaryButton(
        state = state,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = KansoTheme.dimensions.x1,
            pressedElevation = KansoTheme.dimensions.x1,
            disabledElevation = KansoTheme.dimensions.x0,
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun PrimaryFloatingButtonPreview() {
    // Enabled state with a no-op click, so the preview shows the active colours.
    val state = ButtonState(
        text = "Save",
        enabled = true,
        onClick = {},
    )
    KansoTheme {
        Box(
            modifier = Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The fixed height here takes precedence over any minimum height the button sets for
            // itself.
            PrimaryFloatingButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}

@Composable
fun TertiaryFloatingButton(
    state: ButtonState,
    smallSize: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The elevation matches PrimaryFloatingButton's, but this variant uses a white background with
    // link-coloured content.
    Button(
        onClick = throttledFirst(onClick = state.onClick),
        modifier = modifier
            .defaultMinSize(
                minHeight = when {
                    // defaultMinSize only sets a floor, so a caller's explicit height, as in the
                    // preview, still decides the final size.
                    smallSize -> KansoTheme.dimensions.smallButtonHeight
                    else -> KansoTheme.dimensions.minAccessibleHeight
                },
            ),
        enabled = state.enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = KansoTheme.dimensions.x1,
            pressedElevation = KansoTheme.dimensions.x1,
            disabledElevation = KansoTheme.dimensions.x0,
        ),
        shape = KansoTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = KansoTheme.colours.backgroundWhite,
            contentColor = KansoTheme.colours.textLinks,
            disabledBackgroundColor = KansoTheme.colours.backgroundWhite,
            disabledContentColor = KansoTheme.colours.textLinks.copy(alpha = 0.5f),
        ),
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        ButtonContent(
            isLoading = state.loading,
            showStartIcon = state.showIconStart,
            icon = state.icon,
            color = when {
                // This mirrors the button's disabledContentColor, so the text and icon fade to
                // half alpha together with the rest of the button.
                state.enabled -> KansoTheme.colours.textLinks
                else -> KansoTheme.colours.textLinks.copy(alpha = 0.5f)
            },
            text = state.text,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TertiaryFloatingButtonPreview() {
    val state = ButtonState(
        text = "Save",
        enabled = true,
        onClick = {},
    )
    KansoTheme {
        Box(
            modifier = Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Same setup as the primary preview, leaving smallSize at false.
            TertiaryFloatingButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}
