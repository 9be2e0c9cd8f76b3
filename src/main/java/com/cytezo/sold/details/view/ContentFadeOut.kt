/*
 * Fades content alpha to fully transparent over 150 ms with an accelerating easing, suspending
 * until the animation ends or another animateTo on the same Animatable interrupts it.
 */
package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

internal suspend fun fadeContentOut(contentAlpha: Animatable<Float, AnimationVector1D>) {
    contentAlpha.animateTo(
        targetValue = 0f,
        animationSpec =
            tween(
                durationMillis = 150,
                easing = FastOutLinearInEasing,
            ),
    )
}
