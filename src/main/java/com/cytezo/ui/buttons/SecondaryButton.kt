/*
 * Draws an outlined secondary button from a ButtonState, with a preview below. The state's click
 * handler passes through rememberThrottledFirst before it reaches the button, and ButtonContent
 * draws the loading indicator, the optional icon and the text. The button accepts clicks only
 * while the state is enabled and not loading.
 */
package com.cytezo.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cytezo.ui.extensions.rememberThrottledFirst
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Secondary button with text. Padding and margins are not provided.
 */
@Composable
fun SecondaryButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    small: Boolean = false,
) {
    // This one supporting colour serves both as the button's content colour and as the colour
    // handed to ButtonContent.
    val colors = KansoTheme.colours.buttonSupporting
    // A transparent colour makes disabled content invisible rather than greyed out.
    val disabledTextColor = Color.Transparent
    // The button calls the wrapped handler, never state.onClick directly.
    val throttledOnClick = state.onClick.rememberThrottledFirst()

    // defaultMinSize sets only a minimum height: smallButtonHeight when small is true, otherwise
    // minAccessibleHeight. A caller's own size modifiers still apply.
    OutlinedButton(
        onClick = throttledOnClick,
        modifier = modifier.defaultMinSize(
            minHeight = if (small) KansoTheme.dimensions.smallButtonHeight else KansoTheme.dimensions.minAccessibleHeight,
        ),
        enabled = state.enabled && !state.loading,
        shape = KansoTheme.shapes.medium,
        border = BorderStroke(2.dp, KansoTheme.colours.buttonCore),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.White,
            contentColor = colors,
            disabledContentColor = disabledTextColor,
        ),
    ) {
        // The colour here depends on enabled alone. With enabled true and loading true, the button
        // is disabled but ButtonContent still receives the supporting colour.
        ButtonContent(
            loading = state.loading,
            showIconStart = state.showIconStart,
            icon = state.icon,
            color = if (state.enabled) colors else disabledTextColor,
            text = state.text,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun KansoSecondaryButtonPreview() {
    val state = ButtonState(
        text = "Action",
        onClick = {},
    )

    KansoTheme {
        Box(
            modifier = Modifier
                .padding(KansoTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The preview fills the width and fixes the height at minAccessibleHeight.
            SecondaryButton(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KansoTheme.dimensions.minAccessibleHeight),
            )
        }
    }
}
