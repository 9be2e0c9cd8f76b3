/*
 * Renders the scrolling title, reports its height and window top through callbacks on each layout
 * pass, and signals when the title leaves composition.
 */
package com.cytezo.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.TextStyle

internal class RmScreenWithToolbarScopeImpl(
    private val adaptiveTitle: String,
    private val onTitleMeasured: (Int) -> Unit,
    private val onTitleTopChanged: (Float) -> Unit,
    private val onTitleDisposed: () -> Unit,
) : RmScreenWithToolbarScope {
    @Composable
    override fun RmScreenScrollingTitle(
        modifier: Modifier,
        title: String?,
        style: TextStyle,
    ) {
        // Keyed on Unit, so onTitleDisposed runs once when the title leaves composition and not on
        // recomposition.
        DisposableEffect(Unit) { onDispose(onTitleDisposed) }

        // A null title falls back to adaptiveTitle.
        RmScreenTitle(
            modifier = modifier.onGloballyPositioned { coordinates ->
                // Report the title height and its top position in the window.
                onTitleMeasured(coordinates.size.height)
                onTitleTopChanged(coordinates.positionInWindow().y)
            },
            title = title ?: adaptiveTitle,
            style = style,
        )
    }
}
