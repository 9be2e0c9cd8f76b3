package com.cytezo.android.kanso.compose.contactbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.theme.RmTheme

/**
 * Lays the bar's buttons out in one row, sharing its width equally. The last button is the main
 * action and is drawn as a primary button; the ones before it are secondary. A bar with no buttons
 * draws nothing.
 */
@Composable
fun ButtonBar(
    uiState: ButtonBarUiState,
    modifier: Modifier = Modifier,
) {
    if (uiState.buttons.isEmpty()) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1_5),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        uiState.buttons.forEachIndexed { index, button ->
            val content = ButtonContent.Text(text = button.text)
            if (index == uiState.buttons.lastIndex) {
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    content = content,
                    enabled = button.enabled,
                    onClick = button.onClick,
                )
            } else {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    content = content,
                    enabled = button.enabled,
                    onClick = button.onClick,
                )
            }
        }
    }
}
