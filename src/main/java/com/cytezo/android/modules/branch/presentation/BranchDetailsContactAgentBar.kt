/*
 * Renders the contact agent button bar into an existing ComposeView inside KansoTheme so it gets
 * the shared styling, and each call replaces the view's previous content.
 */
package com.cytezo.android.modules.branch.presentation

import androidx.compose.ui.platform.ComposeView
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.android.kanso.compose.contactbar.ButtonBar
import com.cytezo.android.kanso.compose.contactbar.ButtonBarUiState

fun ComposeView.contactAgentBar(uiState: ButtonBarUiState) {
    setContent {
        KansoTheme {
            ButtonBar(uiState = uiState)
        }
    }
}
