/*
 * Constraint block that pins the anchor's end searchBarSideMargin inside the parent's end; it sets
 * no start or vertical link.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class SideMarginConstraints(
    private val searchBarSideMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = searchBarSideMargin)
    }
}
