/*
 * Scope given to toolbar screen content, offering a scrolling title styled by default as the
 * theme's large title.
 */
package com.cytezo.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.cytezo.ui.theme.RmTheme

interface RmScreenWithToolbarScope {
    @Composable
    fun RmScreenScrollingTitle(
        modifier: Modifier = Modifier,
        title: String? = null,
        style: TextStyle = RmTheme.typography.largeTitle,
    )
}
