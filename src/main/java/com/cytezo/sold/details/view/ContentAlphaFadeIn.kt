/*
 * Fades content in by animating the shared alpha to 1f over 600 ms, fast at first and slowing at
 * the end.
 */
package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class ContentAlphaFadeIn(
    private val contentAlpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the fade ends; a newer animation started on the same
        // Animatable cancels this one.
        contentAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 600,
                easing = LinearOutSlowInEasing
            )
        )
    }
}
