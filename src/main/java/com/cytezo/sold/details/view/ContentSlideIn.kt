/*
 * Slides content back to its resting offset of zero over 300 ms, decelerating into place, which
 * undoes slideContentOut; suspends until the animation finishes or is interrupted.
 */
package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun slideContentIn(contentOffsetY: Animatable<Float, AnimationVector1D>) {
    contentOffsetY.animateTo(
        targetValue = 0f,
        animationSpec =
            tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing,
            ),
    )
}
