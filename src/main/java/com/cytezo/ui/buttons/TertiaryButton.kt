/*
 * Draws flat, text-only Material buttons in two colour variants. TertiaryButton uses link colour
 * and TertiarySupportingButton uses primary text colour; both pass their colours to the private
 * TertiaryButtonBase. The base throttles the click, disables the button while loading, and picks
 * height, padding and icon tint from flags. Two previews render each variant at full width.
 */
package com.cytezo.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.ui.extensions.rememberThrottledFirst
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Background is transparent whether enabled or not, and disabled content is the link colour at
 * half alpha. This variant never passes dontApplyIconTint, so its icon is always tinted.
 */
@Composable
fun TertiaryButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    defaultPadding: Boolean = true,
    small: Boolean = false,
) = TertiaryButtonBase(
    state,
    modifier,
    defaultPadding,
    ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = KansoTheme.colours.textLinks,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = KansoTheme.colours.textLinks.copy(alpha = 0.5f),
    ),
    small,
)

/**
 * Same layout as TertiaryButton but with primary text colour; setting dontApplyIconTint sends
 * Color.Unspecified as the tint so the icon keeps its own colours.
 */
@Composable
fun TertiarySupportingButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    defaultPadding: Boolean = true,
    small: Boolean = false,
    dontApplyIconTint: Boolean = false,
) = TertiaryButtonBase(
    state,
    modifier,
    defaultPadding,
    ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = KansoTheme.colours.textPrimary,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = KansoTheme.colours.textPrimary.copy(alpha = 0.5f),
    ),
    small,
    dontApplyIconTint,
)

@Composable
private fun TertiaryButtonBase(
    state: ButtonState,
    modifier: Modifier,
    defaultPadding: Boolean,
    colors: ButtonColors,
    small: Boolean,
    dontApplyIconTint: Boolean = false,
) {
    // The wrapped handler from rememberThrottledFirst, not state.onClick itself, is what Button
    // receives.
    val onClickThrottled = state.onClick.rememberThrottledFirst()

    // This value only sets a minimum through defaultMinSize, so a caller's height modifier still
    // decides the final size.
    val buttonHeight =
        if (small) KansoTheme.dimensions.smallButtonHeight else KansoTheme.dimensions.minAccessibleHeight

    // Setting enabled to false while loading blocks clicks and switches the button to the disabled
    // colours; elevation null removes the shadow.
    Button(
        onClick = onClickThrottled,
        modifier = modifier.defaultMinSize(minHeight = buttonHeight),
        enabled = state.enabled && !state.loading,
        elevation = null,
        shape = KansoTheme.shapes.medium,
        colors = colors,
        contentPadding = if (defaultPadding) {
            ButtonDefaults.ContentPadding
        } else {
            // Without default padding, only vertical x1_5 padding applies and horizontal padding
            // is zero.
            PaddingValues(vertical = KansoTheme.dimensions.x1_5)
        },
    ) {
        ButtonContent(
            state.loading,
            state.showIconStart,
            state.icon,
            if (dontApplyIconTint) {
                Color.Unspecified
            } else {
                // The tint follows state.enabled only, so during loading with enabled true the
                // icon keeps the full-alpha colour.
                colors.contentColor(state.enabled).value
            },
            text = state.text,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun KansoTertiaryButtonPreview() {
    // The empty lambda is the click handler, so clicking in the preview does nothing.
    val state = ButtonState(text = "Delete", enabled = true) {}
    KansoTheme {
        Box(
            Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A fixed height equal to minAccessibleHeight fills the minimum exactly.
            TertiaryButton(
                state,
                Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TertiarySupportingButtonPreview() {
    val state = ButtonState(text = "Delete", enabled = true) {}
    KansoTheme {
        Box(
            Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            TertiarySupportingButton(
                state,
                Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}
