/*
 * Moves content to slideOffsetPx over 300 ms with an accelerating easing; the value is an absolute
 * target, not a delta, so two calls with 200 leave the content at 200.
 */
package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

internal suspend fun slideContentOut(
    contentOffsetY: Animatable<Float, AnimationVector1D>,
    slideOffsetPx: Float,
) {
    contentOffsetY.animateTo(
        targetValue = slideOffsetPx,
        animationSpec =
            tween(
                durationMillis = 300,
                easing = FastOutLinearInEasing,
            ),
    )
}
