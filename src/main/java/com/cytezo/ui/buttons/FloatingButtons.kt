/*
 * Draws two raised "floating" buttons from a shared ButtonState. The primary variant passes its
 * state to PrimaryButton and changes only the shadow. The tertiary variant builds a Material
 * Button itself, with a white background and link-coloured content. Both take sizes, shapes and
 * colours from KansoTheme. Both sit at elevation x1 at rest and when pressed, and at x0 when
 * disabled, so pressing does not change the shadow.
 */
package com.cytezo.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.ui.extensions.rememberThrottledFirst
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * State and modifier pass through to PrimaryButton unchanged; only the elevation set is supplied
 * here.
 */
@Composable
fun PrimaryFloatingButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
) = PrimaryButton(
    state = state,
    modifier = modifier,
    elevation = ButtonDefaults.elevation(
        defaultElevation = KansoTheme.dimensions.x1,
        pressedElevation = KansoTheme.dimensions.x1,
        disabledElevation = KansoTheme.dimensions.x0,
    ),
)

@Composable
fun TertiaryFloatingButton(
    state: ButtonState,
    small: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val tertiaryColor = KansoTheme.colours.textLinks
    // The disabled colour is the link colour at half alpha, not a separate theme colour.
    val disabledTertiaryColor = KansoTheme.colours.textLinks.copy(alpha = 0.5f)

    // The button is disabled while loading, which blocks repeat clicks during that time. The
    // disabled background stays white, so only the content dims. The minimum height is
    // smallButtonHeight when small is true and minAccessibleHeight otherwise.
    Button(
        modifier = modifier
            .defaultMinSize(
                minHeight = if (small) KansoTheme.dimensions.smallButtonHeight else KansoTheme.dimensions.minAccessibleHeight,
            ),
        shape = KansoTheme.shapes.medium,
        onClick = state.onClick.rememberThrottledFirst(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = KansoTheme.colours.backgroundWhite,
            contentColor = tertiaryColor,
            disabledBackgroundColor = KansoTheme.colours.backgroundWhite,
            disabledContentColor = disabledTertiaryColor,
        ),
        enabled = state.enabled && !state.loading,
        contentPadding = ButtonDefaults.ContentPadding,
        elevation = ButtonDefaults.elevation(
            defaultElevation = KansoTheme.dimensions.x1,
            pressedElevation = KansoTheme.dimensions.x1,
            disabledElevation = KansoTheme.dimensions.x0,
        ),
    ) {
        // The content colour is chosen from state.enabled alone. A button that is loading but
        // enabled therefore gives the full link colour to its content, even though the Button
        // itself is disabled.
        ButtonContent(
            loading = state.loading,
            showIconStart = state.showIconStart,
            icon = state.icon,
            color = if (state.enabled) tertiaryColor else disabledTertiaryColor,
            text = state.text,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PrimaryFloatingButtonPreview() {
    val state = ButtonState(
        text = "Save",
        enabled = true,
        onClick = {}
    )
    KansoTheme {
        Box(
            Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            PrimaryFloatingButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TertiaryFloatingButtonPreview() {
    val state = ButtonState(
        text = "Save",
        enabled = true,
        onClick = {}
    )
    KansoTheme {
        Box(
            Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // small keeps its default of false here. The explicit height also matches the
            // minAccessibleHeight floor.
            TertiaryFloatingButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight)
            )
        }
    }
}
